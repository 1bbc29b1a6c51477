/*
 * Runnable posted by the refresh listener; it reads page only when it runs and requests that page
 * with firstLoad false.
 */
package com.elrira.education.online.mvp.ui.activity.collect;

final class CollectDelayedLoad implements Runnable {
  private final CollectActivity activity;

  private CollectDelayedLoad(CollectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadVideos(activity.page, false);
  }

  static Runnable create(CollectActivity activity) {
    return new CollectDelayedLoad(activity);
  }
}
