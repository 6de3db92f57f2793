/*
 * Binds and clears the image view of a PlayersRenderer, matching its @BindView field. The
 * constructor fills the field from the inflated view, and unbind nulls the field and the target
 * reference.
 */
package sk.tortalor.bcd.components.playboard.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.tortalor.bcd.R;

public class PlayersRenderer_ViewBinding implements Unbinder {
    private PlayersRenderer target;

    @UiThread
    public PlayersRenderer_ViewBinding(PlayersRenderer target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType fails if the layout has no R.id.image view or if
        // that view is not a CircularImageView.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircularImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayersRenderer target = this.target;
        // unbind may run only once; the target is nulled next, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
    }
}
