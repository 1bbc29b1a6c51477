/*
 * Action that hides the UserPresenter's loading view. requestWithType attaches it with
 * doAfterTerminate, so it runs after the reply completes or the final error is delivered.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class LoginLoadingEndAction implements Action {
    private final UserPresenter presenter;

    private LoginLoadingEndAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(UserPresenter presenter) {
        return new LoginLoadingEndAction(presenter);
    }

    @Override
    public void run() throws Exception {
        UserPresenter.hideLoading(presenter);

    }
}
