package com.elrira.education.online.mvp.ui.fragment.main;

/**
 * Runnable that calls CenterFragment.onSubmit on the fragment given at creation.
 */
final class CenterFragmentRunnableC implements Runnable {
    private final CenterFragment fragment;

    private CenterFragmentRunnableC(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CenterFragment.onSubmit(fragment);
    }

    public static Runnable create(CenterFragment fragment) {
        return new CenterFragmentRunnableC(fragment);
    }
}
