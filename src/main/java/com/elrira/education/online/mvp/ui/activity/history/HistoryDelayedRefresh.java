/*
 * Runnable posted by initData after 300 ms; it requests the current page, normally 1, with
 * firstLoad true.
 */
package com.elrira.education.online.mvp.ui.activity.history;

final class HistoryDelayedRefresh implements Runnable {
  private final HistoryActivity activity;

  private HistoryDelayedRefresh(HistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadCollections(activity.page, true);
  }

  static Runnable create(HistoryActivity activity) {
    return new HistoryDelayedRefresh(activity);
  }
}
