/*
 * Renders one playboard movement as an icon in the obstacle item layout. Clicks are reported to
 * the Listener, and the listener also decides whether the movement shows its highlighted icon.
 * render first sets the normal icon and then may overwrite it with the highlight icon, so the two
 * steps must stay in that order.
 */
package sk.tortalor.bcd.components.playboard.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.playboard.PlayboardResolver;
import sk.tortalor.bcd.domain.models.Playboard;

public class MovementsRenderer extends Renderer<Playboard.Movement> {


    @BindView(R.id.image)
    ImageView image;
    private Listener listener;

    public MovementsRenderer(Listener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pb_obstacle, parent, false);
        ButterKnife.bind(MovementsRenderer.this, view);
        // getContent() is read when the click happens, so a recycled view reports the movement it
        // is currently bound to.
        view.setOnClickListener(v -> listener.movementClicked(getContent()));
        return view;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    /**
     * The name says scale, but this only swaps the icon. If the movement is not selected, nothing
     * changes and the normal icon set by render stays.
     */
    private void updateScale() {
        if (listener.isMovementSelected(getContent()))
            image.setImageResource(PlayboardResolver.INSTANCE.resolveMovementIconHighlight(getContent(), getContext()));
    }

    @Override
    public void render() {
        Playboard.Movement item = getContent();
        image.setImageResource(PlayboardResolver.INSTANCE.resolveMovementIcon(item, getContext()));
        updateScale();
    }

    @Override
    protected void hookListeners(View rootView) {

    }

    /**
     * Callbacks the host supplies to decide the selection state and to receive clicks.
     */
    public interface Listener {

        boolean isMovementSelected(Playboard.Movement movement);

        void movementClicked(Playboard.Movement movement);
    }
}
