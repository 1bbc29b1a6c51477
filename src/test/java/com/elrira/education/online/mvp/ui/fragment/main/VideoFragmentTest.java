/*
 * Tests the video tab of MainActivity. The first test checks that the newest (ot=0) and hottest
 * (ot=1) grids page through exactly the server's order lists. It also checks that a refresh keeps
 * the same content, that tapping the first row opens the server's first video, and that returning
 * to the newest tab does not reload it. The second test checks that the category button's popup
 * lists the server's categories in order. Picking one must start VideoListActivity with its id and
 * name and close the popup.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.main.MainActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoListActivity;
import com.elrira.education.online.mvp.ui.activity.video.VideoRows;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoFragmentTest extends VideoRows {

    /** The video tab's view, opened from the main screen's bottom bar. */
    private View openVideoTab() {
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.videoBar).performClick();
        // settle passes the tab's delay before the fragment is looked up by its tag.
        settle(() -> main.getSupportFragmentManager().findFragmentByTag("video_key") != null); // the newest grid asks for page 1
        return main.getSupportFragmentManager().findFragmentByTag("video_key").getView();
    }

    @Test
    public void showsAllVideosNewestAndHottestInGridsPageByPage() throws Exception {
        String name = "grid" + System.nanoTime();
        List<String> mine = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            // Dates rise while hits fall, so this test's videos run in opposite orders on the two
            // tabs.
            server.addVideo(name + i, 0, false, "2001-01-" + (10 + i) + " 10:00", 60 - i, "/p.jpg");
            mine.add(name + i);
        }
        View tab = openVideoTab();
        assertEquals("全部视频", ((TextView) tab.findViewById(R.id.toolbar_title)).getText().toString());

        RecyclerView newest = page(tab, 0).findViewById(R.id.recyclerView);
        List<String> expected = serverTitles("/Video/GetOrderList", "key=&ot=0&cid=0");
        // All eleven seeded videos must be in the server's list before it is used as the expected
        // order.
        assertTrue(expected.containsAll(mine));
        settle(() -> !titles(newest, R.id.tv_iv_title).isEmpty());
        assertEquals(expected.subList(0, 10), titles(newest, R.id.tv_iv_title));
        assertEquals(expected, scrollToEnd(newest, R.id.tv_iv_title));

        SwipeRefreshLayout refresh = page(tab, 0).findViewById(R.id.swipeRefreshLayout);
        pullToRefresh(refresh);
        // The grid asks for page 2 as soon as page 1 is back, so only the spinner tells the refresh's end.
        settle(() -> !refresh.isRefreshing());
        assertEquals(expected, scrollToEnd(newest, R.id.tv_iv_title));
        tap(newest, 0);
        // The expected id is read straight from the server's first page, so the tapped row must be
        // the current first video.
        assertOpenedVideo(serverInfo("/Video/GetOrderList", "key=&ot=0&cid=0&pageIndex=1&pageSize=10").get(0).getAsJsonObject().get("Id").getAsInt());

        ((TabLayout) tab.findViewById(R.id.mainTabLayout)).getTabAt(1).select();
        // The page view is read after the tab is selected, so that page has been shown.
        RecyclerView hottest = page(tab, 1).findViewById(R.id.recyclerView);
        List<String> byHits = serverTitles("/Video/GetOrderList", "key=&ot=1&cid=0");
        settle(() -> !titles(hottest, R.id.tv_iv_title).isEmpty());
        assertEquals(byHits.subList(0, 10), titles(hottest, R.id.tv_iv_title));
        assertEquals(byHits, scrollToEnd(hottest, R.id.tv_iv_title));

        // Back on the newest tab, its pages are not asked for again.
        ((TabLayout) tab.findViewById(R.id.mainTabLayout)).getTabAt(0).select();
        // settle runs delayed work, the sleep leaves time for any background request to answer,
        // and idle applies its result. If page one had been fetched again, the grid would no
        // longer hold the full list.
        settle(() -> true);
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertEquals(expected, titles(newest, R.id.tv_iv_title));
    }

    @Test
    public void theCategoryButtonListsTheServerCategoriesAndOpensThePickedOne() throws Exception {
        String name = "type" + System.nanoTime();
        // addCategory returns the new category's id, which the started screen must receive.
        int category = server.addCategory(name);
        View tab = openVideoTab();
        tab.findViewById(R.id.tv_fv_screen).performClick();
        // The popup is shown after the category data arrives, so the wait requires both the popup
        // and its list view.
        settle(() -> latestPopup() != null && latestPopup().getContentView().findViewById(R.id.recyclerViewType) != null);
        PopupWindow popup = latestPopup();
        RecyclerView types = popup.getContentView().findViewById(R.id.recyclerViewType);
        List<String> names = categoryNames();
        // The popup must list every category in the server's order.
        assertEquals(names, titles(types, R.id.tv_ivt_name));

        // indexOf gives this test's category position among all categories; tap scrolls it into
        // view first.
        tap(types, names.indexOf(name));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(category, started.getIntExtra("video_type_id", 0));
        assertEquals(name, started.getStringExtra("video_type_name"));
        // Picking a category must also dismiss the popup.
        assertFalse(popup.isShowing());
    }
}
