/*
 * Checks UserActivity's user list against the server. Accounts are created straight on the server,
 * and the list is scrolled until the newest name appears, so the paging loads every page on the
 * way. The second test refreshes after a new account is added and counts server hits. Only the
 * first page is fetched again, and the rows after it come from the cache without repeats.
 */
package com.elrira.education.online.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class UserActivityTest extends AppTest {

    /**
     * The accounts are only created on the server; nothing is stored in the app's preferences.
     */
    private static List<String> newAccounts(int count) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            names.add(newName());
            server.createAccount(names.get(i), "secret");
        }
        return names;
    }

    /** Scrolls to the list's end until the given name shows there; Paginate loads the pages on the way. */
    private static List<String> scrollToEnd(RecyclerView list, String lastName) {
        waitFor(() -> {
            // Each pass jumps 100000 px, which reaches the current end and lets the paging ask for
            // the next page; the loop stops once the name is shown.
            list.scrollBy(0, 100000);
            return texts(list).contains(lastName);
        });
        return texts(list);
    }

    private UserActivity open() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), UserActivity.class));
    }

    @Test
    public void listsTheServersUsersPageByPage() {
        List<String> mine = newAccounts(12);
        RecyclerView list = open().findViewById(R.id.recyclerView);
        List<String> shown = scrollToEnd(list, mine.get(11));
        // The last three rows shown must be the last three accounts created, in creation order.
        assertEquals(mine.subList(9, 12), shown.subList(shown.size() - 3, shown.size()));
        // users 2 .. last (the list starts after id 1) and Paginate's loading row
        assertEquals(server.userId(mine.get(11)), list.getAdapter().getItemCount());
    }

    @Test
    public void refreshReloadsTheFirstPageOthersComeFromTheCache() throws Exception {
        List<String> mine = newAccounts(11);
        UserActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        scrollToEnd(list, mine.get(10));
        // The page past the end may still be on its way: the pull comes after it.
        waitFor(() -> !swipe.isRefreshing() && !ReflectionHelpers.<Boolean>getField(screen, "loadingMore"));
        // The count after every page has loaded, including the loading row.
        int count = list.getAdapter().getItemCount();
        String late = newAccounts(1).get(0);
        // Hits on /users so far, so that only requests caused by the refresh are counted.
        int hits = server.hits("/users");

        // The listener is read from the private field mListener because setRefreshing(true) shows
        // the spinner without calling it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        List<String> shown = scrollToEnd(list, mine.get(10));
        // The account added after loading is not shown, because the pages after the first are
        // served from the cache.
        assertFalse(shown.contains(late));
        assertEquals("each user once", count, list.getAdapter().getItemCount());
        assertEquals("only the first page is asked again", hits + 1, server.hits("/users"));
    }
}
