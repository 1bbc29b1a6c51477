/*
 * Holds one fragment reference so that a deferred reloadUserInfo call can be given to any Runnable
 * consumer. Because the constructor is private, create is the single factory.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

/**
 * Runnable that calls CenterFragment.reloadUserInfo on the fragment given at creation.
 */
final class CenterFragmentRunnableC implements Runnable {
    private final CenterFragment fragment;

    private CenterFragmentRunnableC(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CenterFragment.reloadUserInfo(fragment);
    }

    public static Runnable create(CenterFragment fragment) {
        return new CenterFragmentRunnableC(fragment);
    }
}
