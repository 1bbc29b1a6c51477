/*
 * Tests CollectActivity's favourites list against the server. The public static helpers create a
 * logged-in user with favourites and open a screen until its first real row is bound. They also
 * read the titles row by row, simulate long presses and pulls, and confirm the delete dialog. The
 * tests check paging ten at a time with a loading row, refresh, opening a video page and confirmed
 * deletes. They also check the empty screen and a delete refused because another screen already
 * removed the record.
 */
package com.elrira.education.online.mvp.ui.activity.collect;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CollectActivityTest extends AppTest {

    /** A logged-in user with n new favourites (the server lists the last added first); returns the user id. */
    public static int userWithFavourites(int n) {
        String name = newName();
        login(name);
        int user = server.userId(name);
        // Videos are numbered from 1, so with n = 3 the server lists Fav 3, Fav 2, Fav 1.
        for (int i = 1; i <= n; i++) {
            server.addFavourite(user, server.addVideo("Fav " + i, 0, false, "2024-01-01", 0, "/" + i + ".png"));
        }
        return user;
    }

    /** Starts the screen and waits for its first page (loaded 300 ms after the start). */
    public static RecyclerView open(Class<? extends Activity> screen) {
        RecyclerView list = launch(new Intent(RuntimeEnvironment.getApplication(), screen)).findViewById(R.id.recyclerView);
        // Moves the looper clock past the 300 ms start delay, then waits for real time until the
        // answer arrives.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        // Waits for a row with a title view, since the loading row has none.
        waitFor(() -> list.getChildAt(0) != null && list.getChildAt(0).findViewById(R.id.tv_ic_title) != null);
        return list;
    }

    /** The titles the list shows, scrolled through from top to bottom. */
    public static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position makes sure its holder exists before it is read; rows
            // without a title, such as the loading row, add nothing.
            list.scrollToPosition(i);
            waitFor(() -> true);
            View title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_ic_title);
            if (title != null) out.add(((TextView) title).getText().toString());
        }
        return out;
    }

    public static List<String> titlesOf(List<stubserver.Video> videos) {
        List<String> out = new ArrayList<>();
        for (stubserver.Video v : videos) out.add(v.Title);
        return out;
    }

    /** A finger held on the view past the long-press time, then lifted. */
    public static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        // Touch at (5, 5) inside the view, with the same down time used for both events so they
        // form one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // 1000 ms of looper time lets the long-press callback posted at ACTION_DOWN run before the
        // finger is lifted.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        waitFor(() -> true);
    }

    /** The pull's end: the spinner shows and the screen's refresh listener is told. */
    public static void pullToRefresh(RecyclerView list) throws Exception {
        // Assumes the list is the direct child of the SwipeRefreshLayout.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) only shows the spinner, so the private listener is called by hand,
        // as a real pull would do.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Covers the screen's 300 ms delay before it loads.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A long press on the row, then 确定 in the dialog it brings up; the press alone opens nothing. */
    public static void confirmDelete(RecyclerView list, int position) {
        // Any started activity would mean the long press was also taken as a tap.
        longPress(list.findViewHolderForAdapterPosition(position).itemView);
        assertNull("the long press opens nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsTheFavouritesPageByPage() {
        int user = userWithFavourites(12);
        RecyclerView list = open(CollectActivity.class);
        // Twelve favourites: the first page holds ten rows, plus the loading row.
        assertEquals("ten and the loading row", 11, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        // The second page adds the last two and removes the loading row: 10 + 2 = 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(titlesOf(server.favourites(user)), titles(list));
    }

    @Test
    public void pullToRefreshReloadsPageOneAndPagesAgain() throws Exception {
        int user = userWithFavourites(12);
        RecyclerView list = open(CollectActivity.class);
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // One favourite more after the list is fully loaded, so after the refresh and paging the
        // count is 13.
        server.addFavourite(user, server.addVideo("Newer", 0, false, "2024-01-02", 0, "/n.png"));
        pullToRefresh(list);
        waitFor(() -> !((SwipeRefreshLayout) list.getParent()).isRefreshing());
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(titlesOf(server.favourites(user)), titles(list));
    }

    @Test
    public void anItemOpensItsVideoPage() {
        int user = userWithFavourites(2);
        RecyclerView list = open(CollectActivity.class);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        int video = server.favourites(user).get(1).Id;
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        // The expected page URL carries the video id and the user id, and the id also comes as the
        // video_id extra.
        assertEquals("http://api.eduvideo.example/Html/VideoInfo?id=" + video + "&udi=" + user, page.getStringExtra("webview_url"));
        assertEquals(video, page.getIntExtra("video_id", 0));
    }

    @Test
    public void aConfirmedLongPressDeletesTheFavourite() {
        int user = userWithFavourites(3);
        RecyclerView list = open(CollectActivity.class);
        // Rows are Fav 3, Fav 2, Fav 1, so deleting position 1 removes Fav 2 and leaves Fav 3 and
        // Fav 1.
        confirmDelete(list, 1);
        waitFor(() -> server.favourites(user).size() == 2);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(titlesOf(server.favourites(user)), titles(list));
        assertEquals(Arrays.asList("Fav 3", "Fav 1"), titles(list));
    }

    @Test
    public void noFavouritesShowsNoDataAndARefusedDeleteKeepsTheRow() {
        userWithFavourites(0);
        RecyclerView empty = launch(new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class)).findViewById(R.id.recyclerView);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        // With no favourites the only visible text is the no-data message.
        waitFor(() -> texts(empty).equals(Collections.singletonList("暂无数据")));

        int user = userWithFavourites(2);
        RecyclerView first = open(CollectActivity.class);
        // Two screens showing the same two favourites, newest first.
        RecyclerView second = open(CollectActivity.class);
        // The first screen deletes Fav 2, which the second still shows at position 0.
        confirmDelete(first, 0);
        waitFor(() -> first.getAdapter().getItemCount() == 1);
        confirmDelete(second, 0);
        // The server refuses the second delete with the record-missing toast, and the second
        // screen keeps the row.
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("Fav 2", "Fav 1"), titles(second));
        assertEquals(Collections.singletonList("Fav 1"), titlesOf(server.favourites(user)));
    }
}
