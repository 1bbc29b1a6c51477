/*
 * Tests the Home tab of MainActivity. The first test seeds one video each for the new, recommend
 * (special list 3) and special (special list 1) grids, plus one activity, all dated after any
 * other content. It checks each grid's first row and the banner, then taps the recommend row and
 * the banner page on screen. The second test checks that only the search action with text starts
 * the search screen. The third taps every shortcut and checks the screens and extras they start.
 * That includes the header entry before and after login, and the activity shortcut, which switches
 * tabs inside MainActivity.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;
import com.elrira.education.online.mvp.ui.activity.history.HistoryActivity;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivity;
import com.elrira.education.online.mvp.ui.activity.main.MainActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoMemberActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoNewActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoRecommendActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoSearchActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoTypeActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {
    /** Later than any other content, so the home lists show this test's first. */
    private static final String LATEST = "9999-12-31 23:59:5";

    /**
     * openHome stores the launched activity here so the shortcuts test can reach its fragment
     * manager later.
     */
    private static MainActivity main;

    /** Main as the app opens it; returns the Home tab's view once its /Home request went out. */
    private static View openHome() {
        main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Idling 400 ms passes the Home tab's 350 ms delay, so its request has gone out.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        return main.getSupportFragmentManager().findFragmentByTag("home_key").getView();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the view and returns the Intent of the screen it started. */
    private static Intent open(View view, Class<?> screen) {
        view.performClick();
        waitFor(() -> true);
        Intent intent = next();
        // If nothing was started, intent is null and the line throws, which also fails the test.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View firstItem(View home, int grid) {
        // Child 0 is the first laid-out row, which is the first item while the grid is not
        // scrolled.
        return ((RecyclerView) home.findViewById(grid)).getChildAt(0);
    }

    @Test
    public void showsTheServersHomeDataAndOpensItsPages() {
        String name = newName();
        // The hits 11, 22 and 33 come back as each row's watch-count text, which identifies the
        // grid a row came from.
        server.addVideo(name + " 最新", 0, false, LATEST + "9", 11, "/n.jpg");
        int good = server.addVideo(name + " 推荐", 0, false, LATEST + "8", 22, "/g.jpg");
        int common = server.addVideo(name + " 专题", 0, false, LATEST + "7", 33, "/c.jpg");
        // List 3 feeds the recommend grid and list 1 feeds the special grid, matching source_type
        // 3 and 1 in the shortcuts test.
        server.addToSpecialList(good, 3);
        server.addToSpecialList(common, 1);
        int activity = server.addActivity(name + " 活动", "说明", "/a.jpg", LATEST + "9");
        login(name);

        View home = openHome();
        // Grid rows exist only once the home data has answered, so the asserts below wait for a
        // row in the special grid.
        waitFor(() -> firstItem(home, R.id.recyclerViewSpecial) != null);
        assertEquals(texts(firstItem(home, R.id.recyclerViewNew)).toString(), "[" + name + " 最新, 11人观看]");
        assertEquals(texts(firstItem(home, R.id.recyclerViewRecommend)).toString(), "[" + name + " 推荐, 22人观看]");
        assertEquals(texts(firstItem(home, R.id.recyclerViewSpecial)).toString(), "[" + name + " 专题, 33人观看]");
        Banner banner = home.findViewById(R.id.banner);
        assertTrue(texts(banner).contains(name + " 活动"));

        Intent item = open(firstItem(home, R.id.recyclerViewRecommend), CommonWebActivity.class);
        assertEquals(good, item.getIntExtra("video_id", 0));
        // The user id is part of the URL because the test logged in before opening Home.
        assertEquals("http://api.school.example/Html/VideoInfo?id=" + good + "&uid=" + server.userId(name),
                item.getStringExtra("webview_url"));

        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset;
            // the other children are neighbours laid out beside it.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        Intent banners = open(page, CommonWebActivity.class);
        assertEquals("http://api.school.example/Html/MessInfo?id=" + activity, banners.getStringExtra("webview_url"));
    }

    @Test
    public void searchOpensTheSearchScreenWithTheKeywordButNotForAnEmptyBox() {
        View home = openHome();
        EditText search = home.findViewById(R.id.etHeaderSearch);
        // With an empty box, even the search action must start nothing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
        assertNull("an empty box opens nothing", next());

        search.setText("线性代数");
        // With text present, a DONE action must still start nothing.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> true);
        assertNull("only the search action searches", next());

        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
        Intent intent = next();
        assertEquals(VideoSearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("线性代数", intent.getStringExtra("search_content"));
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        View home = openHome();
        open(home.findViewById(R.id.tv_fh_video_type), VideoTypeActivity.class);
        open(home.findViewById(R.id.tv_fh_member), VideoMemberActivity.class);
        open(home.findViewById(R.id.fl_fh_new), VideoNewActivity.class);
        assertEquals(1, open(home.findViewById(R.id.tv_fh_video_recommend), VideoRecommendActivity.class)
                .getIntExtra("source_type", 0));
        assertEquals(3, open(home.findViewById(R.id.fl_fh_recommend), VideoRecommendActivity.class)
                .getIntExtra("source_type", 0));
        assertEquals(1, open(home.findViewById(R.id.fl_fh_special), VideoRecommendActivity.class)
                .getIntExtra("source_type", 0));
        // Before login the header entry leads to LoginActivity; after login the same view opens
        // HistoryActivity.
        open(home.findViewById(R.id.ivHeaderEntry), LoginActivity.class);
        login(newName());
        open(home.findViewById(R.id.ivHeaderEntry), HistoryActivity.class);

        // This shortcut switches MainActivity to the active tab instead of starting a screen, so
        // Home becomes hidden and no intent is recorded.
        home.findViewById(R.id.tv_fh_activity).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("active_key") != null
                && main.getSupportFragmentManager().findFragmentByTag("active_key").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("home_key").isVisible());
        assertNull(next());
    }
}
