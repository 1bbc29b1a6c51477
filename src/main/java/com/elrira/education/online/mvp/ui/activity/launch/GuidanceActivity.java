/*
 * Shows the first-run guide as three local images in a banner that the user swipes by hand. A
 * button appears only when the page listener reports position 3; it opens MainActivity and closes
 * this screen. initData builds the banner and stores already_open = 1, the flag LaunchRunnable
 * reads to choose between this screen and MainActivity. GuidanceActivity_ViewBinding supplies the
 * views, and the Dagger component built in setupActivityComponent supplies the presenter.
 */
package com.elrira.education.online.mvp.ui.activity.launch;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.DataHelper;
import com.elrira.education.online.R;
import com.elrira.education.online.component.DaggerGuidanceComponent;
import com.elrira.education.online.di.module.EmptyModule;
import com.elrira.education.online.mvp.contract.EmptyContract;
import com.elrira.education.online.mvp.presenter.VideoPlayerPresenter;
import com.elrira.education.online.mvp.ui.activity.main.MainActivity;
import com.elrira.education.online.mvp.ui.common.GlideImageLoaderBanner;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class GuidanceActivity extends com.jess.arms.base.BaseActivity<VideoPlayerPresenter> implements EmptyContract.EmptyView {
    @BindView(R.id.banner)
    Banner banner;    @BindView(android.R.id.button1)
    Button button1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guidance;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this activity as the view of EmptyModule, then passes this
        // activity to inject(), which fills its injected members.
        DaggerGuidanceComponent.newBuilder().appComponent(appComponent)
                .guidanceModule(new EmptyModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The flag is written as soon as the guide opens, not when the button is pressed, so
        // leaving the guide early still sends later launches to MainActivity.
        initBanner();
        // remembers that the guide has been shown, so the launch screen skips it next time
        DataHelper.setIntergerSF(this, "already_open", 1);
    }

    private void initBanner() {
        // Pages are drawn in list order from local mipmap resource ids and loaded through
        // GlideImageLoaderBanner.
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.ic_guidance_1);
        images.add(R.mipmap.ic_guidance_2);
        images.add(R.mipmap.ic_guidance_3);
        // Auto-play is off, so pages change only when the user swipes, and
        // setViewPagerIsScroll(true) keeps swiping enabled.
        banner.setImageLoader(new GlideImageLoaderBanner())
                .setBannerAnimation(Transformer.DepthPage)
                .isAutoPlay(false)
                .setViewPagerIsScroll(true)
                .setImages(images)
                .setDelayTime(2000)
                .setIndicatorGravity(6)
                .start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The button is visible only for position 3, and any other position, including a
                // swipe back, hides it again.
                if (position == 3)
                    button1.setVisibility(View.VISIBLE);
                else button1.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @OnClick(android.R.id.button1)
    public void onViewClicked() {
        // Calling finish() after starting MainActivity removes the guide from the back stack, so
        // Back from MainActivity does not return here.
        com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
        finish();
    }
}
