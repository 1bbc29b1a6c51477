package com.elrira.education.online.mvp.ui.activity.message;

/**
 * Posted alongside MessageLoadTask with the same delay; requests the active types.
 */
final class MessageHideLoadingTask implements Runnable {
  private final MessageActivity activity;

  private MessageHideLoadingTask(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadActiveTypes();
  }

  public static Runnable create(MessageActivity activity) {
    return new MessageHideLoadingTask(activity);
  }
}
