package com.elrira.education.online.mvp.ui.fragment.video;

import com.elrira.education.online.mvp.presenter.VideoListPresenter;

/**
 * Injects VideoListFragment members from presenterProvider. A null instance throws
 * NullPointerException before com.jess.arms.base.f.a is reached.
 */
public final class VideoListFragment_MembersInjector implements dagger.b<VideoListFragment> {
  private final javax.a.a_2<VideoListPresenter> presenterProvider;

  public VideoListFragment_MembersInjector(
      javax.a.a_2<VideoListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.b<VideoListFragment> create(
      javax.a.a_2<VideoListPresenter> presenterProvider) {
    return new VideoListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(VideoListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, presenterProvider);
  }
}
