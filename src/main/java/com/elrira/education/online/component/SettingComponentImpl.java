/*
 * Builds the dependency graph that gives SettingActivity a UserInfoPresenter. The nested Builder
 * takes a ProfileContractModule and an AppComponent, and build() checks that both are present
 * before constructing. In initialize, app-wide objects are read from the AppComponent on every
 * request, while the LogoutModel, its LogoutContract binding, the view and the presenter are
 * memoized through DoubleCheck. inject() forwards the activity to the one members injector built
 * on that presenter provider.
 */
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

public final class SettingComponentImpl implements SettingInjector {
  /**
   * Every field here is assigned in initialize during construction and is not changed afterwards.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<LogoutModel> settingModelProvider;

  /**
   * The LogoutModel as the LogoutContract.LogoutModel type, produced by the module; the presenter
   * depends on this binding.
   */
  private javax.inject.Provider<LogoutContract.LogoutModel> settingModelBindingProvider;

  private javax.inject.Provider<LogoutContract.LogoutView> settingViewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Holds a UserInfoPresenter; the factory used below determines that type for the setting screen.
   */
  private javax.inject.Provider<UserInfoPresenter> settingPresenterProvider;

  private dagger.MembersInjector<SettingActivity> settingActivityInjector;

  private SettingComponentImpl(Builder builder) {
    // Effective only with assertions enabled; build() always supplies its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Wires the app component's dependencies and the module into the presenter and injector.
  private void initialize(final Builder builder) {

    // Assignment order follows dependency order: each factory call below reads the provider fields
    // at call time, so a provider assigned later would be passed as null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The LogoutModel is created on the first get() and reused after that; noOp skips member
    // injection on it.
    this.settingModelProvider =
        dagger.internal.DoubleCheck.provider(LogoutModelFactory.create(
            MembersInjectors.<LogoutModel>noOp(),
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Caching the module's result on top of the cached model keeps one bound model per component.
    this.settingModelBindingProvider =
        dagger.internal.DoubleCheck.provider(ProfileContractProvideFactory.proxyProvideInstance(
            builder.settingModule, settingModelProvider));

    // The view is supplied by the module with no other inputs.
    this.settingViewProvider =
        dagger.internal.DoubleCheck.provider(ProfileViewProvideFactory.proxyProvideView(builder.settingModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Positional arguments: bound model, view, error handler, application, app manager, matching
    // the factory's parameters. Cached, so one presenter per component.
    this.settingPresenterProvider =
        dagger.internal.DoubleCheck.provider(UserInfoPresenterFactory.create(
            MembersInjectors.<UserInfoPresenter>noOp(),
            settingModelBindingProvider,
            settingViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            appManagerProvider));

    this.settingActivityInjector =
        SettingActivityMembersInjector.create(settingPresenterProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    // Every SettingActivity injected through this component gets the presenter cached above.
    settingActivityInjector.injectMembers(activity);
  }

  /**
   * Requires both setters before build(); the order of the calls does not matter.
   */
  public static final class Builder {
    private ProfileContractModule settingModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public SettingInjector build() {
      // The module check comes first, so a builder with nothing set reports ProfileContractModule
      // as missing.
      if (settingModule == null) {
        throw new IllegalStateException(ProfileContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Values are taken from the builder during construction only; later setter calls affect only
      // future builds, each with its own cached graph.
      return new SettingComponentImpl(this);
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(ProfileContractModule settingModule) {
      this.settingModule = dagger.internal.Preconditions.checkNotNull(settingModule);
      return this;
    }
  }

  /**
   * Stores only the app component. appComponent.repositoryManager() is called fresh on every provide().
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the app component is turned into a NullPointerException with the message below,
     * checked on every call.
     */
    public com.jess.arms.integration.IRepositoryManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    /**
     * get() hands back provide()'s result. The remaining wrappers repeat this shape with a different
     * appComponent method.
     */
    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Consumed only by the LogoutModel factory, so it is reached when the cached model is first
   * built.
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
   * Needed by both the model and the presenter factories.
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
   * Passed to the presenter factory only.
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
   * Raw Provider; get() returns Object, and the typed field takes it by unchecked conversion.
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
