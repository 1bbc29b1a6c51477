/*
 * Runs three payment requests against the SignedModel and reports their results to SignedView.
 * Each public method reads the user token from shared preferences under "user_token" and takes a
 * new AppSignature value. It then builds the same chain: network work on the io scheduler, up to
 * three retries, a loading indicator shown on subscribe and hidden after the request ends,
 * delivery on the main thread, and a binding to the view's lifecycle. Successful responses reach
 * onSignedResult, and failed ones go to showMessage. onDestroy clears the stored references, so
 * requests must be started before it.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.SignedContract.SignedModel;
import com.elrira.education.online.mvp.contract.SignedContract.SignedView;
import com.elrira.education.online.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Order payment presenter whose results reach onSignedResult with code 1 for the pay code, 2 for
 * notifyPayment and 3 for unifiedCzOrder.
 */
public class SearchPresenter extends com.jess.arms.mvp.BasePresenter<SignedModel, SignedView> {

    /**
     * Given to each ErrorHandleSubscriber, which passes it the errors of a request stream once the
     * retries are used up.
     */
    private RxErrorHandler errorHandler;
    /**
     * Used only as the context for reading the stored token, and null after onDestroy.
     */
    private Application application;
    private com.jess.arms.integration.AppManager appManager;

    public SearchPresenter(SignedModel model, SignedView rootView
            , RxErrorHandler handler, Application application, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.appManager = appManager;
    }

    /**
     * Static helpers that take the presenter explicitly. Both subscribe-time helpers ignore the
     * disposable and only show the view's loading state.
     */
    static void onShowLoading(SearchPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    static void onSubscribe(SearchPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    /**
     * Both terminal helpers only hide the loading state on the presenter's view.
     */
    static void onTerminate(SearchPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    static void onFinally(SearchPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * Sends the order code, passed as given, to unifiedCzOrder. A success reaches the view with code 3.
     */
    public void unifiedCzOrder(String orderCode) {
        // The token is read on every call, so a token saved after the presenter was built is still
        // used.
        final String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
        {
            // The signature is taken once, before the chain is built. Retries resubscribe to the
            // same model observable, so they reuse this value and the same arguments.
            String timespan = AppSignature.getSignature();
            // Order matters here. subscribeOn(io) is nearest the source, so the request runs on
            // io. retryWhen resubscribes only to the model observable, up to 3 times with 3
            // seconds between tries, so the loading callback below runs once rather than on every
            // retry.
            mModel.unifiedCzOrder(orderCode, token, "", "101", timespan).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                    .doOnSubscribe(disposable -> {
                        // The later subscribeOn(mainThread) makes this subscribe callback, and so
                        // showLoading, run on the main thread.
                        mRootView.showLoading();
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> mRootView.hideLoading())
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        // Not an override: it is reached only through onNext below, which casts
                        // each item to BaseJson.
                        public void handleResult(@NonNull BaseJson json) {
                            if (json.isSuccess()) {
                                mRootView.onSignedResult(3, json.getData());
                            } else {
                                // On failure the view gets two messages in turn: the server text,
                                // then the fixed "error".
                                mRootView.showMessage(json.getMsg());
                                mRootView.showMessage("error");
                            }
                        }

                        @Override
                        public void onNext(@NonNull Object o) {
                            // The raw ErrorHandleSubscriber hands each item over as Object, so
                            // every emitted item must be a BaseJson.
                            handleResult((BaseJson) o);
                        }
                    });
        }
    }

    /**
     * Sends the order code and amount to notifyPayment. A success uses code 2, and a failure sends the
     * message and then "error".
     */
    public void notifyPayment(String orderCode, int money) {
        final String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
        String timespan = AppSignature.getSignature();
        // Same chain as unifiedCzOrder. Money is passed to the model unchanged as an int, next to
        // the order code.
        mModel.notifyPayment(orderCode, money, token, "", "101", timespan).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    public void handleResult(@NonNull BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.onSignedResult(2, json.getData());
                        } else {
                            mRootView.showMessage(json.getMsg());
                            mRootView.showMessage("error");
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
        // The base cleanup runs first, and then the presenter's own references are dropped so they
        // are not held past the view's life.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Requests the pay code. A success uses code 1, and a failure sends only the server
     * message.
     */
    public void getPayCode() {
        final String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
        {
            String timespan = AppSignature.getSignature();
            // No order data is sent. Only the token, the two fixed values and the signature reach
            // getPayCode.
            mModel.getPayCode(token, "", "101", timespan).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> mRootView.hideLoading())
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        public void handleResult(@NonNull BaseJson json) {
                            if (json.isSuccess()) {
                                mRootView.onSignedResult(1, json.getData());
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
    }
}
