/*
 * Shows videos in a single-column list using the same presenter and view contract as the grid,
 * with an empty-state wrapper added to the adapter chain. The first load, load-more, refresh and
 * loadPage each build their request through the same switch on sourceType. Results always come
 * back through onSearchResult, which replaces or extends the shared videos list depending on
 * pageIndex. A refresh_type event-bus subscription can change videoTypeId and restart from page 1.
 * listType takes the place of the grid's sort type.
 */
package com.elrira.education.online.mvp.ui.fragment.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.elrira.education.online.R;
import com.elrira.education.online.component.VideoListComponent;
import com.elrira.education.online.di.LessonContractModule;
import com.elrira.education.online.mvp.contract.VideoSearchContract;
import com.elrira.education.online.mvp.presenter.VideoListPresenter;
import com.elrira.education.online.mvp.model.entity.video.VideoResult;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;
import com.elrira.education.online.mvp.ui.common.adapter.ItemClickSupport;
import com.elrira.education.online.mvp.ui.common.adapter.CommonRecyclerAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.EmptyWrapperAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Single-column video list with the same 10-item paging as the grid. The request depends on
 * source_type: 0 filters by videoTypeId, 1 and 3 pass that number to loadVideos, and 4
 * uses type 0. Any other value issues no request.
 */
public class VideoListFragment extends com.jess.arms.base.BaseFragment<VideoListPresenter> implements VideoSearchContract.VideoSearchView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private CommonRecyclerAdapter<VideoResult> pageAdapter;
    private LoadMoreAdapter loadingAdapter;
    /**
     * Backing list shared by the adapter and the click listener; it is changed only in
     * onSearchResult.
     */
    private List<VideoResult> videos;
    /**
     * Page number of the latest request: 1 at first and after refresh or a type change, then one
     * higher for each load-more.
     */
    int pageIndex = 1;
    boolean hasMore = true;
    private int needShow;
    /**
     * 0 when video_type is "new", otherwise 1; sent with every request in every sourceType branch.
     */
    int listType;
    /**
     * Ensures the first load is scheduled only once, by either initData or setUserVisibleHint.
     */
    private boolean pendingLoad = true;
    private String videoType;
    /**
     * Type filter used only when sourceType is 0; it comes from video_type_id and is replaced by
     * refresh_type events.
     */
    int videoTypeId;
    /**
     * getInt returns 0 when source_type is absent, so that case behaves like the default here.
     */
    int sourceType = 0;

    private LoadPopupWindow loadingDialog;

    /**
     * Builds the same detail URL and extras as the grid: the video id plus the member_id value
     * read through DataHelper.
     */
    private void openVideo(int id) {
        Intent intent = new Intent();
        intent.setClass(getActivity(),
                CommonWebActivity.class);
        String url = "http://api.eduapp.example/Html/VideoInfo?id="+id
                +"&udi="+ com.jess.arms.utils.DataHelper.getIntergerSF(getActivity(),"member_id");
        intent.putExtra("webview_url",url);
        intent.putExtra("video_id", id);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    private void initAdapter() {
        if (pageAdapter == null) {
            videos = new ArrayList<>();
            // Fills each item_video_list row with the cover, title, description, play count with a
            // fixed suffix, and a fixed episode label.
            pageAdapter = new CommonRecyclerAdapter<VideoResult>(getActivity(),
                    R.layout.item_video_list, videos) {
                @Override
                protected void convert(CommonViewHolder holder, VideoResult bean, int position) {
                    holder.setImageUrl(R.id.iv_ivl_img, "http://img.eduapp.example" + bean.getPicUrl())
                            .setText(R.id.tv_ivl_title, bean.getTitle())
                            .setText(R.id.tv_ivl_type, bean.getVDesc())
                            .setText(R.id.tv_ivl_readCount, bean.getPlayTimes() + "人观看")
                            .setText(R.id.tv_ivl_time, "共1集");
                }
            };

            // position is used directly as an index into videos; long clicks are not consumed.
            pageAdapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    VideoResult videoBean = videos.get(position);
                    openVideo(videoBean.getId());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }

        // Runs even when pageAdapter already exists. Each call from initData reuses the adapter
        // and the list but builds and attaches new wrappers.
        initLoadingAdapter();
    }

    private void initLoadingAdapter() {
        // pageAdapter sits inside EmptyWrapperAdapter, which shows layout_empty. That in turn sits
        // inside LoadMoreAdapter, which shows layout_loading. The RecyclerView holds the outer
        // wrapper.
        EmptyWrapperAdapter emptyWrapperAdapter = new EmptyWrapperAdapter(pageAdapter);
        emptyWrapperAdapter.setEmptyView(R.layout.layout_empty);
        loadingAdapter = new LoadMoreAdapter(emptyWrapperAdapter);
        loadingAdapter.setLoadMoreView(R.layout.layout_loading);
        loadingAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Unlike in the grid, the request is posted 350 ms later and chosen by sourceType.
                // pageIndex is raised before the post, so the Runnable reads the new value.
                if (hasMore) {
                    pageIndex++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switch (sourceType) {
                                case 0:
                                    mPresenter.loadVideosPage(pageIndex, listType,
                                            false, videoTypeId);
                                    break;
                                case 1:
                                    mPresenter.loadVideos(pageIndex, 1, listType, false);
                                    break;
                                case 3:
                                    mPresenter.loadVideos(pageIndex, 3, listType, false);
                                    break;
                                case 4:
                                    // Source 4 sends true and type 0 in every path, while the
                                    // other sources send false when paging and refreshing.
                                    mPresenter.loadVideosPage(pageIndex, listType,
                                            true, 0);
                                    break;
                            }
                        }
                    }, 350);
                }
            }
        });

        recyclerView.setAdapter(loadingAdapter);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_list, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = UiHelper.createLoadPopupWindow(getActivity());
        }

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // showLoading creates the popup lazily, so it is still null if hideLoading runs first.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs on the main thread for events tagged refresh_type. It reacts only when sourceType is 0
     * and the id is new, so repeating an id does nothing. For example, with videoTypeId 5, an
     * event of 7 sets it to 7, resets to page 1 and requests at once, without the 350 ms delay.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_type")
    void handlerEvent(int typeId) {
        if ((sourceType == 0) && (typeId != videoTypeId)) {
            videoTypeId = typeId;
            pageIndex = 1;
            mPresenter.loadVideosPage(pageIndex, listType,
                    false, videoTypeId);
        }
    }

    @Override
    public void onSearchResult(int type, Object result) {
        // Only result type 1 updates the list; other types are ignored.
        switch (type) {
            case 1:
                List<VideoResult> videoList = (List<VideoResult>) result;
                // Fewer than 10 items ends paging, as in the grid. A last page of exactly 10 costs
                // one extra request.
                // Page 1 starts the list again, so paging is on again until a short page.
                if (pageIndex == 1) {
                    hasMore = true;
                    loadingAdapter.setLoadMoreEnabled(true);
                }
                if (videoList.size() < 10) {
                    hasMore = false;
                    loadingAdapter.setLoadMoreEnabled(false);
                }

                // Page 1 replaces the rows, so a refresh or type change does not leave old rows in
                // place; later pages are appended.
                if (videos.size() != 0 && pageIndex == 1) {
                    videos.clear();
                }

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                videos.addAll(videoList);
                // Notifies the outermost wrapper, the adapter attached to the RecyclerView.
                loadingAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Configures the RecyclerView through UiHelper before any adapter is attached.
        UiHelper.setupRecyclerViewWithColor(recyclerView, getActivity(), 60, android.R.color.white);
        UiHelper.setRefreshColors(swipeRefreshLayout, getActivity());
        initAdapter();
        if (videoType.equals("new")) {
            listType = 0;
        } else {
            listType = 1;
        }

        initAdapter();

        // need_show 1 loads at setup through the same sourceType switch and clears pendingLoad
        // first, so the visibility hint does not load again.
        if (needShow == 1) {
            // The visibility hint then has nothing left to load.
            pendingLoad = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (sourceType) {
                        case 0:
                            mPresenter.loadVideosPage(pageIndex, listType,
                                    true, videoTypeId);
                            break;
                        case 1:
                            mPresenter.loadVideos(pageIndex, 1, listType, true);
                            break;
                        case 3:
                            mPresenter.loadVideos(pageIndex, 3, listType, true);
                            break;
                        case 4:
                            mPresenter.loadVideosPage(pageIndex, listType,
                                    true, 0);
                            break;
                    }
                }
            }, 350);
        }

        // Refresh sets pageIndex to 1 at once, and the request made 350 ms later lets
        // onSearchResult clear the list and turn paging back on.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (sourceType) {
                            case 0:
                                mPresenter.loadVideosPage(pageIndex, listType,
                                        false, videoTypeId);
                                break;
                            case 1:
                                mPresenter.loadVideos(pageIndex, 1, listType, false);
                                break;
                            case 3:
                                mPresenter.loadVideos(pageIndex, 3, listType, false);
                                break;
                            case 4:
                                mPresenter.loadVideosPage(pageIndex, listType,
                                        true, 0);
                                break;
                        }
                    }
                }, 350);
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter through the same component and module as the grid, with this fragment
        // as the view.
        VideoListComponent.builder().appComponent(appComponent)
                .module(new LessonContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Absent int arguments read as 0, so a bare bundle gives sourceType 0, videoTypeId 0
            // and no early load.
            needShow = getArguments().getInt("need_show");
            videoType = getArguments().getString("video_type");
            videoTypeId = getArguments().getInt("video_type_id");
            sourceType = getArguments().getInt("source_type");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // An early hint that comes before the view is attached leaves pendingLoad set, so a later
        // visible hint still loads.
        if (isVisible() && isVisibleToUser && pendingLoad) {
            pendingLoad = false;
            // fetch data
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (sourceType) {
                        case 0:
                            mPresenter.loadVideosPage(pageIndex, listType,
                                    true, videoTypeId);
                            break;
                        case 1:
                            mPresenter.loadVideos(pageIndex, 1, listType, true);
                            break;
                        case 3:
                            mPresenter.loadVideos(pageIndex, 3, listType, true);
                            break;
                        case 4:
                            mPresenter.loadVideosPage(pageIndex, listType,
                                    true, 0);
                            break;
                    }
                }
            }, 350);
        }
    }

    /**
     * Requests the current page for this fragment's source, as the delayed first load does.
     * Called from VideoListFragmentLoadTask.
     */
    static void loadPage(VideoListFragment fragment) {
        // Reads the fragment's fields when called, so it uses whatever pageIndex, listType and
        // videoTypeId hold at that moment.
        switch (fragment.sourceType) {
            case 0:
                fragment.mPresenter.loadVideosPage(fragment.pageIndex, fragment.listType,
                        true, fragment.videoTypeId);
                break;
            case 1:
                fragment.mPresenter.loadVideos(fragment.pageIndex, 1, fragment.listType, true);
                break;
            case 3:
                fragment.mPresenter.loadVideos(fragment.pageIndex, 3, fragment.listType, true);
                break;
            case 4:
                fragment.mPresenter.loadVideosPage(fragment.pageIndex, fragment.listType,
                        true, 0);
                break;
        }
    }
}
