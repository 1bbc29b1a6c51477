/*
 * Wraps HomePresenter.hideLoading as an RxJava Action, so loadHomeData can hand it to
 * doAfterTerminate; create stores the presenter and run forwards to the static helper.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class HomeHideLoadingAction implements Action {

    private final HomePresenter presenter;

    private HomeHideLoadingAction(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(HomePresenter presenter) {
        return new HomeHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        HomePresenter.hideLoading(presenter);
    }
}
