/*
 * Checks the message list screen against the stub server, using twelve seeded messages, two pages,
 * a pull-to-refresh and a tap on a row. The test logs in a fresh user, launches the screen and
 * advances the main looper so the first page loads. It then asserts that rows are ordered newest
 * first and that every message is marked read. Next it scrolls to pull in the next page and adds a
 * thirteenth message. Finally it fires the refresh listener by hand and checks the intent the top
 * row starts.
 */
package com.elrira.education.online.mvp.ui.activity.message;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageActivityTest extends AppTest {

    @Test
    public void listsPagesRefreshesMarksAllReadAndOpensAMessage() throws Exception {
        String name = newName();
        login(name);
        int uid = server.userId(name);
        // Seconds run from 10 to 21, so message i has the i-th newest time and the list order is
        // fixed: "消息11" is first and "消息0" is last.
        for (int i = 0; i < 12; i++) {
            server.addMessage(uid, "消息" + i, "内容" + i, "2024-05-01 10:00:" + (10 + i));
        }
        MessageActivity screen = launch(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        // Advances the looper's clock 350 ms so that work the screen posts with a delay at launch
        // runs before the waits below.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(350));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("消息11", texts(list.getChildAt(0)).get(0));
        assertEquals("推送时间：2024-05-01 10:00:21", texts(list.getChildAt(0)).get(1));
        // Every seeded message on the server must end up read, including ones not yet shown on the
        // first page.
        waitFor(() -> server.messages(uid).stream().allMatch(m -> m.IsRead == 1));

        // Scrolling to the end of the first page makes the list load the rest, which grows the
        // adapter from 11 to 12 items.
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        waitFor(() -> list.findViewHolderForAdapterPosition(11) != null);
        assertEquals("消息0", texts(list.findViewHolderForAdapterPosition(11).itemView).get(0));

        int added = server.addMessage(uid, "消息12", "内容12", "2024-05-01 10:00:22");
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        // Calling setRefreshing(true) only shows the spinner and does not call the listener, so
        // the private listener is read by reflection and invoked directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The screen must clear the spinner itself once the reload answers; otherwise this wait
        // never ends.
        waitFor(() -> !swipe.isRefreshing());
        list.scrollToPosition(10);
        // After the refresh reloads from page one, the list pages in again and now holds the
        // thirteenth message, so the count reaches 13.
        waitFor(() -> list.getAdapter().getItemCount() == 13);

        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The newest message, "消息12", is now at position 0, so its click must carry the id
        // addMessage returned.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(added, next.getIntExtra("message_id", 0));
    }
}
