package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * Adapts the static ItemPresenter.onTerminate to an Rx Action, binding the presenter when it is
 * created.
 */
final class HomePresenterHideLoadingAction implements Action {

  private final ItemPresenter presenter;

  private HomePresenterHideLoadingAction(ItemPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(ItemPresenter presenter) {
    return new HomePresenterHideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    ItemPresenter.onTerminate(presenter);
  }
}
