package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Adapts onDeleteStarted for doOnSubscribe, which always hands over a Disposable, so the cast in
 * accept holds.
 */
final class VideoListDeleteStartConsumer implements Consumer {

    private final VideoListPresenter2 presenter;

    private VideoListDeleteStartConsumer(VideoListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(VideoListPresenter2 presenter) {
        return new VideoListDeleteStartConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        VideoListPresenter2.onDeleteStarted(presenter, (Disposable) o);
    }
}
