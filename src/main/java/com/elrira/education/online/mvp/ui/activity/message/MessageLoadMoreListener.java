/*
 * Load-more callback for MessageActivity. While hasMore is true it advances currentPage and
 * requests that page without the popup. Once a short page has set hasMore to false, callbacks do
 * nothing until a page-1 result sets it back to true.
 */
package com.elrira.education.online.mvp.ui.activity.message;

import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;

final class MessageLoadMoreListener implements LoadMoreAdapter.LoadMoreListener {
  private final MessageActivity activity;

  private MessageLoadMoreListener(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    if(activity.hasMore){
      activity.currentPage ++;
      activity.loadActives(activity.currentPage, false);
    }
  }

  public static LoadMoreAdapter.LoadMoreListener create(MessageActivity activity) {
    return new MessageLoadMoreListener(activity);
  }
}
