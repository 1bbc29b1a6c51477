/*
 * Robolectric test that starts the app the way the launcher does, through the manifest's launch
 * intent. It advances the main looper past the first screen's delay, creates the activity that
 * screen started, and prints that activity's name with its visible texts. It runs twice in one
 * test, so the second start sees the preferences and server data the first one left.
 */
package com.elrira.education.online;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host: starts the stand-in API server, points the app at it, launches the manifest's
 * launcher activity, waits out the splash and prints the screen that opens and its texts; twice,
 * as a fresh app and on the next start. Run with {@code mvn -q test -Dtest=AppHost}.
 */
public class AppHost extends AppTest {

    @Test
    public void start() {
        // Gives the server one category and one video, so the screen that opens has data to list.
        server.addCategory("数学");
        server.addVideo("函数与极限", 1, false, "2026-12-01 10:00", 12, "/video/1.jpg");
        start("fresh app");
        start("next start");
    }

    private void start(String which) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // launch keeps the controller, so AppTest destroys this activity after the test.
        Activity launch = launch(launcher);
        System.out.println("[" + which + "] " + launch.getClass().getSimpleName());
        // idleFor moves the looper clock 3000 ms ahead, so delayed posts such as the first
        // screen's timer run without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        Activity next = startNext();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // Then 1500 ms of real time while the looper idles, so answers arriving on other threads
        // are shown before the texts are read.
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
        System.out.println("  -> " + next.getClass().getSimpleName() + " " + texts(next.getWindow().getDecorView()));
    }
}
