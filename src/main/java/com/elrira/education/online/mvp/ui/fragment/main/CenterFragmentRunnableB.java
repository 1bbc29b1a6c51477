/*
 * Holds one fragment reference so that a deferred loadQqNumber call can be given to any Runnable
 * consumer. Because the constructor is private, create is the single factory.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

/**
 * Runnable that calls CenterFragment.loadQqNumber on the fragment given at creation.
 */
final class CenterFragmentRunnableB implements Runnable {
    private final CenterFragment fragment;

    private CenterFragmentRunnableB(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CenterFragment.loadQqNumber(fragment);
    }

    public static Runnable create(CenterFragment fragment) {
        return new CenterFragmentRunnableB(fragment);
    }
}
