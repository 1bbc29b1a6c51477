/*
 * Turns the static onLoadStarted hook into a raw RxJava Consumer by storing the presenter and the
 * showProgress flag for one list request. create is the only way in, because the constructor is
 * private.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Adapts onLoadStarted to RxJava's Consumer, with showProgress fixed when the chain is built. The
 * cast holds because doOnSubscribe passes a Disposable.
 */
final class CollectListLoadStartConsumer implements Consumer {

    private final CollectListPresenter presenter;
    /**
     * Captured per request, so two loads built with different flags each keep their own choice.
     */
    private final boolean showProgress;

    private CollectListLoadStartConsumer(CollectListPresenter presenter, boolean showProgress) {
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

    public static Consumer create(CollectListPresenter presenter, boolean showProgress) {
        return new CollectListLoadStartConsumer(presenter, showProgress);
    }

    @Override
    public void accept(Object o) throws Exception {
        CollectListPresenter.onLoadStarted(presenter, showProgress, (Disposable) o);
    }
}
