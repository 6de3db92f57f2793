/*
 * Renders one People entry in a selectable list with name, avatar and a background that shows
 * selection. Selection state lives in the Listener, not here: a tap calls memberClicked and then
 * redraw, which asks isSelected for the new state, and render ends with the same redraw so a
 * reused row picks up the right colour.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.v4.content.ContextCompat;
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
import sk.tortalor.bcd.domain.models.People;

public class SelectMemberRenderer extends Renderer<People> {

  public interface Listener {
    void memberClicked(People data);
    boolean isSelected(People data);
  }

  @BindView(R.id.nameTextView) TextView name;
  @BindView(R.id.profilePicture) ImageView image;
  @BindView(R.id.wrapper) View wrapper;

  private final Listener listener;

  public SelectMemberRenderer(Listener listener) {
    this.listener = listener;
  }

  @Override protected void hookListeners(View rootView) {

  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View inflate = inflater.inflate(R.layout.item_player_member_group, parent, false);
    ButterKnife.bind(this, inflate);

    inflate.setOnClickListener(v -> {
      listener.memberClicked(getContent());
      redraw();
    });

    return inflate;
  }

  @Override public void render() {
    name.setText(getContent().getName());

    int placeHolder;

    // Type "assistant" selects bcd_trener_150_dpi; every other value, null included, gets
    // bcd_hrac_150_dpi.
    if (("assistant").equals(getContent().getType())) {
      placeHolder = R.drawable.bcd_trener_150_dpi;
    } else {
      placeHolder = R.drawable.bcd_hrac_150_dpi;
    }

    // The avatar object and its url must both be non-null for a network load; otherwise the
    // placeholder is shown.
    if (getContent().getAvatar() != null && getContent().getAvatar().url != null) {
      Picasso.with(getContext())
              .load(getContent().getAvatar().url)
              .placeholder(placeHolder).into(image);
    } else {
      // Cancelling keeps a load started for the row's previous content from later overwriting this
      // placeholder.
      Picasso.with(getContext()).cancelRequest(image);
      image.setImageResource(placeHolder);
    }

    redraw();
  }

  private void redraw() {
    wrapper.setBackgroundColor(ContextCompat.getColor(getContext(), listener.isSelected(getContent()) ? R.color.blue : R.color.white));
  }

  @Override protected void setUpView(View rootView) {

  }
}
