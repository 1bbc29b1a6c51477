/*
 * doOnSubscribe callback for RegisterPresenter.register. On subscription, accept casts its
 * argument to Disposable and calls RegisterPresenter.onSubscribe with the stored presenter, which
 * shows the view's loading indicator.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class RegisterOnSubscribeConsumer implements Consumer {
  private final RegisterPresenter presenter;

  private RegisterOnSubscribeConsumer(RegisterPresenter registerPresenter) {
    presenter = registerPresenter;
  }

  public static Consumer create(RegisterPresenter registerPresenter) {
    return new RegisterOnSubscribeConsumer(registerPresenter);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    RegisterPresenter.onSubscribe(presenter, (Disposable) disposable);
  }
}
