/*
 * Checks the launcher flow. The splash LaunchActivity finishes itself after three seconds and
 * hands over to GuidanceActivity or MainActivity, depending on the already_open preference.
 * startFromLauncher advances the main looper to just before and then past the delay, so the timing
 * is checked on both sides. The guide test also checks that the guide sets the flag and reveals
 * its enter button only on the last banner page. The back test checks that a dismissed splash
 * starts nothing later.
 */
package com.elrira.education.online.mvp.ui.activity.launch;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.main.MainActivity;
import com.jess.arms.utils.DataHelper;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchActivityTest extends AppTest {

    private Activity startFromLauncher() {
        // Resolving the manifest's launcher intent, rather than naming LaunchActivity, also proves
        // that LaunchActivity is the entry point.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launch = launch(launcher);
        assertTrue(launch instanceof LaunchActivity);
        // 2900 ms and then 100 ms bracket the 3000 ms delay: the splash is not finishing at 2.9 s
        // and is finishing at exactly 3 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse("the splash stays 3 s", launch.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("the splash finishes itself", launch.isFinishing());
        // Returns whatever the splash started when it finished.
        return startNext();
    }

    @Test
    public void firstStartShowsTheGuideThenMain() {
        Activity guide = startFromLauncher();
        assertTrue(guide instanceof GuidanceActivity);
        // The guide sets already_open to 1 when first shown. laterStartsGoStraightToMain depends
        // on that value to skip the guide.
        assertEquals(1, DataHelper.getIntergerSF(guide, "already_open"));

        Button enter = guide.findViewById(android.R.id.button1);
        // The ViewPager is taken as the Banner's first child, and items are set on it directly.
        // The assertion messages give the item indexes their meaning; item 3 is the last image.
        ViewPager pager = (ViewPager) ((Banner) guide.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(2);
        assertEquals("not on the second guide image", View.GONE, enter.getVisibility());
        pager.setCurrentItem(3);
        assertEquals("shown on the last guide image", View.VISIBLE, enter.getVisibility());

        enter.performClick();
        waitFor(guide::isFinishing);
        assertTrue(startNext() instanceof MainActivity);
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        ActivityController<LaunchActivity> splash = Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Back is pressed one second in, well before the 3 s handoff is due.
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        // Idling 3 s more passes the original deadline. An empty start queue means the handoff
        // never fired after the splash was destroyed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void laterStartsGoStraightToMain() {
        // Seeding the flag beforehand makes the same launcher path end at MainActivity.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "already_open", 1);
        assertTrue(startFromLauncher() instanceof MainActivity);
    }
}
