/*
 * Carries a CollectListPresenter into an RxJava Action that calls the static onLoadFinished hook.
 * Instances come only from create, because the constructor is private, and each holds just the
 * presenter.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * Adapts onLoadFinished for doAfterTerminate. It keeps the presenter reachable until the request
 * terminates.
 */
final class CollectListLoadCompleteAction implements Action {

    private final CollectListPresenter presenter;

    private CollectListLoadCompleteAction(CollectListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(CollectListPresenter presenter) {
        return new CollectListLoadCompleteAction(presenter);
    }

    @Override
    public void run() throws Exception {
        CollectListPresenter.onLoadFinished(presenter);
    }
}
