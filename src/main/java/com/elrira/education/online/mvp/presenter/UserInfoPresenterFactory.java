/*
 * Produces UserInfoPresenter instances for Dagger. It keeps a members injector and one Provider
 * per constructor argument. newInstance, which get calls, reads a value from every Provider,
 * constructs the presenter and applies member injection before returning it. The constructor and
 * static create are two ways to build the same factory.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  /**
   * Runs field injection on each presenter after construction.
   */
  private final MembersInjector<UserInfoPresenter>
      membersInjector;

  /**
   * Supplies the model whose logout call the presenter makes.
   */
  private final Provider<com.elrira.education.online.mvp.contract.LogoutContract.LogoutModel>
      logoutModelProvider;

  /**
   * Supplies the view that shows loading, messages and the onLogout result.
   */
  private final Provider<com.elrira.education.online.mvp.contract.LogoutContract.LogoutView>
      logoutViewProvider;

  /**
   * Supplies the RxErrorHandler given to the presenter's ErrorHandleSubscriber.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public UserInfoPresenterFactory(
      MembersInjector<UserInfoPresenter>
          membersInjector,
      Provider<com.elrira.education.online.mvp.contract.LogoutContract.LogoutModel> logoutModelProvider,
      Provider<com.elrira.education.online.mvp.contract.LogoutContract.LogoutView> logoutViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The asserts check for null only when Java assertions are enabled; without them, a null
    // provider surfaces at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert logoutModelProvider != null;
    this.logoutModelProvider = logoutModelProvider;
    assert logoutViewProvider != null;
    this.logoutViewProvider = logoutViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Returns a new presenter on every call; nothing is cached here.
    return newInstance();
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter>
          membersInjector,
      Provider<com.elrira.education.online.mvp.contract.LogoutContract.LogoutModel> logoutModelProvider,
      Provider<com.elrira.education.online.mvp.contract.LogoutContract.LogoutView> logoutViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Same result as calling the public constructor directly.
    return new UserInfoPresenterFactory(membersInjector, logoutModelProvider, logoutViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Arguments match UserInfoPresenter's constructor order: model, view, error handler,
   * application, then the AppManager provider. Field injection runs afterwards on the same
   * instance, which is returned.
   */
  public UserInfoPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserInfoPresenter(
            logoutModelProvider.get(),
            logoutViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }
}
