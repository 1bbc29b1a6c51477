/*
 * Consumer that shows the VideoTypePresenter's loading view. fetchVideoTypes registers it with
 * doOnSubscribe, so it fires when the request is subscribed.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * 订阅时显示圈圈
 */
final class ShowLoadingConsumer
        implements Consumer {
    private final VideoTypePresenter presenter;

    private ShowLoadingConsumer(VideoTypePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(VideoTypePresenter presenter) {
        return new ShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        VideoTypePresenter.showLoading(presenter);

    }
}
