/*
 * Turns a LoadMoreAdapter load-more event into a call to ActiveFragment.loadMoreData for the
 * fragment captured at creation. The private constructor makes create the only factory.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;

final class ActiveFragmentCallback implements LoadMoreAdapter.LoadMoreListener {
    private final ActiveFragment fragment;

    private ActiveFragmentCallback(ActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        ActiveFragment.loadMoreData(fragment);
    }

    public static LoadMoreAdapter.LoadMoreListener create(ActiveFragment fragment) {
        return new ActiveFragmentCallback(fragment);
    }
}
