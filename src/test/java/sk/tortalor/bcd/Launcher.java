/*
 * Starts the app's launcher activity under Robolectric and prints what it shows, without asserting
 * anything. The launcher class comes from the package manager's launch intent and is built through
 * its full lifecycle. The launcher's class name and the api_url string resource are printed first,
 * followed by a walk of its view tree.
 */
package sk.tortalor.bcd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start (build.sh start): Robolectric is the host. App.onCreate has run when this starts; the launcher intent
 * opens the launcher screen, whose texts and buttons are printed. The backend stand-in runs meanwhile.
 */
public class Launcher extends AppTest {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Context context = App.app;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + " against " + context.getString(R.string.api_url));
        print(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first walk of the view tree. Each visible TextView, including subclasses such as
     * buttons and edit texts, prints its class, its resource id name (empty when it has none), its
     * text and, if set, its hint in brackets. Groups recurse into their children in order, even
     * when the group itself is hidden.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            TextView text = (TextView) view;
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(view.getClass().getSimpleName() + " " + id + ": " + text.getText() + (text.getHint() == null ? "" : " [" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
