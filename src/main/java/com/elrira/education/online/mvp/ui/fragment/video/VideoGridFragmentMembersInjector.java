/*
 * Supplies VideoGridFragment's presenter from a Dagger Provider. The constructor or create stores
 * the provider. injectMembers then passes the fragment and the provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.elrira.education.online.mvp.ui.fragment.video;

import com.elrira.education.online.mvp.presenter.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoGridFragmentMembersInjector implements MembersInjector<VideoGridFragment> {
  private final Provider<VideoListPresenter> mPresenterProvider;

  public VideoGridFragmentMembersInjector(Provider<VideoListPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoGridFragment> create(Provider<VideoListPresenter> mPresenterProvider) {
    return new VideoGridFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoGridFragment instance) {
    // A null fragment fails here with a message before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
