/*
 * Sets the presenter on a VideoMemberActivity during injection. This screen uses the same
 * VideoListPresenter type as the list, new, recommend and search screens. The provider is stored
 * at construction and consulted only when injectMembers is called.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injector for VideoMemberActivity. It sets only the presenter, through the base activity injector.
 */
public final class VideoMemberActivityInjector implements MembersInjector<VideoMemberActivity> {
  private final Provider<VideoListPresenter> presenterProvider;

  public VideoMemberActivityInjector(Provider<VideoListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoMemberActivity> create(Provider<VideoListPresenter> presenterProvider) {
    return new VideoMemberActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoMemberActivity instance) {
    // A null activity is reported here with its own message, so the base injector never sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
