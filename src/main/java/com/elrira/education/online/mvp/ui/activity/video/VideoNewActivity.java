/*
 * Shows the newest videos by adding a single VideoListFragment into the R.id.content container.
 * The fragment gets video_type "new", need_show 1 and source_type 4 as its arguments. A
 * VideoListComponent built with this activity as the view injects the presenter. The view
 * callbacks are left empty, so the fragment does all the loading and display.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.elrira.education.online.R;
import com.elrira.education.online.component.VideoListComponent;
import com.elrira.education.online.di.LessonContractModule;
import com.elrira.education.online.mvp.contract.VideoSearchContract;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;
import com.elrira.education.online.mvp.ui.fragment.video.VideoListFragment;

/**
 * 最新视频列表页面
 */

public class VideoNewActivity extends BaseActivity<VideoListPresenter> implements VideoSearchContract.VideoSearchView {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_new;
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
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Arguments are attached before the transaction is committed, so the fragment can read
        // them when it is created.
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_type", "new");
        bundle.putInt("need_show", 1);
        bundle.putInt("source_type", 4);
        fragment.setArguments(bundle);
        // R.id.content must exist in activity_video_new, or the fragment has nowhere to be placed.
        fragmentTransaction.add(R.id.content, fragment);
        // Unlike commit, this does not throw if the activity's state was already saved, but the
        // addition may then be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onSearchResult(int type, Object object) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
