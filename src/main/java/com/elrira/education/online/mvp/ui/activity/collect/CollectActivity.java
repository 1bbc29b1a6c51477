/*
 * Lists videos from the presenter page by page, opens a tapped one in a web screen and deletes a
 * long-pressed one after confirmation. initData prepares the RecyclerView, puts the item adapter
 * inside an empty-view wrapper inside a load-more wrapper, then posts the first request. Refresh
 * and load-more go through small listener classes in this package that share the page and hasMore
 * fields with showVideos, which replaces the list on page 1 and appends otherwise. Deleting spans
 * three calls: the long press keeps the id, onDeleteConfirmed keeps the position and asks the
 * presenter, and a "delete" message removes the row.
 */
package com.elrira.education.online.mvp.ui.activity.collect;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.di.component.AppComponent;
import com.elrira.education.online.R;
import com.elrira.education.online.component.DaggerCollectComponent;
import com.elrira.education.online.di.QuizContractModule;
import com.elrira.education.online.mvp.contract.VideoContract;
import com.elrira.education.online.mvp.model.entity.video.VideoResult;
import com.elrira.education.online.mvp.presenter.CollectListPresenter;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;
import com.elrira.education.online.mvp.ui.common.adapter.CommonRecyclerAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.ItemClickSupport;
import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.EmptyWrapperAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;
import com.elrira.education.online.mvp.ui.util.ConfirmDialog;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity<CollectListPresenter> implements VideoContract.VideoView,
        ConfirmDialog.OnDeleteConfirmListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Backing list shared with the item adapter; setupAdapter creates it, so it is null until
     * initData has run.
     */
    private List<VideoResult> videos;
    private CommonRecyclerAdapter<VideoResult> adapter;
    /**
     * Outermost adapter, the one set on the RecyclerView; showVideos toggles its load-more footer
     * and refreshes through it.
     */
    private LoadMoreAdapter wrapperAdapter;

    /**
     * Package-private so CollectLoadMoreListener can read it; showVideos clears it after a page of
     * fewer than 10 items and sets it again on page 1.
     */
    boolean hasMore = true;
    /**
     * One-based page number: the load-more listener adds one before each request, the refresh
     * listener sets it back to 1, and showVideos reads it to choose between replacing and
     * appending.
     */
    int page = 1;

    /*删除收藏使用变量*/
    private int selectedId;
    /**
     * Row index saved in onDeleteConfirmed and used when the "delete" message arrives.
     */
    private int position;
    /**
     * Starts CommonWebActivity with a page URL built from the video id and the member_id integer
     * read through DataHelper, plus the id itself as an extra.
     */
    private void openVideo(int videoId) {
        Intent intent = new Intent();
        intent.setClass(this, CommonWebActivity.class);
        intent.putExtra("webview_url", "http://api.eduvideo.example/Html/VideoInfo?id=" + videoId + "&udi=" + DataHelper.getIntergerSF(this, "member_id"));
        intent.putExtra("video_id", videoId);
        ArmsUtils.startActivity(intent);
    }

    private void setupAdapter() {
        // The list and item adapter are built once; later calls keep them and only rebuild the
        // wrappers.
        if (adapter == null){
            videos = new ArrayList<>();
            adapter = new CommonRecyclerAdapter<VideoResult>(this, R.layout.item_collect, videos) {
                @Override
                protected void convert(CommonViewHolder holder, VideoResult data, int position) {
                    // The image URL is a fixed host followed by getPicUrl, so the stored value is
                    // used as a path.
                    holder.setText(R.id.tv_ic_title, data.getTitle())
                            .setText(R.id.tv_ic_describe, data.getVDesc())
                            .setImageUrl(R.id.iv_ic_img, "http://img.eduvideo.example"+data.getPicUrl());

                }
            };
            adapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    VideoResult videoResult = videos.get(position);
                    openVideo(videoResult.getId());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    VideoResult videoResult = videos.get(position);
                    // The id is kept before the dialog opens, because onDeleteConfirmed receives
                    // only the position.
                    selectedId = videoResult.getId();
                    ConfirmDialog.showDialog(CollectActivity.this, "确定要删除该收藏吗？", CollectActivity.this, position);
                    return true;
                }
            });
        }
        setupWrapperAdapter();
    }

    private void setupWrapperAdapter(){
        EmptyWrapperAdapter emptyWrapperAdapter = new EmptyWrapperAdapter<>(adapter);
        emptyWrapperAdapter.setEmptyView(R.layout.layout_empty);
        // Load-more wraps the empty-view wrapper, so its footer and listener sit outside the empty
        // view.
        wrapperAdapter = new LoadMoreAdapter<>(emptyWrapperAdapter);
        wrapperAdapter.setLoadMoreView(R.layout.layout_loading);
        wrapperAdapter.setLoadMoreListener(CollectLoadMoreListener.create(this));
        recyclerView.setAdapter(wrapperAdapter);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_collect;
    }

    @Override
    public void onDeleteConfirmed(int position) {
        this.position = position;
        mPresenter.deleteVideo(selectedId);

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module given this view, then
        // injects this activity before loadVideos or onDeleteConfirmed use mPresenter.
        DaggerCollectComponent.newBuilder()
                .appComponent(appComponent)
                .collectModule(new QuizContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // "delete" is a signal string from the presenter, not text to show. Every other string
        // goes to ArmsUtils.makeText.
        switch (message) {
            case "delete":
                // Removes the saved index from the shared list and tells the item adapter about
                // that one removal.
                videos.remove(position);
                adapter.notifyItemRemoved(position);
                break;
            default:
                ArmsUtils.makeText(this, message);
        }
    }

    @Override
    public void showVideos(List<VideoResult> results) {
        // A page with fewer than 10 items is taken as the last one. For example, 7 results stop
        // further load-more requests.
        // Page 1 starts the list again, so paging is on again until a short page.
        if (page == 1) {
            hasMore = true;
            wrapperAdapter.setLoadMoreEnabled(true);
        }
        if (results.size() <10){
            hasMore = false;
            wrapperAdapter.setLoadMoreEnabled(false);
        }
        // Later pages skip this and append; page 2 with 10 items keeps hasMore true and grows the
        // list by 10.
        if (videos.size() != 0 && page == 1){
            videos.clear();
        }
        if (swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        this.videos.addAll(results);
        wrapperAdapter.notifyDataSetChanged();
    }

    private LoadPopupWindow loadingDialog;
    @Override
    public void showLoading() {
        if (loadingDialog == null){
            loadingDialog = UiHelper.createLoadPopupWindow(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set up before setupAdapter attaches the wrapper adapter to this RecyclerView.
        UiHelper.setupRecyclerView(recyclerView, this, 2);
        UiHelper.setRefreshColors(swipeRefreshLayout, this);
        setupAdapter();
        // The first request runs after 300 ms with firstLoad true, using page as it is at that
        // moment.
        new Handler().postDelayed(CollectDelayedRefresh.create(this), 300);
        swipeRefreshLayout.setOnRefreshListener(CollectRefreshListener.create(this));
    }

    // Gives the listener classes of this package access to the presenter
    void loadVideos(int page, boolean firstLoad) {
        mPresenter.loadVideos(page, firstLoad);
    }
}
