/*
 * Consumer that shows the UserPresenter's loading view. requestWithType passes it to
 * doOnSubscribe, which calls it with the subscription's Disposable.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * 订阅时显示 Loading
 */
final class LoginLoadingStartConsumer implements Consumer {
    private final UserPresenter presenter;

    private LoginLoadingStartConsumer(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(UserPresenter presenter) {
        return new LoginLoadingStartConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        UserPresenter.showLoading(presenter);

    }
}
