package com.elrira.education.online.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivity;
import com.elrira.education.online.mvp.ui.activity.member.MemberActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommonWebActivityTest extends AppTest {

    /**
     * The video id is always sent; the URL extra is left out when url is null, so the screen sees
     * no URL at all.
     */
    private WebView page(String url, int videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class);
        if (url != null) intent.putExtra("webview_url", url);
        intent.putExtra("video_id", videoId);
        return launch(intent).findViewById(R.id.wv_container);
    }

    /** What a tap on a link of the page hands to the app. */
    private static void tap(WebView web, String link) {
        // The screen must claim every link it is given, whether it opens something, loads the link
        // itself or asks the server.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
    }

    private static String nextStarted() {
        // peek waits without taking the intent out of the queue; the get that follows removes it,
        // so each call sees one new start.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loadsTheGivenPageOrAbout() {
        // A missing URL and an empty one both fall back to the About page, while a given URL is
        // loaded as is.
        assertEquals("http://h.example/p", shadowOf(page("http://h.example/p", 0)).getLastLoadedUrl());
        assertEquals("http://api.learning-site.example/About", shadowOf(page(null, 0)).getLastLoadedUrl());
        assertEquals("http://api.learning-site.example/About", shadowOf(page("", 0)).getLastLoadedUrl());
    }

    @Test
    public void followAddsTheVideoToFavouritesWhenLoggedIn() {
        String name = newName();
        login(name);
        int video = server.addVideo("Follow me", 0, false, "2024-01-01", 0, "/f.png");
        // The follow request goes to the server on another thread, so the test waits for the
        // toast.
        tap(page("http://h.example/v", video), "app://guanzhu");
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.favourites(server.userId(name)).size());
        assertEquals(video, server.favourites(server.userId(name)).get(0).Id);

        // Following the same video from a new page gives the "already" toast and adds no second
        // favourite.
        tap(page("http://h.example/v", video), "app://guanzhu");
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.favourites(server.userId(name)).size());
    }

    @Test
    public void followAndBuyAskToLogInWhenLoggedOut() {
        WebView web = page("http://h.example/v", 1);
        tap(web, "app://guanzhu");
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // The scheme is matched without regard to case: "GouMai" here and "goumai" below both
        // count as buy.
        tap(web, "app://GouMai");
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void buyOpensMembershipWhenLoggedIn() {
        login(newName());
        tap(page("http://h.example/v", 1), "app://goumai");
        assertEquals(MemberActivity.class.getName(), nextStarted());
    }

    @Test
    public void otherLinksLoadInPlaceAndVideoLinksOpenThatVideoWithTheMemberId() {
        String name = newName();
        login(name);
        WebView web = page("http://h.example/v", 0);
        tap(web, "http://h.example/other");
        assertEquals("http://h.example/other", shadowOf(web).getLastLoadedUrl());
        // A play link loads the video page in the same WebView with the logged-in user's id
        // appended, and starts no activity.
        tap(web, "app://play?videoid=42");
        assertEquals("http://api.learning-site.example/Html/VideoInfo?id=42&uid=" + server.userId(name),
                shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // 关注 on the linked page follows the linked video.
        int related = server.addVideo("Related", 0, false, "2024-01-01", 0, "/r.png");
        // After a play link, the follow uses the linked video rather than the one the screen was
        // opened with.
        tap(web, "app://play?videoid=" + related);
        tap(web, "app://guanzhu");
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(related, server.favourites(server.userId(name)).get(0).Id);

        // A video link without an id still loads the page and keeps the followed video.
        tap(web, "app://play?videoid=");
        // An empty id still builds the page URL with nothing after id=.
        assertEquals("http://api.learning-site.example/Html/VideoInfo?id=&uid=" + server.userId(name),
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void onlyAPageThatFailsShowsTheErrorPage() {
        WebView web = page("http://h.example/p", 0);
        // A failed sub-resource such as an image does not replace the page.
        shadowOf(web).getWebViewClient().onReceivedError(web, request("http://h.example/icon.png", false), null);
        assertEquals("http://h.example/p", shadowOf(web).getLastLoadedUrl());
        // A main-frame failure does replace it with the bundled error page.
        shadowOf(web).getWebViewClient().onReceivedError(web, request("http://h.example/p", true), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals("file:///android_asset/error_page.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Only the URL and the main-frame flag vary; the rest of the request is fixed, as a plain GET
     * without headers.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return mainFrame;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
