/*
 * Load-more callback for the footer: while hasMore is true it increments page before requesting
 * it, so showVideos sees the new value; once a short page has arrived it does nothing.
 */
package com.elrira.education.online.mvp.ui.activity.history;

import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;

final class HistoryLoadMoreListener implements LoadMoreAdapter.LoadMoreListener {
  private final HistoryActivity activity;

  private HistoryLoadMoreListener(HistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    if (activity.hasMore){
      activity.page++;
      activity.loadCollections(activity.page, false);
    }
  }

  static LoadMoreAdapter.LoadMoreListener create(HistoryActivity activity) {
    return new HistoryLoadMoreListener(activity);
  }
}
