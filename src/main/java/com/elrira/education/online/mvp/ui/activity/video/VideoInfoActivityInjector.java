/*
 * Sets the presenter on a VideoInfoActivity during injection. Unlike the other video list screens,
 * this one is given an ItemPresenter. The provider is stored once and read only when injectMembers
 * runs, so a single injector can serve any number of activity instances.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.ItemPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injector for VideoInfoActivity. It sets only the presenter, through the base activity injector.
 */
public final class VideoInfoActivityInjector implements MembersInjector<VideoInfoActivity> {
  private final Provider<ItemPresenter> presenterProvider;

  public VideoInfoActivityInjector(Provider<ItemPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoInfoActivity> create(Provider<ItemPresenter> presenterProvider) {
    return new VideoInfoActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoInfoActivity instance) {
    // A null activity fails here with a clear message, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
