/*
 * Runnable that calls ActiveFragment.reloadData with the fragment passed to create, so the reload
 * can be handed to anything that accepts a Runnable.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

final class ActiveFragmentRunnable implements Runnable {
    private final ActiveFragment fragment;

    private ActiveFragmentRunnable(ActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ActiveFragment.reloadData(fragment);
    }

    public static Runnable create(ActiveFragment fragment) {
        return new ActiveFragmentRunnable(fragment);
    }
}
