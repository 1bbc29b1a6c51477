package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * 订阅时显示 Loading
 */
final class QqLoginLoadingStartConsumer implements Consumer {
    private final UserPresenter presenter;

    private QqLoginLoadingStartConsumer(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(UserPresenter presenter) {
        return new QqLoginLoadingStartConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        // The Disposable argument is unused; this fires once per fetchQqNumber call, since retries
        // stay upstream.
        UserPresenter.showLoading(presenter);

    }
}
