package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class HomeShowLoadingConsumer implements Consumer {

    /**
     * Bound to one presenter instance for its whole life.
     */
    private final HomePresenter presenter;

    private HomeShowLoadingConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(HomePresenter presenter) {
        return new HomeShowLoadingConsumer(presenter);
    }

    /**
     * Raw Consumer: doOnSubscribe always passes the upstream Disposable, so this cast always
     * holds.
     */
    @Override
    public void accept(Object o) throws Exception {
        HomePresenter.showLoading(presenter, (Disposable) o);
    }
}
