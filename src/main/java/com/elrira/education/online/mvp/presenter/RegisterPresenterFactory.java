/*
 * Builds RegisterPresenter objects for Dagger. It holds a members injector and one Provider for
 * each constructor argument. get delegates to newInstance, which calls every Provider's get,
 * constructs the presenter and then runs member injection on it. The static create and the public
 * constructor build the same factory.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  /**
   * Applied to each new presenter after its constructor returns, to fill its injected fields.
   */
  private final MembersInjector<RegisterPresenter>
      membersInjector;
  /**
   * Supplies the model whose authenticate call register uses.
   */
  private final Provider<com.elrira.education.online.mvp.contract.RegisterContract.AuthContract> registerModelProvider;

  /**
   * Supplies the view that receives the loading and result callbacks.
   */
  private final Provider<com.elrira.education.online.mvp.contract.RegisterContract.RegisterContractView>
      registerViewProvider;

  /**
   * Supplies the RxErrorHandler that the presenter's ErrorHandleSubscriber uses for failed
   * requests.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public RegisterPresenterFactory(
      MembersInjector<RegisterPresenter>
          membersInjector,
      Provider<com.elrira.education.online.mvp.contract.RegisterContract.AuthContract> registerModelProvider,
      Provider<com.elrira.education.online.mvp.contract.RegisterContract.RegisterContractView> registerViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These null checks are Java asserts and run only when assertions are enabled; otherwise a
    // null provider fails later, at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert registerModelProvider != null;
    this.registerModelProvider = registerModelProvider;
    assert registerViewProvider != null;
    this.registerViewProvider = registerViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Each call builds a new RegisterPresenter; the factory itself keeps no instance.
    return newInstance();
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter>
          membersInjector,
      Provider<com.elrira.education.online.mvp.contract.RegisterContract.AuthContract> registerModelProvider,
      Provider<com.elrira.education.online.mvp.contract.RegisterContract.RegisterContractView> registerViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Equivalent to the public constructor, with the arguments forwarded in their declared order.
    return new RegisterPresenterFactory(membersInjector, registerModelProvider, registerViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Arguments follow RegisterPresenter's constructor order: model, view, error handler,
   * application, then the AppManager provider. Members are injected after construction, and
   * the same instance is returned.
   */
  public RegisterPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new RegisterPresenter(
            registerModelProvider.get(),
            registerViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }
}
