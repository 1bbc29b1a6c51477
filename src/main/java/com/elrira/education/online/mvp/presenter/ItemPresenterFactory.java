/*
 * Dagger factory that builds ItemPresenter instances from five providers plus a members injector.
 * The class implements the raw Factory type, so get() returns Object and delegates to
 * newPresenter, which holds the real logic; create hands the same object back typed as
 * Factory<ItemPresenter>, an unchecked conversion from the raw type. Providers are stored as given
 * and read only when a presenter is built.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.SimpleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ItemPresenterFactory implements Factory {
  
  /**
   * Applied to each ItemPresenter after construction, so member injection sees an instance whose
   * constructor values are already set.
   */
  private final MembersInjector<ItemPresenter> membersInjector;


  /**
   * Model and view providers, typed by SimpleContract; both are read again for every presenter
   * built.
   */
  private final Provider<SimpleContract.SimpleModel> modelProvider;
  private final Provider<SimpleContract.SimpleView> viewProvider;
  /**
   * Error handler provider for the new presenter, read once per newPresenter call.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ItemPresenterFactory(
      MembersInjector<ItemPresenter> membersInjector,
      Provider<SimpleContract.SimpleModel> modelProvider,
      Provider<SimpleContract.SimpleView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is not caught
    // here and fails as a NullPointerException on the first newPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the raw factory under a typed signature, so callers get Factory<ItemPresenter> and can
   * call get() without casting.
   */
  public static Factory<ItemPresenter> create(
      MembersInjector<ItemPresenter> membersInjector,
      Provider<SimpleContract.SimpleModel> modelProvider,
      Provider<SimpleContract.SimpleView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ItemPresenterFactory(
        membersInjector, modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /** Creates a new instance of {@link ItemPresenter}. */
  public ItemPresenter newPresenter() {
    // Every call builds a new ItemPresenter from fresh provider values. The constructor runs
    // first, then members are injected into that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ItemPresenter(
            modelProvider.get(),
            viewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

@Override
public Object get() {
	// The raw Factory type forces an Object return. For the typed result, use newPresenter or the
	// Factory<ItemPresenter> returned by create.
	return this.newPresenter();
}
}
