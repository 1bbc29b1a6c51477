/*
 * doOnSubscribe callback for requestList. It is created with the same isRefresh flag as its paired
 * UserListFinallyAction, so the indicator it starts is the one later ended. accept casts its
 * argument to Disposable and calls UserListPresenter.onSubscribe, which shows loading for a
 * refresh or starts load-more otherwise.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class UserListOnSubscribeConsumer implements Consumer {
  private final UserListPresenter presenter;

  private final boolean refresh;

  private UserListOnSubscribeConsumer(UserListPresenter userListPresenter, boolean isRefresh) {
    presenter = userListPresenter;
    refresh = isRefresh;
  }

  public static Consumer create(UserListPresenter userListPresenter, boolean isRefresh) {
    return new UserListOnSubscribeConsumer(userListPresenter, isRefresh);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    UserListPresenter.onSubscribe(presenter, refresh, (Disposable) disposable);
  }
}
