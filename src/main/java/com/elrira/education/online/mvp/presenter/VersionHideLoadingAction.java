/*
 * Wraps VersionPresenter.hideLoading as an RxJava Action; checkVersion hands it to
 * doAfterTerminate, so loading is hidden after the request completes or fails.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class VersionHideLoadingAction implements Action {

    private final VersionPresenter presenter;

    private VersionHideLoadingAction(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(VersionPresenter presenter) {
        return new VersionHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        VersionPresenter.hideLoading(presenter);
    }
}
