/*
 * Wraps one CollectionPresenter as an RxJava Action, so that doAfterTerminate in loadCollections
 * can call onLoadFinished once the list request completes or fails.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class CollectionLoadCompleteAction implements Action {

    private final CollectionPresenter presenter;

    private CollectionLoadCompleteAction(CollectionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(CollectionPresenter presenter) {
        return new CollectionLoadCompleteAction(presenter);
    }

    @Override
    public void run() throws Exception {
        CollectionPresenter.onLoadFinished(presenter);
    }
}
