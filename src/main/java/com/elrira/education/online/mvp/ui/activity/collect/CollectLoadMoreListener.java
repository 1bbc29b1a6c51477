/*
 * Load-more callback for the footer: while hasMore is true it advances page before requesting it,
 * so showVideos sees the new number; after a short page it does nothing.
 */
package com.elrira.education.online.mvp.ui.activity.collect;

import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;

final class CollectLoadMoreListener implements LoadMoreAdapter.LoadMoreListener {
  private final CollectActivity activity;

  private CollectLoadMoreListener(CollectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    if (activity.hasMore){
      activity.page++;
      activity.loadVideos(activity.page, false);
    }
  }

  static LoadMoreAdapter.LoadMoreListener create(CollectActivity activity) {
    return new CollectLoadMoreListener(activity);
  }
}
