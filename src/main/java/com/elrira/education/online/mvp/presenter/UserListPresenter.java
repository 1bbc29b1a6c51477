/*
 * Loads a paged list of users into an adapter that it creates on first use and hands to the view.
 * requestList either refreshes from the start or appends the next page, choosing the page key and
 * whether the model should evict its cache. It pairs a start callback with a doFinally callback
 * carrying the same refresh flag. Each non-empty page moves pageIndex to its last user's id, and
 * users and the adapter are updated on the main thread.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.elrira.education.online.app.utils.RxLifecycleUtils;
import com.elrira.education.online.mvp.contract.UserListContract;
import com.elrira.education.online.mvp.model.entity.User;
import com.elrira.education.online.mvp.ui.adapter.UserListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UserListPresenter extends BasePresenter<UserListContract.UserListModel, UserListContract.UserListView> {
    private DefaultAdapter adapter;
    /**
     * Backing list passed to the adapter's constructor; a refreshed page replaces its contents and
     * later pages are appended.
     */
    private List<User> users = new ArrayList<>();
    /**
     * Key for the next fetch: 1 at first and after each refresh, then the id of the last user
     * received.
     */
    private int pageIndex = 1;
    private int lastItemCount;
    /**
     * Stays true until the first refresh call, which is the only refresh that skips cache
     * eviction.
     */
    private boolean firstPage = true;

    private Application application;
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * Takes the AppManager before the Application, and UserListPresenterFactory passes them in
     * this order.
     */
    public UserListPresenter(UserListContract.UserListModel model, UserListContract.UserListView rootView,
                             RxErrorHandler errorHandler, com.jess.arms.integration.AppManager appManager,
                             Application application) {

        super(model, rootView);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }

    static void onFinally(UserListPresenter presenter, boolean isRefresh) throws Exception {
        if (isRefresh) presenter.mRootView.hideLoading();
        else presenter.mRootView.endLoadMore();
    }

    static void onSubscribe(UserListPresenter presenter, boolean isRefresh, Disposable disposable) throws Exception {
        if (isRefresh) presenter.mRootView.showLoading();
        else presenter.mRootView.startLoadMore();
    }

    public void requestList(boolean isRefresh) {
        /**init userlist*/
        if (adapter == null) {
            adapter = new UserListAdapter(users);
            mRootView.setUserAdapter(adapter);
        }
        // The fetch below starts without waiting for this permission result; only a denial reaches
        // the view, as a message.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure() {
                mRootView.showMessage("Request permissons failure");
            }
        }, mRootView.getRxPermissions(), errorHandler);

        if (isRefresh) pageIndex = 1;

        boolean evictCache = false;

        // Worked case: refresh, load more, refresh gives evictCache false, false, true, because
        // only refreshes after the first refresh evict, and a load more never does.
        if (isRefresh && firstPage) {
            evictCache = false;
            firstPage=false;
        } else {
            evictCache = isRefresh;
        }

        // retryWhen sits above doOnSubscribe, so retries repeat only the fetch. doFinally, unlike
        // doAfterTerminate, also runs when the subscription is disposed rather than terminated, so
        // the indicator is still ended.
        mModel.fetchUsers(pageIndex, evictCache) /*get list*/
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(UserListOnSubscribeConsumer.create(this, isRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(UserListFinallyAction.create(this, isRefresh))
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<User>>(errorHandler) {
                    @Override
                    public void onNext(List<User> listUser) {
                        handleUsers(listUser);
                    }

                    private void handleUsers(List<User> listUser) {
                        // An empty page (past the last user) leaves the list as it is.
                        if (listUser.isEmpty()) return;
                        // For example, a page with ids 21 to 30 makes the next request use 30.
                        pageIndex = listUser.get(listUser.size() - 1).getId();  //update page index. put last id of this array.
                        // Clearing happens after the empty check, so an empty refresh keeps the
                        // rows already shown.
                        if (isRefresh) users.clear();
                        // Example: with 10 users shown and a 10-user page, lastItemCount is 10 and
                        // rows 10 to 19 are announced as inserted.
                        lastItemCount = users.size();
                        users.addAll(listUser);
                        if (isRefresh) adapter.notifyDataSetChanged();
                        else adapter.notifyItemRangeInserted(lastItemCount, listUser.size());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.users = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
