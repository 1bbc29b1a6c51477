/*
 * Adapts a raw RxJava Consumer to the static SearchPresenter.onSubscribe. accept passes the stored
 * presenter and the received object cast to Disposable; a non-Disposable argument would throw
 * ClassCastException.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoginOnSubscribeConsumer implements Consumer {
  private final SearchPresenter presenter;

  private LoginOnSubscribeConsumer(SearchPresenter searchPresenter) {
    presenter = searchPresenter;
  }

  public static Consumer create(SearchPresenter searchPresenter) {
    return new LoginOnSubscribeConsumer(searchPresenter);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    SearchPresenter.onSubscribe(presenter, (Disposable) disposable);
  }
}
