/*
 * Drives the activity tab of MainActivity. Twelve activities are seeded with times later than
 * other tests' activities, and the first page must show ten rows plus the load-more footer. The
 * test then loads the second page. It adds a newer activity and pulls to refresh, and expects the
 * list to restart from page one with the new activity on top. Finally it taps that row and expects
 * CommonWebActivity to start with the activity's id in the MessInfo URL, while MainActivity stays
 * open.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;
import com.elrira.education.online.mvp.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActiveFragmentTest extends AppTest {

    /** The listener a pull on the SwipeRefreshLayout calls. */
    static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void activeTabPagesRefreshesFromPageOneAndOpensAnActivity() throws Exception {
        // Twelve activities newer than any other test's: page 1 is 活动11..活动2, page 2 starts 活动1, 活动0.
        for (int i = 0; i < 12; i++) {
            // Seconds of 10 + i give each activity a distinct time, so 活动11 is newest at :21 and
            // comes first.
            server.addActivity("活动" + i, "说明" + i, "/a" + i + ".jpg", "2999-01-01 00:00:" + (10 + i));
        }
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.activeBar).performClick();
        // Idling 400 ms lets the tab's 350 ms delayed load be posted before the waits below.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView list = main.findViewById(R.id.container).findViewById(R.id.recyclerView);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefreshLayout);
        // Eleven items means page one's ten rows plus the footer.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertTrue(texts(main.findViewById(R.id.container)).contains("精彩活动"));
        assertEquals("活动11", texts(list.getChildAt(0)).get(0));
        assertTrue(texts(list.getChildAt(0)).contains("活动时间：2999-01-01 00:00:21"));

        // Scrolling to position 10, the footer, asks for page two, and a count above 11 shows that
        // it arrived.
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() > 11);
        list.scrollToPosition(11);
        waitFor(() -> list.findViewHolderForAdapterPosition(11) != null);
        // Page two starts at position 10 with 活动1, so position 11 is 活动0.
        assertEquals("活动0", texts(list.findViewHolderForAdapterPosition(11).itemView).get(0));

        // The added activity is newest. After the refresh, page one holds 活动12 down to 活动3, and
        // page two starts at position 10 with 活动2.
        int added = server.addActivity("活动12", "说明12", "/a12.jpg", "2999-01-01 00:00:22");
        pullToRefresh(swipe);
        // The spinner going off marks that the refresh's answer has been applied.
        waitFor(() -> !swipe.isRefreshing());
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() > 11);
        list.scrollToPosition(10);
        waitFor(() -> list.findViewHolderForAdapterPosition(10) != null);
        assertEquals("page 1 again, then page 2", "活动2", texts(list.findViewHolderForAdapterPosition(10).itemView).get(0));
        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("活动12", texts(list.findViewHolderForAdapterPosition(0).itemView).get(0));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://api.edu-online.example/Html/MessInfo?id=" + added, web.getStringExtra("webview_url"));
        // Opening the web page must leave MainActivity running.
        assertFalse(main.isFinishing());
    }
}
