package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * Adapts onDeleteFinished for doAfterTerminate. It runs after an error as well as after
 * completion.
 */
final class VideoListDeleteCompleteAction implements Action {

    private final VideoListPresenter2 presenter;

    private VideoListDeleteCompleteAction(VideoListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action create(VideoListPresenter2 presenter) {
        return new VideoListDeleteCompleteAction(presenter);
    }

    @Override
    public void run() throws Exception {
        VideoListPresenter2.onDeleteFinished(presenter);
    }
}
