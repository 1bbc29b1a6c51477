/*
 * Checks VideoRecommendActivity for source types 1 and 3 and for both of its tabs. Each tab's list
 * must match /Video/GetSpecialList with t set to the source and ot set to the tab index. Eleven
 * seeded videos join list 1, and only the first two also join list 3. Dates rise while hits fall,
 * so the two tabs order this test's videos in opposite directions. For each source the activity is
 * launched once, each tab is selected in turn, and its page's RecyclerView is compared with the
 * server's titles, first page first and then the whole list.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.elrira.education.online.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VideoRecommendActivityTest extends VideoRows {

    @Test
    public void listsTheSpecialListOfItsSourceTypeNewestAndHottest() throws Exception {
        String name = "special" + System.nanoTime();
        for (int i = 1; i <= 11; i++) {
            // Dates rise with i while hits (60 - i) fall, so video 11 is newest and video 1 is
            // hottest.
            int id = server.addVideo(name + i, 0, false, "2001-01-" + (10 + i) + " 10:00", 60 - i, "/p.jpg");
            server.addToSpecialList(id, 1);
            if (i <= 2) server.addToSpecialList(id, 3);
        }

        for (int source : new int[] {1, 3}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRecommendActivity.class);
            VideoRecommendActivity activity = launch(intent.putExtra("source_type", source));
            for (int tab = 0; tab < 2; tab++) {
                ((TabLayout) activity.findViewById(R.id.mainTabLayout)).getTabAt(tab).select();
                // Each tab is a fragment in the ViewPager, and page() finds that fragment's view
                // by tab index.
                RecyclerView list = page(activity.getWindow().getDecorView(), tab).findViewById(R.id.recyclerView);
                List<String> expected = serverTitles("/Video/GetSpecialList", "t=" + source + "&ot=" + tab);
                // Video 2 is in both lists, so finding it shows that the seeding reached the list
                // being checked.
                assertTrue(expected.contains(name + 2));
                settle(() -> !titles(list, R.id.tv_ivl_title).isEmpty());
                assertEquals(expected.subList(0, Math.min(10, expected.size())), titles(list, R.id.tv_ivl_title));
                assertEquals(expected, scrollToEnd(list, R.id.tv_ivl_title));
            }
        }
    }
}
