/*
 * Injects MessageInfoActivity's presenter by handing a stored Provider to the base activity's
 * injector. The static create method simply calls the constructor.
 */
package com.elrira.education.online.mvp.ui.activity.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.elrira.education.online.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands the activity and its presenter provider to BaseActivity_MembersInjector.injectMPresenter.
 * A null activity is rejected first with NullPointerException.
 */
public final class MessageInfoActivityMembersInjector implements MembersInjector<MessageInfoActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessageInfoActivityMembersInjector(Provider<MessagePresenter> presenterProvider) {
    // This check only fires when assertions are enabled in the JVM; otherwise a null provider is
    // accepted and stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageInfoActivity> create(
          Provider<MessagePresenter> presenterProvider) {
    return new MessageInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
