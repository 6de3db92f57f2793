/*
 * Shows one Playboard as a tappable row with its name; inflate binds the name view and sets a
 * click handler on the row root that passes the current content to the Listener, and render only
 * copies the name into the text view.
 */
package sk.tortalor.bcd.view.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.models.Playboard;

public class PlayboardsRenderer extends Renderer<Playboard> {

  public interface Listener {
    void playboardClicked(Playboard data);
  }

  @BindView(R.id.name)
  TextView name;

  private final Listener listener;

  public PlayboardsRenderer(Listener listener) {
    this.listener = listener;
  }

  @Override
  protected void hookListeners(View rootView) {

  }

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View inflate = inflater.inflate(R.layout.item_playboard, parent, false);
    ButterKnife.bind(this, inflate);

    // getContent() runs on each tap, so a row reused for new content reports the new Playboard.
    inflate.setOnClickListener(v -> listener.playboardClicked(getContent()));

    return inflate;
  }

  @Override
  public void render() {
    name.setText(getContent().name);
  }

  @Override
  protected void setUpView(View rootView) {

  }
}
