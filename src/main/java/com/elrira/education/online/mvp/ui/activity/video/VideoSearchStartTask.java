/*
 * Wraps a VideoSearchActivity so loading the first page can be posted as a Runnable. Each run()
 * calls loadFirstPage again.
 */
package com.elrira.education.online.mvp.ui.activity.video;

/**
 * Runnable for posting to a handler. It calls VideoSearchActivity.loadFirstPage with the activity
 * it was made with.
 */
final class VideoSearchStartTask implements Runnable {
  /**
   * Kept until the task has run or is removed from the queue.
   */
  private final VideoSearchActivity activity;

  private VideoSearchStartTask(VideoSearchActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(VideoSearchActivity activity) {
    return new VideoSearchStartTask(activity);
  }

  @Override
  public void run() {
    VideoSearchActivity.loadFirstPage(activity);
  }
}
