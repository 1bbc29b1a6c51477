/*
 * Injects MemberActivity's presenter by handing a stored Provider to the base activity's injector.
 * The static create method is only a factory for the same constructor.
 */
package com.elrira.education.online.mvp.ui.activity.member;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands the activity and its presenter provider to BaseActivity_MembersInjector.injectMPresenter.
 * A null activity is rejected first with NullPointerException.
 */
public final class MemberActivityMembersInjector implements MembersInjector<MemberActivity> {
  private final Provider<VideoPresenter> presenterProvider;

  public MemberActivityMembersInjector(Provider<VideoPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberActivity> create(Provider<VideoPresenter> presenterProvider) {
    return new MemberActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
