/*
 * Wires a HomeFragment to its presenter. Adapters forward app-wide objects from the AppComponent.
 * initialize builds a cached HomeModel from the repository manager, Gson and Application, hands it
 * to the HomeModule to obtain the HomeContract model, and takes the HomeContract view from the
 * same module. It then combines both with the error handler, Application and app manager into a
 * cached HomePresenter. build() itself only creates provider objects; the model and presenter
 * appear on their first get(). The call order is builder(), both setters, build(), then
 * inject(fragment).
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.elrira.education.online.di.module.HomeModule;
import com.elrira.education.online.di.module.HomeViewFactory;
import com.elrira.education.online.mvp.contract.HomeContract;
import com.elrira.education.online.mvp.model.HomeModel;
import com.elrira.education.online.mvp.model.HomeModelFactory;
import com.elrira.education.online.mvp.presenter.HomePresenter;
import com.elrira.education.online.mvp.presenter.HomePresenterFactory;
import com.elrira.education.online.mvp.ui.fragment.main.HomeFragment;
import com.elrira.education.online.mvp.ui.fragment.main.HomeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Callers see only the fragment injector interface. The provider fields below are this component's
 * private cache, and a new component starts with none of them filled.
 */
public final class DaggerHomeComponent implements HomeFragmentInjector {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Cached by DoubleCheck: the first get() builds the HomeModel, and later calls return that
   * instance for as long as this component lives.
   */
  private Provider<HomeModel> homeModel;

  private Provider<HomeContract.HomeModel> homeContractModel;

  private Provider<HomeContract.HomeView> homeContractView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<AppManager> appManager;

  private Provider<HomePresenter> homePresenter;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    // Evaluated only with assertions enabled. The private constructor is reachable only from
    // build(), which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // App-level providers first, then the scoped model, contract bindings and presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Field order matters because later factories capture these fields' current values. If a
    // dependency were assigned after its consumer, the consumer would hold null.
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp skips any member injection on the HomeModel, so the repository manager, Gson and
    // Application are its only inputs from here.
    this.homeModel =
        DoubleCheck.provider(HomeModelFactory.create(
            MembersInjectors.<HomeModel>noOp(), repositoryManager, gson, application));

    // Written fully qualified because the simple name HomeModelFactory is already imported from
    // the mvp.model package for the binding above. This is the module-package factory, which takes
    // the module and the cached HomeModel.
    this.homeContractModel =
        DoubleCheck.provider(com.elrira.education.online.di.module.HomeModelFactory.create(builder.homeModule, homeModel));

    // The view depends on nothing but the module, so whichever HomeModule was set decides the
    // view.
    this.homeContractView =
        DoubleCheck.provider(HomeViewFactory.create(builder.homeModule));

    // It is enough that this is assigned before the presenter factory, its only consumer here.
    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The contract model and view are cached, so the presenter built on the first get() receives
    // the single instance of each held by this component.
    this.homePresenter =
        DoubleCheck.provider(HomePresenterFactory.create(
            MembersInjectors.<HomePresenter>noOp(),
            homeContractModel,
            homeContractView,
            rxErrorHandler,
            application,
            appManager));

    // Must follow the presenter assignment, because it captures that field's value.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresenter);
  }

  @Override
  public void inject(HomeFragment fragment) {
    // Delegates to the member injector. Fragments injected through the same component draw on one
    // cached presenter provider.
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input fails here with IllegalStateException naming its class. Each successful call
     * returns a separate component with its own caches.
     */
    public HomeFragmentInjector build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder setHomeModule(HomeModule homeModule) {
      // A null module throws NullPointerException from checkNotNull right away. A repeated call
      // overwrites the previous value.
      this.homeModule = Preconditions.<HomeModule>checkNotNull(homeModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same rule as the module setter: null is rejected, and the last value set wins.
      this.appComponent = Preconditions.<com.jess.arms.di.component.AppComponent>checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter does no caching. Each get() asks appComponent.repositoryManager() again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The null check repeats on every get(), since the adapter keeps no result between calls.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as the repository-manager adapter: uncached, and null-checked per
   * call.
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
   * Feeds both the model and presenter bindings. Each get() re-asks the AppComponent.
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
   * Consumed only by the presenter binding; it is uncached and null-checked.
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
   * Consumed only by the presenter binding, with the same uncached forwarding.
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
