/*
 * Shows member videos on two tabs, each backed by its own VideoListMemberFragment inside a
 * ViewPager. The first tab's fragment gets video_type "new" and need_show 1. The second tab's
 * fragment gets "friend" and 0. The TabLayout is then linked to the pager. A VideoListComponent
 * built with this activity as the view injects the presenter. The search-result, message and
 * loading callbacks are left empty here, so the list work is done by the fragments.
 */
package com.elrira.education.online.mvp.ui.activity.video;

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
import com.elrira.education.online.mvp.ui.fragment.video.member.VideoListMemberFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员课程
 */

public class VideoMemberActivity extends BaseActivity<VideoListPresenter> implements VideoSearchContract.VideoSearchView {
    @BindView(R.id.mainTabLayout)
    TabLayout mainTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_member_video;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as its view, and inject then sets the presenter before
        // initData runs.
        VideoListComponent.builder().appComponent(appComponent).module(new LessonContractModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This uses mainTabLayout and viewPager, so both must already be bound from the layout
        // returned by initView.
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
        VideoListMemberFragment newFragment = new VideoListMemberFragment();
        VideoListMemberFragment friendFragment = new VideoListMemberFragment();

        // Arguments are set before the fragments are handed to the adapter, so each fragment can
        // read them when it is created.
        Bundle newOption = new Bundle();
        newOption.putString("video_type", "new");
        newOption.putInt("need_show", 1);
        newFragment.setArguments(newOption);

        Bundle friendOption = new Bundle();
        friendOption.putString("video_type", "friend");
        friendOption.putInt("need_show", 0);
        friendFragment.setArguments(friendOption);

        fragments.add(newFragment);
        fragments.add(friendFragment);

        // With only two pages, a limit of 1 keeps the page that is not showing alive, so switching
        // tabs does not rebuild it.
        viewPager.setOffscreenPageLimit(1);
        FragmentTabAdapter pageAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabArray);
        viewPager.setAdapter(pageAdapter);
        // The tabs are created from the pager's adapter, so there is one tab per fragment, titled
        // from the adapter's page titles.
        mainTabLayout.setupWithViewPager(viewPager);
        // In fixed mode the two tabs split the bar's width instead of scrolling.
        mainTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
