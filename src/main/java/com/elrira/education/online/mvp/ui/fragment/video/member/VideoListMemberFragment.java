/*
 * Shows a paged, pull-to-refresh list of videos and opens a web page for a tapped item. onCreate
 * reads the arguments that pick the list type and whether initData loads at once, and
 * setUserVisibleHint also loads once, the first time the fragment is visible to the user. Every
 * load goes through mPresenter.loadVideosByType after a 350 ms delay, and results return through
 * onSearchResult, which fills the videoList shared with the inner adapter. pageNum and hasMore are
 * shared by refresh, load-more and the result handler, so a page-1 result always restarts the
 * list.
 */
package com.elrira.education.online.mvp.ui.fragment.video.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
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
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.common.adapter.CommonRecyclerAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.ItemClickSupport;
import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.EmptyWrapperAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class VideoListMemberFragment extends com.jess.arms.base.BaseFragment<VideoListPresenter> implements VideoSearchContract.VideoSearchView {

   @BindView(R.id.recyclerView) RecyclerView recyclerView ;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout ;
    /**
     * Inner adapter over videoList; it is wrapped by an empty-view adapter and then by
     * loadingAdapter, and only loadingAdapter is attached to the RecyclerView.
     */
    private CommonRecyclerAdapter<VideoResult> adapter ;
    private LoadMoreAdapter loadingAdapter ;
    /**
     * 0 when videoType is "new", 1 for any other value; passed to the presenter with each request.
     */
    int listType ;
    private String videoType ;
    /**
     * Read from the need_show argument; only the value 1 makes initData start a load.
     */
    private int needShow ; // 是否去加载类
    /**
     * Next page to request, starting at 1; load-more raises it before requesting, refresh resets
     * it to 1.
     */
    int pageNum = 1 ;
    /**
     * The same list object the inner adapter was built with, so it is changed in place with clear
     * and addAll rather than replaced.
     */
    private List<VideoResult> videoList ;
    private LoadPopupWindow loadingPopup ;
    /**
     * Becomes false once a page shorter than 10 arrives; load-more requests are skipped until a
     * page-1 result sets it back to true.
     */
    boolean hasMore = true ;
    /**
     * Lets setUserVisibleHint trigger its load at most once per fragment instance.
     */
    private boolean firstVisible = true;
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component around a LessonContractModule holding this fragment as the view,
        // then injects this fragment's members through it.
        VideoListComponent.builder()
                .appComponent(appComponent)
                .module(new LessonContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_list,container,false) ;
    }

    @Override
    public void onSearchResult(int type, Object data) {
        // Only type 2 is handled; any other type leaves the list and the refresh state unchanged.
        switch (type){
            case 2:
                // This local list shadows the field, which is reached as this.videoList below.
                List<VideoResult> videoList = (List<VideoResult>)data;
                // The page size is treated as 10. A page of 9 items ends paging until page 1, while a
                // page of exactly 10 leaves load-more enabled.
                // Page 1 starts the list again, so paging is on again until a short page.
                if (pageNum == 1) {
                    hasMore = true;
                    loadingAdapter.setLoadMoreEnabled(true);
                }
                if (videoList.size()<10){
                    hasMore = false ;
                    loadingAdapter.setLoadMoreEnabled(false);
                }
                // Old items are cleared only when the page-1 result arrives, so they stay on
                // screen during a refresh until the new data replaces them.
                if (this.videoList.size() != 0&&pageNum ==1){
                    this.videoList.clear();
                }
                // Ends the pull-to-refresh spinner; a load-more result finds it not refreshing and
                // skips this.
                if (swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
                this.videoList.addAll(videoList) ;
                // Notifies the outermost wrapper, since that is the adapter attached to the
                // RecyclerView.
                loadingAdapter.notifyDataSetChanged();
                break;
        }
    }



    /**
     * Starts CommonWebActivity with a page URL built from videoId and the stored member_id, and
     * also passes the raw id under video_id.
     */
    private void openVideoWeb(int videoId){
        Intent intent = new Intent();
        intent.setClass(getActivity(), CommonWebActivity.class);
        intent.putExtra("webview_url", "http://api.videoapp.example/Html/VideoInfo?id="+videoId+"&udi=" +
                com.jess.arms.utils.DataHelper.getIntergerSF(getActivity(), "member_id"));
        intent.putExtra("video_id",videoId);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UiHelper.setupRecyclerViewWithColor(recyclerView, getActivity(),60, android.R.color.white);
        UiHelper.setRefreshColors(swipeRefreshLayout, getActivity());
        setupAdapter();
        // videoType must already hold the video_type argument from onCreate when this comparison
        // runs.
        if (videoType.equals("new")){
            listType = 0 ;
        }else {
            listType = 1 ;
        }
        // setupAdapter keeps the existing inner adapter, but each call builds and attaches a new
        // wrapper chain.
        setupAdapter();
        if (needShow==1) {
            // The Handler is created on the calling thread, so the request runs on that thread's
            // looper 350 ms later, after initData has returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.loadVideosByType(pageNum, listType,true);
                }
            }, 350);


        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 before the delayed request makes onSearchResult re-enable
                // paging and clear the old items when the result comes back.
                pageNum = 1 ;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.loadVideosByType(pageNum, listType,true);
                    }
                }, 350);
            }
        });
    }

    /**
     * Creates the inner adapter and its click listener only while adapter is null, then always
     * rebuilds the wrapper chain around it.
     */
    private void setupAdapter() {
        if (adapter == null) {
            videoList = new ArrayList<>() ;
            adapter = new CommonRecyclerAdapter<VideoResult>(getActivity(), R.layout.item_video_list,videoList) {
                @Override
                protected void convert(CommonViewHolder holder, VideoResult videoResult, int position) {
                    // Image paths from VideoResult get a fixed host prefix; the episode-count text
                    // is a constant.
                    holder.setImageUrl(R.id.iv_ivl_img,"http://img.videoapp.example"+videoResult.getPicUrl())
                            .setText(R.id.tv_ivl_title,videoResult.getTitle())
                            .setText(R.id.tv_ivl_type,videoResult.getVDesc())
                            .setText(R.id.tv_ivl_readCount,videoResult.getPlayTimes()+"人观看")
                            .setText(R.id.tv_ivl_time,"共1集") ;
                }
            };
            adapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    // Only the clicked item's id is passed on to the web page.
                    VideoResult videoResult = videoList.get(position);
                    openVideoWeb(videoResult.getId()) ;
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        setupLoadingAdapter();
    }
    private void setupLoadingAdapter() {
        // Order matters: the empty view sits inside the load-more wrapper, and the load-more
        // wrapper is what the RecyclerView shows.
        EmptyWrapperAdapter emptyAdapter = new EmptyWrapperAdapter<>(adapter);
        emptyAdapter.setEmptyView(R.layout.layout_empty);
        loadingAdapter = new LoadMoreAdapter<>(emptyAdapter);
        loadingAdapter.setLoadMoreView(R.layout.layout_loading);
        loadingAdapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When hasMore is false the callback does nothing, so pageNum does not move past
                // the last short page.
                if (hasMore) {
                    // Raised before the delayed request so the new page number is what reaches the
                    // presenter.
                    pageNum ++ ;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.loadVideosByType(pageNum,listType,true);
                        }
                    }, 350);
                }
            }
        });
        recyclerView.setAdapter(loadingAdapter);
    }

    @Override
    public void showMessage(@NonNull String message) {

        com.jess.arms.utils.ArmsUtils.makeText(getActivity(),message);

    }

    @Override
    public void showLoading() {
        // The popup is created on the first showLoading and reused after that.
        if (loadingPopup == null) {
            loadingPopup = UiHelper.createLoadPopupWindow(getActivity());
        }

        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
       loadingPopup.dismiss();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments needShow stays 0, so initData starts no load.
        if (getArguments()!=null){
            needShow = getArguments().getInt("need_show") ;
            videoType = getArguments().getString("video_type");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible also requires the fragment to be added with its view shown, so a hint that
        // arrives earlier does not use up firstVisible.
        if (isVisible() && isVisibleToUser && firstVisible) {
            firstVisible = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.loadVideosByType(pageNum, listType,true);
                }
            }, 350);


        }
    }
}
