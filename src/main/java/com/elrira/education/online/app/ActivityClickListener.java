/*
 * Adapts an Activity into a click listener: every click hands the stored activity and the clicked
 * view to AppActivityCallbacks.onBackClicked. Instances come only from create, because the
 * constructor is private.
 */
package com.elrira.education.online.app;

import android.app.Activity;
import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
    private final Activity activity;

    private ActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(Activity activity) {
        return new ActivityClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        AppActivityCallbacks.onBackClicked(this.activity, v);
    }
}
