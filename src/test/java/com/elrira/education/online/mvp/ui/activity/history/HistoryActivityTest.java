package com.elrira.education.online.mvp.ui.activity.history;

import android.content.Intent;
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

/** The screen sends the favourites' requests (t=1 to list, t=0 to delete): it shows what the server answers to them. */
public class HistoryActivityTest extends AppTest {

    @Test
    public void listsWhatTheServerAnswersPageByPageAndOnRefresh() throws Exception {
        int user = userWithFavourites(12);
        server.addHistory(user, server.addVideo("Watched", 0, false, "2024-01-01", 0, "/w.png"));
        RecyclerView list = open(HistoryActivity.class);
        assertEquals("ten and the loading row", 11, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(titlesOf(server.favourites(user)), titles(list));

        server.addFavourite(user, server.addVideo("Newer", 0, false, "2024-01-02", 0, "/n.png"));
        pullToRefresh(list);
        waitFor(() -> titles(list).get(0).equals("Newer"));
        assertEquals(titlesOf(server.favourites(user)).subList(0, 10), titles(list));
    }

    @Test
    public void anItemOpensItsVideoPage() {
        int user = userWithFavourites(2);
        RecyclerView list = open(HistoryActivity.class);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        int video = server.favourites(user).get(0).Id;
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://api.eduvideo.example/Html/VideoInfo?id=" + video + "&udi=" + user, page.getStringExtra("webview_url"));
        assertEquals(video, page.getIntExtra("video_id", 0));
    }

    @Test
    public void aConfirmedLongPressDeletesTheItem() {
        int user = userWithFavourites(3);
        RecyclerView list = open(HistoryActivity.class);
        confirmDelete(list, 0);
        waitFor(() -> server.favourites(user).size() == 2);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Fav 2", "Fav 1"), titles(list));
        assertEquals(titlesOf(server.favourites(user)), titles(list));
    }
}
