/*
 * Injects InstanceIDService with a SavePushToken whose three dependencies are requested from an
 * ApplicationComponent. The Builder must be given that component before build(); initialize only
 * copies the reference over, and every inject() call asks the parent component again, so nothing
 * is cached between injections.
 */
package sk.tortalor.bcd.di.components;

import dagger.internal.Preconditions;

import sk.tortalor.bcd.di.modules.ServiceModule;
import sk.tortalor.bcd.domain.interaction.me.SavePushToken;
import sk.tortalor.bcd.services.InstanceIDService;
import sk.tortalor.bcd.services.InstanceIDService_MembersInjector;

/**
 * Implements ServiceComponent. The use case is built anew on each injection from the executors
 * and the me repository of the ApplicationComponent.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  private ApplicationComponent applicationComponent;

  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private SavePushToken getSavePushToken() {
    // Each of the three parent results is checked, so a parent that returns null fails here with a
    // NullPointerException carrying this message, before SavePushToken is constructed.
    return new SavePushToken(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.meRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(InstanceIDService instanceIDService) {
    injectInstanceIDService(instanceIDService);
  }

  private InstanceIDService injectInstanceIDService(InstanceIDService instance) {
    InstanceIDService_MembersInjector.injectSavePushToken(instance, getSavePushToken());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public ServiceComponent build() {
      // The setter already rejects null, so this branch is reached only when
      // applicationComponent() was never called before build().
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    /**
     * No binding of this component reads the Service, so the module is only checked for null and
     * not kept.
     */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
