/*
 * Shared helpers for the video list tests. They read what a list shows, page and refresh it as a
 * user would, tap rows, and fetch the same lists straight from the server. titles() reads rows by
 * binding a fresh view holder for each adapter position, so rows that are off screen count too.
 * scrollToEnd() repeats scroll-then-settle until every adapter item is a titled row.
 * serverTitles() pages through the server with pageSize 10, and the tests compare its first ten
 * titles with the app's first page. Call settle() before reading a freshly launched list, because
 * the screens wait 350 ms before loading.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the video tests share: the titles a list shows, paging it and refreshing it as a user does,
 * a tap on a row, and what the stand-in server answers for a list.
 */
public abstract class VideoRows extends AppTest {

    /** Lets the screens' 350 ms delays pass, then runs the main looper until the condition holds. */
    public static void settle(java.util.function.BooleanSupplier condition) {
        // Idling 400 ms moves the looper clock past the screens' 350 ms delays, so the delayed
        // loads are posted before waitFor starts checking.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor(condition);
    }

    /** The titles (view titleId) of the list's video rows, in order, as its adapter binds them. */
    @SuppressWarnings("unchecked")
    public static List<String> titles(RecyclerView list, int titleId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creating and binding a holder per position gives the text the adapter would display,
            // whether or not that row is laid out on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            TextView title = holder.itemView.findViewById(titleId);
            // Skipped rows are not counted, so fewer titles than adapter items means a non-title
            // row such as the footer is still present.
            if (title == null) continue; // the empty view or the load-more footer
            adapter.bindViewHolder(holder, i);
            out.add(title.getText().toString());
        }
        return out;
    }

    /** Scrolls to the end of the list until no load-more footer follows; returns its titles. */
    public static List<String> scrollToEnd(RecyclerView list, int titleId) {
        // For example, 11 items with 10 titles means a footer is still there, so the loop scrolls
        // again; 12 items with 12 titles means there is no footer, so the loop ends.
        while (list.getAdapter().getItemCount() > titles(list, titleId).size()) {
            int count = list.getAdapter().getItemCount();
            int shown = titles(list, titleId).size();
            list.scrollToPosition(count - 1);
            // The count and shown values captured before the scroll let the wait end only once the
            // next page has changed the adapter.
            settle(() -> list.getAdapter().getItemCount() != count || titles(list, titleId).size() != shown);
        }
        return titles(list, titleId);
    }

    /** Pulls the list down as the refresh gesture does: the spinner shows and the listener runs. */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // mListener is a private field, so it is read by reflection. Calling setRefreshing(true)
        // from code does not call the listener, so the spinner is turned on and onRefresh is
        // invoked directly, as the gesture would do.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Taps row position of the list once it is on screen. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition only requests a layout; the holder exists once the looper has run that
        // layout, and the tap needs it.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The view of page index of the ViewPager under root. */
    public static View page(View root, int index) {
        ViewPager pager = root.findViewById(R.id.viewPager);
        // The page is reached through the adapter's getItem for index rather than through the
        // pager's child views, whose order follows layout and not tab index.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The names of the subject categories on the server, in its order. */
    public static List<String> categoryNames() throws IOException {
        List<String> out = new ArrayList<>();
        // t=2 selects the category list; the names keep the server's order, which the category
        // screens are expected to match.
        for (JsonElement type : serverInfo("/Video/GetCateList", "t=2")) out.add(type.getAsJsonObject().get("CateName").getAsString());
        return out;
    }

    /** The popup window shown last. */
    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Checks that the app just opened the video page of video id in CommonWebActivity. */
    public static void assertOpenedVideo(int id) {
        // getNextStartedActivity removes the intent it returns, so each started screen is checked
        // once. If nothing was started it returns null and the next line fails the test.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), started.getComponent().getClassName());
        // The URL is passed as the assertion message so that a failure shows the URL that was
        // actually opened.
        assertTrue(started.getStringExtra("webview_url"), started.getStringExtra("webview_url").contains("/Html/VideoInfo?id=" + id));
        assertEquals(id, started.getIntExtra("video_id", 0));
    }

    /** The Info list the server answers on path for the form fields. */
    public static JsonArray serverInfo(String path, String form) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form)).build();
        // The call runs synchronously on the test thread. The response is a JSON object whose Info
        // array holds the rows.
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return new JsonParser().parse(body).getAsJsonObject().getAsJsonArray("Info");
    }

    /** The titles of a server list, page after page of 10 until a short page. */
    public static List<String> serverTitles(String path, String form) throws IOException {
        List<String> out = new ArrayList<>();
        for (int page = 1; ; page++) {
            // Page indexes start at 1, and a page shorter than 10 ends the loop. For example, 23
            // rows come as pages of 10, 10 and 3; exactly 20 rows need a third, empty page to
            // stop.
            JsonArray info = serverInfo(path, form + "&pageSize=10&pageIndex=" + page);
            for (JsonElement video : info) out.add(video.getAsJsonObject().get("Title").getAsString());
            if (info.size() < 10) return out;
        }
    }
}
