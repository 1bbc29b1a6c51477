/*
 * Wraps a VideoSearchActivity so loading the next page can be posted as a Runnable. Every run()
 * calls loadMorePage once more.
 */
package com.elrira.education.online.mvp.ui.activity.video;

/**
 * Runnable for posting to a handler. It calls VideoSearchActivity.loadMorePage with the activity
 * it was made with.
 */
final class VideoSearchLoadMoreTask implements Runnable {
  /**
   * Kept until the task has run or is removed from the queue.
   */
  private final VideoSearchActivity activity;

  private VideoSearchLoadMoreTask(VideoSearchActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(VideoSearchActivity activity) {
    return new VideoSearchLoadMoreTask(activity);
  }

  @Override
  public void run() {
    VideoSearchActivity.loadMorePage(activity);
  }
}
