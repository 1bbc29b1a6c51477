/*
 * Dialog click listener that does nothing on any click; it holds no state, so one shared instance
 * serves every caller, such as the sex dialog's cancel button.
 */
package com.elrira.education.online.mvp.ui.activity.userInfo;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
  private static final NoOpClickListener INSTANCE = new NoOpClickListener();

  private NoOpClickListener() { }

  @Override public void onClick(DialogInterface dialog, int which) {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
