package sk.tortalor.bcd.components;

import android.view.View;

/**
 * Shows and hides views with a short animation. fadeIn and slideDown leave the view VISIBLE,
 * fadeOut and slideUp leave it GONE once their animation ends. A new call cancels a running one,
 * so the last call decides the final state.
 */
public class AnimationHelper {

    private static final long DURATION = 200;

    public static void fadeIn(View view) {
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1f).setDuration(DURATION);
    }

    public static void fadeOut(final View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        });
    }

    /**
     * Slides the view up out of sight, then removes it from the layout.
     */
    public static void slideUp(final View view) {
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) return;
        view.animate().translationY(-view.getHeight()).setDuration(DURATION).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setTranslationY(0f);
        });
    }

    /**
     * Shows the view and slides it down into place.
     */
    public static void slideDown(View view) {
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.setTranslationY(-view.getHeight());
        }
        view.animate().translationY(0f).setDuration(DURATION);
    }
}
