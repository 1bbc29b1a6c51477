/*
 * Checks the app's start-up and shared screen pieces. The first test checks the application class
 * and the JPush registration id saved under "jpush_id", along with the disabled RefWatcher in the
 * app component's extras, the Bugly app id, and the retained fragment in MainActivity's container.
 * The second opens two screens and checks that the toolbar title shows the activity title and that
 * the back button finishes the screen.
 */
package com.elrira.education.online.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.UserActivity;
import com.elrira.education.online.mvp.ui.activity.main.MainActivity;
import com.elrira.education.online.mvp.ui.activity.video.RecommendVideoActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Relies on AppTest for the server, the launched-activity cleanup and waitFor.
 */
public class CustomApplicationTest extends AppTest {

    @Test
    public void startRegistersPushRunsTheConfigurationAndTheCrashReport() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CustomApplication);
        String id = JPushInterface.getRegistrationID(app);
        // The registration id must already exist when the test starts, so it was requested during
        // application start-up.
        assertFalse(id.isEmpty());
        assertEquals("kept for login and register", id, DataHelper.getStringSF(app, "jpush_id"));
        // The extras map is keyed by RefWatcher's class name, and the stored watcher must be the
        // disabled one.
        assertSame(RefWatcher.DISABLED, ArmsUtils.obtainAppComponentFromContext(app).extras().get(RefWatcher.class.getName()));
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work posted during setup, so the fragment transaction has placed the home
        // fragment.
        waitFor(() -> true);
        Fragment home = main.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // The home fragment in R.id.container must be set to retain its instance.
        assertTrue(home.getRetainInstance());
        // the fragment callbacks hand each destroyed fragment to the RefWatcher the delegate put in extras
        main.pause().stop().destroy();
    }

    @Test
    public void toolbarShowsTheLabelAndItsBackButtonGoesBack() {
        for (Class<? extends Activity> screen : new Class[]{RecommendVideoActivity.class, UserActivity.class}) {
            // launch records each screen, so both are destroyed after the test even though the
            // back button only finishes them.
            Activity shown = launch(new Intent(RuntimeEnvironment.getApplication(), screen));
            waitFor(() -> true);
            assertEquals(shown.getTitle().toString(), ((TextView) shown.findViewById(R.id.toolbar_title)).getText().toString());
            assertFalse(shown.isFinishing());
            shown.findViewById(R.id.toolbar_back).performClick();
            // The screen's simple name is the assertion message, so a failure shows which screen
            // did not finish.
            assertTrue(screen.getSimpleName(), shown.isFinishing());
        }
    }
}
