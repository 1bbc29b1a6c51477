/*
 * Walks the register screen, reached from the login screen. It checks an unconfirmed and a
 * mismatched password locally, then a duplicate account the server rejects. A successful register
 * follows, and its result is handed back to LoginActivity to prefill the account and log in with
 * it. The test passes the register screen's result code and intent to the login screen itself
 * through receiveResult.
 */
package com.elrira.education.online.mvp.ui.activity.login;

import android.content.Intent;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTest {

    private static void submit(RegisterActivity register, String account, String pwd, String affirm) {
        ((TextView) register.findViewById(R.id.et_ar_account)).setText(account);
        ((TextView) register.findViewById(R.id.et_ar_pwd)).setText(pwd);
        ((TextView) register.findViewById(R.id.et_ar_affirm)).setText(affirm);
        register.findViewById(android.R.id.button1).performClick();
        waitFor(() -> true);
    }

    @Test
    public void registersAndTheAccountLogsIn() {
        LoginActivity login = LoginActivityTest.openLogin();
        login.findViewById(R.id.tv_al_register).performClick();
        // The start intent is kept because receiveResult later matches the result against this
        // request.
        Intent toRegister = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RegisterActivity register = launch(toRegister);
        String name = newName();
        String taken = newName();
        server.createAccount(taken, "x");

        // The confirm and match checks are local, so their toasts are read immediately.
        submit(register, name, "pw1", "");
        assertEquals("请确认密码", ShadowToast.getTextOfLatestToast());
        submit(register, name, "pw1", "pw2");
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // The taken account was created beforehand, so only the server can reject it, and the
        // toast needs a wait.
        submit(register, taken, "pw1", "pw1");
        waitFor(() -> "账号已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // userId returns 0 for an unknown account, which shows the failed attempts created
        // nothing.
        assertEquals(0, server.userId(name));

        submit(register, name, "pw1", "pw1");
        waitFor(register::isFinishing);
        assertNotEquals(0, server.userId(name));
        shadowOf(login).receiveResult(toRegister, shadowOf(register).getResultCode(),
                shadowOf(register).getResultIntent());
        // Only the account comes back through the result intent. The password is typed by hand
        // next.
        assertEquals(name, ((TextView) login.findViewById(R.id.et_al_account)).getText().toString());

        ((TextView) login.findViewById(R.id.et_al_pwd)).setText("pw1");
        login.findViewById(android.R.id.button1).performClick();
        waitFor(login::isFinishing);
        // The token saved by this login must belong to the newly registered user.
        assertEquals(server.userId(name), server.userIdOfToken(LoginActivityTest.prefs().getString("user_token", null)));
    }
}
