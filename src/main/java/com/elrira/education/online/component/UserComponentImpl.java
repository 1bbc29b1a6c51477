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

/**
 * Component for UserActivity. Build it through Builder.build(); the constructor is private.
 */
public final class UserComponentImpl implements UserActivityInjector {
  private javax.a.a_2<com.jess.arms.b.g> repositoryManagerProvider;

  private javax.a.a_2<UserListModel> userModelProvider;

  private javax.a.a_2<UserListContract.UserListModel> userModelBindingProvider;

  private javax.a.a_2<UserListContract.UserListView> userViewProvider;

  private javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private javax.a.a_2<com.jess.arms.b.c> appManagerProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<UserListPresenter> userPresenterProvider;

  private dagger.b<UserActivity> userActivityInjector;

  private UserComponentImpl(Builder builder) {
    // This assert only runs with assertions enabled. build() already guarantees a non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Wires the app component's dependencies and the module into the presenter and injector.
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // Unlike the other components, this model factory takes only repositoryManagerProvider, with
    // no gson or application provider.
    this.userModelProvider =
        dagger.internal.a_2.a(UserListModelFactory.create(
            MembersInjectors.<UserListModel>a(), repositoryManagerProvider));

    // Needs userModelProvider to be assigned first, since the factory receives the field's value
    // right away.
    this.userModelBindingProvider =
        dagger.internal.a_2.a(SettingsContractProvideFactory.proxyProvideInstance(
            builder.userModule, userModelProvider));

    this.userViewProvider =
        dagger.internal.a_2.a(SettingsViewProvideFactory.proxyProvideView(builder.userModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // applicationProvider is assigned later here than in the sibling components. It still precedes
    // the presenter, which is the only step that reads it.
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // appManagerProvider is passed before applicationProvider, the reverse of the other presenter
    // factories in this package. Keep this order in step with UserListPresenterFactory.create.
    this.userPresenterProvider =
        dagger.internal.a_2.a(UserListPresenterFactory.create(
            MembersInjectors.<UserListPresenter>a(),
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
    userActivityInjector.a(activity);
  }

  public static final class Builder {
    private SettingsContractModule userModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public UserActivityInjector build() {
      // userModule is checked first, so with both missing the error names SettingsContractModule.
      if (userModule == null) {
        throw new IllegalStateException(SettingsContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new UserComponentImpl(this);
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }

    /**
     * Chaining setter. A second call replaces the earlier module.
     */
    public Builder setModule(SettingsContractModule userModule) {
      this.userModule = dagger.internal.c.a(userModule);
      return this;
    }
  }

  /**
   * Holds the app component and calls appComponent.c() on every provide(); nothing is cached.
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
     * b() returns provide()'s result. The wrappers below follow the same pattern with a different
     * appComponent method.
     */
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
}
