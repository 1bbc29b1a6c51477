package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.EmptyContract;

import dagger.internal.MembersInjectors;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new VideoPlayerPresenter on every get(). Nothing is cached here, so two calls give two
 * separate presenters.
 */
public final class VideoPlayerPresenterFactory implements dagger.internal.b {
  private final dagger.b<VideoPlayerPresenter> membersInjector;

  private final a_2<EmptyContract.EmptyModel> modelProvider;

  private final a_2<EmptyContract.EmptyView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.c> imageLoaderProvider;

  public VideoPlayerPresenterFactory(
      dagger.b<VideoPlayerPresenter> membersInjector,
      a_2<EmptyContract.EmptyModel> modelProvider,
      a_2<EmptyContract.EmptyView> viewProvider,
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

  public static dagger.internal.b<VideoPlayerPresenter> create(
      dagger.b<VideoPlayerPresenter> membersInjector,
      a_2<EmptyContract.EmptyModel> modelProvider,
      a_2<EmptyContract.EmptyView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.c> imageLoaderProvider) {
    return new VideoPlayerPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  public VideoPlayerPresenter get() {
    // Each provider is read at call time, in the order of the presenter constructor's parameters.
    // The new presenter goes through membersInjector before it is returned.
    return MembersInjectors.a(membersInjector, new VideoPlayerPresenter(modelProvider.b(), viewProvider.b(), errorHandlerProvider.b(), applicationProvider.b(), imageLoaderProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }
}
