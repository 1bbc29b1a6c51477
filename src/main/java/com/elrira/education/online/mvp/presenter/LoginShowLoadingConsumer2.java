package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that forwards to SearchPresenter.onShowLoading.
 */
final class LoginShowLoadingConsumer2 implements Consumer {
  private final SearchPresenter presenter;

  private LoginShowLoadingConsumer2(SearchPresenter searchPresenter) {
    presenter = searchPresenter;
  }

  public static Consumer create(SearchPresenter searchPresenter) {
    return new LoginShowLoadingConsumer2(searchPresenter);
  }

  @Override
  public void accept(Object p1) throws Exception {
    // Any value that is not a Disposable throws ClassCastException at this cast.
    SearchPresenter.onShowLoading(presenter, (Disposable) p1);
  }
}
