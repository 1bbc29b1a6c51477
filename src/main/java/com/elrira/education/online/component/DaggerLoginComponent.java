/*
 * Assembles what LoginActivity needs and injects it. Adapters relay the repository manager, Gson,
 * Application, error handler and app manager from the AppComponent. initialize turns the first
 * three into a cached LoginModel, lets the LoginModule convert it into the LoginContract model and
 * supply the LoginContract view, then builds a cached LoginPresenter from those plus the remaining
 * app-level objects. A component only exists after builder(), setLoginModule, setAppComponent and
 * build() succeed, and inject(activity) is its single entry point.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.elrira.education.online.di.module.LoginModule;
import com.elrira.education.online.di.module.LoginViewFactory;
import com.elrira.education.online.mvp.contract.LoginContract;
import com.elrira.education.online.mvp.model.LoginModel;
import com.elrira.education.online.mvp.model.LoginModelFactory;
import com.elrira.education.online.mvp.presenter.LoginPresenter;
import com.elrira.education.online.mvp.presenter.LoginPresenterFactory;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivity;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component equals one set of cached objects. Two components built from the same builder
 * inputs never share a model or presenter.
 */
public final class DaggerLoginComponent implements LoginActivityInjector {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * DoubleCheck makes this lazy and single: nothing is built until the first get(), and that
   * instance is reused afterwards.
   */
  private Provider<LoginModel> loginModel;

  private Provider<LoginContract.LoginModel> loginContractModel;

  private Provider<LoginContract.LoginView> loginContractView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<AppManager> appManager;

  private Provider<LoginPresenter> loginPresenter;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    // Runs only when assertions are enabled. build() is the only caller, and it passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // App-level providers first, then the scoped model, contract bindings and presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every factory below copies the provider fields it receives at creation. These must be set
    // first, or the model factory would capture nulls.
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With a noOp members injector, the LoginModel gets no post-construction injection; its inputs
    // are just these three providers.
    this.loginModel =
        DoubleCheck.provider(LoginModelFactory.create(
            MembersInjectors.<LoginModel>noOp(), repositoryManager, gson, application));

    // Fully qualified because LoginModelFactory is also imported from the mvp.model package for
    // the previous binding. This one is the module-package factory, which takes the module and the
    // cached LoginModel.
    this.loginContractModel =
        DoubleCheck.provider(com.elrira.education.online.di.module.LoginModelFactory.create(builder.loginModule, loginModel));

    // Takes only the module, so the view the presenter receives is whatever the supplied
    // LoginModule provides.
    this.loginContractView =
        DoubleCheck.provider(LoginViewFactory.create(builder.loginModule));

    // Needed only by the presenter. Its sole ordering rule is to precede the presenter factory.
    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Takes the cached contract model and view, so however often the presenter provider is asked,
    // it works with one model and one view per component.
    this.loginPresenter =
        DoubleCheck.provider(LoginPresenterFactory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            loginContractModel,
            loginContractView,
            rxErrorHandler,
            application,
            appManager));

    // Must come after the presenter assignment because it captures that provider.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenter);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Delegates to the member injector. Activities injected through one component are wired to the
    // same cached presenter provider.
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Reports whichever input is missing with IllegalStateException and its class name. Repeated
     * calls each create a fresh component sharing the same module and AppComponent.
     */
    public LoginActivityInjector build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder setLoginModule(LoginModule loginModule) {
      // Null throws NullPointerException immediately; a second call replaces the first module.
      this.loginModule = Preconditions.<LoginModule>checkNotNull(loginModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected the same way, and the last AppComponent set is the one used.
      this.appComponent = Preconditions.<com.jess.arms.di.component.AppComponent>checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The adapter does not cache: each get() calls appComponent.repositoryManager() anew.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Because results are not kept, a null from the AppComponent throws on whichever get()
      // receives it, with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape as the repository-manager adapter: each get() forwards to the AppComponent and
   * rejects null.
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
   * Used by both the model and presenter factories. Each get() fetches the Application again.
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
   * Only the presenter binding uses this. It forwards the call and null-checks on every
   * invocation.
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
   * Only the presenter binding uses this, with the same uncached forwarding.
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
