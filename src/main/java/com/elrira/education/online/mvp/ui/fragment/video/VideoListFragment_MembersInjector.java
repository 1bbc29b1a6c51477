/*
 * Gives a VideoListFragment its presenter: the constructor or create keeps the provider, and each
 * injectMembers call hands the fragment and that same provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.elrira.education.online.mvp.ui.fragment.video;

import com.elrira.education.online.mvp.presenter.VideoListPresenter;

/**
 * Injects VideoListFragment members from presenterProvider. A null instance throws
 * NullPointerException before BaseFragment_MembersInjector.injectMPresenter is reached.
 */
public final class VideoListFragment_MembersInjector implements dagger.MembersInjector<VideoListFragment> {
  /**
   * Passed on as a provider and never resolved here; this class never calls get on it.
   */
  private final javax.inject.Provider<VideoListPresenter> presenterProvider;

  public VideoListFragment_MembersInjector(
      javax.inject.Provider<VideoListPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<VideoListFragment> create(
      javax.inject.Provider<VideoListPresenter> presenterProvider) {
    return new VideoListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
