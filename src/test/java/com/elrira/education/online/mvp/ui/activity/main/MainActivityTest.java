/*
 * Tests MainActivity's bottom tab bar and its other duties: the fragment shown for each tab and
 * the selected tab colour. It also covers keeping the chosen tab across recreation, sending a
 * logged-out user to LoginActivity, the double-back exit and tab switching on the home_activity
 * event. The update check is tested from offer through download to the completion broadcast. shown
 * and selected are the probes every tab test uses. Tests that set a latest version on the stub
 * server reset it in finally, so later tests see no update.
 */
package com.elrira.education.online.mvp.ui.activity.main;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivity;
import com.elrira.education.online.mvp.ui.fragment.main.ActiveFragment;
import com.elrira.education.online.mvp.ui.fragment.main.CenterFragment;
import com.elrira.education.online.mvp.ui.fragment.main.HomeFragment;
import com.elrira.education.online.mvp.ui.fragment.main.VideoFragment;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    private static MainActivity openMain() {
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Lets the startup posts run, including the fragment transaction that shows the home tab.
        waitFor(() -> true);
        return main;
    }

    /** The fragment shown in the container; fails when another tab's fragment is visible too. */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A second visible fragment fails the assertion. Every wait that calls shown therefore
            // also catches two tabs on screen at once.
            if (f.isVisible()) {
                assertNull("one tab at a time", visible);
                visible = f;
            }
        }
        return visible;
    }

    private static boolean selected(TextView bar) {
        // Selection is detected only by text colour. A tab marked selected in any other way would
        // read as unselected here.
        return bar.getCurrentTextColor() == bar.getResources().getColor(R.color.colorDomainant);
    }

    @Test
    public void opensWithFourTabsAndHomeShowing() {
        MainActivity main = openMain();
        assertEquals("首页", main.homeBar.getText().toString());
        assertEquals("视频", main.videoBar.getText().toString());
        assertEquals("活动", main.activeBar.getText().toString());
        assertEquals("我的", main.centerBar.getText().toString());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof HomeFragment);
        assertTrue(shown.isVisible());
    }

    @Test
    public void tabsSwitchAndTheSelectedTabSurvivesRecreation() {
        // A controller is used so that recreate can be called. The finally block tears it down
        // even if an assertion fails.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            waitFor(() -> true);
            Fragment home = shown(main);
            assertTrue(home instanceof HomeFragment);

            main.videoBar.performClick();
            waitFor(() -> shown(main) instanceof VideoFragment);
            assertTrue(selected(main.videoBar));
            assertFalse(selected(main.homeBar));

            main.activeBar.performClick();
            waitFor(() -> shown(main) instanceof ActiveFragment);
            assertTrue(selected(main.activeBar));
            assertFalse(selected(main.videoBar));

            main.homeBar.performClick();
            // Going back to home must reuse the same HomeFragment instance rather than create a
            // new one.
            waitFor(() -> shown(main) == home);
            assertTrue(selected(main.homeBar));
            assertFalse(selected(main.activeBar));

            main.videoBar.performClick();
            waitFor(() -> shown(main) instanceof VideoFragment);
            // recreate saves and restores the instance state, so the video tab must come back
            // shown and selected.
            controller.recreate();
            MainActivity again = controller.get();
            waitFor(() -> shown(again) instanceof VideoFragment);
            assertTrue(selected(again.videoBar));
            assertFalse(selected(again.homeBar));
            int videos = 0;
            // Counting VideoFragment instances catches a restored fragment sitting next to a
            // freshly added duplicate.
            for (Fragment f : again.getSupportFragmentManager().getFragments()) if (f instanceof VideoFragment) videos++;
            assertEquals("restored, not added again", 1, videos);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void centerTabAsksForLoginUntilLoggedIn() {
        MainActivity main = openMain();
        main.centerBar.performClick();
        // The start is read right after the click. After the looper runs, home must still be shown
        // and selected.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> true);
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(selected(main.homeBar));
        assertFalse(selected(main.centerBar));

        // Once logged in, the same click shows CenterFragment and starts no activity.
        login(newName());
        main.centerBar.performClick();
        waitFor(() -> shown(main) instanceof CenterFragment);
        assertTrue(selected(main.centerBar));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() {
        MainActivity main = openMain();
        // A second activity is open so the test can show that the exit finishes every activity,
        // not just MainActivity.
        Activity other = launch(new Intent(main, LoginActivity.class));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first press is consumed and only shows the hint toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        waitFor(() -> true);
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        waitFor(main::isFinishing);
        assertTrue("every activity ends", other.isFinishing());
        // A toast count of 1 shows that the second press, inside the window, exits without
        // toasting again.
        assertEquals("no second hint", 1, ShadowToast.shownToastCount());
    }

    @Test
    public void homeActivityEventSwitchesToHomeOrActive() {
        MainActivity main = openMain();
        // Events on simple EventBus tagged home_activity: 1 selects the active tab, 0 selects
        // home, and 2 must change nothing.
        org.simple.eventbus.EventBus.getDefault().post(1, "home_activity");
        waitFor(() -> shown(main) instanceof ActiveFragment);
        assertTrue(selected(main.activeBar));

        org.simple.eventbus.EventBus.getDefault().post(2, "home_activity");
        waitFor(() -> true);
        assertTrue("other values are ignored", shown(main) instanceof ActiveFragment);

        org.simple.eventbus.EventBus.getDefault().post(0, "home_activity");
        waitFor(() -> shown(main) instanceof HomeFragment);
        assertTrue(selected(main.homeBar));
        assertFalse(selected(main.activeBar));
    }

    @Test
    public void newerVersionOffersTheUpdateAndDownloadsIt() {
        String url = server.baseUrl() + "/apk/app-2.apk";
        int sdk = Build.VERSION.SDK_INT;
        // Version 2 is above the installed version, which sameVersionShowsNothing shows to be 1,
        // so the dialog is offered.
        server.setLatestVersion(2, "2.0", url, "修复了一些问题");
        try {
            MainActivity main = openMain();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("修复了一些问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // update_version reads 1 once an update has been offered. sameVersionShowsNothing
            // waits for 0 instead.
            assertEquals(1, DataHelper.getIntergerSF(main, "update_version"));

            // The app targets API 28, where a DownloadManager may save to a public dir of its own
            // choosing; Robolectric's DownloadManager refuses that from SDK_INT 29 on, whatever
            // the target, so the tap runs on an API 28 device.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
            try {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                waitFor(() -> true);
            } finally {
                // SDK_INT is restored in finally so the faked level never leaks into later tests.
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            }
            DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
            ShadowDownloadManager shadow = shadowOf(downloads);
            assertEquals(1, shadow.getRequestCount());
            DownloadManager.Request request = shadow.getRequest(0);
            assertEquals(url, shadowOf(request).getUri().toString());
            // The APK must be saved under myPackage/apk/jtEducation.apk.
            assertTrue(shadowOf(request).getDestination().getPath().endsWith("/myPackage/apk/jtEducation.apk"));

            // The completion broadcast reaches the registered receiver; an unfinished download fails.
            main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 99L));
            // The id 99 differs from the enqueued request's id, so the receiver ignores the
            // broadcast and shows no toast.
            waitFor(() -> true);
            assertNull("another download is not ours", ShadowToast.getLatestToast());
            main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shadowOf(request).getId()));
            // The real id with the shadow's default status counts as unfinished and gives the
            // failure toast.
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());

            // A finished download whose file no provider can name fails too.
            ShadowToast.reset();
            // Marking the request successful gets the receiver past the status check, so this
            // failure comes from resolving the file instead.
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shadowOf(request).getId()));
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        } finally {
            // Zero and nulls clear the stub's latest version for later tests.
            server.setLatestVersion(0, null, null, null);
        }
    }

    @Test
    public void sameVersionShowsNothing() {
        server.setLatestVersion(1, "1.0", server.baseUrl() + "/apk/app-1.apk", "当前版本");
        try {
            MainActivity main = openMain();
            // Nothing appears for an equal version, so the test waits on the flag reading 0 rather
            // than on a dialog.
            waitFor(() -> DataHelper.getIntergerSF(main, "update_version") == 0);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog == null || !dialog.isShowing());
        } finally {
            server.setLatestVersion(0, null, null, null);
        }
    }
}
