package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.VideoContract;

import dagger.internal.MembersInjectors;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new VideoListPresenter2 on every get(). Nothing is cached here, so two calls give two
 * separate presenters.
 */
public final class VideoListPresenterFactory2 implements dagger.internal.b {
  private final dagger.b<VideoListPresenter2> membersInjector;

  private final a_2<VideoContract.VideoModel> modelProvider;

  private final a_2<VideoContract.VideoView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.c> imageLoaderProvider;

  public VideoListPresenterFactory2(
      dagger.b<VideoListPresenter2> membersInjector,
      a_2<VideoContract.VideoModel> modelProvider,
      a_2<VideoContract.VideoView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.c> imageLoaderProvider) {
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

  public static dagger.internal.b<VideoListPresenter2> create(
      dagger.b<VideoListPresenter2> membersInjector,
      a_2<VideoContract.VideoModel> modelProvider,
      a_2<VideoContract.VideoView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.c> imageLoaderProvider) {
    return new VideoListPresenterFactory2(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  public VideoListPresenter2 get() {
    // Each provider is read at call time, in the order of the presenter constructor's parameters.
    // The new presenter goes through membersInjector before it is returned.
    return MembersInjectors.a(membersInjector, new VideoListPresenter2(modelProvider.b(), viewProvider.b(), errorHandlerProvider.b(), applicationProvider.b(), imageLoaderProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }
}
