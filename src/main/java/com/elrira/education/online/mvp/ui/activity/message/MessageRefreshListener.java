/*
 * Pull-to-refresh callback that resets MessageActivity's currentPage to 1 and reloads that page
 * without the popup. onActiveResult then clears the old rows and turns paging back on.
 */
package com.elrira.education.online.mvp.ui.activity.message;

import android.support.v4.widget.SwipeRefreshLayout;

final class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MessageActivity activity;

  private MessageRefreshListener(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.currentPage = 1;
    activity.loadActives(activity.currentPage, false);
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MessageActivity activity) {
    return new MessageRefreshListener(activity);
  }
}
