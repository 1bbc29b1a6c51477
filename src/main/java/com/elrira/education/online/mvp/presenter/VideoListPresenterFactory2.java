package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.VideoContract;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new VideoListPresenter2 on every get(). Nothing is cached here, so two calls give two
 * separate presenters.
 */
public final class VideoListPresenterFactory2 implements dagger.internal.Factory<VideoListPresenter2> {
  private final dagger.MembersInjector<VideoListPresenter2> membersInjector;

  private final Provider<VideoContract.VideoModel> modelProvider;

  private final Provider<VideoContract.VideoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public VideoListPresenterFactory2(
      dagger.MembersInjector<VideoListPresenter2> membersInjector,
      Provider<VideoContract.VideoModel> modelProvider,
      Provider<VideoContract.VideoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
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
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static dagger.internal.Factory<VideoListPresenter2> create(
      dagger.MembersInjector<VideoListPresenter2> membersInjector,
      Provider<VideoContract.VideoModel> modelProvider,
      Provider<VideoContract.VideoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new VideoListPresenterFactory2(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  public VideoListPresenter2 get() {
    // Each provider is read at call time, in the order of the presenter constructor's parameters.
    // The new presenter goes through membersInjector before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new VideoListPresenter2(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get()));
  }
}
