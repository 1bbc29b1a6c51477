/*
 * Shows a paged list of users in a two-column grid with pull-to-refresh, driven by
 * UserListPresenter. initData asks for the first page. setUserAdapter, called through the view
 * contract, installs the adapter and only then sets up the refresh listener, the layout manager
 * and pagination. The loading spinner and the loadingMore flag change through showLoading,
 * hideLoading, startLoadMore and endLoadMore, and Paginate reads that flag so the same page is not
 * requested twice.
 */
package com.elrira.education.online.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.DefaultAdapter;
import com.elrira.education.online.R;
import com.elrira.education.online.component.UserComponentImpl;
import com.elrira.education.online.di.SettingsContractModule;
import com.elrira.education.online.mvp.contract.UserListContract;
import com.elrira.education.online.mvp.presenter.UserListPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserActivity extends com.jess.arms.base.BaseActivity<UserListPresenter> implements SwipeRefreshLayout.OnRefreshListener, UserListContract.UserListView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True while a next-page request is in flight. onLoadMore and startLoadMore set it,
     * endLoadMore clears it, and Paginate reads it through isLoading.
     */
    private boolean loadingMore;
    private com.paginate.Paginate paginate;
    private RxPermissions rxPermissions;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Created before inject, so an instance already exists before any presenter call can reach
        // getRxPermissions.
        rxPermissions = new RxPermissions(this);
        UserComponentImpl.builder().setAppComponent(appComponent).setModule(new SettingsContractModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // true requests a refreshed first page. onRefresh sends the same value, while onLoadMore
        // sends false to request the next page.
        mPresenter.requestList(true);
    }

    @Override
    public void setUserAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
        initRecyclerView();
        initPaginate();
    }

    @Override
    public void showLoading() {
        timber.log.Timber.tag(TAG).w("showLoading");
        // Switching on the spinner through a one-item Observable observed on the main thread lets
        // showLoading be called from any thread. hideLoading touches the view directly, so it must
        // be called on the main thread.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserRefreshConsumer.create(this));
    }

    @Override
    public void hideLoading() {
        timber.log.Timber.tag(TAG).w("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void startLoadMore() {
        loadingMore = true;
    }

    @Override
    public void endLoadMore() {
        loadingMore = false;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    private void initPaginate() {
        // The guard stops a repeated setUserAdapter call from attaching a second Paginate to the
        // same RecyclerView.
        if (paginate == null) {
            com.paginate.Paginate.Callbacks callbacks = new com.paginate.Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Load next page of data (e.g. network or database)
                    // Marked at once: startLoadMore only comes when the request subscribes, and a
                    // layout pass before that would ask for the same page again.
                    loadingMore = true;
                    mPresenter.requestList(false);
                }

                @Override
                public boolean isLoading() {
                    // Indicate whether new page loading is in progress or not
                    return loadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Indicate whether all data (pages) are loaded or not
                    return false;
                }
            };
            // A trigger threshold of 0 asks for the next page only once the last item comes into
            // view.
            paginate = com.paginate.Paginate.with(mRecyclerView, callbacks).setLoadingTriggerThreshold(0).build();
            paginate.setHasMoreDataToLoad(false);
        }
    }

    private void initRecyclerView() {
        //使能下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //设置GridLayoutManager(开发者自决使用何种布局管理类)
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, new GridLayoutManager(this, 2));
    }

    @Override
    protected void onDestroy() {
        // Holders are released before super.onDestroy, while mRecyclerView is still set; paginate
        // and rxPermissions are dropped afterwards.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        this.rxPermissions = null;
        paginate = null;
    }

    @Override
    public void onRefresh() {
        mPresenter.requestList(true);
    }

}
