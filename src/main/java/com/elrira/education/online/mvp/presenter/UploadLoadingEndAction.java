/*
 * Action that hides the UserPresenter's loading view. uploadAvatar installs it with
 * doAfterTerminate, after the upload reply completes or its final error arrives.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class UploadLoadingEndAction implements Action {
    private final UserPresenter presenter;

    private UploadLoadingEndAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(UserPresenter presenter) {
        return new UploadLoadingEndAction(presenter);
    }

    @Override
    public void run() throws Exception {
        UserPresenter.hideLoading(presenter);

    }
}
