/*
 * Exercises LoginActivity: the validation toasts for empty fields, a rejected password, and a
 * successful login that finishes the screen and stores the session in the config preferences. It
 * also covers the forget link and the redirect to login when a request gets a state-three answer.
 * openLogin, submit and prefs are public, so other tests reach the login screen the way a user
 * does and read the same session keys.
 */
package com.elrira.education.online.mvp.ui.activity.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.main.MainActivity;
import com.elrira.education.online.mvp.ui.activity.userInfo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    public static SharedPreferences prefs() {
        // This file holds the keys checked below: user_token, member_id, user_name and
        // user_account. Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
    }

    /** The login screen as the "我的" tab opens it when no one is logged in. */
    public static LoginActivity openLogin() {
        // With no token stored, tapping centerBar starts LoginActivity instead of switching tabs.
        // The looper run then lets startNext pick up that start.
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.centerBar).performClick();
        waitFor(() -> true);
        return (LoginActivity) startNext();
    }

    /** Types the account and password and taps 登录; runs the looper once. */
    public static void submit(LoginActivity login, String account, String pwd) {
        ((TextView) login.findViewById(R.id.et_al_account)).setText(account);
        ((TextView) login.findViewById(R.id.et_al_pwd)).setText(pwd);
        login.findViewById(android.R.id.button1).performClick();
        waitFor(() -> true);
    }

    @Test
    public void logsInAndKeepsTheSession() {
        String name = newName();
        server.createAccount(name, "pw1");
        LoginActivity login = openLogin();

        // The empty-field checks run before any request, so these toasts are read at once without
        // waiting.
        submit(login, "", "pw1");
        assertEquals("请填写账号", ShadowToast.getTextOfLatestToast());
        submit(login, name, "");
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());
        submit(login, name, "wrong");
        // A wrong password needs the server round trip, hence the wait. Afterwards the screen must
        // stay open and no token may be saved.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(prefs().getString("user_token", null));

        submit(login, name, "pw1");
        waitFor(login::isFinishing);
        // The saved token must resolve on the server to this user. member_id defaults to -1, so a
        // missing key fails.
        assertEquals(server.userId(name), server.userIdOfToken(prefs().getString("user_token", null)));
        assertEquals(server.userId(name), prefs().getInt("member_id", -1));
        assertEquals(name, prefs().getString("user_name", null));
        assertEquals(name, prefs().getString("user_account", null));
    }

    @Test
    public void forgetLinkOpensItsPage() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tv_al_forget).performClick();
        waitFor(() -> true);
        ForgetPwdActivity forget = (ForgetPwdActivity) startNext();
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void aStateThreeAnswerOpensLogin() {
        // The server does not know this token, so the screen's request gets the state-three answer
        // this test is named for.
        prefs().edit().putString("user_token", "stale").commit();
        launch(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
        // Runs the looper past UserInfoActivity's delayed first request before waiting for the
        // started screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(350));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(startNext() instanceof LoginActivity);
    }
}
