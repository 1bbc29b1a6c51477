/*
 * Action that hides the UserPresenter's loading view. fetchQqNumber installs it with
 * doAfterTerminate, so it runs once completion or the final error has been delivered.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class QqLoginLoadingEndAction implements Action {
    private final UserPresenter presenter;

    private QqLoginLoadingEndAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(UserPresenter presenter) {
        return new QqLoginLoadingEndAction(presenter);
    }

    @Override
    public void run() throws Exception {
        UserPresenter.hideLoading(presenter);
    }
}
