/*
 * Dagger module that hands out the Service given to its constructor, unchanged, whenever a Service
 * is injected.
 */
package sk.tortalor.bcd.di.modules;

import android.app.Service;

import dagger.Provides;

@dagger.Module
public class ServiceModule {
    Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }

    @Provides
    Service provideService() {
        return service;
    }
}
