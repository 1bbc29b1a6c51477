/*
 * Supplies MainActivity with a VersionPresenter. Adapters relay app-wide objects from the
 * AppComponent. A VersionModel is built from the repository manager, Gson and Application, the
 * VersionModule maps it to the VersionContract model and supplies the contract view, and the
 * presenter is assembled from those plus the error handler, Application and app manager. The
 * required call sequence is builder(), setMainModule, setAppComponent, build(), then
 * inject(activity). Injecting before every provider field is assigned is impossible, because the
 * constructor finishes initialize before any instance escapes.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.elrira.education.online.di.module.VersionModule;
import com.elrira.education.online.di.module.VersionViewFactory;
import com.elrira.education.online.mvp.contract.VersionContract;
import com.elrira.education.online.mvp.model.VersionModel;
import com.elrira.education.online.mvp.model.VersionModelFactory;
import com.elrira.education.online.mvp.presenter.VersionPresenter;
import com.elrira.education.online.mvp.presenter.VersionPresenterFactory;
import com.elrira.education.online.mvp.ui.activity.main.MainActivity;
import com.elrira.education.online.mvp.ui.activity.main.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-screen graph for MainActivity. Its contract is VersionContract, built from VersionModule.
 * Instances are lazy and at most one per component.
 */
public final class DaggerMainComponent implements MainActivityInjector {
  /**
   * Each provider here is assigned once in initialize and not reassigned afterwards.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<VersionModel> mainModel;

  private Provider<VersionContract.VersionModel> mainContractModel;

  private Provider<VersionContract.VersionView> mainContractView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<AppManager> appManager;

  private Provider<VersionPresenter> mainPresenter;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    // Active only with assertions enabled. The sole caller is build(), which always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // App-level providers first, then the scoped model, contract bindings and presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Factories capture the provider field values they are given. The adapters must be assigned
    // before the model factory reads them, or it would capture null.
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means the VersionModel receives only its constructor arguments, with no member
    // injection afterwards.
    this.mainModel =
        DoubleCheck.provider(VersionModelFactory.create(
            MembersInjectors.<VersionModel>noOp(), repositoryManager, gson, application));

    // Fully qualified since VersionModelFactory is also imported from the mvp.model package for
    // the binding above. This is the module-package factory, which combines the module with the
    // cached VersionModel.
    this.mainContractModel = DoubleCheck.provider(com.elrira.education.online.di.module.VersionModelFactory.create(builder.mainModule, mainModel));

    // The view depends only on mainModule, so the VersionModule passed to the builder determines
    // the view.
    this.mainContractView = DoubleCheck.provider(VersionViewFactory.create(builder.mainModule));

    // Only the presenter consumes this, so it merely has to be set before the presenter factory.
    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Its model and view inputs are cached, so the presenter is always built against the one model
    // and one view this component holds.
    this.mainPresenter =
        DoubleCheck.provider(VersionPresenterFactory.create(
            MembersInjectors.<VersionPresenter>noOp(),
            mainContractModel,
            mainContractView,
            rxErrorHandler,
            application,
            appManager));

    // Assigned last because it captures the presenter provider, which must already be set.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenter);
  }

  @Override
  public void inject(MainActivity activity) {
    // Forwards to the member injector. Every activity passed to this one component is wired to the
    // same cached presenter provider.
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VersionModule mainModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent raises IllegalStateException naming its class. Each call
     * yields a new component with separate caches.
     */
    public MainActivityInjector build() {
      if (mainModule == null) {
        throw new IllegalStateException(VersionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder setMainModule(VersionModule mainModule) {
      // Null triggers NullPointerException straight away; a later call replaces the stored module.
      this.mainModule = Preconditions.<VersionModule>checkNotNull(mainModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is refused the same way, and the most recent AppComponent is the one build() uses.
      this.appComponent = Preconditions.<com.jess.arms.di.component.AppComponent>checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: every get() calls appComponent.repositoryManager() again and returns that result.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null answer from the AppComponent throws NullPointerException with this message, and the
      // check repeats on each call.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Mirrors the repository-manager adapter: uncached, forwarding, and null-checked per call.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by both the model and presenter factories. Each get() asks the AppComponent anew.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only dependency, forwarded without caching.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only dependency. It is null-checked on every get().
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
