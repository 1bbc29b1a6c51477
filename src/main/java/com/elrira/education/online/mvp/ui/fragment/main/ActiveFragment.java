/*
 * Shows a paged, pull-to-refresh list of activity entries; tapping an entry opens its detail page
 * in CommonWebActivity. initData sets up the list and builds the adapter chain: an item adapter
 * inside an empty-view wrapper inside a load-more wrapper. It then asks the presenter for page 1
 * after a short delay. The presenter answers through onActiveResult, which replaces the list on
 * page 1 and appends on later pages. page and hasMore are shared by the load-more listener, the
 * refresh listener and the static helpers, so every request path goes through them.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elrira.education.online.R;
import com.elrira.education.online.component.DaggerActiveFragmentComponent;
import com.elrira.education.online.di.ViewContractModule;
import com.elrira.education.online.mvp.contract.ActiveContract;
import com.elrira.education.online.mvp.model.entity.active.ActiveResult;
import com.elrira.education.online.mvp.presenter.ActivePresenter;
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

public class ActiveFragment extends BaseFragment<ActivePresenter> implements ActiveContract.ActiveView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    /**
     * Item adapter that binds each ActiveResult; the list holder given to it is the same results
     * field that onActiveResult fills.
     */
    private CommonRecyclerAdapter<ActiveResult> adapter;
    private LoadMoreAdapter loadMoreAdapter;
    private List<ActiveResult> results;

    private LoadPopupWindow loadingPopup;

    /**
     * 1-based page of the latest request; hasMore turns false once a short page arrives.
     */
    int page = 1;
    boolean hasMore = true;

    private void initAdapter() {
        // The item adapter and results are built only once, but the wrappers are rebuilt on every
        // call.
        if (adapter == null) {
            results = new ArrayList<>();
            adapter = new CommonRecyclerAdapter<ActiveResult>(getActivity(), R.layout.item_active, results) {
                @Override
                protected void convert(CommonViewHolder holder, ActiveResult result, int position) {
                    // The image URL is the image host with the entry's pic path appended, so pic
                    // is expected to begin with its own path separator.
                    holder.setText(R.id.tv_ia_title, result.getTitle())
                            .setText(R.id.tv_ia_describe, result.getRemark())
                            .setText(R.id.tv_ia_time, "活动时间：" + result.getAddTime())
                            .setImageUrl(R.id.iv_ia_img, "http://img.edu-online.example" + result.getPic());
                }
            };

            adapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                    // The adapter position indexes results directly, and the URL is passed to
                    // CommonWebActivity under the "webview_url" extra.
                    String tempUrl = "http://api.edu-online.example/Html/MessInfo?id=" + results.get(position).getId();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(),CommonWebActivity.class);
                    intent.putExtra("webview_url",tempUrl);
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
        }
        initLoadMoreAdapter();
    }

    private void initLoadMoreAdapter() {
        // The outer loadMoreAdapter is the one set on the RecyclerView and the one notified when
        // data changes.
        EmptyWrapperAdapter emptyAdapter = new EmptyWrapperAdapter<>(adapter);
        emptyAdapter.setEmptyView(R.layout.layout_empty);

        loadMoreAdapter = new LoadMoreAdapter<>(emptyAdapter);
        loadMoreAdapter.setLoadMoreView(R.layout.layout_loading);
        // request the next page only while more results are expected
        loadMoreAdapter.setLoadMoreListener(() -> {
            if (hasMore) {
                page++;
                // Later pages are requested with the flag false; first loads and refreshes use
                // true.
                mPresenter.loadActives(page, false);
            }
        });

        recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_active, container, false);
    }

    @Override
    public void onActiveResult(int what, Object result) {
        switch (what) {
            case 1:
                final List<ActiveResult> results = (List<ActiveResult>) result;
                // Page size is taken to be 10. Fewer rows means the last page, e.g. 7 rows stops
                // loading. A full last page of exactly 10 causes one more request.
                // Page 1 starts the list again, so paging is on again until a short page.
                if (page == 1) {
                    hasMore = true;
                    loadMoreAdapter.setLoadMoreEnabled(true);
                }
                if (results.size() < 10) {
                    hasMore = false;
                    loadMoreAdapter.setLoadMoreEnabled(false);
                }

                // Clearing before the add makes a page-1 answer replace the shown list, as after a
                // refresh, instead of appending to it.
                if (this.results.size() != 0 && page == 1) {
                    this.results.clear();
                }
                // Ends the pull-to-refresh spinner when this answer was started by a swipe.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                this.results.addAll(results);
                // The outermost adapter is notified so both wrappers recount their extra empty and
                // loading rows.
                loadMoreAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UiHelper.setupRecyclerViewWithColor(recyclerView, getActivity(),25, R.color.colorBackGround);
        UiHelper.setRefreshColors(swipeRefreshLayout, getActivity());

        tvTitle.setText("精彩活动");
        initAdapter();
        // The first request goes through a Handler 400 ms after setup, with page still 1.
        new Handler().postDelayed(() -> mPresenter.loadActives(page, true), 400);
        // A refresh goes back to page 1 with the flag set to true.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            mPresenter.loadActives(page, true);
        });
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which
        // supplies mPresenter for the calls above.
        DaggerActiveFragmentComponent.newBuilder()
                .appComponent(appComponent)
                .activeFragmentModule(new ViewContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void showLoading() {
        // The loading popup is created on the first showLoading and reused afterwards.
        if (loadingPopup == null) {
            loadingPopup = UiHelper.createLoadPopupWindow(getActivity());
        }
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        loadingPopup.dismiss();
    }


    /**
     * Requests the next page while more results are expected, as the load-more listener does.
     * Called from ActiveFragmentCallback.
     */
    static void loadMoreData(ActiveFragment fragment) {
        if (fragment.hasMore) {
            fragment.page++;
            fragment.mPresenter.loadActives(fragment.page, false);
        }
    }

    /**
     * Goes back to page 1 with the flag set to true, as the refresh listener does.
     * Called from ActiveFragmentRefreshListener.
     */
    static void refreshData(ActiveFragment fragment) {
        fragment.page = 1;
        fragment.mPresenter.loadActives(fragment.page, true);
    }

    /**
     * Requests the current page, as the delayed first request in initData does. Called from
     * ActiveFragmentRunnable.
     */
    static void reloadData(ActiveFragment fragment) {
        // Unlike refreshData, this does not reset page, so it asks again for whichever page is
        // current.
        fragment.mPresenter.loadActives(fragment.page, true);
    }
}
