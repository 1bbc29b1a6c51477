package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * Action for doAfterTerminate in register. It forwards to RegisterPresenter.onTerminate, which
 * hides loading.
 */
final class RegisterTerminateAction implements Action {
  private final RegisterPresenter presenter;

  private RegisterTerminateAction(RegisterPresenter mineFragmentPresenter) {
    presenter = mineFragmentPresenter;
  }

  public static Action create(RegisterPresenter mineFragmentPresenter) {
    return new RegisterTerminateAction(mineFragmentPresenter);
  }

  @Override
  public void run() throws Exception {
    RegisterPresenter.onTerminate(presenter);
  }
}
