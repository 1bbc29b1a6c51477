/*
 * Builds the dependency graph that provides a RegisterPresenter to RegisterActivity. The nested
 * Builder takes a SearchContractModule and an AppComponent, and build() fails unless both have
 * been set. initialize then links an uncached bridge for each app-level object to the AuthModel,
 * its RegisterContract binding, the view and the presenter, and the last four are each memoized by
 * DoubleCheck. inject() hands the activity to a single members injector built on that presenter
 * provider.
 */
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

public final class RegisterComponentImpl implements RegisterInjector {
  /**
   * Set once in initialize during construction and never reassigned.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<AuthModel> registerModelProvider;

  /**
   * The AuthModel seen through the RegisterContract.AuthContract type, supplied by the module; the
   * presenter takes this binding as its model.
   */
  private javax.inject.Provider<RegisterContract.AuthContract> registerModelBindingProvider;

  private javax.inject.Provider<RegisterContract.RegisterContractView> registerViewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * The only injector in this component; it draws on the cached registerPresenterProvider.
   */
  private dagger.MembersInjector<RegisterActivity> registerActivityInjector;

  private RegisterComponentImpl(Builder builder) {
    // Checked only when assertions are enabled; build() is the sole caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Wires the app component's dependencies and the module into the presenter and injector.
  private void initialize(final Builder builder) {

    // The providers are created in dependency order because each factory call below captures the
    // current field values; reordering could pass null into a factory.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The AuthModel is built once on first demand and cached; noOp injects no members into it
    // afterwards.
    this.registerModelProvider =
        dagger.internal.DoubleCheck.provider(AuthModelFactory.create(
            MembersInjectors.<AuthModel>noOp(),
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module receives the cached AuthModel provider, and its own result is cached as well, so
    // the binding stays fixed for this component.
    this.registerModelBindingProvider =
        dagger.internal.DoubleCheck.provider(SearchContractProvideFactory.proxyProvideInstance(
            builder.registerModule, registerModelProvider));

    // The view comes from the module alone.
    this.registerViewProvider =
        dagger.internal.DoubleCheck.provider(SearchViewProvideFactory.proxyProvideView(builder.registerModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Positional arguments in the factory's order: bound model, view, error handler, application,
    // app manager. The result is cached, so one component yields one presenter.
    this.registerPresenterProvider =
        dagger.internal.DoubleCheck.provider(RegisterPresenterFactory.create(
            MembersInjectors.<RegisterPresenter>noOp(),
            registerModelBindingProvider,
            registerViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            appManagerProvider));

    this.registerActivityInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);
  }

  @Override
  public void inject(RegisterActivity activity) {
    // Injecting several RegisterActivity instances through this same component gives them the same
    // cached presenter; a new component builds a new one.
    registerActivityInjector.injectMembers(activity);
  }

  /**
   * setModule and setAppComponent must both be called before build(); calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder {
    private SearchContractModule registerModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public RegisterInjector build() {
      // The module is checked before the app component, so if neither is set the exception message
      // names SearchContractModule.
      if (registerModule == null) {
        throw new IllegalStateException(SearchContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder's values are read only while the component initializes, so later setter calls
      // do not change a component that has already been built.
      return new RegisterComponentImpl(this);
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null app component throws NullPointerException here, before build() runs.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(SearchContractModule registerModule) {
      this.registerModule = dagger.internal.Preconditions.checkNotNull(registerModule);
      return this;
    }
  }

  /**
   * Holds the app component and calls appComponent.repositoryManager() on each provide(); no result is kept.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If the app component returns null, the call throws NullPointerException with this message
     * instead of returning it.
     */
    public com.jess.arms.integration.IRepositoryManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * get() returns provide()'s result unchanged. The wrappers that follow differ only in which
     * appComponent method they read.
     */
    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Reached only through the AuthModel factory; since the model is cached, Gson is requested from
   * the app component only when the model is created.
   */
  private static class GsonProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.google.gson.Gson provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Used by both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Only the presenter factory uses this; it is not memoized.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Raw Provider whose get() returns Object; the typed field accepts it through an unchecked
   * conversion.
   */
  private static class AppManagerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.AppManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }
}
