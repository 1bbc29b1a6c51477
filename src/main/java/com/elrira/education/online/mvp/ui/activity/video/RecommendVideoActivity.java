/*
 * Displays video cards in a two-column grid with swipe-refresh colors. initData works in a fixed
 * order: it sizes the card image from the screen width, sets the grid and its spacing, builds the
 * adapters and then adds four sample entries. Each step depends on the one before it, since
 * convert reads itemWidth and itemHeight and addSampleVideos writes to the videoList that
 * initAdapter creates. The card adapter is wrapped in an empty-view adapter, which is wrapped in
 * turn by a load-more adapter, and only the outermost one is set on the list.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.elrira.education.online.R;
import com.elrira.education.online.component.VideoListComponent;
import com.elrira.education.online.di.LessonContractModule;
import com.elrira.education.online.mvp.contract.VideoSearchContract;
import com.elrira.education.online.mvp.model.entity.video.VideoInfo;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.common.adapter.CommonRecyclerAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.EmptyWrapperAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;
import com.elrira.education.online.mvp.ui.common.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecommendVideoActivity extends BaseActivity<VideoListPresenter> implements VideoSearchContract.VideoSearchView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private int page = 1;
    /**
     * Outermost adapter of the chain; setupRecyclerAdapter replaces it with a new wrapper each
     * time it runs.
     */
    private LoadMoreAdapter loadingAdapter;

    /**
     * Null until initAdapter first runs; it is created together with videoAdapter and receives the
     * sample entries.
     */
    private List<VideoInfo> videoList;
    private CommonRecyclerAdapter<VideoInfo> videoAdapter;

    /**
     * Card image size in pixels, set in initData before the adapter exists and applied to every
     * bound card.
     */
    private int itemWidth;
    private int itemHeight;
    /**
     * Starts true; read by the load-more listener and by onRecommendVideoRetry.
     */
    boolean loadEnabled = true;

    private void initAdapter() {
        // Keeps a repeated call from rebuilding the card adapter and its list, while the wrapper
        // chain below is still rebuilt each time.
        if (videoAdapter == null) {
            videoList = new ArrayList<>();
            videoAdapter = new CommonRecyclerAdapter<VideoInfo>(this, R.layout.item_video, videoList) {
                @Override
                protected void convert(CommonViewHolder holder, VideoInfo info, int position) {
                    holder.setText(R.id.tv_iv_title, info.getTitle())
                            .setText(R.id.tv_iv_readCount, info.getReadCount() + "人观看")
                            .setImageUrl(R.id.iv_iv_img, info.getImgUrl());
                    ImageView imageView = (ImageView) holder.getView(R.id.iv_iv_img);
                    // The cast requires the image's parent in item_video to be a FrameLayout,
                    // otherwise binding throws ClassCastException.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    // Every bound card image gets the same fixed size computed in initData.
                    params.height = itemHeight;
                    params.width = itemWidth;
                    imageView.setLayoutParams(params);

                }
            };
        }
        setupRecyclerAdapter();
    }

    private void setupRecyclerAdapter() {
        // The empty-view adapter sits directly on the card adapter and the load-more adapter wraps
        // it, so the loading footer is added around whatever the empty wrapper shows.
        EmptyWrapperAdapter emptyAdapter = new EmptyWrapperAdapter(videoAdapter);
        emptyAdapter.setEmptyView(R.layout.layout_empty);
        loadingAdapter = new LoadMoreAdapter(emptyAdapter);
        loadingAdapter.setLoadMoreView(R.layout.layout_loading);
        loadingAdapter.setLoadMoreListener(() -> {
            if (loadEnabled) {
            }
        });
        recyclerView.setAdapter(loadingAdapter);
    }

    private void addSampleVideos() {

        for (int i = 0; i < 4; i++) {
            VideoInfo info = new VideoInfo(1, "人类四大文明古国-中国", "", "http://p1.image.hiapk.com/uploads/allimg/131015/23-131015152128.jpg", 555, "");
            videoList.add(info);
        }
        // The entries go straight into the list, so the grid only redraws once the adapter is
        // notified.
        videoAdapter.notifyDataSetChanged();

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recommend_video;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection assigns mPresenter through VideoListComponent, with a LessonContractModule
        // built around this activity as its view.
        VideoListComponent.builder()
                .appComponent(appComponent)
                .module(new LessonContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSearchResult(int actionType, Object obj) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Example: totalWidth 1080 with the two ArmsUtils.dip2px results 45 and 78 gives itemWidth
        // (1080 - 123) / 2 = 478.
        int totalWidth = com.jess.arms.utils.ArmsUtils.getScreenWidth(this);
        int space = com.jess.arms.utils.ArmsUtils.dip2px(this, 15f);
        // Subtracts one 15dp gap plus another 26dp from the screen width before splitting it
        // between the two columns.
        itemWidth = (totalWidth - (space + com.jess.arms.utils.ArmsUtils.dip2px(this, 13 * 2f))) / 2;
        // Divides before multiplying, so the result truncates early: a width of 478 gives 478 / 4
        // = 119, times 3 = 357, not 358.
        itemHeight = itemWidth / 4 * 3;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(space, 2));
        UiHelper.setRefreshColors(swipeRefreshLayout, this);
        // initAdapter must run before addSampleVideos, which writes to the list that initAdapter
        // creates.
        initAdapter();
        addSampleVideos();

    }


    /**
     * Load-more callback of RecommendVideoRetryAction; like the listener in setupRecyclerAdapter
     * it does no loading yet.
     */
    static void onRecommendVideoRetry(RecommendVideoActivity activity) {
        if (activity.loadEnabled) {
        }
    }
}
