/*
 * Shared base for the app's Robolectric tests. One API server is started per JVM, and its address
 * goes into the api.base.url system property before any test's application is created. Every
 * activity launched through launch is recorded and destroyed after each test. The static helpers
 * log a user in by writing the app's preferences, pump the main looper until a condition holds,
 * start the activity the app asked for, and gather visible texts from a view tree.
 */
package com.elrira.education.online;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one stand-in API server for the run, the app pointed at it through
 * api.base.url before the application starts, and the waits and lookups the tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so test classes in the same run share one server and its data.
     */
    protected static ApiServer server;
    /**
     * Every controller created by launch; destroyLaunched empties it after each test.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // @BeforeClass runs for every test class, and the null check keeps it from starting a
        // second server.
        if (server == null) {
            server = ApiServer.start();
            System.setProperty("api.base.url", server.baseUrl());
        }
    }

    /** Destroys what the test launched, so no screen stays registered for events. */
    @After
    public void destroyLaunched() {
        // Lets ButterKnife's click guard re-enable clicks, so a last click does not block the next test's.
        shadowOf(getMainLooper()).idle();
        for (ActivityController<?> controller : launched) {
            // Skips activities the test already destroyed itself, so none is destroyed twice.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        launched.clear();
    }

    /** A new account on the server, logged in as the app keeps it ("config" prefs); returns its token. */
    public static String login(String name) {
        // All test accounts share one password; the server gives back the token the app stores.
        String token = server.createAccount(name, "secret");
        // commit() writes synchronously, so a screen started right after this call already reads
        // the logged-in user.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("user_token", token).putInt("member_id", server.userId(name))
                .putString("user_name", name).commit();
        return token;
    }

    /** A user name no earlier test has taken. */
    public static String newName() {
        // Example: "u" followed by a nanoTime reading such as 123456789 gives "u123456789";
        // nanoTime keeps rising within a run, so names don't repeat.
        return "u" + System.nanoTime();
    }

    /** Runs the main looper until the condition holds; requests answer on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // The 10-second limit is real time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is idled before each check, so waitFor(() -> true) simply runs the
            // main-thread work that is already due, once.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                // The pause lets background threads deliver responses before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, created and shown as the system would. */
    public static Activity startNext() {
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // launched only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        return launch(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // Needs an explicit component in the intent; the class is loaded from its name.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            launched.add(controller);
            // setup() takes the activity through create, start, resume and becoming visible.
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out; children are visited depth-first in child order, so the list
        // follows the layout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
