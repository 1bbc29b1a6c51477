/*
 * Creates UserListPresenter instances for Dagger. It keeps a members injector plus one Provider
 * per constructor argument. newInstance, reached through get, pulls a value from each Provider,
 * constructs the presenter and applies member injection. Its constructor and create take the error
 * handler, AppManager and Application providers in that order, matching the presenter's own
 * signature.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserListPresenterFactory implements Factory<UserListPresenter>  {
  /**
   * Fills injected fields on each presenter once it is constructed.
   */
  private final MembersInjector<UserListPresenter>
      membersInjector;

  private final Provider<com.elrira.education.online.mvp.contract.UserListContract.UserListModel>
      userListModelProvider;

  private final Provider<com.elrira.education.online.mvp.contract.UserListContract.UserListView>
      userListViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * AppManager and Application differ in type, so a swapped argument order fails to compile
   * instead of wiring the wrong object.
   */
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public UserListPresenterFactory(
      MembersInjector<UserListPresenter>
          membersInjector,
      Provider<com.elrira.education.online.mvp.contract.UserListContract.UserListModel> userListModelProvider,
      Provider<com.elrira.education.online.mvp.contract.UserListContract.UserListView> userListViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Java asserts check only when assertions are enabled; otherwise a null provider is first
    // noticed at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userListModelProvider != null;
    this.userListModelProvider = userListModelProvider;
    assert userListViewProvider != null;
    this.userListViewProvider = userListViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserListPresenter get() {
    // Every call yields a new presenter built from the current provider values.
    return newInstance();
  }

  public static Factory<UserListPresenter> create(
      MembersInjector<UserListPresenter>
          membersInjector,
      Provider<com.elrira.education.online.mvp.contract.UserListContract.UserListModel> userListModelProvider,
      Provider<com.elrira.education.online.mvp.contract.UserListContract.UserListView> userListViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Forwards its arguments unchanged to the public constructor.
    return new UserListPresenterFactory(membersInjector, userListModelProvider, userListViewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * The argument order must match UserListPresenter's constructor: error handler,
   * AppManager, then application. Members are injected afterwards, and the same instance is
   * returned.
   */
  public UserListPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserListPresenter(
            userListModelProvider.get(),
            userListViewProvider.get(),
            errorHandlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }
}
