/*
 * Wraps a VideoInfoActivity in a Runnable so it can be posted or scheduled; running it calls the
 * activity's static startRefresh with that instance.
 */
package com.elrira.education.online.mvp.ui.activity.video;

final class VideoInfoRefreshTask implements Runnable {
  private final VideoInfoActivity activity;

  private VideoInfoRefreshTask(VideoInfoActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(VideoInfoActivity activity) {
    return new VideoInfoRefreshTask(activity);
  }

  @Override
  public void run() {
    VideoInfoActivity.startRefresh(activity);
  }
}
