/*
 * doOnSubscribe callback for logout. When the request is subscribed, accept casts its argument to
 * Disposable and calls UserInfoPresenter.onSubscribe with the stored presenter, which shows the
 * view's loading indicator.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class UserInfoOnSubscribeConsumer implements Consumer {
  private final UserInfoPresenter presenter;

  private UserInfoOnSubscribeConsumer(UserInfoPresenter userInfoPresenter) {
    presenter = userInfoPresenter;
  }

  public static Consumer create(UserInfoPresenter userInfoPresenter) {
    return new UserInfoOnSubscribeConsumer(userInfoPresenter);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    UserInfoPresenter.onSubscribe(presenter, (Disposable) disposable);
  }
}
