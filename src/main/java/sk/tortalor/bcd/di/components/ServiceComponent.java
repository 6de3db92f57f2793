/*
 * Declares the component that injects InstanceIDService, combining ServiceModule bindings with
 * what ApplicationComponent exposes.
 */
package sk.tortalor.bcd.di.components;

import dagger.Component;

import sk.tortalor.bcd.di.PerActivity;
import sk.tortalor.bcd.di.modules.ServiceModule;
import sk.tortalor.bcd.services.InstanceIDService;

/**
 * A scope {@link android.app.Service} component.
 * Injects {@link InstanceIDService}.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ServiceModule.class})
public interface ServiceComponent {

    // Fills the given service's @Inject fields and methods from this component's bindings.
    void inject(InstanceIDService instanceIDService);
}
