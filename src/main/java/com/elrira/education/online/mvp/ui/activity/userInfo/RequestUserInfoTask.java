/*
 * Runnable that asks the activity to fetch user info when it runs; UserInfoActivity posts it with
 * a 350 ms delay from initData.
 */
package com.elrira.education.online.mvp.ui.activity.userInfo;

final class RequestUserInfoTask implements Runnable {
  private final UserInfoActivity activity;

  private RequestUserInfoTask(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
      activity.requestUserInfo();
  }

  public static Runnable create(UserInfoActivity activity) {
    return new RequestUserInfoTask(activity);
  }
}
