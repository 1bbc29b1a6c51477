/*
 * Checks logout from the settings screen, which is reached from the "我的" tab's header entry.
 * Cancelling the confirm dialog keeps the session. Confirming it ends the token on the server,
 * clears the user keys from the "config" preferences while keeping device keys, switches to the
 * home tab and resets the tab's name. Logging in again as another account must refresh the tab's
 * name.
 */
package com.elrira.education.online.mvp.ui.activity.setting;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivity;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivityTest;
import com.elrira.education.online.mvp.ui.fragment.main.CenterFragment;
import com.elrira.education.online.mvp.ui.fragment.main.CenterFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends AppTest {

    /**
     * Opens the confirm dialog from the logout row, asserts that it is shown, presses the given
     * button and drains the resulting work.
     */
    private static void answerLogoutDialog(SettingActivity setting, int button) {
        setting.findViewById(R.id.tv_as_loginout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        waitFor(() -> true);
    }

    @Test
    public void logoutClearsTheSessionAndShowsHomeLoggedOut() {
        String name = newName();
        String token = login(name);
        // These two keys are seeded so the test can prove that logout keeps them.
        LoginActivityTest.prefs().edit().putString("user_account", name).putInt("already_open", 1).commit();
        CenterFragment center = CenterFragmentTest.openCenterTab(name);
        center.getView().findViewById(R.id.ivHeaderEntry).performClick();
        SettingActivity setting = (SettingActivity) startNext();
        // The value is read before logout, because logout must leave it unchanged, whatever it is.
        String jpushId = LoginActivityTest.prefs().getString("jpush_id", null);

        answerLogoutDialog(setting, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(token, LoginActivityTest.prefs().getString("user_token", null));
        answerLogoutDialog(setting, DialogInterface.BUTTON_POSITIVE);
        waitFor(setting::isFinishing);
        // The stub server resolves the old token to user id 0 once logout has revoked it.
        assertEquals(0, server.userIdOfToken(token));
        for (String key : new String[]{"user_token", "member_id", "user_photo", "user_name", "member_type", "user_sex"}) {
            assertFalse(key, LoginActivityTest.prefs().contains(key));
        }
        assertEquals(jpushId, LoginActivityTest.prefs().getString("jpush_id", null));
        assertEquals(name, LoginActivityTest.prefs().getString("user_account", null));
        assertEquals(1, LoginActivityTest.prefs().getInt("already_open", -1));
        assertTrue(center.getActivity().getSupportFragmentManager().findFragmentByTag("home_key").isVisible());
        assertFalse(center.isVisible());
        assertEquals("登录，做个学者", CenterFragmentTest.text(center, R.id.tv_fc_name));

        // logging in again refreshes the tab (refresh_userInfo 4)
        String other = newName();
        server.createAccount(other, "pw");
        // With no session, this bar click opens the login screen instead of the user tab.
        center.getActivity().findViewById(R.id.centerBar).performClick();
        LoginActivity login = (LoginActivity) startNext();
        LoginActivityTest.submit(login, other, "pw");
        waitFor(() -> other.equals(CenterFragmentTest.text(center, R.id.tv_fc_name)));
    }
}
