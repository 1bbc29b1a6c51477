package com.elrira.education.online.mvp.ui.activity.member;

/**
 * Deferred start-up step posted from initData(). It runs loadVideoTypes on the thread that posted
 * it.
 */
final class MemberInitTask implements Runnable {
  private final MemberActivity activity;

  private MemberInitTask(MemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadVideoTypes();
  }

  public static Runnable create(MemberActivity activity) {
    return new MemberInitTask(activity);
  }
}
