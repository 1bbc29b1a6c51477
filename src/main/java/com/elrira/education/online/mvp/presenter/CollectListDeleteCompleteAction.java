/*
 * Wraps one CollectListPresenter so the static onDeleteFinished hook can be passed where RxJava
 * expects an Action; create is the only way to build one, since the constructor is private.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * Adapts onDeleteFinished for doAfterTerminate. It runs after an error as well as after
 * completion.
 */
final class CollectListDeleteCompleteAction implements Action {

    private final CollectListPresenter presenter;

    private CollectListDeleteCompleteAction(CollectListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(CollectListPresenter presenter) {
        return new CollectListDeleteCompleteAction(presenter);
    }

    @Override
    public void run() throws Exception {
        CollectListPresenter.onDeleteFinished(presenter);
    }
}
