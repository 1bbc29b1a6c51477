/*
 * Shows a page in a WebView and turns certain link clicks inside it into native actions. initData
 * takes the URL and the video id from the launching Intent, falling back to a fixed page when the
 * URL is missing or empty, and then initWebView configures the view and loads the page.
 * UrlWebViewClient routes every navigation. Links containing guanzhu open login or call the
 * injected CollectPresenter. Links containing videoid= are rebuilt into a new page URL. Links
 * containing goumai open the member or login screen. setupActivityComponent must have injected
 * mPresenter before a click can reach it.
 */
package com.elrira.education.online.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.elrira.education.online.R;
import com.elrira.education.online.component.VideoWebComponent;
import com.elrira.education.online.di.ExamContractModule;
import com.elrira.education.online.mvp.contract.VideoTypeListContract;
import com.elrira.education.online.mvp.model.entity.video.VideoType;
import com.elrira.education.online.mvp.presenter.CollectPresenter;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivity;
import com.elrira.education.online.mvp.ui.activity.member.MemberActivity;

import java.util.List;

public class CommonWebActivity extends com.jess.arms.base.BaseActivity<CollectPresenter> implements VideoTypeListContract.VideoTypeListView {

    @BindView(R.id.wv_container)
    WebView wvContainer;
    @BindView(android.R.id.progress)
    ProgressBar progressBar;
    private String url;
    /**
     * The video that a guanzhu link adds to favorites. It starts from the video_id extra, or 0
     * when that extra is absent, and changes whenever a videoid= link carries a numeric id.
     */
    private int videoId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_common_web;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        VideoWebComponent.builder().appComponent(appComponent).module(new ExamContractModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        url = intent.getStringExtra("webview_url");
        videoId = intent.getIntExtra("video_id", 0);
        // An empty string is treated the same as a missing extra, so the WebView never loads an
        // empty URL.
        if (url == null || url.equals("")) url = "http://api.learning-site.example/About";
        initWebView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void showVideoTypes(List<VideoType> types) {

    }

    private void initWebView() {
        WebSettings webSettings = wvContainer.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Fixing text zoom at 100 stops the system font-size setting from resizing page text.
        webSettings.setTextZoom(100);
        // Appends LEARNAPP straight onto the stock user agent with no separator, so pages can
        // detect this app from the header.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "LEARNAPP");
        webSettings.setBuiltInZoomControls(true); // 显示放大缩小
        webSettings.setDisplayZoomControls(false); //隐藏控制按钮
        // With file access off, file URLs cannot read local files, but android_asset URLs such as
        // the error page still load.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Together with the wide viewport, this zooms out so the page's full width fits on screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        wvContainer.setWebChromeClient(new ProgressWebChromeClient());
        wvContainer.setWebViewClient(new UrlWebViewClient());
        wvContainer.loadUrl(url);
    }

    /**
     * Progress below 100 moves the bar, and reaching 100 hides it. The null checks cover the field
     * being cleared by the view binding's unbind.
     */
    private final class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar != null)
                    progressBar.setProgress(newProgress);
            }
        }
    }

    private final class UrlWebViewClient extends WebViewClient {

        /**
         * Every branch returns true, so the WebView never follows a link on its own: each branch
         * either loads something itself or opens another screen. The branches are tested in order,
         * so a URL containing both guanzhu and videoid= is handled only as guanzhu.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("guanzhu")) {
                // A missing saved token counts as logged out and opens LoginActivity; otherwise
                // the current videoId is passed to addToFavorites.
                String token = com.jess.arms.utils.DataHelper.getStringSF(CommonWebActivity.this, "user_token");
                if (token == null) {//未登录
                    com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
                } else {
                    mPresenter.addToFavorites(videoId);
                }
            } else if (url.contains("videoid=")) {
                int memberId = com.jess.arms.utils.DataHelper.getIntergerSF(CommonWebActivity.this, "member_id");
                // Splitting with limit -1 keeps trailing empty strings, so element 1 is the text
                // between the first marker and the next marker or the end. For example, a URL
                // ending in videoid=42 gives "42", and one ending in videoid= gives "" instead of
                // throwing.
                String suffix = url.split("videoid=", -1)[1];
                // 关注 on the page loaded here follows this video. A link without an id keeps the
                // video followed before.
                if (suffix.matches("\\d+")) videoId = Integer.parseInt(suffix);
                // The whole suffix, whether or not it is numeric, goes into the new URL along with
                // the stored member_id. For example, suffix 42 and member 7 give
                // VideoInfo?id=42&uid=7.
                String wholePath = "http://api.learning-site.example/Html/VideoInfo?id=" + suffix + "&uid=" + memberId;
                wvContainer.loadUrl(wholePath);
            } else if (url.toLowerCase().contains("goumai")) {
                if (com.jess.arms.utils.DataHelper.getStringSF(CommonWebActivity.this, "user_token") == null) {
                    com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
                }
                else com.jess.arms.utils.ArmsUtils.startActivity(MemberActivity.class);
            } else
                view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // A failed image or script leaves the page as it is.
            if (request.isForMainFrame()) view.loadUrl("file:///android_asset/error_page.html");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The parent cast requires the WebView to still be attached. Nulling the field afterwards
        // makes this teardown run at most once.
        if (wvContainer != null) {
            ((ViewGroup) wvContainer.getParent()).removeView(wvContainer);
            wvContainer.destroy();
            wvContainer = null;
        }
    }

}
