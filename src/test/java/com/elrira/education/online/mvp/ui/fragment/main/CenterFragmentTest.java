/*
 * Tests the profile tab of MainActivity. The first test logs in a fresh user and checks the shown
 * name, the medal image and the member values stored in preferences. It expects each entry to open
 * its screen while a token is stored and LoginActivity once the token is blanked, while "about"
 * opens a web page either way. The second test configures a QQ number on the server. The
 * online-service entry must show a toast while QQ is absent and, once a QQ package is installed,
 * start a view intent with a chat URI carrying that number.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;
import com.elrira.education.online.mvp.ui.activity.collect.CollectActivity;
import com.elrira.education.online.mvp.ui.activity.history.HistoryActivity;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivity;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivityTest;
import com.elrira.education.online.mvp.ui.activity.main.MainActivity;
import com.elrira.education.online.mvp.ui.activity.member.MemberActivity;
import com.elrira.education.online.mvp.ui.activity.message.MessageActivity;
import com.elrira.education.online.mvp.ui.activity.setting.SettingActivity;
import com.elrira.education.online.mvp.ui.activity.userInfo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CenterFragmentTest extends AppTest {

    /** Opens the "我的" tab from the app's main screen and waits for the profile of name. */
    public static CenterFragment openCenterTab(String name) {
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.centerBar).performClick();
        // The condition already holds, so the call only runs the work the click queued on the
        // looper.
        waitFor(() -> true);
        // 350 ms lets the tab's delayed load be posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(350));
        CenterFragment center = (CenterFragment) main.getSupportFragmentManager().findFragmentByTag("center_key");
        // The user's name appears only after the profile request has answered, so the returned
        // fragment is fully loaded.
        waitFor(() -> name.equals(text(center, R.id.tv_fc_name)));
        return center;
    }

    public static String text(CenterFragment center, int id) {
        return ((TextView) center.getView().findViewById(id)).getText().toString();
    }

    /** Taps the entry and returns the class name of the screen it started, or null. */
    private static String open(CenterFragment center, int id) {
        center.getView().findViewById(id).performClick();
        waitFor(() -> true);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null when the tap started nothing, so the caller's comparison with a class name
        // fails instead of throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTheProfileAndOpensEachEntry() {
        String name = newName();
        login(name);
        CenterFragment center = openCenterTab(name);
        ImageView mark = center.getView().findViewById(R.id.iv_fc_mark);
        // A freshly created user is expected to show the medal0 image.
        assertEquals(R.mipmap.ic_center_medal0, shadowOf(mark.getDrawable()).getCreatedFromResId());
        // Logging in stores the member id the server assigned to this user.
        assertEquals(server.userId(name), LoginActivityTest.prefs().getInt("member_id", -1));
        assertEquals(0, LoginActivityTest.prefs().getInt("member_type", -1));

        // entries and screens are parallel arrays: entry i must open screens[i], so change them
        // together.
        int[] entries = {R.id.fl_fc_userInfo, R.id.tv_fc_member, R.id.tv_fc_collect, R.id.tv_fc_history,
                R.id.tv_fc_message, R.id.ivHeaderEntry};
        Class<?>[] screens = {UserInfoActivity.class, MemberActivity.class, CollectActivity.class,
                HistoryActivity.class, MessageActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), open(center, entries[i]));
        }
        assertEquals(CommonWebActivity.class.getName(), open(center, R.id.tv_fc_about));

        // An empty token counts as logged out. commit() writes synchronously, so the next tap
        // already sees it.
        LoginActivityTest.prefs().edit().putString("user_token", "").commit();
        for (int entry : entries) {
            assertEquals(LoginActivity.class.getName(), open(center, entry));
        }
        assertEquals(CommonWebActivity.class.getName(), open(center, R.id.tv_fc_about));
    }

    @Test
    public void onlineServiceOpensTheQqChatWhenQqIsInstalled() {
        server.setQq("800123");
        String name = newName();
        login(name);
        CenterFragment center = openCenterTab(name);
        // the tap does nothing until /Home/GetConfig has answered the number
        waitFor(() -> open(center, R.id.tv_fc_online) != null || ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering a package with this name makes the app's check for QQ succeed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        center.getView().findViewById(R.id.tv_fc_online).performClick();
        waitFor(() -> true);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat URI must carry the number configured on the server as its uin.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800123", chat.getDataString());
    }
}
