/*
 * Shows recommended videos on two tabs, each a VideoListFragment in a ViewPager linked to a
 * TabLayout. The source type comes from the launching intent and is passed to both fragments along
 * with their own video_type and need_show values. The first tab gets "new" and 1, and the second
 * gets "friend" and 0. A VideoListComponent built with this activity as the view injects the
 * presenter. The other view callbacks are left empty.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.elrira.education.online.R;
import com.elrira.education.online.component.VideoListComponent;
import com.elrira.education.online.di.LessonContractModule;
import com.elrira.education.online.mvp.contract.VideoSearchContract;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;
import com.elrira.education.online.mvp.ui.adapter.FragmentTabAdapter;
import com.elrira.education.online.mvp.ui.fragment.video.VideoListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频推荐
 */

public class VideoRecommendActivity extends BaseActivity<VideoListPresenter> implements VideoSearchContract.VideoSearchView {
    @BindView(R.id.mainTabLayout)
    TabLayout mainTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Copied from the intent in initData and passed into both fragments' arguments.
     */
    private int sourceType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_recommend;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as its view, and inject sets the presenter before
        // initData.
        VideoListComponent.builder().appComponent(appComponent).module(new LessonContractModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // If the launching intent has no source_type extra, 1 is used. It must be read before
        // initViewPager, because both argument bundles copy sourceType.
        sourceType = intent.getIntExtra("source_type", 1);

        initViewPager();
    }

    @Override
    public void onSearchResult(int type, Object object) {
    }

    private void initViewPager() {
        // Titles are matched to pages by index, so the first title goes with the "new" fragment
        // and the second with the "friend" fragment.
        String[] tabArray = {"最新", "最热"};

        List<Fragment> fragments = new ArrayList<>();
        VideoListFragment newFragment = new VideoListFragment();
        VideoListFragment friendFragment = new VideoListFragment();

        Bundle newOption = new Bundle();
        newOption.putString("video_type", "new");
        newOption.putInt("need_show", 1);
        // Both tabs get the same sourceType, so the two fragments differ only by video_type and
        // need_show.
        newOption.putInt("source_type", sourceType);
        newFragment.setArguments(newOption);

        Bundle friendOption = new Bundle();
        friendOption.putString("video_type", "friend");
        friendOption.putInt("need_show", 0);
        friendOption.putInt("source_type", sourceType);
        friendFragment.setArguments(friendOption);

        fragments.add(newFragment);
        fragments.add(friendFragment);

        // With two pages, a limit of 1 keeps the page that is not showing alive across tab
        // switches.
        viewPager.setOffscreenPageLimit(1);
        FragmentTabAdapter pageAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabArray);
        viewPager.setAdapter(pageAdapter);
        // One tab is created per adapter page, titled from the adapter, and fixed mode makes the
        // two tabs share the bar's width.
        mainTabLayout.setupWithViewPager(viewPager);
        mainTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
