/*
 * Searches videos by the text passed in the launching intent and lists the results in pages.
 * initData prepares the recycler view and a chain of adapters: the row adapter is wrapped by an
 * empty-view adapter, which is wrapped by a load-more adapter. It then reads the search text, sets
 * the pull-to-refresh listener and posts a start task 350 ms later. The static methods take the
 * activity as an argument and share its pageIndex, hasMore and searchContent fields. They ask the
 * presenter for a page, and the results arrive in onSearchResult with type 2. A page-1 result
 * replaces the list, later pages are appended, and a short page turns paging off. Tapping a row
 * opens a web page for that video.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.elrira.education.online.R;
import com.elrira.education.online.component.VideoListComponent;
import com.elrira.education.online.di.LessonContractModule;
import com.elrira.education.online.mvp.contract.VideoSearchContract;
import com.elrira.education.online.mvp.model.entity.video.VideoResult;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;
import com.elrira.education.online.mvp.ui.common.adapter.CommonRecyclerAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.ItemClickSupport;
import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.EmptyWrapperAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频搜索页面
 */

public class VideoSearchActivity extends BaseActivity<VideoListPresenter> implements VideoSearchContract.VideoSearchView {
    /**
     * Row adapter that renders videos; it is wrapped by wrapperAdapter and never set on the
     * recycler view directly.
     */
    private CommonRecyclerAdapter<VideoResult> adapter;
    /**
     * Shared with the row adapter, so changing this list and then notifying wrapperAdapter changes
     * what is shown.
     */
    private List<VideoResult> videos;
    /**
     * Outermost adapter, the one set on the recycler view; it turns the loading footer on and off.
     */
    private LoadMoreAdapter wrapperAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private LoadPopupWindow loadingPopup;
    /**
     * Read from the search_content extra and sent unchanged with every search request; it is null
     * if the extra is missing.
     */
    String searchContent;

    /**
     * Page number of the latest request; it starts at 1, goes back to 1 on refresh and goes up by
     * one on each load-more.
     */
    int pageIndex = 1;
    /**
     * Cleared when a result page has fewer than 10 items; while false, onLoadMore makes no
     * request.
     */
    boolean hasMore = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VideoListComponent.builder().appComponent(appComponent).module(new LessonContractModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UiHelper.setupRecyclerViewWithColor(recyclerView, this, 60, android.R.color.white);
        UiHelper.setRefreshColors(swipeRefreshLayout, this);

        initAdapter();

        Intent intent = getIntent();
        // The first initAdapter call has already created the row adapter, so later calls only
        // rebuild the wrappers.
        this.searchContent = intent.getStringExtra("search_content");

        initAdapter();

        swipeRefreshLayout.setOnRefreshListener(VideoSearchRefreshListener.create(this));
        // The request is posted 350 ms later instead of being made right away in initData.
        new Handler().postDelayed(VideoSearchStartTask.create(this), 350L);
    }

    @Override
    public void onSearchResult(int type, Object object) {
        switch (type) {
            case 2: {
                // Type 2 must carry a List of VideoResult, or this cast fails when an item is
                // read; every other type is ignored.
                List<VideoResult> videoList = (List<VideoResult>) object;
                // A page with fewer than 10 items is taken as the last one. For example, 10 items
                // leaves load-more on, while 7 turns it off until page 1 loads again.
                // Page 1 starts the list again, so paging is on again until a short page.
                if (pageIndex == 1) {
                    hasMore = true;
                    wrapperAdapter.setLoadMoreEnabled(true);
                }
                if (videoList.size() < 10) {
                    this.hasMore = false;
                    wrapperAdapter.setLoadMoreEnabled(false);
                }
                // Only a page-1 result replaces what is listed. For example, a refresh with 10
                // items first empties the list and then adds those 10.
                if (videos.size() != 0 && pageIndex == 1) videos.clear();
                // Stops the pull-to-refresh spinner if a refresh is what led to this result.
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                videos.addAll(videoList);
                // The outermost adapter is notified so that the wrappers also recount their empty
                // view and footer.
                wrapperAdapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }

    /**
     * The row adapter and the videos list are created only on the first call; every call then
     * rebuilds the wrappers through setupRecyclerView.
     */
    private void initAdapter() {
        if (adapter == null) {
            videos = new ArrayList<>();
            adapter = new CommonRecyclerAdapter<VideoResult>(this, R.layout.item_video_list, videos) {
                @Override
                protected void convert(CommonViewHolder holder, VideoResult videoResult, int position) {
                    // The image address is the fixed host followed by the item's picture path. The
                    // episode label is fixed text and is not read from the item.
                    holder.setImageUrl(R.id.iv_ivl_img, "http://img.videoschool.example" + videoResult.getPicUrl())
                            .setText(R.id.tv_ivl_title, videoResult.getTitle())
                            .setText(R.id.tv_ivl_type, videoResult.getVDesc())
                            .setText(R.id.tv_ivl_readCount, videoResult.getPlayTimes() + "人观看")
                            .setText(R.id.tv_ivl_time, "共1集");
                }
            };

            adapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The clicked position is used directly as an index into videos.
                    VideoResult videoResult = videos.get(position);
                    openVideoDetail(videoResult.getId());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Shows the empty layout when the row adapter has no items.
        EmptyWrapperAdapter wrapper = new EmptyWrapperAdapter(adapter);
        wrapper.setEmptyView(R.layout.layout_empty);

        // Adds the loading footer around the empty-view wrapper, so the recycler view sees three
        // nested adapters.
        wrapperAdapter = new LoadMoreAdapter(wrapper);
        wrapperAdapter.setLoadMoreView(R.layout.layout_loading);
        wrapperAdapter.setLoadMoreListener(VideoSearchCallbackListener.create(this));

        recyclerView.setAdapter(wrapperAdapter);
    }

    @Override
    public void showLoading() {
        // The popup is created on the first showLoading and reused after that.
        if (loadingPopup == null) loadingPopup = UiHelper.createLoadPopupWindow(this);
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        // The first search and a refresh show no popup, so there may be none to hide.
        if (loadingPopup == null) return;
        loadingPopup.dismiss();
    }

    /**
     * 打开视频明细页面
     * @param videoId 视频ID
     */
    private void openVideoDetail(int videoId) {
        Intent intent = new Intent();
        intent.setClass(this, CommonWebActivity.class);
        // The detail page is a web page whose address ends in the video id; the id is also passed
        // on its own as video_id.
        intent.putExtra("webview_url", "http://api.videoschool.example/Html/VideoInfo?id=" + videoId);
        intent.putExtra("video_id", videoId);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * 请求下一页数据（追加）
     */
    static void loadMorePage(VideoSearchActivity activity) {
        // Sends the current pageIndex with the append flag set, so pageIndex must already hold the
        // page wanted; onLoadMore increments it before posting its task.
        activity.mPresenter.searchVideos(activity.pageIndex, true, activity.searchContent);
    }

    /**
     * 下拉刷新：从第一页重新请求
     */
    static void refreshList(VideoSearchActivity activity) {
        // Going back to page 1 makes onSearchResult clear the list and turn paging back on when
        // the result arrives.
        activity.pageIndex = 1;
        activity.mPresenter.searchVideos(activity.pageIndex, false, activity.searchContent);
    }

    /**
     * 加载更多：还有数据时翻页并延迟请求
     */
    static void onLoadMore(VideoSearchActivity activity) {
        // With hasMore false, nothing happens and pageIndex stays as it is. For example, after
        // page 1 returns 10 items, pageIndex becomes 2 and a task is posted 350 ms later.
        if (activity.hasMore) {
            activity.pageIndex++;
            new Handler().postDelayed(VideoSearchLoadMoreTask.create(activity), 350L);
        }
    }

    /**
     * 首次进入页面时请求数据
     */
    static void loadFirstPage(VideoSearchActivity activity) {
        // Uses pageIndex as it stands, which is 1 unless it has already been changed, without the
        // append flag.
        activity.mPresenter.searchVideos(activity.pageIndex, false, activity.searchContent);
    }
}
