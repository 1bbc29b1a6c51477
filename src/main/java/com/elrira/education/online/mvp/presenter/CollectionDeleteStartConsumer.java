/*
 * Wraps one CollectionPresenter so that RxJava's doOnSubscribe can call onDeleteStarted on it when
 * the delete request is subscribed.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class CollectionDeleteStartConsumer implements Consumer {

    private final CollectionPresenter presenter;

    private CollectionDeleteStartConsumer(CollectionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(CollectionPresenter presenter) {
        return new CollectionDeleteStartConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Consumer receives an Object, and the cast holds because doOnSubscribe only ever
        // passes the subscription's Disposable.
        CollectionPresenter.onDeleteStarted(presenter, (Disposable) o);
    }
}
