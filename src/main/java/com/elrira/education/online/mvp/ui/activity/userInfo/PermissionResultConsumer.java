/*
 * Handles the result of the storage permission request made when the avatar is tapped. A granted
 * result opens the image grid with request code 100, which UserInfoActivity.onActivityResult
 * matches; a denied result shows a toast.
 */
package com.elrira.education.online.mvp.ui.activity.userInfo;

import android.content.Intent;

import com.lzy.imagepicker.ui.ImageGridActivity;

import io.reactivex.functions.Consumer;

final class PermissionResultConsumer implements Consumer<Object> {
  private final UserInfoActivity activity;

  private PermissionResultConsumer(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object object) throws Exception {
    // RxPermissions emits true when the permission was granted and false otherwise.
    if (((Boolean) object)) {
      Intent intent = new Intent();
      intent.setClass(activity,
          ImageGridActivity.class);
      activity.startActivityForResult(intent, 100);
    } else {
      com.jess.arms.utils.ArmsUtils.makeText(activity, "选择图片需要存储权限");
    }
  }

  public static Consumer<Object> create(UserInfoActivity activity) {
    return new PermissionResultConsumer(activity);
  }
}
