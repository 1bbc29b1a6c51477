/*
 * Adapts VersionPresenter.showLoading to a raw RxJava Consumer for doOnSubscribe in checkVersion;
 * accept casts its argument to Disposable, which holds because doOnSubscribe passes the
 * subscription's Disposable.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class VersionShowLoadingConsumer implements Consumer {

    private final VersionPresenter presenter;

    private VersionShowLoadingConsumer(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(VersionPresenter presenter) {
        return new VersionShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        VersionPresenter.showLoading(presenter, (Disposable) o);
    }
}
