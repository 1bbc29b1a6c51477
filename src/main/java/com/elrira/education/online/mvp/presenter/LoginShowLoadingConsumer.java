/*
 * Adapts LoginPresenter.showLoading to a raw RxJava Consumer for doOnSubscribe in login; accept
 * casts its argument to Disposable, which holds because doOnSubscribe supplies the subscription's
 * Disposable.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoginShowLoadingConsumer implements Consumer {

    private final LoginPresenter presenter;

    private LoginShowLoadingConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(LoginPresenter presenter) {
        return new LoginShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        LoginPresenter.showLoading(presenter, (Disposable) o);
    }
}
