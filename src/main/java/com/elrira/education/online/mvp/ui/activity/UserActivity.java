package com.elrira.education.online.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.h;
import com.elrira.education.online.R;
import com.elrira.education.online.component.UserComponentImpl;
import com.elrira.education.online.di.SettingsContractModule;
import com.elrira.education.online.mvp.contract.UserListContract;
import com.elrira.education.online.mvp.presenter.UserListPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserActivity extends com.jess.arms.base.b<UserListPresenter> implements SwipeRefreshLayout.OnRefreshListener, UserListContract.UserListView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean loadingMore;
    private com.paginate.a_2 paginate;
    private RxPermissions rxPermissions;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        rxPermissions = new RxPermissions(this);
        UserComponentImpl.builder().initialize(appComponent).settingsContractModule(new SettingsContractModule(this))
                .build().inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        b_3.requestList(true);
    }

    @Override
    public void setUserAdapter(h adapter) {
        mRecyclerView.setAdapter(adapter);
        initRecyclerView();
        initPaginate();
    }

    @Override
    public void a_() {
        a.a.a_2.a(a_4).c("showLoading");
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserRefreshConsumer.create(this));
    }

    @Override
    public void c() {
        a.a.a_2.a(a_4).c("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void a(String message) {
        com.jess.arms.d.a_2.a(message);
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
        if (paginate == null) {
            com.paginate.a_2.a_3 callbacks = new com.paginate.a_2.a_3() {
                @Override
                public void a() {
                    // Load next page of data (e.g. network or database)
                    b_3.requestList(false);
                }

                @Override
                public boolean b() {
                    // Indicate whether new page loading is in progress or not
                    return loadingMore;
                }

                @Override
                public boolean c() {
                    // Indicate whether all data (pages) are loaded or not
                    return false;
                }
            };
            paginate = com.paginate.a_2.a(mRecyclerView, callbacks).a(0).a();
            paginate.a(false);
        }
    }

    private void initRecyclerView() {
        //使能下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //设置GridLayoutManager(开发者自决使用何种布局管理类)
        com.jess.arms.d.a_2.a(mRecyclerView, new GridLayoutManager(this, 2));
    }

    @Override
    protected void onDestroy() {
        h.a(mRecyclerView);
        super.onDestroy();
        this.rxPermissions = null;
        paginate = null;
    }

    @Override
    public void onRefresh() {
        b_3.requestList(true);
    }

}
