/*
 * Consumer that shows the UserPresenter's loading view when fetchUserInfo subscribes, through
 * doOnSubscribe. It receives the Disposable but does not use it.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * 订阅时显示 Loading
 */
final class UserInfoLoadingStartConsumer implements Consumer {
    private final UserPresenter presenter;

    private UserInfoLoadingStartConsumer(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(UserPresenter presenter) {
        return new UserInfoLoadingStartConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        UserPresenter.showLoading(presenter);

    }
}
