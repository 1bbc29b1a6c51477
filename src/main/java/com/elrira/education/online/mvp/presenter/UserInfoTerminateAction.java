package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * Action for doAfterTerminate in logout. It forwards to UserInfoPresenter.onTerminate to
 * hide loading.
 */
final class UserInfoTerminateAction implements Action {
  private final UserInfoPresenter presenter;

  private UserInfoTerminateAction(UserInfoPresenter userInfoPresenter) {
    presenter = userInfoPresenter;
  }

  public static Action create(UserInfoPresenter userInfoPresenter) {
    return new UserInfoTerminateAction(userInfoPresenter);
  }

  @Override
  public void run() throws Exception {
    UserInfoPresenter.onTerminate(presenter);
  }
}
