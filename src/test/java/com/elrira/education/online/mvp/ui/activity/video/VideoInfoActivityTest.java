/*
 * Checks the video detail screen, which plays its video in a WebView from the URL in the
 * "video.url" system property. The detail load must record one history entry, raise the play count
 * by one and show the name, count and time. An unknown id shows the server's toast. Fullscreen is
 * driven through the WebChromeClient callbacks: the first back leaves fullscreen and the second
 * blanks the player and finishes the screen.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoInfoActivityTest extends AppTest {
    private static final String PLAYER = "/0ec8cc80112a2d6.mp4";

    private VideoInfoActivity open(int videoId) {
        // The property must be set before launch, because the player URL is loaded at creation and
        // pointed at the stub server.
        System.setProperty("video.url", server.baseUrl() + PLAYER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoInfoActivity.class);
        return launch(intent.putExtra("video_id", videoId));
    }

    private static void back(VideoInfoActivity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadsTheVideoInfoAndPlaysFromTheSetting() {
        String name = newName();
        login(name);
        // The video starts at 7 plays, so opening it once must show 8.
        int id = server.addVideo("视频" + name, 0, false, "2024-05-01 10:00", 7, "/v.jpg");
        VideoInfoActivity screen = open(id);
        WebView player = screen.findViewById(R.id.wv_avi_video);
        // The player URL is checked right after launch, before the looper runs the delayed detail
        // request.
        assertEquals(server.baseUrl() + PLAYER, shadowOf(player).getLastLoadedUrl());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(350));
        // Opening a video while logged in adds it to the user's history; the count is polled
        // because the request is asynchronous.
        waitFor(() -> server.history(server.userId(name)).size() == 1);
        assertEquals(id, server.history(server.userId(name)).get(0).Id);
        assertEquals(8, server.video(id).PlayTimes);
        waitFor(() -> ("视频" + name).equals(((TextView) screen.findViewById(R.id.tv_avi_name)).getText().toString()));
        assertEquals("8人观看", ((TextView) screen.findViewById(R.id.tv_avi_aboutCount)).getText().toString());
        assertEquals("2024-05-01 10:00", ((TextView) screen.findViewById(R.id.tv_avi_contentCount)).getText().toString());
    }

    @Test
    public void anUnknownVideoShowsTheServersMessage() {
        // An id the stub server does not have must surface the server's own message as a toast.
        open(999999);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(350));
        waitFor(() -> "视频不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fullscreenMovesThePlayerAndBackLeavesItThenTheScreen() {
        VideoInfoActivity screen = open(1);
        WebView player = screen.findViewById(R.id.wv_avi_video);
        ViewGroup full = screen.findViewById(R.id.video_fullView);
        View video = new View(screen);
        boolean[] hidden = {false};
        // Simulates the player entering fullscreen; the callback flips the flag so the test can
        // see the screen hid the custom view on back.
        shadowOf(player).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertEquals(View.VISIBLE, full.getVisibility());
        assertSame(video, full.getChildAt(0));
        assertEquals(View.INVISIBLE, player.getVisibility());

        // The first back in fullscreen only restores portrait and the embedded player; the screen
        // stays open.
        back(screen);
        assertTrue(hidden[0]);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertEquals(View.GONE, full.getVisibility());
        assertEquals(0, full.getChildCount());
        assertEquals(View.VISIBLE, player.getVisibility());
        assertFalse(screen.isFinishing());

        // The second back loads about:blank, which stops playback, and then finishes the screen.
        back(screen);
        assertEquals("about:blank", shadowOf(player).getLastLoadedUrl());
        assertTrue(screen.isFinishing());
    }
}
