/*
 * Connects a SwipeRefreshLayout's pull gesture to VideoSearchActivity: each onRefresh from the
 * layout calls refreshList on the captured activity.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener. It calls VideoSearchActivity.refreshList with the activity it was made
 * with.
 */
final class VideoSearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  /**
   * Fixed at creation; a listener never switches to another activity.
   */
  private final VideoSearchActivity activity;

  private VideoSearchRefreshListener(VideoSearchActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(VideoSearchActivity activity) {
    return new VideoSearchRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    VideoSearchActivity.refreshList(activity);
  }
}
