package sk.tortalor.bcd.di.components;

import android.app.Activity;

import dagger.Component;

import sk.tortalor.bcd.di.PerActivity;
import sk.tortalor.bcd.di.modules.ActivityModule;

/**
 * Activity-scoped component that depends on {@link ApplicationComponent}.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
           modules = ActivityModule.class)
interface ActivityComponent {
    //Exposed to sub-graphs.
    Activity activity();
}
