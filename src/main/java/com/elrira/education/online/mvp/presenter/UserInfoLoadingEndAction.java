/*
 * Action that hides the UserPresenter's loading view. fetchUserInfo installs it with
 * doAfterTerminate, so it runs after the user-info reply completes or fails for good.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class UserInfoLoadingEndAction implements Action {
    private final UserPresenter presenter;

    private UserInfoLoadingEndAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(UserPresenter presenter) {
        return new UserInfoLoadingEndAction(presenter);
    }

    @Override
    public void run() throws Exception {
        UserPresenter.hideLoading(presenter);

    }
}
