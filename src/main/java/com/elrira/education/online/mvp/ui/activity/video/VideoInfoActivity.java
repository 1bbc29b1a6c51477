/*
 * Shows one video's details above an in-page player. initData reads the video id from the intent,
 * schedules the presenter's loadVideo for 350 ms later and sets up the WebView, which loads the
 * address in the video.url system property or a fixed default. The presenter answers through
 * showVideoInfo, which fills in the title, description, play count and publish time. Fullscreen
 * playback is handled by VideoChromeClient, which moves the page's custom view into video_fullView
 * in landscape and back out in portrait. customView and customViewCallback are shared by that
 * client, hasCustomView and the back key handling, and customView is non-null exactly while
 * fullscreen is showing.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.elrira.education.online.R;
import com.elrira.education.online.component.VideoInfoComponent;
import com.elrira.education.online.di.CourseContractModule;
import com.elrira.education.online.mvp.contract.SimpleContract;
import com.elrira.education.online.mvp.presenter.ItemPresenter;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoInfoActivity extends BaseActivity<ItemPresenter> implements SimpleContract.SimpleView {

    @BindView(R.id.tv_avi_name)
    TextView tvAviName;
    @BindView(R.id.tv_avi_describe)
    TextView tvAviDescribe;
    @BindView(R.id.tv_avi_aboutCount)
    TextView tvAviAboutCount;
    @BindView(R.id.tv_avi_contentCount)
    TextView tvAviContentCount;
    @BindView(R.id.wv_avi_video)
    WebView wvAviVideo;
    @BindView(R.id.iv_avi_img)
    CircleImageView ivAviImg;

    @BindView(R.id.video_fullView)
    FrameLayout video_fullView;//全屏时视频加载view
    private View customView;
    /**
     * Kept from onShowCustomView so that onHideCustomView can report the dismissal back to the
     * WebView.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Held in a field so exitCustomView can run the same hide path that the page uses.
     */
    private VideoChromeClient chromeClient;
    /**
     * Created by the first showLoading and reused after that; hideLoading expects it to exist
     * already.
     */
    private LoadPopupWindow loadingPopup;

    private void initWebView() {
        WebSettings webSettings = wvAviVideo.getSettings();
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCachePath(this.getCacheDir().getAbsolutePath());
        // LOAD_NO_CACHE makes the WebView fetch pages from the network rather than from its cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        chromeClient = new VideoChromeClient();
        //设置setWebChromeClient对象
        wvAviVideo.setWebChromeClient(chromeClient);
        //设置Web视图
        wvAviVideo.setWebViewClient(new VideoWebViewClient()); //shouldOverrideUrlLoading()回调方法得以执行
        // The video.url system property, when set, overrides the default address.
        wvAviVideo.loadUrl(System.getProperty("video.url", "http://203.0.113.10:8090/0ec8cc80112a2d6.mp4"));
    }

    /**
     * 0 when the intent carries no video_id; startRefresh reuses it.
     */
    int videoId;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_info;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        VideoInfoComponent.builder()
                .appComponent(appComponent)
                .module(new CourseContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        if (loadingPopup == null)
            loadingPopup = UiHelper.createLoadPopupWindow(this);
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        loadingPopup.dismiss();
    }

    @Override
    public void showVideoInfo(Object info) {
        // Info has no declared type, so Gson hands the video over as a map of its fields.
        java.util.Map<String, Object> video = (java.util.Map<String, Object>) info;
        // Each cast assumes a field type: Title, Info and PubTime must be strings and PlayTimes a
        // number, or this throws ClassCastException, and a missing PlayTimes throws
        // NullPointerException.
        tvAviName.setText((String) video.get("Title"));
        tvAviDescribe.setText((String) video.get("Info"));
        // Gson reads JSON numbers into such a map as Double, so 555.0 becomes 555 and the text
        // reads 555人观看.
        tvAviAboutCount.setText(((Number) video.get("PlayTimes")).intValue() + "人观看");
        tvAviContentCount.setText((String) video.get("PubTime"));
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        videoId = getIntent().getIntExtra("video_id", 0);
        // The request runs on the main thread 350 ms after initData returns, so the WebView setup
        // below always happens first.
        new Handler().postDelayed(() -> mPresenter.loadVideo(videoId), 350);

        initWebView();
    }


    /**
     * 是否处于全屏
     */
    public boolean hasCustomView() {
        return customView != null;
    }


    /**
     * 退出全屏
     */
    public void exitCustomView() {
        // onHideCustomView does its teardown only when customView is set, while the orientation
        // call here runs either way.
        chromeClient.onHideCustomView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onDestroy() {

        // Teardown order: empty the fullscreen container, detach both clients so no callbacks
        // reach the activity, then remove the WebView from its parent before destroying it and
        // dropping the field.
        video_fullView.removeAllViews();
        wvAviVideo.setWebChromeClient(null);
        wvAviVideo.setWebViewClient(null);
        if (wvAviVideo != null) {
            ((ViewGroup) wvAviVideo.getParent()).removeView(wvAviVideo);
            wvAviVideo.destroy();
            wvAviVideo = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In fullscreen, back only leaves fullscreen and consumes the key. Otherwise the page
            // is blanked, which stops its playback, and the activity finishes.
            if (hasCustomView()) {
                exitCustomView();
                return true;
            } else {
                wvAviVideo.loadUrl("about:blank");
                finish();
            }
        }
        // Returning false leaves every other key, and back after finishing, unhandled by this
        // method.
        return false;
    }

    @Override
    public void onPause() {
        // The page is reloaded each time the activity pauses, before the superclass call.
        wvAviVideo.reload();
        super.onPause();
    }

    class VideoWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    private final class VideoChromeClient extends WebChromeClient {
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Does nothing unless fullscreen is showing. When it is, the view is removed and
            // customView cleared before the WebView is notified and shown again.
            if (customView != null) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                customView.setVisibility(View.GONE);
                video_fullView.removeView(customView);
                customView = null;
                video_fullView.setVisibility(View.GONE);
                customViewCallback.onCustomViewHidden();
                wvAviVideo.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // The orientation switch and the WebView hiding happen before the check below, for
            // both outcomes.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            wvAviVideo.setVisibility(View.INVISIBLE);
            // Only one fullscreen view is kept; a second one is refused at once by reporting it
            // hidden through its own callback.
            if (customView != null) {
                callback.onCustomViewHidden();
            } else {
                video_fullView.addView(view);
                customView = view;
                customViewCallback = callback;
                video_fullView.setVisibility(View.VISIBLE);

            }
        }

    }

    @OnClick({R.id.iv_avi_collect, R.id.iv_avi_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avi_collect:
                break;
            case R.id.iv_avi_share:
                break;
        }
    }

    /**
     * Reloads the video info, as the delayed request in initData does. Called from
     * VideoInfoRefreshTask.
     */
    static void startRefresh(VideoInfoActivity activity) {
        activity.mPresenter.loadVideo(activity.videoId);
    }
}
