/*
 * Applies a choice from the sex dialog: it shows the picked label at once and sends the list index
 * as the new value with request type 3.
 */
package com.elrira.education.online.mvp.ui.activity.userInfo;

import android.content.DialogInterface;

final class SexItemClickListener implements DialogInterface.OnClickListener {
  private final UserInfoActivity activity;
  private final String[] sexItems;

  private SexItemClickListener(UserInfoActivity activity, String[] sexItems) {
    this.activity = activity;
    this.sexItems = sexItems;
  }

  @Override public void onClick(DialogInterface dialog, int index) {
    // The index is a position in sexItems, so with {"男","女"} picking the second item shows "女" and
    // sends "1".
    String selected = sexItems[index];
    activity.tvAuiSex.setText(selected);
    //请求更改性别
    activity.requestWithType(3, ""+index);
  }

  public static DialogInterface.OnClickListener create(UserInfoActivity activity,
      String[] sexItems) {
    return new SexItemClickListener(activity, sexItems);
  }
}
