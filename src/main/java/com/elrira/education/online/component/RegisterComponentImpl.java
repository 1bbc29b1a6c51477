package com.elrira.education.online.component;

import android.app.Application;

import com.elrira.education.online.di.SearchContractModule;
import com.elrira.education.online.di.SearchContractProvideFactory;
import com.elrira.education.online.di.SearchViewProvideFactory;
import com.elrira.education.online.mvp.contract.RegisterContract;
import com.elrira.education.online.mvp.model.AuthModel;
import com.elrira.education.online.mvp.model.AuthModelFactory;
import com.elrira.education.online.mvp.presenter.RegisterPresenter;
import com.elrira.education.online.mvp.presenter.RegisterPresenterFactory;
import com.elrira.education.online.mvp.ui.activity.login.RegisterActivity;
import com.elrira.education.online.mvp.ui.activity.login.RegisterActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for RegisterActivity only. The private constructor means callers must go through
 * Builder.build(), which rejects a missing module or app component.
 */
public final class RegisterComponentImpl implements RegisterInjector {
  private javax.a.a_2<com.jess.arms.b.g> repositoryManagerProvider;

  private javax.a.a_2<com.google.gson.e> gsonProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<AuthModel> registerModelProvider;

  private javax.a.a_2<RegisterContract.AuthContract> registerModelBindingProvider;

  private javax.a.a_2<RegisterContract.RegisterContractView> registerViewProvider;

  private javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private javax.a.a_2<com.jess.arms.b.c> appManagerProvider;

  private javax.a.a_2<RegisterPresenter> registerPresenterProvider;

  private dagger.b<RegisterActivity> registerActivityInjector;

  private RegisterComponentImpl(Builder builder) {
    // This assert checks nothing unless assertions are enabled. build() is the only caller and
    // never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Wires the app component's dependencies and the module into the presenter and injector.
  private void initialize(final Builder builder) {

    // Each wrapper keeps builder.appComponent and asks it for its value whenever provide() runs.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // This assignment comes before registerModelBindingProvider, because that factory takes the
    // field's value at call time. Reversing the order would pass null.
    this.registerModelProvider =
        dagger.internal.a_2.a(AuthModelFactory.create(
            MembersInjectors.<AuthModel>a(),
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.registerModelBindingProvider =
        dagger.internal.a_2.a(SearchContractProvideFactory.proxyProvideInstance(
            builder.registerModule, registerModelProvider));

    // Depends only on registerModule.
    this.registerViewProvider =
        dagger.internal.a_2.a(SearchViewProvideFactory.proxyProvideView(builder.registerModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The presenter factory reads six fields that are all assigned above. Keep this step after
    // them.
    this.registerPresenterProvider =
        dagger.internal.a_2.a(RegisterPresenterFactory.create(
            MembersInjectors.<RegisterPresenter>a(),
            registerModelBindingProvider,
            registerViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            appManagerProvider));

    // This is the only injector here. It pulls its presenter from registerPresenterProvider.
    this.registerActivityInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityInjector.a(activity);
  }

  public static final class Builder {
    private SearchContractModule registerModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public RegisterInjector build() {
      // registerModule is tested before appComponent, so with both missing the error names
      // SearchContractModule.
      if (registerModule == null) {
        throw new IllegalStateException(SearchContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new RegisterComponentImpl(this);
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }

    /**
     * Returns this for chaining. A repeated call replaces the earlier module.
     */
    public Builder setModule(SearchContractModule registerModule) {
      this.registerModule = dagger.internal.c.a(registerModule);
      return this;
    }
  }

  /**
   * Holds the app component and calls appComponent.c() on each provide(); no result is kept.
   */
  private static class RepositoryManagerProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.b.g provide() {
      return dagger.internal.c.a(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * b() returns provide()'s result unchanged. The wrappers that follow differ only in which
     * appComponent method they read.
     */
    @Override
    public Object b() {
      return provide();
    }
  }

  private static class GsonProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.google.gson.e provide() {
      return dagger.internal.c.a(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object b() {
      return provide();
    }
  }

  private static class ApplicationProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public Application provide() {
      return dagger.internal.c.a(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object b() {
      return provide();
    }
  }

  private static class RxErrorHandlerProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provide() {
      return dagger.internal.c.a(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object b() {
      return provide();
    }
  }

  private static class AppManagerProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.b.c provide() {
      return dagger.internal.c.a(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object b() {
      return provide();
    }
  }
}
