/*
 * Loading spinner as a PopupWindow centred over an activity. show() displays it at once if the
 * activity's window is attached, or posts the display to the decor view otherwise. The
 * showRequested flag, set by show() and cleared by dismiss(), lets a deferred show that runs after
 * dismiss() do nothing. The flag also lets repeated calls in either direction be harmless.
 */
package com.elrira.education.online.mvp.ui.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.elrira.education.online.R;

/**
 * Loading spinner shown in the middle of an activity's window while a request runs.
 */
public class LoadPopupWindow extends PopupWindow {

    private Activity activity;
    /**
     * Whether show() was called more recently than dismiss(), so a show that waits for the window
     * is dropped when dismiss() comes first.
     */
    private boolean showRequested;

    public LoadPopupWindow(Activity activity) {
        // Inflated without a parent, so the popup is sized by the two WRAP_CONTENT values; the
        // last argument makes it focusable.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_loading, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setOutsideTouchable(false);
    }

    /**
     * Shows the popup now if the activity's window is attached, otherwise as soon as it is.
     */
    public void show() {
        showRequested = true;
        View decorView = activity.getWindow().getDecorView();
        // Without a window token showAtLocation would fail. View.post runs the task once the decor
        // view is attached, so the popup appears as soon as the window exists.
        if (decorView.getWindowToken() != null) {
            showAtCenter();
        } else {
            decorView.post(this::showAtCenter);
        }
    }

    private void showAtCenter() {
        View decorView = activity.getWindow().getDecorView();
        // Everything is checked again when the posted task runs. Example: show() before the window
        // attaches, then dismiss() before the post runs, leaves showRequested false, so nothing
        // appears. A second posted show finds the popup already showing and returns.
        if (!showRequested || isShowing() || activity.isFinishing() || decorView.getWindowToken() == null) {
            return;
        }
        showAtLocation(decorView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        showRequested = false;
        // Only a showing popup is dismissed through super; on one that was never shown the call
        // just cancels any pending show.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
