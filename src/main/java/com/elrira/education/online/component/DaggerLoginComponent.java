package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.e;
import com.jess.arms.b.c;
import com.jess.arms.b.g;
import com.elrira.education.online.di.module.LoginModule;
import com.elrira.education.online.di.module.LoginModuleModelFactory;
import com.elrira.education.online.di.module.LoginModuleViewFactory;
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
 * Per-screen graph for LoginActivity. Screen-level objects are lazy and built at most once per
 * component instance.
 */
public final class DaggerLoginComponent implements LoginActivityInjector {
  private Provider<g> repositoryManager;

  private Provider<e> gson;

  private Provider<Application> application;

  private Provider<LoginModel> loginModel;

  private Provider<LoginContract.LoginModel> loginContractModel;

  private Provider<LoginContract.LoginView> loginContractView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<c> imageLoader;

  private Provider<LoginPresenter> loginPresenter;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * The assert is skipped unless assertions are enabled. Builder.build() is the only caller and
   * checks its fields first.
   */
  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // App-level providers first, then the scoped model, contract bindings and presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers must be assigned before they are passed to the factories that use them. create()
    // takes the field's value at call time, so a later assignment would leave null inside the
    // factory.
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoises the first LoginModel, so loginContractModel always wraps the same
    // instance. noOp means nothing is field-injected into it.
    this.loginModel =
        DoubleCheck.provider(LoginModelFactory.create(
            MembersInjectors.<LoginModel>noOp(), repositoryManager, gson, application));

    this.loginContractModel =
        DoubleCheck.provider(LoginModuleModelFactory.create(builder.loginModule, loginModel));

    // The view binding is cached, so reusing this component for a second LoginActivity supplies
    // the first view again.
    this.loginContractView =
        DoubleCheck.provider(LoginModuleViewFactory.create(builder.loginModule));

    // These two only need to precede loginPresenter. Their position relative to the contract
    // bindings is free.
    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoader = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.loginPresenter =
        DoubleCheck.provider(LoginPresenterFactory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            loginContractModel,
            loginContractView,
            rxErrorHandler,
            application,
            imageLoader));

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenter);
  }

  /**
   * Every call on this component injects the same LoginPresenter instance.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both parts are mandatory. A missing one throws IllegalStateException naming its class before
     * any provider exists.
     */
    public LoginActivityInjector build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException. A repeated call replaces the stored
     * module.
     */
    public Builder setLoginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.<LoginModule>checkNotNull(loginModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.<com.jess.arms.a.a.a_2>checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The adapter does not cache: each get() calls appComponent.c() anew.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<g> {
    private final com.jess.arms.a.a.a_2 appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the app component becomes NullPointerException only when get() runs, not during
     * build().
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
