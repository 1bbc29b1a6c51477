/*
 * Supplies SearchPresenter objects for dependency injection, built against SignedContract's model
 * and view. get() delegates to newInstance(), which reads one value from each of five providers,
 * constructs the presenter and runs field injection on it before returning it. The six providers
 * are fixed at construction and shared by every call, so whether two presenters share a model or a
 * view depends only on what those providers return.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SearchPresenter on every get(). Nothing is cached, so each call queries all
 * providers again and returns a separate instance.
 */
public final class SearchPresenterFactory implements Factory<SearchPresenter>  {
  /**
   * Runs after construction, so any field it sets is still unset while the SearchPresenter
   * constructor runs.
   */
  private final MembersInjector<SearchPresenter>
      membersInjector;

  private final Provider<com.elrira.education.online.mvp.contract.SignedContract.SignedModel>
      signedModelProvider;

  private final Provider<com.elrira.education.online.mvp.contract.SignedContract.SignedView>
      signedViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() or newInstance() is called.
   */
  public SearchPresenterFactory(
      MembersInjector<SearchPresenter>
          membersInjector,
      Provider<com.elrira.education.online.mvp.contract.SignedContract.SignedModel> signedModelProvider,
      Provider<com.elrira.education.online.mvp.contract.SignedContract.SignedView> signedViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts run only when Java assertions are enabled. With them off, a null provider is
    // caught only later, as a NullPointerException inside newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert signedModelProvider != null;
    this.signedModelProvider = signedModelProvider;
    assert signedViewProvider != null;
    this.signedViewProvider = signedViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * get() and newInstance() do the same work, so code holding the concrete factory can call
   * either.
   */
  @Override
  public SearchPresenter get() {
    return newInstance();
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new factory on
   * every call.
   */
  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<com.elrira.education.online.mvp.contract.SignedContract.SignedModel> signedModelProvider,
      Provider<com.elrira.education.online.mvp.contract.SignedContract.SignedView> signedViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SearchPresenterFactory(membersInjector, signedModelProvider, signedViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Arguments are taken from the providers in the order SearchPresenter's constructor declares
   * them. Field injection then runs on the built instance, and injectMembers returns that same
   * instance.
   */
  public SearchPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchPresenter(
            signedModelProvider.get(),
            signedViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }
}
