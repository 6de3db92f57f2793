/*
 * Renders a message thread entry with its name and an avatar, and reports taps on the row to the
 * listener with the thread currently bound.
 */
package sk.tortalor.bcd.view.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;
import com.squareup.picasso.Picasso;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.models.MessageThread;

public class MessageThreadRenderer extends Renderer<MessageThread> {

  @BindView(R.id.name)
  TextView name;

  @BindView(R.id.avatar)
  ImageView avatar;

  private final Listener listener;

  public MessageThreadRenderer(Listener listener) {
    this.listener = listener;
  }

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_message_thread, parent, false);
    ButterKnife.bind(this, view);

    view.setOnClickListener(v -> listener.threadClicked(getContent()));

    return view;
  }

  @Override
  protected void hookListeners(View rootView) {

  }

  @Override
  protected void setUpView(View rootView) {

  }

  @Override
  public void render() {
    name.setText(getContent().name);

    // Cancels the pending load for a recycled view and shows a type-based default at once. That is
    // R.drawable.bcd_trener_150_dpi when type equals "user" and R.drawable.bcd_hrac_150_dpi
    // otherwise, including a null type.
    Picasso.with(getContext()).cancelRequest(avatar);
    avatar.setImageResource("user".equals(getContent().type) ? R.drawable.bcd_trener_150_dpi : R.drawable.bcd_hrac_150_dpi);
    // When an avatar is present, Picasso loads its url into the view and shows the same type-based
    // image while loading.
    if (getContent().avatar != null) {
      Picasso.with(getContext()).load(getContent().avatar.url)
          .placeholder("user".equals(getContent().type) ? R.drawable.bcd_trener_150_dpi : R.drawable.bcd_hrac_150_dpi).into(avatar);
    }
  }

  public interface Listener {

    void threadClicked(MessageThread thread);
  }
}
