/*
 * Hosts the app's four main tabs and runs an app update check. Clicks on the four bar TextViews
 * and event-bus events lead to switchTab; the center bar gets there only when a token is stored.
 * switchTab restyles the bars, hides every existing fragment, then shows the chosen one or lazily
 * adds it to R.id.container under a fixed tag. The chosen tab number, 1 to 4, lives in
 * currentIndex and is saved in the instance state, which lets initData rebuild the same tab after
 * recreation. After setup, a posted task asks the presenter for version info; showVersion records
 * the result and may register an update receiver that onDestroy unregisters.
 */
package com.elrira.education.online.mvp.ui.activity.main;

import android.content.BroadcastReceiver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DataHelper;
import com.elrira.education.online.R;
import com.elrira.education.online.app.update.AppUpdater;
import com.elrira.education.online.component.DaggerMainComponent;
import com.elrira.education.online.di.module.VersionModule;
import com.elrira.education.online.mvp.contract.VersionContract;
import com.elrira.education.online.mvp.model.entity.version.VersionInfo;
import com.elrira.education.online.mvp.presenter.VersionPresenter;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivity;
import com.elrira.education.online.mvp.ui.fragment.main.ActiveFragment;
import com.elrira.education.online.mvp.ui.fragment.main.CenterFragment;
import com.elrira.education.online.mvp.ui.fragment.main.HomeFragment;
import com.elrira.education.online.mvp.ui.fragment.main.VideoFragment;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<VersionPresenter> implements VersionContract.VersionView {

    @BindView(android.R.id.content)
    FrameLayout content;
    @BindView(R.id.homeBar)
    TextView homeBar;
    @BindView(R.id.videoBar)
    TextView videoBar;
    @BindView(R.id.activeBar)
    TextView activeBar;
    @BindView(R.id.centerBar)
    TextView centerBar;

    private FragmentManager fragmentManager;//碎片管理器

    private HomeFragment homeFragment;//主页面
    private VideoFragment videoFragment;//视频页面
    private ActiveFragment activeFragment;//活动页面
    private CenterFragment centerFragment;//个人中心页面

    /**
     * Tab number of the visible page: 1 home, 2 video, 3 active, 4 center. It is 0 only before the
     * first switchTab, so that first style reset matches no case.
     */
    private int currentIndex = 0;//当前位置

    /**
     * Stays null unless showVersion registered an update receiver; onDestroy uses that to decide
     * whether to unregister.
     */
    private BroadcastReceiver updateReceiver;

    /**
     * 隐藏所有fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Null fragments are skipped because they have not been added yet; hiding all the others
        // leaves visible only the one switchTab then shows.
        if (null != homeFragment)
            transaction.hide(homeFragment);

        if (null != videoFragment)
            transaction.hide(videoFragment);

        if (null != activeFragment)
            transaction.hide(activeFragment);

        if (null != centerFragment)
            transaction.hide(centerFragment);
    }

    /**
     * 更新标签样式
     */
    private void updateTabStyles(int index) {

        // currentIndex still holds the previous tab here because switchTab updates it only after
        // this call. For example, going from 2 to 4 resets the video icon and color, then the
        // second switch highlights the center bar. When index equals currentIndex, the same bar is
        // reset and then highlighted again.
        switch (currentIndex) {//取消上一个界面的标签样式
            case 1:
                Drawable drawableHome = getResources().getDrawable(R.mipmap.ic_bar_home);
                // Bounds must be set by hand because setCompoundDrawables, unlike the
                // WithIntrinsicBounds variant, uses the drawable's existing bounds and shows
                // nothing when they are empty.
                drawableHome.setBounds(0, 0, drawableHome.getMinimumWidth(), drawableHome.getMinimumHeight());
                homeBar.setCompoundDrawables(null, drawableHome, null, null);
                homeBar.setTextColor(getResources().getColor(R.color.colorText));
                break;
            case 2:
                Drawable drawableVideo = getResources().getDrawable(R.mipmap.ic_bar_video);
                drawableVideo.setBounds(0, 0, drawableVideo.getMinimumWidth(), drawableVideo.getMinimumHeight());
                videoBar.setCompoundDrawables(null, drawableVideo, null, null);
                videoBar.setTextColor(getResources().getColor(R.color.colorText));
                break;
            case 3:
                Drawable drawableActive = getResources().getDrawable(R.mipmap.ic_bar_activity);
                drawableActive.setBounds(0, 0, drawableActive.getMinimumWidth(), drawableActive.getMinimumHeight());
                activeBar.setCompoundDrawables(null, drawableActive, null, null);
                activeBar.setTextColor(getResources().getColor(R.color.colorText));
                break;
            case 4:
                Drawable drawableCenter = getResources().getDrawable(R.mipmap.ic_bar_center);
                drawableCenter.setBounds(0, 0, drawableCenter.getMinimumWidth(), drawableCenter.getMinimumHeight());
                centerBar.setCompoundDrawables(null, drawableCenter, null, null);
                centerBar.setTextColor(getResources().getColor(R.color.colorText));
                break;
        }

        switch (index) {//设置当前界面标签样式
            case 1:
                homeBar.setTextColor(getResources().getColor(R.color.colorDomainant));
                Drawable drawableHome = getResources().getDrawable(R.mipmap.ic_bar_home_click);
                drawableHome.setBounds(0, 0, drawableHome.getMinimumWidth(), drawableHome.getMinimumHeight());
                homeBar.setCompoundDrawables(null, drawableHome, null, null);
                break;
            case 2:
                videoBar.setTextColor(getResources().getColor(R.color.colorDomainant));
                Drawable drawableVideo = getResources().getDrawable(R.mipmap.ic_bar_video_click);
                drawableVideo.setBounds(0, 0, drawableVideo.getMinimumWidth(), drawableVideo.getMinimumHeight());
                videoBar.setCompoundDrawables(null, drawableVideo, null, null);
                break;
            case 3:
                activeBar.setTextColor(getResources().getColor(R.color.colorDomainant));
                Drawable drawableActive = getResources().getDrawable(R.mipmap.ic_bar_activity_click);
                drawableActive.setBounds(0, 0, drawableActive.getMinimumWidth(), drawableActive.getMinimumHeight());
                activeBar.setCompoundDrawables(null, drawableActive, null, null);
                break;
            case 4:
                centerBar.setTextColor(getResources().getColor(R.color.colorDomainant));
                Drawable drawableCenter = getResources().getDrawable(R.mipmap.ic_bar_center_click);
                drawableCenter.setBounds(0, 0, drawableCenter.getMinimumWidth(), drawableCenter.getMinimumHeight());
                centerBar.setCompoundDrawables(null, drawableCenter, null, null);
                break;
        }
    }

    private void restoreFragments() {
        try {
             // These tags must match the ones switchTab passes to add. A tag with no fragment
             // yields null, so that tab is created afresh when it is first chosen.
             homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home_key");

              videoFragment = (VideoFragment) fragmentManager.findFragmentByTag("video_key");

              activeFragment = (ActiveFragment) fragmentManager.findFragmentByTag("active_key");

              centerFragment = (CenterFragment) fragmentManager.findFragmentByTag("center_key");

        } catch (NullPointerException exception) {
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    /**
     * Callers pass 1 to 4. Any other value still resets the previous bar and hides every fragment,
     * but highlights and shows nothing.
     */
    public void switchTab(int index) {

        // Must run before currentIndex is overwritten, since updateTabStyles reads it as the
        // previous tab.
        this.updateTabStyles(index);
        currentIndex = index;

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        this.hideFragments(transaction);
        switch (index) {
            case 1:
                // A fragment is created and added with its tag only on its first visit. Later
                // visits just show the same instance, so its state survives tab switches.
                if (null == homeFragment) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.container, homeFragment, "home_key");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 2:
                if (null == videoFragment) {
                    videoFragment = new VideoFragment();
                    transaction.add(R.id.container, videoFragment, "video_key");
                } else {
                    transaction.show(videoFragment);
                }
                break;
            case 3:
                if (null == activeFragment) {
                    activeFragment = new ActiveFragment();
                    transaction.add(R.id.container, activeFragment, "active_key");
                } else {
                    transaction.show(activeFragment);
                }
                break;
            case 4:
                if (null == centerFragment) {
                    centerFragment = new CenterFragment();
                    transaction.add(R.id.container, centerFragment, "center_key");
                } else {
                    transaction.show(centerFragment);
                }
                break;
        }

        // commitAllowingStateLoss does not throw if called after the activity state was saved, at
        // the cost that this transaction may be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injection fills mPresenter with a VersionPresenter whose view is this activity, passed
        // in through VersionModule; the task posted in initData dereferences it.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setMainModule(new VersionModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showVersion(VersionInfo info) {

        // Code 1 stores 1 under "update_version" and hands the info to AppUpdater; any other code
        // stores 0. The receiver is kept in updateReceiver so onDestroy can unregister it.
        if (info.getCode() == 1) {
            DataHelper.setIntergerSF(this, "update_version", 1);
            AppUpdater appUpdater = AppUpdater.getInstance(this, info);
            updateReceiver = appUpdater.getReceiver();
            registerReceiver(updateReceiver, appUpdater.getIntentFilter());
        } else {
            DataHelper.setIntergerSF(this, "update_version", 0);
        }

    }


    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be assigned before restoreFragments and switchTab, which both use it.
        fragmentManager = getSupportFragmentManager();
        homeBar.requestFocus();
        // After recreation the saved tab number is read, defaulting to 1 if the key is absent.
        // restoreFragments then picks up the fragments the manager kept, so switchTab shows them
        // instead of adding duplicates under the same tags.
        if (null != savedInstanceState) {
            currentIndex = savedInstanceState.getInt("fragment_selindex", 1);
            restoreFragments();
            switchTab(currentIndex);
        } else {
            switchTab(1);
        }
        // Posting defers the version check to a later message on the main thread's queue, after
        // initData has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mPresenter.checkVersion();
            }
        });
    }

    @Override
    public boolean useEventBus() {
        // Opts this activity into event bus use, which the tagged handlerEventTag relies on to
        // receive events.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null means showVersion never registered a receiver, and unregistering one that was never
        // registered throws IllegalArgumentException; AppUpdater is released only in the
        // registered case.
        if (null != updateReceiver) {
            unregisterReceiver(updateReceiver);
            AppUpdater.release();
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Repeat events from holding the key are ignored here, but the return below still
            // consumes them.
            if (event.getRepeatCount() == 0) {
                // A second press within 3000 ms of the hint exits. For example, with the hint at
                // 10000 ms, a press at 11500 ms gives 1500 and exits, while a press at 13500 ms
                // gives 3500 and shows the hint again.
                if (System.currentTimeMillis() - lastBackPressTime > 3 * 1000L) {
                    com.jess.arms.utils.ArmsUtils.makeText(this, "再按一次返回键退出");
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    com.jess.arms.utils.ArmsUtils.exitApp();
                }
            }
            // Back is always consumed, so the default handling that would finish the activity
            // never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // initData reads this back under the same key after recreation.
        outState.putInt("fragment_selindex", currentIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * 接收界面跳转事件
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "home_activity")
    void handlerEventTag(int index) {
        // Event 0 selects the home tab and event 1 the active tab; any other value is ignored.
        switch (index) {
            case 0:
                switchTab(1);
                break;
            case 1:
                switchTab(3);
                break;
        }
    }

    @OnClick({R.id.homeBar, R.id.videoBar, R.id.activeBar, R.id.centerBar})
    public void onviewClicked(View view) {
        switch (view.getId()) {
            case R.id.homeBar:
                switchTab(1);
                break;
            case R.id.videoBar:
                switchTab(2);
                break;
            case R.id.activeBar:
                switchTab(3);
                break;
            case R.id.centerBar:
                // A null token opens LoginActivity and leaves the current tab unchanged; any
                // stored token opens the center tab.
                String token = DataHelper.getStringSF(this, "user_token");
                if (null == token)
                    com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);//跳转登入页面
                else
                    switchTab(4);
                break;
        }
    }
}
