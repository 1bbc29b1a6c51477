/*
 * Swipe-to-refresh callback: it sets page back to 1 at once, so the reply replaces the list and
 * re-enables load-more, then posts CollectDelayedLoad to run 300 ms later.
 */
package com.elrira.education.online.mvp.ui.activity.collect;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

final class CollectRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final CollectActivity activity;

  private CollectRefreshListener(CollectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.page = 1;
    new Handler().postDelayed(CollectDelayedLoad.create(activity), 300);
  }

  static SwipeRefreshLayout.OnRefreshListener create(CollectActivity activity) {
    return new CollectRefreshListener(activity);
  }
}
