/*
 * Drives HistoryActivity under Robolectric against the shared stub server. Each test seeds a user
 * through userWithHistory and opens the screen with CollectActivityTest's helpers. It then
 * compares the list's titles with what server.history returns. The tests cover paging and refresh,
 * tapping a row into the video page, and a confirmed delete. The delete test checks the history
 * and favourites stores separately.
 */
package com.elrira.education.online.mvp.ui.activity.history;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.elrira.education.online.mvp.ui.activity.collect.CollectActivityTest.confirmDelete;
import static com.elrira.education.online.mvp.ui.activity.collect.CollectActivityTest.open;
import static com.elrira.education.online.mvp.ui.activity.collect.CollectActivityTest.pullToRefresh;
import static com.elrira.education.online.mvp.ui.activity.collect.CollectActivityTest.titles;
import static com.elrira.education.online.mvp.ui.activity.collect.CollectActivityTest.titlesOf;
import static com.elrira.education.online.mvp.ui.activity.collect.CollectActivityTest.userWithFavourites;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The history (t=2 on /Collect/*), not the favourites. */
public class HistoryActivityTest extends AppTest {

    /** A logged-in user with a favourite and n watched videos (the server lists the last first); returns the user id. */
    private static int userWithHistory(int n) {
        // The single favourite lets aConfirmedLongPressDeletesFromTheHistoryOnly show that a
        // history delete leaves the favourites at one entry.
        int user = userWithFavourites(1);
        for (int i = 1; i <= n; i++) {
            // Titles are added as Seen 1 to Seen n. The server lists the last first, so Seen n is
            // row 0 on screen.
            server.addHistory(user, server.addVideo("Seen " + i, 0, false, "2024-01-01", 0, "/" + i + ".png"));
        }
        return user;
    }

    @Test
    public void listsTheHistoryPageByPageAndAgainAfterARefresh() throws Exception {
        int user = userWithHistory(12);
        RecyclerView list = open(HistoryActivity.class);
        // With 12 entries, the first page shows ten rows plus the footer row, so the count is 10 +
        // 1 = 11.
        assertEquals("ten and the loading row", 11, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        // Scrolling to the footer at index 10 makes the list fetch page two. A count of 10 + 2 =
        // 12 with no footer means the short second page was taken as the end.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(titlesOf(server.history(user)), titles(list));

        // One newer entry makes 13. The refresh must restart from page one, so "Newer" comes
        // first, and paging again gives 10 + 3 = 13.
        server.addHistory(user, server.addVideo("Newer", 0, false, "2024-01-02", 0, "/n.png"));
        pullToRefresh(list);
        // The cast assumes the list's direct parent is the SwipeRefreshLayout. Waiting for
        // refreshing to stop keeps the scroll below from acting on the old data.
        waitFor(() -> !((SwipeRefreshLayout) list.getParent()).isRefreshing());
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(titlesOf(server.history(user)), titles(list));
    }

    @Test
    public void anItemOpensItsVideoPage() {
        int user = userWithHistory(2);
        RecyclerView list = open(HistoryActivity.class);
        // Row 0 is the most recent entry, which is why it matches server.history(user).get(0)
        // below.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        int video = server.history(user).get(0).Id;
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is built from the video id and the user id, and the id is also passed on
        // its own as the int extra video_id.
        assertEquals("http://api.eduvideo.example/Html/VideoInfo?id=" + video + "&udi=" + user, page.getStringExtra("webview_url"));
        assertEquals(video, page.getIntExtra("video_id", 0));
    }

    @Test
    public void aConfirmedLongPressDeletesFromTheHistoryOnly() {
        int user = userWithHistory(3);
        RecyclerView list = open(HistoryActivity.class);
        // Row 0 is Seen 3. The local list is checked only after the server reports two entries, so
        // both sides are compared once the delete request has completed.
        confirmDelete(list, 0);
        waitFor(() -> server.history(user).size() == 2);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Seen 2", "Seen 1"), titles(list));
        assertEquals(titlesOf(server.history(user)), titles(list));
        assertEquals(1, server.favourites(user).size());
    }
}
