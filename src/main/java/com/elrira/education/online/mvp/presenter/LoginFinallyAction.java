/*
 * An RxJava Action that keeps a SearchPresenter and, when run, calls the static
 * SearchPresenter.onFinally with it.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class LoginFinallyAction implements Action {
  private final SearchPresenter presenter;

  private LoginFinallyAction(SearchPresenter searchPresenter) {
    presenter = searchPresenter;
  }

  /**
   * The constructor is private, so create is the only entry point.
   */
  public static Action create(SearchPresenter searchPresenter) {
    return new LoginFinallyAction(searchPresenter);
  }

  @Override
  public void run() throws Exception {
    SearchPresenter.onFinally(presenter);
  }
}
