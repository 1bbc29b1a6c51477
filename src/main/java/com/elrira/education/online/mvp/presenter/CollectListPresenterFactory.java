/*
 * Dagger factory that turns six injected providers into CollectListPresenter instances: create
 * wraps the constructor, the constructor stores the providers unchanged, and get() builds a
 * presenter from their current values and then runs member injection on it. The model and view
 * come from whatever bindings the component supplies for VideoContract, so the presenter's
 * requests and view calls go through those.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.VideoContract;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CollectListPresenter on every get(). Nothing is cached here, so two calls give two
 * separate presenters.
 */
public final class CollectListPresenterFactory implements dagger.internal.Factory<CollectListPresenter> {
  /**
   * Runs any field or method injection declared by CollectListPresenter on each instance that
   * get() builds.
   */
  private final dagger.MembersInjector<CollectListPresenter> membersInjector;

  /**
   * Its value becomes the presenter's mModel, the source of the video list and delete requests.
   */
  private final Provider<VideoContract.VideoModel> modelProvider;

  /**
   * Supplies the view that receives the loading, list and message calls.
   */
  private final Provider<VideoContract.VideoView> viewProvider;

  /**
   * The handler it returns receives the errors of every request the presenter subscribes.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Its Application is where the presenter reads the stored user token.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CollectListPresenterFactory(
      dagger.MembersInjector<CollectListPresenter> membersInjector,
      Provider<VideoContract.VideoModel> modelProvider,
      Provider<VideoContract.VideoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted here and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.internal.Factory<CollectListPresenter> create(
      dagger.MembersInjector<CollectListPresenter> membersInjector,
      Provider<VideoContract.VideoModel> modelProvider,
      Provider<VideoContract.VideoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CollectListPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public CollectListPresenter get() {
    // Each provider is read at call time, in the order of the presenter constructor's parameters.
    // The new presenter goes through membersInjector before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new CollectListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), appManagerProvider.get()));
  }
}
