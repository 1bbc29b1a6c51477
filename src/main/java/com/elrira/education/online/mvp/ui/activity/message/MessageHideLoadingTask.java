/*
 * Wraps one call to MessageActivity.updateAllMessages as a Runnable so a Handler can run it later;
 * it holds the activity until it runs.
 */
package com.elrira.education.online.mvp.ui.activity.message;

/**
 * Posted alongside MessageLoadTask with the same delay; sends updateAllMessages.
 */
final class MessageHideLoadingTask implements Runnable {
  private final MessageActivity activity;

  private MessageHideLoadingTask(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.updateAllMessages();
  }

  public static Runnable create(MessageActivity activity) {
    return new MessageHideLoadingTask(activity);
  }
}
