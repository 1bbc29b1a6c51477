/*
 * Holds one fragment reference so that a deferred loadUserInfo call can be given to any Runnable
 * consumer. Because the constructor is private, create is the single factory.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

/**
 * Runnable that calls CenterFragment.loadUserInfo on the fragment given at creation.
 */
final class CenterFragmentRunnableA implements Runnable {
    private final CenterFragment fragment;

    private CenterFragmentRunnableA(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CenterFragment.loadUserInfo(fragment);
    }

    public static Runnable create(CenterFragment fragment) {
        return new CenterFragmentRunnableA(fragment);
    }
}
