/*
 * Runnable posted by initData 300 ms after setup; it requests the current page, normally 1, with
 * firstLoad true.
 */
package com.elrira.education.online.mvp.ui.activity.collect;

final class CollectDelayedRefresh implements Runnable {
  private final CollectActivity activity;

  private CollectDelayedRefresh(CollectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadVideos(activity.page, true);
  }

  static Runnable create(CollectActivity activity) {
    return new CollectDelayedRefresh(activity);
  }
}
