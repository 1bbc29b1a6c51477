/*
 * Registered as activity lifecycle callbacks, it acts only on start and destroy. The first
 * onActivityStarted for each activity instance fills in the title bar, and onActivityDestroyed
 * forgets that instance; the other callbacks do nothing.
 */
package com.elrira.education.online.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elrira.education.online.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Sets up the title bar of every activity that has one: toolbar_title shows the activity's title
 * and toolbar_back goes back.
 */
public final class AppActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Activities whose title bar is already set up, so a later onStart leaves it as it is.
     */
    private final Set<Activity> initialized = new HashSet<>();

    public AppActivityCallbacks() {
    }

    /**
     * Hands the click to the activity's own onBackPressed, the same handling the system back key
     * gets.
     */
    static void onBackClicked(Activity activity, View v) {
        activity.onBackPressed();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set.add returns false when this instance is already present, so a restart after onStop
        // skips the setup.
        if (!initialized.add(activity)) {
            return;
        }
        View title = activity.findViewById(R.id.toolbar_title);
        // The view is cast to TextView, so a toolbar_title of another view type throws
        // ClassCastException here.
        if (title != null) {
            ((TextView) title).setText(activity.getTitle());
        }
        View back = activity.findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(ActivityClickListener.create(activity));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Dropping the entry keeps the set from holding destroyed activities; a recreated activity
        // is a new instance and is set up again on its next start.
        initialized.remove(activity);
    }
}
