/*
 * Turns a SwipeRefreshLayout pull-to-refresh gesture into a call to ActiveFragment.refreshData on
 * the fragment held since creation. Instances come only from create, because the constructor is
 * private.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.support.v4.widget.SwipeRefreshLayout;

final class ActiveFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ActiveFragment fragment;

    private ActiveFragmentRefreshListener(ActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ActiveFragment.refreshData(fragment);
    }

    public static SwipeRefreshLayout.OnRefreshListener create(ActiveFragment fragment) {
        return new ActiveFragmentRefreshListener(fragment);
    }
}
