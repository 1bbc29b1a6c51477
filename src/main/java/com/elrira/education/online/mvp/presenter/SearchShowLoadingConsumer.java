/*
 * Adapts SearchPresenter's static onShowLoading method to an RxJava Consumer, so a subscription
 * can hand its Disposable to the presenter. Each instance holds one presenter and passes it, with
 * the accepted value, to onShowLoading on every call.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that forwards to SearchPresenter.onShowLoading.
 */
final class SearchShowLoadingConsumer implements Consumer {
  /**
   * Passed as the first argument on every accept call; nothing checks it for null at creation.
   */
  private final SearchPresenter presenter;

  private SearchShowLoadingConsumer(SearchPresenter searchPresenter) {
    presenter = searchPresenter;
  }

  public static Consumer create(SearchPresenter searchPresenter) {
    return new SearchShowLoadingConsumer(searchPresenter);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    // Any value that is not a Disposable throws ClassCastException at this cast.
    SearchPresenter.onShowLoading(presenter, (Disposable) disposable);
  }
}
