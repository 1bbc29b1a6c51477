/*
 * Runnable that calls HomeFragment.refresh on the fragment passed to create. The private
 * constructor leaves create as the single way to build one.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

final class HomeFragmentRunnable implements Runnable {
    private final HomeFragment fragment;

    private HomeFragmentRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeFragment.refresh(fragment);
    }

    public static Runnable create(HomeFragment fragment) {
        return new HomeFragmentRunnable(fragment);
    }
}
