/*
 * Lists pushed messages page by page. The presenter's loadActives returns each page through
 * onActiveResult, which appends it to messages behind an empty-view wrapper and a load-more
 * wrapper. Paging state lives in the package-visible currentPage and hasMore fields, which the
 * load-more and pull-to-refresh listeners change before calling loadActives. A refresh resets
 * currentPage to 1, so the next result replaces the list. Tapping a row opens MessageInfoActivity
 * with that message's id.
 */
package com.elrira.education.online.mvp.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.elrira.education.online.R;
import com.elrira.education.online.component.MessageComponentImpl;
import com.elrira.education.online.di.ListContractModule;
import com.elrira.education.online.mvp.contract.ActiveListContract;
import com.elrira.education.online.mvp.model.entity.active.ActiveResult;
import com.elrira.education.online.mvp.presenter.MessagePresenter;
import com.elrira.education.online.mvp.ui.common.adapter.CommonRecyclerAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.ItemClickSupport;
import com.elrira.education.online.mvp.ui.common.adapter.base.CommonViewHolder;
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.EmptyWrapperAdapter;
import com.elrira.education.online.mvp.ui.common.adapter.wrapper.LoadMoreAdapter;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter>
        implements ActiveListContract.ActiveListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(android.R.id.empty)
    TextView empty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private LoadPopupWindow loadingPopup;
    private List<ActiveResult> messages;
    private CommonRecyclerAdapter<ActiveResult> messageAdapter;
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Becomes false once a short page arrives. MessageLoadMoreListener checks it before advancing
     * currentPage, and a page-1 result sets it back to true.
     */
    boolean hasMore = true;

    /**
     * The base adapter and backing list are built once, but setupLoadMore runs on every call and
     * builds a new wrapper chain around the base adapter.
     */
    private void initAdapter() {
        if (messageAdapter == null) {
            messages = new ArrayList<>();
            messageAdapter = new CommonRecyclerAdapter<ActiveResult>(this, R.layout.item_message, messages) {

                @Override
                protected void convert(CommonViewHolder holder, ActiveResult activeResult, int pos) {
                    holder.setText(R.id.tv_im_content, activeResult.getTitle())
                            .setText(R.id.tv_im_time, "推送时间：" + activeResult.getAddTime());

                }
            };
            messageAdapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Only the id is passed on; the detail screen requests the full message
                    // itself.
                    ActiveResult message = messages.get(position);
                    Intent intent = new Intent();
                    intent.setClass(MessageActivity.this, MessageInfoActivity.class);
                    intent.putExtra("message_id", message.getId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        setupLoadMore();
    }

    private void setupLoadMore() {
        // The base adapter sits inside the empty-view wrapper, which sits inside the load-more
        // wrapper set on the list. Change notifications therefore go to loadMoreAdapter, as
        // onActiveResult does.
        EmptyWrapperAdapter spaceAdapter = new EmptyWrapperAdapter<>(messageAdapter);
        spaceAdapter.setEmptyView(R.layout.layout_empty);
        loadMoreAdapter = new LoadMoreAdapter<>(spaceAdapter);
        loadMoreAdapter.setLoadMoreView(R.layout.layout_loading);
        loadMoreAdapter.setLoadMoreListener(MessageLoadMoreListener.create(this));
        recyclerView.setAdapter(loadMoreAdapter);
    }

    // Let the helper tasks reach the presenter held by the base class.
    void loadActives(int page, boolean showLoading) {
        mPresenter.loadActives(page, showLoading);
    }

    void updateAllMessages() {
        mPresenter.updateAllMessages();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void onActiveResult(int result, Object data) {
        // Only result code 1 is handled; any other code leaves the list and paging state
        // unchanged.
        switch (result) {
            case 1:
                List<ActiveResult> newMessages = (List<ActiveResult>) data;
                // A page shorter than 10 items is taken as the last; for example, 7 rows on page 3
                // stops paging. A full last page allows one more request, which returns empty.
                // Page 1 starts the list again, so paging is on again until a short page.
                if (currentPage == 1) {
                    hasMore = true;
                    loadMoreAdapter.setLoadMoreEnabled(true);
                }
                if (newMessages.size() < 10) {
                    //没有更多了
                    hasMore = false;
                    loadMoreAdapter.setLoadMoreEnabled(false);
                }
                // The list is cleared only on page 1 when it is non-empty, so a refresh replaces
                // the content while later pages append. For example, a refresh with 25 rows shown
                // that returns 10 new rows leaves 10.
                if (messages.size() != 0 && currentPage == 1) {
                    //下拉刷新时，第一页不为空，清空列表
                    messages.clear();
                }
                // Ends the pull-to-refresh spinner when this result came from a pull.
                if (swipeRefreshLayout.isRefreshing()) {
                    //关闭刷新
                    swipeRefreshLayout.setRefreshing(false);
                }
                messages.addAll(newMessages);
                // Notifies the outermost wrapper so that the empty view and the load-more footer
                // are recomputed together with the rows.
                loadMoreAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the message component with a ListContractModule that wraps this view.
        // MessageInfoActivity injects its presenter through the same component type.
        MessageComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ListContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        if (loadingPopup == null) {
            loadingPopup = UiHelper.createLoadPopupWindow(this);
        }
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        loadingPopup.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    /**
     * Page number last requested, starting at 1. MessageLoadMoreListener increases it and
     * MessageRefreshListener resets it, and onActiveResult reads it to decide whether to clear the
     * list and re-enable paging.
     */
    int currentPage = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        UiHelper.setupRecyclerView(recyclerView, this, 1);
        UiHelper.setRefreshColors(swipeRefreshLayout, this);
        initAdapter();

        // The refresh listener resets currentPage to 1 before reloading.
        swipeRefreshLayout.setOnRefreshListener(MessageRefreshListener.create(this));

        Handler handler = new Handler();
        // Both tasks go on one Handler with equal 350 ms delays, so they run in posting order:
        // first the page load with the popup, then updateAllMessages.
        handler.postDelayed(MessageLoadTask.create(this), 350);
        handler.postDelayed(MessageHideLoadingTask.create(this), 350);

    }
}
