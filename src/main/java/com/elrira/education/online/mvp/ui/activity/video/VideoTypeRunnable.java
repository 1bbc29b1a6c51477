/*
 * Wraps a VideoTypeActivity so loading the video types can be posted as a Runnable. Each run()
 * calls loadVideoTypes again.
 */
package com.elrira.education.online.mvp.ui.activity.video;

/**
 * Runnable for posting to a handler. It calls VideoTypeActivity.loadVideoTypes with the activity
 * it was made with.
 */
final class VideoTypeRunnable implements Runnable {
  /**
   * Kept until the task has run or is removed from the queue.
   */
  private final VideoTypeActivity activity;

  private VideoTypeRunnable(VideoTypeActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(VideoTypeActivity activity) {
    return new VideoTypeRunnable(activity);
  }

  @Override
  public void run() {
    VideoTypeActivity.loadVideoTypes(activity);
  }
}
