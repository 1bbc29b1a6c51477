package com.elrira.education.online.mvp.ui.activity.message;

/**
 * Loads the message whose id initData() read from the intent. messageId is read when the task runs,
 * not when it is posted.
 */
final class MessageInfoLoadTask implements Runnable {
  private final MessageInfoActivity activity;

  private MessageInfoLoadTask(MessageInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadActiveById(activity.messageId, true);
  }

  public static Runnable create(MessageInfoActivity activity) {
    return new MessageInfoLoadTask(activity);
  }
}
