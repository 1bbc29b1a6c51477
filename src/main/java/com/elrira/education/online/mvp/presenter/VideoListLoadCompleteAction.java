package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * Adapts onLoadFinished for doAfterTerminate. It keeps the presenter reachable until the request
 * terminates.
 */
final class VideoListLoadCompleteAction implements Action {

    private final VideoListPresenter2 presenter;

    private VideoListLoadCompleteAction(VideoListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action create(VideoListPresenter2 presenter) {
        return new VideoListLoadCompleteAction(presenter);
    }

    @Override
    public void run() throws Exception {
        VideoListPresenter2.onLoadFinished(presenter);
    }
}
