package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Adapts onLoadStarted to RxJava's Consumer, with showProgress fixed when the chain is built. The
 * cast holds because doOnSubscribe passes a Disposable.
 */
final class VideoListLoadStartConsumer implements Consumer {

    private final VideoListPresenter2 presenter;
    private final boolean showProgress;

    private VideoListLoadStartConsumer(VideoListPresenter2 presenter, boolean showProgress) {
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

    public static Consumer create(VideoListPresenter2 presenter, boolean showProgress) {
        return new VideoListLoadStartConsumer(presenter, showProgress);
    }

    @Override
    public void accept(Object o) throws Exception {
        VideoListPresenter2.onLoadStarted(presenter, showProgress, (Disposable) o);
    }
}
