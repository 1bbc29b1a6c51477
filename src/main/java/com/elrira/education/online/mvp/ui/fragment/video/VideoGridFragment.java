/*
 * Shows videos in a two-column grid whose pages come from the injected VideoListPresenter, which
 * reports back through onSearchResult. onCreate reads the arguments. initData then sizes the
 * cells, builds the adapter chain and arranges the first load. Later pages are requested by the
 * load-more listener, while pull-to-refresh restarts at page 1. pageIndex, hasMore and the shared
 * videos list tie these paths together: requests read pageIndex, and results either replace or
 * extend videos depending on whether pageIndex is 1. Tapping a cell opens that video's page in
 * CommonWebActivity.
 */
package com.elrira.education.online.mvp.ui.fragment.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;
import com.elrira.education.online.mvp.ui.common.decoration.GridSpacingItemDecoration;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class VideoGridFragment extends com.jess.arms.base.BaseFragment<VideoListPresenter>
        implements VideoSearchContract.VideoSearchView {
    private String firstParam;
    private String secondParam;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private CommonRecyclerAdapter<VideoResult> pageAdapter;
    /**
     * Backing list shared by the grid adapter and the click listener; created once in initAdapter
     * and changed only in onSearchResult.
     */
    private List<VideoResult> videos;
    private LoadMoreAdapter loadingAdapter;
    /**
     * Page number of the latest request: starts at 1, rises by one for each load-more and is set
     * back to 1 by refresh.
     */
    int pageIndex = 1;
    /**
     * Set to false once a page returns fewer than 10 items; while false the load-more listener
     * requests nothing.
     */
    boolean hasMore = true;
    /**
     * need_show argument; 1 makes initData request data instead of waiting for the fragment to
     * become visible.
     */
    private int needShow;
    /**
     * Cover image size in pixels, computed in initData and applied to every cell in convert.
     */
    private int itemWidth;
    private int itemHeight;
    /**
     * True until the first load is scheduled by initData or setUserVisibleHint, so only one of the
     * two issues it.
     */
    private boolean pendingLoad = true;
    /**
     * 0 when video_type is "new", otherwise 1; passed as the second argument of every
     * loadVideosPage call here.
     */
    int sortType;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadPopupWindow loadingDialog;
    private String videoType;

    /**
     * Builds the detail URL from the video id and the member_id integer read through DataHelper,
     * then passes both the URL and the id to CommonWebActivity.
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
            // Fills each item_video cell with the title, the play count followed by a fixed
            // suffix, and the cover path appended to a fixed image host.
            pageAdapter = new CommonRecyclerAdapter<VideoResult>(getActivity(),
                    R.layout.item_video, videos) {
                @Override
                protected void convert(CommonViewHolder holder, VideoResult bean, int position) {
                    holder.setText(R.id.tv_iv_title, bean.getTitle())
                            .setText(R.id.tv_iv_readCount, bean.getPlayTimes() + "人观看")
                            .setImageUrl(R.id.iv_iv_img, "http://img.eduapp.example" + bean.getPicUrl());

                    ImageView image = (ImageView) holder.getView(R.id.iv_iv_img);
                    // This cast assumes the image's parent in item_video is a FrameLayout.
                    // itemWidth and itemHeight must already be computed in initData(Bundle), which
                    // runs before initAdapter.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
                    params.height = itemHeight;
                    params.width = itemWidth;
                    image.setLayoutParams(params);
                }
            };

            // position is used directly as an index into videos; long clicks return false, so they
            // are not consumed.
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

        // Runs even when pageAdapter already exists, so each call wraps the same adapter and list
        // in a new load-more wrapper.
        initLoadingAdapter();
    }

    private void initLoadingAdapter() {
        // The RecyclerView is given this wrapper rather than pageAdapter; its load-more view is
        // layout_loading.
        loadingAdapter = new LoadMoreAdapter(pageAdapter);
        loadingAdapter.setLoadMoreView(R.layout.layout_loading);
        loadingAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageIndex rises before the request, so after page 1 two load-more calls request
                // pages 2 and 3; nothing is requested once hasMore is false.
                if (hasMore) {
                    pageIndex++;
                    mPresenter.loadVideosPage(pageIndex, sortType,
                            false, 0);
                }
            }
        });

        recyclerView.setAdapter(loadingAdapter);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_grid, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {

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
        loadingDialog.dismiss();
    }

    @Override
    public void onSearchResult(int type, Object result) {
        // Only result type 1 is handled; any other type leaves the list unchanged.
        switch (type) {
            case 1:
                List<VideoResult> vlist = (List<VideoResult>) result;
                // A page with fewer than 10 items is treated as the last one. If the last page
                // holds exactly 10, one more request is made, and its shorter result stops paging.
                // Page 1 starts the list again, so paging is on again until a short page.
                if (pageIndex == 1) {
                    hasMore = true;
                    loadingAdapter.setLoadMoreEnabled(true);
                }
                if (vlist.size() < 10) {
                    hasMore = false;
                    loadingAdapter.setLoadMoreEnabled(false);
                }

                // Clearing only for page 1 lets a refresh replace the old cells, while later pages
                // are appended after them.
                if (videos.size() != 0 && pageIndex == 1) {
                    videos.clear();
                }

                // Ends the pull-to-refresh spinner once the data has arrived.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                videos.addAll(vlist);
                // Notifies the outer wrapper, because that is the adapter attached to the
                // RecyclerView.
                loadingAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Cell width is half of the screen width minus 15 dp and 26 dp. For example, on a 1080 px
        // screen where these come to 45 and 78 px, the remaining width is 957, itemWidth is 478
        // and itemHeight is 478 / 4 * 3 = 357. The division comes first, so its remainder is
        // dropped.
        int screenWidth = com.jess.arms.utils.ArmsUtils.getScreenWidth(getActivity());
        int padding = com.jess.arms.utils.ArmsUtils.dip2px(getActivity(), 15.0F);
        // The compound assignment subtracts the whole sum of padding and 26 dp.
        screenWidth -= padding + com.jess.arms.utils.ArmsUtils.dip2px(getActivity(), 26.0F);
        itemWidth = screenWidth / 2;
        itemHeight = itemWidth / 4 * 3;

        // videoType holds the video_type argument read in onCreate.
        if (videoType.equals("new")) {
            sortType = 0;
        } else {
            sortType = 1;
        }

        // Two columns; the spacing decoration gets the same 15 dp value and the column count 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(padding, 2));
        UiHelper.setRefreshColors(swipeRefreshLayout, getActivity());
        // Called after itemWidth and itemHeight are set, because convert reads them for every
        // cell.
        initAdapter();

        if (needShow == 1) {
            // need_show 1 loads right after setup instead of waiting for the visibility hint. The
            // Handler uses the calling thread's looper and posts the request 350 ms later. The
            // visibility hint then has nothing left to load.
            pendingLoad = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.loadVideosPage(pageIndex, sortType,
                            true, 0);
                }
            }, 350);
        }

        // Refresh sets pageIndex to 1 at once and requests 350 ms later; onSearchResult then sees
        // page 1, clears videos and turns paging back on.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.loadVideosPage(pageIndex, sortType,
                                false, 0);
                    }
                }, 350);
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this fragment as the view passed to LessonContractModule, then
        // injects the fragment, which fills mPresenter.
        VideoListComponent.builder().appComponent(appComponent)
                .module(new LessonContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 for an absent need_show, so only an explicit 1 loads early.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
            needShow = getArguments().getInt("need_show");
            videoType = getArguments().getString("video_type");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false before the view is attached, so an early hint leaves pendingLoad
        // set and a later visible hint performs the load.
        if (isVisible() && isVisibleToUser && pendingLoad) {
            pendingLoad = false;
            // fetch data
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.loadVideosPage(pageIndex, sortType,
                            true, 0);
                }
            }, 350);
        }
    }
}
