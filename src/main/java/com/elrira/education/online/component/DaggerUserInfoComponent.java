/*
 * Builds one object graph that supplies a UserPresenter to three targets: CenterFragment,
 * UserInfoActivity and UpdateUserInfoActivity. Services come from an AppComponent and the user
 * contract bindings from a ReportContractModule. initialize builds a UserInfoModel, adapts it
 * through the module into a UserContract.UserModel, takes the UserView from the module, and
 * assembles the presenter. It then creates three members injectors over the one cached presenter
 * provider. Each inject overload delegates to the matching injector, so all targets injected
 * through one component instance draw on the same presenter.
 */
package com.elrira.education.online.component;

import android.app.Application;

import com.google.gson.Gson;
import com.elrira.education.online.di.ReportContractModule;
import com.elrira.education.online.di.ReportContractProvideFactory;
import com.elrira.education.online.di.ReportViewProvideFactory;
import com.elrira.education.online.mvp.contract.UserContract;
import com.elrira.education.online.mvp.model.UserInfoModel;
import com.elrira.education.online.mvp.model.UserInfoModelFactory;
import com.elrira.education.online.mvp.presenter.UserPresenter;
import com.elrira.education.online.mvp.presenter.UserPresenterFactory;
import com.elrira.education.online.mvp.ui.activity.userInfo.UpdateUserInfoActivity;
import com.elrira.education.online.mvp.ui.activity.userInfo.UpdateUserInfoActivityInjector;
import com.elrira.education.online.mvp.ui.activity.userInfo.UserInfoActivity;
import com.elrira.education.online.mvp.ui.activity.userInfo.UserInfoActivityInjector;
import com.elrira.education.online.mvp.ui.fragment.main.CenterFragment;
import com.elrira.education.online.mvp.ui.fragment.main.CenterFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserInfoComponent implements UserInfoInjector {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached, so one UserInfoModel is created per component, when the contract provider first needs
   * it.
   */
  private Provider<UserInfoModel> userInfoModelProvider;

  private Provider<UserContract.UserModel> userInfoApiProvider;

  private Provider<UserContract.UserView> userInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Shared by all three members injectors. Because it is cached, every get through any of them
   * returns the same UserPresenter.
   */
  private Provider<UserPresenter> userInfoPresenterProvider;

  /**
   * There is one injector per target type, all built in initialize from the same presenter
   * provider.
   */
  private MembersInjector<CenterFragment> centerFragmentMembersInjector;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private MembersInjector<UpdateUserInfoActivity> updateUserInfoActivityMembersInjector;

  /**
   * build has already rejected a missing module or AppComponent. The assert only runs with JVM
   * assertions enabled.
   */
  private DaggerUserInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: factories keep the provider references they are given,
   * so every upstream provider must exist before its consumer is created. The three members
   * injectors come last because they need the finished presenter provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These AppComponent wrappers do no caching. Each get calls the AppComponent again and throws
    // NullPointerException on a null result.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // No members are injected into UserInfoModel. It is constructed from the repository manager,
    // Gson and application providers.
    this.userInfoModelProvider =
        DoubleCheck.provider(
            UserInfoModelFactory.create(
                MembersInjectors.<UserInfoModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module exposes the cached UserInfoModel as the UserContract.UserModel the presenter
    // depends on.
    this.userInfoApiProvider =
        DoubleCheck.provider(
            ReportContractProvideFactory.create(builder.userInfoModule, userInfoModelProvider));

    // The view is supplied by the module instance alone and cached.
    this.userInfoViewProvider =
        DoubleCheck.provider(ReportViewProvideFactory.create(builder.userInfoModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Argument order must match UserPresenterFactory's create signature: contract model, view,
    // error handler, application, app manager.
    this.userInfoPresenterProvider =
        DoubleCheck.provider(
            UserPresenterFactory.create(
                MembersInjectors.<UserPresenter>noOp(),
                    userInfoApiProvider,
                    userInfoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // All three injectors wrap the same provider. Example: a CenterFragment and a UserInfoActivity
    // injected through one component end up with one UserPresenter instance.
    this.centerFragmentMembersInjector = CenterFragment_MembersInjector.create(userInfoPresenterProvider);

    this.userInfoActivityMembersInjector = UserInfoActivityInjector.create(userInfoPresenterProvider);

    this.updateUserInfoActivityMembersInjector = UpdateUserInfoActivityInjector.create(userInfoPresenterProvider);
  }

  @Override
  public void inject(UpdateUserInfoActivity activity) {
    // The first inject call on a component, through any of the three overloads, builds the whole
    // chain; later calls reuse the cached presenter.
    updateUserInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CenterFragment fragment) {
    centerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Turns an AppComponent accessor into a Provider; the other four nested providers below work the
   * same way for their own accessors.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both inputs are required. The setters throw NullPointerException on null, and build throws
   * IllegalStateException for any value never set.
   */
  public static final class Builder {
    private ReportContractModule userInfoModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public UserInfoInjector build() {
      // The module is checked first, so with nothing set the message names ReportContractModule.
      if (userInfoModule == null) {
        throw new IllegalStateException(ReportContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(this);
    }

    public Builder userInfoModule(ReportContractModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
