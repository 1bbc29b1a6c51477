/*
 * Shows an alert dialog with the given message and two buttons. The positive button hands the int
 * it was given back to the listener. The negative button has no listener, so it only dismisses the
 * dialog.
 */
package com.elrira.education.online.mvp.ui.util;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * Asks the user to confirm an action. Confirming passes the given int back to the listener;
 * cancelling only closes the dialog.
 */
public class ConfirmDialog {

    /**
     * The lambda captures position when the dialog is built, so the listener gets that value even
     * if the list has changed by the time the user confirms.
     */
    public static void showDialog(Activity activity, String message, OnDeleteConfirmListener listener, int position) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onDeleteConfirmed(position))
                .show();
    }

    public interface OnDeleteConfirmListener {
        void onDeleteConfirmed(int position);
    }
}
