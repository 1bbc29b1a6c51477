/*
 * Wraps a CollectionPresenter and the caller's showProgress flag as a doOnSubscribe callback for
 * loadCollections. The flag chosen when the request is made then reaches onLoadStarted when the
 * list request is subscribed.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class CollectionLoadStartConsumer implements Consumer {

    private final CollectionPresenter presenter;
    private final boolean showProgress;

    private CollectionLoadStartConsumer(CollectionPresenter presenter, boolean showProgress) {
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

    public static Consumer create(CollectionPresenter presenter, boolean showProgress) {
        return new CollectionLoadStartConsumer(presenter, showProgress);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast holds because doOnSubscribe only passes the subscription's Disposable.
        CollectionPresenter.onLoadStarted(presenter, showProgress, (Disposable) o);
    }
}
