/*
 * Adapts a VideoTypePresenter to an RxJava Action that hides its loading view. fetchVideoTypes
 * installs it with doAfterTerminate.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class HideLoadingAction
        implements Action {
    private final VideoTypePresenter presenter;

    private HideLoadingAction(VideoTypePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(VideoTypePresenter presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        // Runs after onComplete or onError has been passed downstream, not when the stream is only
        // disposed.
        VideoTypePresenter.hideLoading(presenter);

    }
}
