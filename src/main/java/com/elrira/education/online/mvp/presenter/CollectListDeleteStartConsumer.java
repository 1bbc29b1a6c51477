/*
 * Binds a CollectListPresenter into a raw RxJava Consumer so the static onDeleteStarted hook runs
 * when a delete request is subscribed. The private constructor leaves create as the only way to
 * get an instance.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Adapts onDeleteStarted for doOnSubscribe, which always hands over a Disposable, so the cast in
 * accept holds.
 */
final class CollectListDeleteStartConsumer implements Consumer {

    private final CollectListPresenter presenter;

    private CollectListDeleteStartConsumer(CollectListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(CollectListPresenter presenter) {
        return new CollectListDeleteStartConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        CollectListPresenter.onDeleteStarted(presenter, (Disposable) o);
    }
}
