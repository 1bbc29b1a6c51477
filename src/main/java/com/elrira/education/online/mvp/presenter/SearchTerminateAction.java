package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * Action that forwards to SearchPresenter.onTerminate and holds the presenter for as long as the
 * action lives.
 */
final class SearchTerminateAction implements Action {
  private final SearchPresenter presenter;

  private SearchTerminateAction(SearchPresenter searchPresenter) {
    presenter = searchPresenter;
  }

  public static Action create(SearchPresenter searchPresenter) {
    return new SearchTerminateAction(searchPresenter);
  }

  @Override
  public void run() throws Exception {
    SearchPresenter.onTerminate(presenter);
  }
}
