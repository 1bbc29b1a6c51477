package com.elrira.education.online.mvp.ui.activity.message;

/**
 * Initial load of the current page with the popup shown, posted once from initData().
 */
final class MessageLoadTask implements Runnable {
  private final MessageActivity activity;

  private MessageLoadTask(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadActives(activity.currentPage, true);
  }

  public static Runnable create(MessageActivity activity) {
    return new MessageLoadTask(activity);
  }
}
