/*
 * Renders one player item as a circular icon on its item's background color, with a purple border
 * when the Listener reports it as selected. A plain click calls playerClicked. A touch held for
 * 500 ms calls playerLongTouch, using a delayed callback on the renderer's Handler that is
 * cancelled when the touch ends.
 */
package sk.tortalor.bcd.components.playboard.renderers;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.pedrogomez.renderers.Renderer;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.ColorHelper;
import sk.tortalor.bcd.components.playboard.PlayboardResolver;
import sk.tortalor.bcd.domain.models.Playboard;

public class PlayersRenderer extends Renderer<Playboard.Item> {

    @BindView(R.id.image)
    CircularImageView image;
    /**
     * One Handler per renderer instance, used only to post and remove the delayed long-touch
     * callback.
     */
    Handler handler = new Handler();

    Listener listener;

    public PlayersRenderer(Listener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pb_player, parent, false);
        ButterKnife.bind(PlayersRenderer.this, view);
        view.setOnClickListener(v -> listener.playerClicked(getContent()));
        view.setOnTouchListener(new View.OnTouchListener() {
            // A single runnable per view, so removeCallbacks cancels exactly the instance that
            // ACTION_DOWN posted. It reads getContent() when it fires, not when it was posted.
            private Runnable runnable = () -> listener.playerLongTouch(getContent());

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // If the finger stays down for 500 ms, the runnable runs and reports a
                        // long touch.
                        handler.postDelayed(runnable, 500L);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Only UP and CANCEL remove the pending callback; other actions such as
                        // moves leave it scheduled.
                        handler.removeCallbacks(runnable);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still reaches the click listener.
                return false;
            }
        });
        return view;
    }


    @Override
    protected void setUpView(View rootView) {

    }

    /**
     * Unlike the other renderers, both branches set a border, so a recycled view loses a stale
     * purple border when its new item is not selected.
     */
    private void updateScale() {
        if (listener.isItemSelected(getContent()))
            image.setBorderColor(ContextCompat.getColor(getContext(), R.color.purple));
        else
            image.setBorderColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
    }

    @Override
    public void render() {
        Playboard.Item item = getContent();
        image.setImageResource(PlayboardResolver.INSTANCE.resolveItemIcon(item, getContext()));
        // The background comes from the item's color string, parsed by ColorHelper with the
        // current context.
        image.setBackgroundColor(ColorHelper.INSTANCE.parse(getContext(), item.color));
        updateScale();
    }

    @Override
    protected void hookListeners(View rootView) {

    }

    public interface Listener {

        boolean isItemSelected(Playboard.Item item);

        void playerClicked(Playboard.Item item);

        void playerLongTouch(Playboard.Item item);
    }
}
