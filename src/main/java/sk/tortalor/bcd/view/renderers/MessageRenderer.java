/*
 * Renders one chat message with a fixed display name passed in at construction, its text, an
 * avatar and an optional attachment link. The delegate decides ownership, placeholder, avatar and
 * attachment handling. Consecutive messages with the same ownership hide the avatar and name so
 * they read as one group. The layout comes from getLayout, which a subclass can override.
 */
package sk.tortalor.bcd.view.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;
import com.squareup.picasso.Picasso;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.Helper;
import sk.tortalor.bcd.domain.models.Attachment;
import sk.tortalor.bcd.domain.models.Medium;
import sk.tortalor.bcd.domain.models.Message;

public class MessageRenderer extends Renderer<Message> {

  @BindView(R.id.name)
  TextView name;

  @BindView(R.id.content)
  TextView content;

  @BindView(R.id.avatar)
  ImageView avatar;

  @BindView(R.id.attachment)
  View attachment;

  @BindView(R.id.attachmentName)
  TextView attachmentName;

  private final Delegate delegate;
  private final String username;

  MessageRenderer(Delegate delegate, String username) {
    this.delegate = delegate;
    this.username = username;
  }

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(getLayout(), parent, false);
    ButterKnife.bind(this, view);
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
    Message message = getContent();

    name.setText(username);
    content.setText(message.content);
    // True when this message has the same ownership as the one before it, such as two partner
    // messages in a row. Then the avatar is hidden at zero height and the name removed; otherwise
    // the avatar is 50 dp tall.
    boolean isMe = delegate.isPreviousMine(message) == delegate.isMine(message);
    avatar.setVisibility(isMe ? View.INVISIBLE : View.VISIBLE);
    avatar.getLayoutParams().height = (int) (isMe ? 0 : Helper.convertDpToPixel(50, getContext()));
    name.setVisibility(isMe ? View.GONE : View.VISIBLE);
    // Cancels any load still pending for a recycled view, so it cannot overwrite the new
    // placeholder or avatar.
    Picasso.with(getContext()).cancelRequest(avatar);
    avatar.setImageResource(delegate.getPlaceholder(message));
    Medium avatarMedium = delegate.getAvatar(message);
    if (avatarMedium != null) {
      Picasso.with(getContext()).load(avatarMedium.url).into(avatar);
    }
    if (message.attachment != null) {
      attachment.setVisibility(View.VISIBLE);
      attachmentName.setText(message.attachment.rawName);
    } else {
      attachment.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.attachment)
  void attachmentClicked() {
    // Passes the current message's attachment; the attachment view is only visible when that
    // attachment is non-null.
    delegate.attachmentClicked(getContent().attachment);
  }

  protected int getLayout() {
    return R.layout.item_message;
  }


  public interface Delegate {
    int getPlaceholder(Message message);

    Medium getAvatar(Message message);

    boolean isMine(Message message);

    boolean isPreviousMine(Message message);

    void attachmentClicked(Attachment attachment);
  }
}
