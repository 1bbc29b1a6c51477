/*
 * doAfterTerminate callback for RegisterPresenter.register. After the request completes or fails,
 * run calls RegisterPresenter.onTerminate, which hides the view's loading indicator.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class RegisterTerminateAction implements Action {
  private final RegisterPresenter presenter;

  private RegisterTerminateAction(RegisterPresenter registerPresenter) {
    presenter = registerPresenter;
  }

  public static Action create(RegisterPresenter registerPresenter) {
    return new RegisterTerminateAction(registerPresenter);
  }

  @Override
  public void run() throws Exception {
    RegisterPresenter.onTerminate(presenter);
  }
}
