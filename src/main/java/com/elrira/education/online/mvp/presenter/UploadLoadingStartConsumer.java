/*
 * Consumer that shows the UserPresenter's loading view while an avatar upload runs. uploadAvatar
 * hands it to doOnSubscribe, which passes in the Disposable.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * 订阅时显示 Loading
 */
final class UploadLoadingStartConsumer implements Consumer {
    private final UserPresenter presenter;

    private UploadLoadingStartConsumer(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(UserPresenter presenter) {
        return new UploadLoadingStartConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        UserPresenter.showLoading(presenter);

    }
}
