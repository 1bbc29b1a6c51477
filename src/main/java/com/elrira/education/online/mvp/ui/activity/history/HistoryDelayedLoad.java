/*
 * Runnable posted by the refresh listener; it reads page when it runs and requests that page with
 * firstLoad false.
 */
package com.elrira.education.online.mvp.ui.activity.history;

final class HistoryDelayedLoad implements Runnable {
  private final HistoryActivity activity;

  private HistoryDelayedLoad(HistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadCollections(activity.page, false);
  }

  static Runnable create(HistoryActivity activity) {
    return new HistoryDelayedLoad(activity);
  }
}
