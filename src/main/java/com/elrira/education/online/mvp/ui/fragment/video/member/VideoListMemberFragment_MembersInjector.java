/*
 * Gives a VideoListMemberFragment its presenter: the provider passed to create or the constructor
 * is kept, and each injectMembers call hands the fragment together with that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.elrira.education.online.mvp.ui.fragment.video.member;

import com.elrira.education.online.mvp.presenter.VideoListPresenter;

/**
 * Injects VideoListMemberFragment members from presenterProvider. A null instance throws
 * NullPointerException, so BaseFragment_MembersInjector.injectMPresenter only ever receives a
 * non-null fragment.
 */
public final class VideoListMemberFragment_MembersInjector implements dagger.MembersInjector<VideoListMemberFragment> {
  /**
   * Passed on as a provider; this class never calls get on it.
   */
  private final javax.inject.Provider<VideoListPresenter> presenterProvider;

  public VideoListMemberFragment_MembersInjector(
      javax.inject.Provider<VideoListPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled, not in every run.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<VideoListMemberFragment> create(
      javax.inject.Provider<VideoListPresenter> presenterProvider) {
    return new VideoListMemberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoListMemberFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
