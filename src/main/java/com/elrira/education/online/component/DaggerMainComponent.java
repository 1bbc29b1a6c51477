package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.e;
import com.jess.arms.b.c;
import com.jess.arms.b.g;
import com.elrira.education.online.di.module.MainModule;
import com.elrira.education.online.di.module.MainModuleModelFactory;
import com.elrira.education.online.di.module.MainModuleViewFactory;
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
 * Per-screen graph for MainActivity. Its contract is VersionContract, built from MainModule.
 * Instances are lazy and at most one per component.
 */
public final class DaggerMainComponent implements MainActivityInjector {
  private Provider<g> repositoryManager;

  private Provider<e> gson;

  private Provider<Application> application;

  private Provider<VersionModel> mainModel;

  private Provider<VersionContract.VersionModel> mainContractModel;

  private Provider<VersionContract.VersionView> mainContractView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<c> imageLoader;

  private Provider<VersionPresenter> mainPresenter;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * The assert is active only with assertions enabled. Builder.build() is the sole caller and has
   * already checked both fields.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // App-level providers first, then the scoped model, contract bindings and presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order is required here: each factory below stores the provider field passed to create(), so
    // any field still unassigned would be stored as null.
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps one VersionModel per component, shared by mainContractModel. noOp injects
    // no fields after construction.
    this.mainModel =
        DoubleCheck.provider(VersionModelFactory.create(
            MembersInjectors.<VersionModel>noOp(), repositoryManager, gson, application));

    this.mainContractModel = DoubleCheck.provider(MainModuleModelFactory.create(builder.mainModule, mainModel));

    // Cached, so every MainActivity injected through this component gets the first view mainModule
    // returned.
    this.mainContractView = DoubleCheck.provider(MainModuleViewFactory.create(builder.mainModule));

    // These two only need to exist before mainPresenter is built. Their order among the other
    // bindings does not matter.
    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoader = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.mainPresenter =
        DoubleCheck.provider(VersionPresenterFactory.create(
            MembersInjectors.<VersionPresenter>noOp(),
            mainContractModel,
            mainContractView,
            rxErrorHandler,
            application,
            imageLoader));

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenter);
  }

  /**
   * Repeated calls on this component, even for different activities, hand out the same
   * VersionPresenter.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one throws IllegalStateException naming its class,
     * before any provider is created.
     */
    public MainActivityInjector build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException. Setting it twice keeps the last module.
     */
    public Builder setMainModule(MainModule mainModule) {
      this.mainModule = Preconditions.<MainModule>checkNotNull(mainModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.<com.jess.arms.a.a.a_2>checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: every get() calls appComponent.c() again and returns that result.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<g> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null return throws NullPointerException when get() is called, not at build().
     * setAppComponent only checks the component reference.
     */
    @Override
    public g get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_gson(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_application(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
