package com.elrira.education.online.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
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

public class CommonWebActivity extends com.jess.arms.base.b<CollectPresenter> implements VideoTypeListContract.VideoTypeListView {

    @BindView(R.id.wv_container)
    WebView wvContainer;
    @BindView(android.R.id.progress)
    ProgressBar progressBar;
    private String url;
    private int videoId;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_common_web;
    }

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        VideoWebComponent.builder().initialize(appComponent).examContractModule(new ExamContractModule(this))
                .build().inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        Intent intent = getIntent();
        url = intent.getStringExtra("webview_url");
        videoId = intent.getIntExtra("video_id", 0);
        if (url == null || url.equals("")) url = "http://api.learning-site.example/About";
        initWebView();
    }

    @Override
    public void a_() {

    }

    @Override
    public void c() {

    }

    @Override
    public void a(String message) {
        com.jess.arms.d.a_2.a(this, message);
    }

    @Override
    public void showVideoTypes(List<VideoType> types) {

    }

    private void initWebView() {
        WebSettings webSettings = wvContainer.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(100);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "LEARNAPP");
        webSettings.setBuiltInZoomControls(true); // 显示放大缩小
        webSettings.setDisplayZoomControls(false); //隐藏控制按钮
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        wvContainer.setWebChromeClient(new ProgressWebChromeClient());
        wvContainer.setWebViewClient(new UrlWebViewClient());
        wvContainer.loadUrl(url);
    }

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

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("guanzhu")) {
                String token = com.jess.arms.d.c.a(CommonWebActivity.this, "user_token");
                if (token == null) {//未登录
                    com.jess.arms.d.a_2.a(LoginActivity.class);
                } else {
                    b_3.addToFavorites(videoId);
                }
            } else if (url.contains("videoid=")) {
                int memberId = com.jess.arms.d.c.b(CommonWebActivity.this, "member_id");
                String suffix = url.split("videoid=")[1];
                String wholePath = "http://api.learning-site.example/Html/VideoInfo?id=" + suffix + "&uid=" + memberId;
                wvContainer.loadUrl(wholePath);
            } else if (url.toLowerCase().contains("goumai")) {
                if (com.jess.arms.d.c.a(CommonWebActivity.this, "user_token") == null) {
                    com.jess.arms.d.a_2.a(LoginActivity.class);
                }
                else com.jess.arms.d.a_2.a(MemberActivity.class);
            } else
                view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            view.loadUrl("file:///android_asset/error_page.html");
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
        if (wvContainer != null) {
            ViewParent parent = wvContainer.getParent();
            ((ViewGroup) parent).removeView(wvContainer);
            wvContainer.destroy();
            wvContainer = null;
        }
    }

}
