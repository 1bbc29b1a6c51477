/*
 * doFinally callback for requestList. It keeps the isRefresh flag of its request, so run ends the
 * matching indicator through UserListPresenter.onFinally: hideLoading for a refresh and
 * endLoadMore otherwise.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class UserListFinallyAction implements Action {
  private final UserListPresenter presenter;

  private final boolean refresh;

  private UserListFinallyAction(UserListPresenter userListPresenter, boolean isRefresh) {
    presenter = userListPresenter;
    refresh = isRefresh;
  }

  public static Action create(UserListPresenter userListPresenter, boolean isRefresh) {
    return new UserListFinallyAction(userListPresenter, isRefresh);
  }

  @Override
  public void run() throws Exception {
    UserListPresenter.onFinally(presenter, refresh);
  }
}
