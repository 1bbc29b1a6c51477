/*
 * Tests VideoSearchActivity, which is launched with the keyword in the search_content extra. The
 * first test seeds thirteen matching videos and one newer video that does not match. It expects
 * the matches newest first, ten on the first page, then all of them after scrolling. A
 * pull-to-refresh must return the list to page one, and tapping the last row must open the oldest
 * video. The second test expects only the empty view's text for a keyword that matches nothing.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.elrira.education.online.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class VideoSearchActivityTest extends VideoRows {

    private RecyclerView search(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSearchActivity.class);
        intent.putExtra("search_content", keyword);
        return launch(intent).findViewById(R.id.recyclerView);
    }

    @Test
    public void searchesTheKeywordPageByPageAndOpensAResult() throws Exception {
        String key = "s" + System.nanoTime();
        List<String> newest = new ArrayList<>();
        // Holds the id of video 1, the oldest match, which sits in the last row (position 12) of
        // the newest-first list.
        int first = 0;
        for (int i = 1; i <= 13; i++) {
            int id = server.addVideo(key + " " + i, 0, false, "2001-01-" + (10 + i) + " 10:00", i, "/p.jpg");
            if (i == 1) first = id;
            // Inserting at the front builds the newest-first order, so after the loop the list
            // runs from key 13 down to key 1.
            newest.add(0, key + " " + i);
        }
        // This video is newer than every match but lacks the keyword, so its absence from the
        // results shows the list is filtered.
        server.addVideo("other " + System.nanoTime(), 0, false, "2001-02-01 10:00", 1, "/p.jpg");

        RecyclerView list = search(key);
        settle(() -> !titles(list, R.id.tv_ivl_title).isEmpty());
        assertEquals(newest.subList(0, 10), titles(list, R.id.tv_ivl_title));
        assertEquals(newest, scrollToEnd(list, R.id.tv_ivl_title));
        pullToRefresh((SwipeRefreshLayout) list.getParent());
        // The wait ends only when exactly the first ten titles are shown again, which shows that
        // the refresh restarted from page one.
        settle(() -> titles(list, R.id.tv_ivl_title).equals(newest.subList(0, 10)));
        assertEquals(newest, scrollToEnd(list, R.id.tv_ivl_title));

        // Position 12 is the thirteenth and last row, video 1, whose id was saved in first.
        tap(list, 12);
        assertOpenedVideo(first);
    }

    @Test
    public void aKeywordWithNoMatchShowsTheEmptyView() {
        RecyclerView list = search("nothing" + System.nanoTime());
        // The empty view's text must be the list's only text, so no rows were shown.
        settle(() -> texts(list).equals(Collections.singletonList("暂无数据")));
    }
}
