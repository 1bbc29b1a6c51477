/*
 * Adapts ActivePresenter.showLoading to an RxJava Consumer: create fixes a presenter and a loading
 * flag, and each accept call passes both to that static method, along with the received value cast
 * to Disposable.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Passes the subscription and the loading flag on to ActivePresenter.
 */
final class LoadingVisibilityConsumer implements Consumer {
  private final ActivePresenter presenter;
  private final boolean visible;

  private LoadingVisibilityConsumer(ActivePresenter presenter, boolean visible) {
    this.presenter = presenter;
    this.visible = visible;
  }

  public static Consumer create(ActivePresenter presenter, boolean visible) {
    return new LoadingVisibilityConsumer(presenter, visible);
  }
  @Override
  public void accept(Object o) throws Exception {
    ActivePresenter.showLoading(presenter, visible, (Disposable) o);
  }
}
