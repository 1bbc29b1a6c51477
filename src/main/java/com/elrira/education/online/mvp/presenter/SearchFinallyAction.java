package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * Action that forwards to SearchPresenter.onFinally for the presenter given to create.
 */
final class SearchFinallyAction implements Action {
  private final SearchPresenter presenter;

  private SearchFinallyAction(SearchPresenter searchPresenter) {
    presenter = searchPresenter;
  }

  public static Action create(SearchPresenter searchPresenter) {
    return new SearchFinallyAction(searchPresenter);
  }

  @Override
  public void run() throws Exception {
    SearchPresenter.onFinally(presenter);
  }
}
