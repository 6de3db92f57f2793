/*
 * Chooses the renderer for each chat message. Messages the delegate marks as mine use
 * MyMessageRenderer with myName; all others use MessageRenderer with partnerName. Both prototypes
 * share one delegate and are registered in the constructor.
 */
package sk.tortalor.bcd.view.renderers;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import sk.tortalor.bcd.domain.models.Message;

public class MessageRendererBuilder extends RendererBuilder<Message> {
  private final MessageRenderer.Delegate delegate;
  private final String myName;
  private final String partnerName;

  public MessageRendererBuilder(MessageRenderer.Delegate delegate, String myName, String partnerName) {
    this.delegate = delegate;
    this.myName = myName;
    this.partnerName = partnerName;
    setPrototypes(buildPrototypesList());
  }

  @Override
  protected Class getPrototypeClass(Message message) {
    // The class returned here picks between the two prototypes registered in the constructor.
    return delegate.isMine(message) ? MyMessageRenderer.class : MessageRenderer.class;
  }

  private List<Renderer<Message>> buildPrototypesList() {
    List<Renderer<Message>> renderers = new LinkedList<>();
    renderers.add(new MyMessageRenderer(delegate, myName));
    renderers.add(new MessageRenderer(delegate, partnerName));
    return renderers;
  }
}
