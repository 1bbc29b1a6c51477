/*
 * Dagger factory that builds a VideoPlayerPresenter on demand. It holds one Provider per
 * constructor argument plus a MembersInjector, and each get() pulls a value from every provider,
 * calls the constructor and then runs member injection on the new object. Nothing is cached, so
 * each get() yields a separate presenter.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.mvp.contract.EmptyContract;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPlayerPresenterFactory implements dagger.internal.Factory<VideoPlayerPresenter> {
  private final dagger.MembersInjector<VideoPlayerPresenter> membersInjector;

  private final Provider<EmptyContract.EmptyModel> modelProvider;

  private final Provider<EmptyContract.EmptyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public VideoPlayerPresenterFactory(
      dagger.MembersInjector<VideoPlayerPresenter> membersInjector,
      Provider<EmptyContract.EmptyModel> modelProvider,
      Provider<EmptyContract.EmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as it is and only fails later, when get() dereferences it.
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

  /**
   * Static entry point that does the same as the constructor but returns the result typed as the
   * Factory interface.
   */
  public static dagger.internal.Factory<VideoPlayerPresenter> create(
      dagger.MembersInjector<VideoPlayerPresenter> membersInjector,
      Provider<EmptyContract.EmptyModel> modelProvider,
      Provider<EmptyContract.EmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new VideoPlayerPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public VideoPlayerPresenter get() {
    // Providers are read in constructor-argument order on every call. Member injection runs after
    // construction, so injected members are not yet set while the constructor body executes.
    return MembersInjectors.injectMembers(membersInjector, new VideoPlayerPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), appManagerProvider.get()));
  }
}
