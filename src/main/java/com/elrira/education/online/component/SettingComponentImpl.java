package com.elrira.education.online.component;

import android.app.Application;

import com.elrira.education.online.di.ProfileContractModule;
import com.elrira.education.online.di.ProfileContractProvideFactory;
import com.elrira.education.online.di.ProfileViewProvideFactory;
import com.elrira.education.online.mvp.contract.LogoutContract;
import com.elrira.education.online.mvp.model.LogoutModel;
import com.elrira.education.online.mvp.model.LogoutModelFactory;
import com.elrira.education.online.mvp.presenter.UserInfoPresenter;
import com.elrira.education.online.mvp.presenter.UserInfoPresenterFactory;
import com.elrira.education.online.mvp.ui.activity.setting.SettingActivity;
import com.elrira.education.online.mvp.ui.activity.setting.SettingActivityMembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SettingActivity. It is reachable only through Builder.build(), which requires both
 * settingModule and appComponent.
 */
public final class SettingComponentImpl implements SettingInjector {
  private javax.a.a_2<com.jess.arms.b.g> repositoryManagerProvider;

  private javax.a.a_2<com.google.gson.e> gsonProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<LogoutModel> settingModelProvider;

  private javax.a.a_2<LogoutContract.LogoutModel> settingModelBindingProvider;

  private javax.a.a_2<LogoutContract.LogoutView> settingViewProvider;

  private javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private javax.a.a_2<com.jess.arms.b.c> appManagerProvider;

  private javax.a.a_2<UserInfoPresenter> settingPresenterProvider;

  private dagger.b<SettingActivity> settingActivityInjector;

  private SettingComponentImpl(Builder builder) {
    // This assert is skipped when assertions are disabled. The checks that always run live in
    // build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Wires the app component's dependencies and the module into the presenter and injector.
  private void initialize(final Builder builder) {

    // The wrappers hold builder.appComponent and query it on every request rather than copying
    // values at this point.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Assigned ahead of settingModelBindingProvider, whose factory receives this field
    // immediately. Reordering would pass null.
    this.settingModelProvider =
        dagger.internal.a_2.a(LogoutModelFactory.create(
            MembersInjectors.<LogoutModel>a(),
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.settingModelBindingProvider =
        dagger.internal.a_2.a(ProfileContractProvideFactory.proxyProvideInstance(
            builder.settingModule, settingModelProvider));

    // Uses settingModule only and no other provider.
    this.settingViewProvider =
        dagger.internal.a_2.a(ProfileViewProvideFactory.proxyProvideView(builder.settingModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Every argument is assigned above. This step must stay last among the providers, or the
    // factory gets null fields.
    this.settingPresenterProvider =
        dagger.internal.a_2.a(UserInfoPresenterFactory.create(
            MembersInjectors.<UserInfoPresenter>a(),
            settingModelBindingProvider,
            settingViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            appManagerProvider));

    // The single injector draws its presenter from settingPresenterProvider.
    this.settingActivityInjector =
        SettingActivityMembersInjector.create(settingPresenterProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityInjector.a(activity);
  }

  public static final class Builder {
    private ProfileContractModule settingModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public SettingInjector build() {
      // settingModule is checked first, so with neither set the exception names
      // ProfileContractModule.
      if (settingModule == null) {
        throw new IllegalStateException(ProfileContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new SettingComponentImpl(this);
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }

    /**
     * Returns this for chaining. Setting it again replaces the earlier module.
     */
    public Builder setModule(ProfileContractModule settingModule) {
      this.settingModule = dagger.internal.c.a(settingModule);
      return this;
    }
  }

  /**
   * Stores only the app component. appComponent.c() is called fresh on every provide().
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
     * b() hands back provide()'s result. The remaining wrappers repeat this shape with a different
     * appComponent method.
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
