/*
 * Builds the dependency graph that gives UserActivity a UserListPresenter. The nested Builder
 * takes a SettingsContractModule and an AppComponent, and build() checks both before constructing.
 * Unlike the other components, the model here takes only the repository manager, so there is no
 * Gson provider, and the presenter receives the app manager before the application. The model, its
 * UserListContract binding, the view and the presenter are memoized with DoubleCheck, while
 * app-level objects are fetched from the AppComponent on each request.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.elrira.education.online.di.SettingsContractModule;
import com.elrira.education.online.di.SettingsContractProvideFactory;
import com.elrira.education.online.di.SettingsViewProvideFactory;
import com.elrira.education.online.mvp.contract.UserListContract;
import com.elrira.education.online.mvp.model.UserListModel;
import com.elrira.education.online.mvp.model.UserListModelFactory;
import com.elrira.education.online.mvp.presenter.UserListPresenter;
import com.elrira.education.online.mvp.presenter.UserListPresenterFactory;
import com.elrira.education.online.mvp.ui.activity.UserActivity;
import com.elrira.education.online.mvp.ui.activity.UserActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserComponentImpl implements UserActivityInjector {
  /**
   * All fields are assigned once in initialize during construction.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<UserListModel> userModelProvider;

  /**
   * The UserListModel as the UserListContract.UserListModel type, supplied by the module; the
   * presenter uses this binding.
   */
  private javax.inject.Provider<UserListContract.UserListModel> userModelBindingProvider;

  private javax.inject.Provider<UserListContract.UserListView> userViewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<UserListPresenter> userPresenterProvider;

  private dagger.MembersInjector<UserActivity> userActivityInjector;

  private UserComponentImpl(Builder builder) {
    // Only checked when assertions are enabled; build() always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Wires the app component's dependencies and the module into the presenter and injector.
  private void initialize(final Builder builder) {

    // The repository manager provider must exist before the model factory captures it on the next
    // statement.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // The UserListModel factory takes the repository manager alone; the instance is cached after
    // the first get().
    this.userModelProvider =
        dagger.internal.DoubleCheck.provider(UserListModelFactory.create(
            MembersInjectors.<UserListModel>noOp(), repositoryManagerProvider));

    // The module wraps the cached model provider, and caching its result keeps the binding fixed
    // per component.
    this.userModelBindingProvider =
        dagger.internal.DoubleCheck.provider(SettingsContractProvideFactory.proxyProvideInstance(
            builder.userModule, userModelProvider));

    this.userViewProvider =
        dagger.internal.DoubleCheck.provider(SettingsViewProvideFactory.proxyProvideView(builder.userModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Assigned after the error handler and app manager but still before the presenter factory,
    // which is the only place it is used here.
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Positional order differs from the sibling components: app manager comes before application.
    // Passing them in the wrong order would not compile, since the two providers have different
    // types.
    this.userPresenterProvider =
        dagger.internal.DoubleCheck.provider(UserListPresenterFactory.create(
            MembersInjectors.<UserListPresenter>noOp(),
            userModelBindingProvider,
            userViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    this.userActivityInjector =
        UserActivity_MembersInjector.create(userPresenterProvider);
  }

  @Override
  public void inject(UserActivity activity) {
    // Every UserActivity injected through this component shares the one cached UserListPresenter.
    userActivityInjector.injectMembers(activity);
  }

  /**
   * Both setters are required before build(); repeating a setter keeps the latest value.
   */
  public static final class Builder {
    private SettingsContractModule userModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public UserActivityInjector build() {
      // The module is checked first, so an empty builder reports SettingsContractModule as
      // missing.
      if (userModule == null) {
        throw new IllegalStateException(SettingsContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component reads the builder only during construction, so later setter calls do not
      // affect it.
      return new UserComponentImpl(this);
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null throws NullPointerException here rather than surfacing later in build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(SettingsContractModule userModule) {
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }
  }

  /**
   * Holds the app component and calls appComponent.repositoryManager() on every provide(); nothing is cached.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result from the app component throws NullPointerException with this message on each
     * call that receives it.
     */
    public com.jess.arms.integration.IRepositoryManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * get() returns provide()'s result. The wrappers below follow the same pattern with a different
     * appComponent method.
     */
    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Used only by the presenter factory and not memoized.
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
   * Feeds the presenter factory as its fourth argument, ahead of the application.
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

  /**
   * Used only by the presenter here, since the model factory in this component takes no
   * Application.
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
}
