/*
 * Runnable that LaunchActivity posts to pick the next screen from the stored already_open flag and
 * then finish the splash.
 */
package com.elrira.education.online.mvp.ui.activity.launch;

import com.jess.arms.utils.DataHelper;
import com.elrira.education.online.mvp.ui.activity.main.MainActivity;

final class LaunchRunnable implements Runnable{
    /**
     * Held until run() executes or LaunchActivity.onDestroy removes the post.
     */
    private final LaunchActivity activity;

    private LaunchRunnable(LaunchActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(LaunchActivity activity){
        return new LaunchRunnable(activity);
    }

    @Override
    public void run() {
        // the guide pages are shown until they have been opened once
        if (DataHelper.getIntergerSF(activity, "already_open") != 1) {
            com.jess.arms.utils.ArmsUtils.startActivity(GuidanceActivity.class);
        }else {
            com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
        }
        // Runs after either start, so the splash does not stay on the back stack.
        activity.finish();
    }
}
