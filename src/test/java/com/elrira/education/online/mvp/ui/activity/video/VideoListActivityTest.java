/*
 * Checks the category video list's two tabs, newest and hottest, each paged ten at a time with
 * pull-to-refresh, plus the category filter popup. Videos are seeded so that date order and hit
 * order are exact opposites, which lets every expected order come from one list. Category names
 * carry nanoTime so seeded data from other tests cannot mix in. The second test switches
 * categories through the popup and expects both tabs to reload.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrira.education.online.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class VideoListActivityTest extends VideoRows {

    private VideoListActivity open(int categoryId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class);
        intent.putExtra("video_type_id", categoryId);
        intent.putExtra("video_type_name", name);
        return launch(intent);
    }

    private static RecyclerView tab(VideoListActivity activity, int index) {
        // Each tab page holds its own list, found inside the page's view.
        return page(activity.getWindow().getDecorView(), index).findViewById(R.id.recyclerView);
    }

    /** Adds count videos to the category, older and more watched first; returns their titles newest first. */
    private static List<String> addVideos(int categoryId, String prefix, int count) {
        List<String> newest = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // Video i gets date March (10 + i) and 50 - i hits, so later videos are newer but less
            // watched; this holds for count up to 21, since day 10 + i must stay within March.
            server.addVideo(prefix + i, categoryId, false, "2001-03-" + (10 + i) + " 10:00", 50 - i, "/p.jpg");
            newest.add(0, prefix + i);
        }
        return newest;
    }

    @Test
    public void showsTheCategoryNewestAndHottestPageByPage() throws Exception {
        String name = "cat" + System.nanoTime();
        int category = server.addCategory(name);
        List<String> newest = addVideos(category, name + " v", 13);
        // A newer video in another category must never appear in this list.
        server.addVideo("elsewhere", server.addCategory("other" + System.nanoTime()), false, "2001-04-01 10:00", 1, "/p.jpg");

        VideoListActivity activity = open(category, name);
        assertEquals(name, ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.mainTabLayout);
        assertEquals("最新", tabs.getTabAt(0).getText().toString());
        assertEquals("最热", tabs.getTabAt(1).getText().toString());

        RecyclerView list = tab(activity, 0);
        settle(() -> !titles(list, R.id.tv_ivl_title).isEmpty());
        assertEquals(newest.subList(0, 10), titles(list, R.id.tv_ivl_title));
        // v14 is newer than all others but has 0 hits, so it leads the newest tab and trails the
        // hottest tab.
        int added = server.addVideo(name + " v14", category, false, "2001-03-30 10:00", 0, "/p.jpg");
        newest.add(0, name + " v14");
        SwipeRefreshLayout refresh = page(activity.getWindow().getDecorView(), 0).findViewById(R.id.swipeRefreshLayout);
        pullToRefresh(refresh);
        settle(() -> titles(list, R.id.tv_ivl_title).get(0).equals(name + " v14"));
        assertEquals(newest.subList(0, 10), titles(list, R.id.tv_ivl_title));
        assertFalse(refresh.isRefreshing());
        // Scrolling to the end pages in all 14 titles, newest first.
        assertEquals(newest, scrollToEnd(list, R.id.tv_ivl_title));
        pullToRefresh(refresh);
        // A second refresh drops the loaded pages and shows only the first ten again.
        settle(() -> titles(list, R.id.tv_ivl_title).size() == 10);
        assertEquals(newest, scrollToEnd(list, R.id.tv_ivl_title));
        tap(list, 0);
        assertOpenedVideo(added);

        tabs.getTabAt(1).select();
        RecyclerView hottest = tab(activity, 1);
        settle(() -> !titles(hottest, R.id.tv_ivl_title).isEmpty());
        // Titles v13 down to v1 reversed become v1..v13, whose hits are 49 down to 37; v14, with 0
        // hits, goes last.
        List<String> byHits = new ArrayList<>(newest.subList(1, 14));
        Collections.reverse(byHits);
        byHits.add(name + " v14");
        assertEquals(byHits.subList(0, 10), titles(hottest, R.id.tv_ivl_title));
        assertEquals(byHits, scrollToEnd(hottest, R.id.tv_ivl_title));

        // Back on the newest tab, its pages are not asked for again.
        tabs.getTabAt(0).select();
        settle(() -> true);
        // A real-time pause followed by idling gives any reload a tab reselect might start time to
        // land before the list is compared.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertEquals(newest, titles(list, R.id.tv_ivl_title));
    }

    @Test
    public void theFilterSwitchesBothTabsToTheCategoryPicked() throws Exception {
        String name = "cat" + System.nanoTime();
        int first = server.addCategory(name + "a");
        // The first category has only two videos, so the later twelve-title pages can only come
        // from the picked category.
        addVideos(first, name + "a", 2);
        int second = server.addCategory(name + "b");
        List<String> picked = addVideos(second, name + "b", 12);

        VideoListActivity activity = open(first, name + "a");
        settle(() -> !titles(tab(activity, 0), R.id.tv_ivl_title).isEmpty());
        activity.findViewById(R.id.tv_fv_screen).performClick();
        settle(() -> latestPopup().getContentView().findViewById(R.id.recyclerViewType) != null);
        PopupWindow popup = latestPopup();
        RecyclerView types = popup.getContentView().findViewById(R.id.recyclerViewType);
        List<String> names = categoryNames();
        // The popup lists every category the server has, in the same order as categoryNames.
        assertEquals(names, titles(types, R.id.tv_ivt_name));

        tap(types, names.indexOf(name + "b"));
        // Picking a category closes the popup and renames the toolbar at once, before the lists
        // reload.
        assertFalse(popup.isShowing());
        assertEquals(name + "b", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        settle(() -> titles(tab(activity, 0), R.id.tv_ivl_title).equals(picked.subList(0, 10)));
        assertEquals(picked, scrollToEnd(tab(activity, 0), R.id.tv_ivl_title));
        List<String> byHits = new ArrayList<>(picked);
        Collections.reverse(byHits);
        // Older videos have more hits, so the hottest tab is the picked list reversed: b1 first.
        settle(() -> titles(tab(activity, 1), R.id.tv_ivl_title).equals(byHits.subList(0, 10)));
    }
}
