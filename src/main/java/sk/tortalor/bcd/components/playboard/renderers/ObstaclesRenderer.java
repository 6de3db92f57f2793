/*
 * Renders one obstacle item as an icon and reports clicks to a Listener. render sets the item's
 * normal icon and then, if the listener says the item is selected, replaces it with a highlight
 * icon. The highlight icon is resolved from a derived resource name, so every obstacle resource
 * needs a matching highlighted variant.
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

public class ObstaclesRenderer extends Renderer<Playboard.Item> {

    @BindView(R.id.image)
    ImageView image;
    private Listener listener;

    public ObstaclesRenderer(Listener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pb_obstacle, parent, false);
        ButterKnife.bind(ObstaclesRenderer.this, view);
        // The item is looked up at click time, so a recycled view passes the obstacle it currently
        // shows.
        view.setOnClickListener(v -> listener.obstacleClicked(getContent()));
        return view;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    public void render() {
        Playboard.Item item = getContent();
        image.setImageResource(PlayboardResolver.INSTANCE.resolveItemIcon(item, getContext()));
        updateScale();
    }

    private void updateScale() {
        // The highlight is found by resolving a temporary Item whose resource has "_hl" appended
        // and whose color is unchanged. For example, "obstacle_4" resolves as "obstacle_4_hl".
        // Items that are not selected keep the icon set by render.
        if (listener.isItemSelected(getContent()))
            image.setImageResource(
                    PlayboardResolver.INSTANCE.resolveItemIcon(
                            new Playboard.Item(getContent().resource.concat("_hl"), getContent().color),
                            getContext()
                    )
            );
    }

    @Override
    protected void hookListeners(View rootView) {

    }

    /**
     * The host's selection check and click callback for obstacles.
     */
    public interface Listener {

        boolean isItemSelected(Playboard.Item item);

        void obstacleClicked(Playboard.Item item);
    }
}
