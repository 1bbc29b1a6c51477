/*
 * Swipe-to-refresh callback: it resets page to 1 immediately, so the reply replaces the list and
 * re-enables load-more, then posts HistoryDelayedLoad to run 300 ms later.
 */
package com.elrira.education.online.mvp.ui.activity.history;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final HistoryActivity activity;

  private HistoryRefreshListener(HistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.page = 1;
    new Handler().postDelayed(HistoryDelayedLoad.create(activity), 300);
  }

  static SwipeRefreshLayout.OnRefreshListener create(HistoryActivity activity) {
    return new HistoryRefreshListener(activity);
  }
}
