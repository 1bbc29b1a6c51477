/*
 * An RxJava Action that, when run, calls the static SearchPresenter.onTerminate with the presenter
 * given to create.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class LoginTerminateAction implements Action {
  private final SearchPresenter presenter;

  private LoginTerminateAction(SearchPresenter searchPresenter) {
    presenter = searchPresenter;
  }

  /**
   * The private constructor leaves this as the only way to build one.
   */
  public static Action create(SearchPresenter searchPresenter) {
    return new LoginTerminateAction(searchPresenter);
  }

  @Override
  public void run() throws Exception {
    SearchPresenter.onTerminate(presenter);
  }
}
