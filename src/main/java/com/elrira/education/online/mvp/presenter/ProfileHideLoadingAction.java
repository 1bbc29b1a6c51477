/*
 * Holds a CollectionPresenter and, when run, calls CollectionPresenter.onDeleteFinished with it.
 * create is the only way to build one because the constructor is private, and each call returns a
 * new wrapper around the same presenter.
 */
package com.elrira.education.online.mvp.presenter;

import io.reactivex.functions.Action;

final class ProfileHideLoadingAction implements Action {

    private final CollectionPresenter presenter;

    private ProfileHideLoadingAction(CollectionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(CollectionPresenter presenter) {
        return new ProfileHideLoadingAction(presenter);
    }

    /**
     * Adapts CollectionPresenter.onDeleteFinished to an RxJava Action with no arguments.
     */
    @Override
    public void run() throws Exception {
        CollectionPresenter.onDeleteFinished(presenter);
    }
}
