/*
 * Builds VideoListPresenter instances for the dependency graph. It holds one provider per
 * constructor argument plus a members injector. Each get call pulls a value from every provider,
 * constructs a new presenter and runs the injector on it. No instance is cached, so each request
 * yields a separate presenter.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.VideoSearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoListPresenterFactory implements Factory {
  private final MembersInjector<VideoListPresenter> membersInjector;

  private final Provider<VideoSearchContract.VideoSearchModel> modelProvider;
  private final Provider<VideoSearchContract.VideoSearchView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public VideoListPresenterFactory(
      MembersInjector<VideoListPresenter> membersInjector,
      Provider<VideoSearchContract.VideoSearchModel> modelProvider,
      Provider<VideoSearchContract.VideoSearchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider goes
    // unnoticed until newPresenter calls get on it.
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
   * Returns the same kind of object typed as Factory<VideoListPresenter>, which the raw class
   * declaration does not give callers directly.
   */
  public static Factory<VideoListPresenter> create(
      MembersInjector<VideoListPresenter> membersInjector,
      Provider<VideoSearchContract.VideoSearchModel> modelProvider,
      Provider<VideoSearchContract.VideoSearchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new VideoListPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  /**
   * Creates a new instance of {@link VideoListPresenter}.
   */
  public VideoListPresenter newPresenter() {
    // Constructor injection happens first; injectMembers then applies any field or method
    // injection to the finished presenter and returns it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VideoListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  @Override
  public Object get() {
    // Delegates to newPresenter, so get also returns a fresh presenter on every call.
    return this.newPresenter();
  }
}
