package sk.tortalor.bcd.di.modules;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import sk.tortalor.bcd.di.PerActivity;

/**
 * Exposes the Activity a component was built for, to the objects of that activity's graph.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity activity() {
        return this.activity;
    }
}
