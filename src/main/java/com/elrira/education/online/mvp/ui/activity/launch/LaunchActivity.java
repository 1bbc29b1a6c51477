/*
 * Splash screen that posts LaunchRunnable on a Handler to run 3000 ms after onCreate. The runnable
 * opens the guide or MainActivity and finishes this activity, and onDestroy drops the pending run.
 */
package com.elrira.education.online.mvp.ui.activity.launch;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class LaunchActivity extends AppCompatActivity {
    private Handler handler;

    private void scheduleLaunch() {
        // Created on the onCreate path, so the handler is set before onDestroy uses it.
        handler = new Handler();
        handler.postDelayed(LaunchRunnable.create(this), 3000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleLaunch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before its 3 s opens no screen afterwards.
        handler.removeCallbacksAndMessages(null);
    }


}
