/*
 * Checks that the newest-videos screen lists every video in the order the server gives for
 * /Video/GetOrderList with ot=0. The test seeds eleven videos with rising dates and launches
 * VideoNewActivity. It then compares the first page of ten rows, and the whole list after
 * scrolling to the end, with the titles it reads from the server itself.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.elrira.education.online.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VideoNewActivityTest extends VideoRows {

    @Test
    public void listsAllVideosNewestFirstPageByPage() throws Exception {
        // The nanoTime suffix keeps this test's titles unique among videos that other tests add to
        // the same server.
        String name = "new" + System.nanoTime();
        for (int i = 1; i <= 11; i++) server.addVideo(name + i, 0, false, "2001-01-" + (10 + i) + " 10:00", i, "/p.jpg");

        VideoNewActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), VideoNewActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Expected titles come from the server, so videos added by other tests cannot break the
        // comparison; the test only requires that its own newest video is among them.
        List<String> expected = serverTitles("/Video/GetOrderList", "key=&ot=0&cid=0");
        assertTrue(expected.contains(name + 11));
        settle(() -> !titles(list, R.id.tv_ivl_title).isEmpty());
        // Eleven seeded videos make at least one page beyond the first ten, so the first page must
        // hold exactly ten rows.
        assertEquals(expected.subList(0, 10), titles(list, R.id.tv_ivl_title));
        assertEquals(expected, scrollToEnd(list, R.id.tv_ivl_title));
    }
}
