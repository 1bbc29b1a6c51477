/*
 * Wraps LoginPresenter.hideLoading as an RxJava Action; login hands it to doAfterTerminate, so the
 * loading indicator is hidden once the request completes or fails.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class LoginHideLoadingAction implements Action {

    private final LoginPresenter presenter;

    private LoginHideLoadingAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(LoginPresenter presenter) {
        return new LoginHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        LoginPresenter.hideLoading(presenter);
    }
}
