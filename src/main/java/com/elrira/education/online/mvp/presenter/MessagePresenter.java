/*
 * Presenter that runs three message requests for the activity list view: a page of entries, one
 * entry by id, and an update-all call. Each reads the saved user token and a new timespan, sends
 * the request on the io scheduler with RetryWithDelay, and hands results to the view on the main
 * thread, bound to the view's lifecycle. Successes go to onActiveResult with a numeric code and
 * failures to showMessage with the server text. onDestroy clears the stored references, so none of
 * the request methods may run after it.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.ActiveListContract.ActiveListModel;
import com.elrira.education.online.mvp.contract.ActiveListContract.ActiveListView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.active.ActiveResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads activity lists, single activities and activity types. Results reach onActiveResult with
 * code 1 for lists and single items and code 3 for types.
 */
public class MessagePresenter extends com.jess.arms.mvp.BasePresenter<ActiveListModel, ActiveListView> {
    /**
     * Given to every ErrorHandleSubscriber below, so stream errors go to it rather than to onNext.
     */
    private RxErrorHandler errorHandler;
    /**
     * Used only to read the saved user token at the start of each request method.
     */
    private Application application;
    private com.jess.arms.integration.AppManager appManager;

    public MessagePresenter(ActiveListModel model, ActiveListView rootView, RxErrorHandler handler, Application application, com.jess.arms.integration.AppManager appManager) {
        // The base class keeps model and view as mModel and mRootView, which every chain below
        // uses.
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.appManager = appManager;
    }

    /**
     * @param pageNo:        页码
     * @param hasLoadingBar: 是否带加载菊花
     */
    public void loadActives(int pageNo, final boolean hasLoadingBar) {
        // Token and timespan are captured before the chain is built, so retries of this request
        // resend the same two values.
        final String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
        String timespan = AppSignature.getSignature();
        // Requests page pageNo with a fixed page size of 10 and a fixed first argument of 1. The
        // io subscribeOn runs the request. The later main-thread one runs doOnSubscribe, and
        // retries do not repeat it.
        mModel.fetchActiveList(1, pageNo, 10, token, "", "101", timespan)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {
                    // With hasLoadingBar false no loading call is made, but doAfterTerminate still
                    // makes its hide call.
                    if (hasLoadingBar) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ActiveResult>>>(errorHandler) {
                    // This subscriber is typed, so no cast is needed, unlike the raw ones below.
                    @Override
                    public void onNext(@NonNull BaseJson<List<ActiveResult>> listBaseJson) {
                        // Delegates so the success and failure branch sits in one named method.
                        handleResult(listBaseJson);
                    }

                    public void handleResult(@NonNull BaseJson<List<ActiveResult>> listBaseJson) {
                        // Example: loadActives(3, false) requests page 3 of 10 entries with no
                        // loading call; a success passes the data list unchanged to onActiveResult
                        // with code 1, a failure shows getMsg instead.
                        if (listBaseJson.isSuccess()) {
                            mRootView.onActiveResult(1, listBaseJson.getData());
                        } else {
                            mRootView.showMessage(listBaseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends id through getMessageInfo. A success uses code 1, the same as loadActives, so the code
     * alone does not tell the two apart.
     */
    public void loadActiveById(final int id, final boolean hasLoadingBar) {
        // Same capture as in loadActives: both values are fixed for this request and any of its
        // retries.
        final String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
        String timespan = AppSignature.getSignature();
        // Only the id differs from the other requests; the remaining four arguments follow the
        // same order as in loadActives.
        mModel.getMessageInfo(id, token, "", "101", timespan).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {
                    if (hasLoadingBar) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    // getData is passed on without a type check, so the view receives whatever
                    // object the response carried for this id.
                    public void handleResult(@NonNull BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.onActiveResult(1, json.getData());
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The subscriber is raw. This cast throws ClassCastException if anything
                        // but a BaseJson arrives.
                        handleResult((BaseJson) o);
                    }
                });
    }

    /**
     * Sends /Message/UpdateAll with only the token and platform values. A success reaches the view
     * with code 3.
     */
    public void updateAllMessages() {
        final String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
        String timespan = AppSignature.getSignature();
        mModel.updateAllMessages(token, "", "101", timespan).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {
                    // No flag here: every update-all request shows the loading indicator when it
                    // is subscribed.
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    public void handleResult(@NonNull BaseJson json) {
                        if (json.isSuccess()) {
                            // Code 3 lets the view tell this result apart from the list and
                            // single-entry results, which both use 1.
                            mRootView.onActiveResult(3, json.getData());
                        } else {
                            mRootView.showMessage(json.getMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson) o);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs before the fields are cleared, in the same order as in
        // CollectListPresenter.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;

    }
}
