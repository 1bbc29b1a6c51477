/*
 * Wraps the static ActivePresenter.hideLoading call as an Rx Action, keeping the presenter given
 * to create so each run passes it to that call.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class ModelHideLoadingAction implements Action {

  private final ActivePresenter presenter;

  private ModelHideLoadingAction(ActivePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(ActivePresenter presenter) {
    return new ModelHideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    ActivePresenter.hideLoading(presenter);
  }
}
