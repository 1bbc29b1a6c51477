/*
 * Checks the member-only video list's two tabs against what the stub server returns for the same
 * endpoint. Each tab passes its index as ot. Because the member list is shared with other tests,
 * expectations are fetched from the server rather than built locally. The test checks paging, a
 * refresh of the second tab and the video a tap opens.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrira.education.online.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VideoMemberActivityTest extends VideoRows {

    @Test
    public void listsMemberVideosNewestAndHottestPageByPage() throws Exception {
        String name = "member" + System.nanoTime();
        List<String> mine = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            // These are member videos (third argument true) with 59 down to 49 hits; they must all
            // appear on both tabs.
            server.addVideo(name + i, 0, true, "2001-01-" + (10 + i) + " 10:00", 60 - i, "/p.jpg");
            mine.add(name + i);
        }
        // A free video must never be listed, even with the most hits.
        server.addVideo(name + " free", 0, false, "2001-02-01 10:00", 90, "/p.jpg");

        VideoMemberActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), VideoMemberActivity.class));
        View screen = activity.getWindow().getDecorView();
        for (int tab = 0; tab < 2; tab++) {
            ((TabLayout) activity.findViewById(R.id.mainTabLayout)).getTabAt(tab).select();
            RecyclerView list = page(screen, tab).findViewById(R.id.recyclerView);
            // Fetched after seeding, so the expected list holds every member video present on the
            // server, not just these eleven.
            List<String> expected = serverTitles("/Video/GetMemberList", "ot=" + tab);
            assertTrue(expected.containsAll(mine));
            assertFalse(expected.contains(name + " free"));
            settle(() -> !titles(list, R.id.tv_ivl_title).isEmpty());
            assertEquals(expected.subList(0, 10), titles(list, R.id.tv_ivl_title));
            assertEquals(expected, scrollToEnd(list, R.id.tv_ivl_title));
        }

        RecyclerView hottest = page(screen, 1).findViewById(R.id.recyclerView);
        pullToRefresh(page(screen, 1).findViewById(R.id.swipeRefreshLayout));
        // The refresh resets the tab to its first page of ten before it is scrolled again.
        settle(() -> titles(hottest, R.id.tv_ivl_title).size() == 10);
        assertEquals(serverTitles("/Video/GetMemberList", "ot=1"), scrollToEnd(hottest, R.id.tv_ivl_title));
        tap(hottest, 0);
        // The top row's id is read from the server's first ten-item page for ot=1, the order the
        // refreshed tab shows.
        assertOpenedVideo(serverInfo("/Video/GetMemberList", "ot=1&pageIndex=1&pageSize=10").get(0).getAsJsonObject().get("Id").getAsInt());
    }
}
