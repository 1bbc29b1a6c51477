/*
 * Loads the list of video types and creates orders, each through one model call wrapped in the
 * same chain. Each chain reads the token from shared preferences, takes a new AppSignature value,
 * and does its work on the io thread with up to three retries. The loading indicator is shown on
 * subscribe and hidden when the request ends, and results are observed on the main thread and
 * bound to the view's lifecycle. Results reach onVideoTypesResult, and any failed response sends
 * its server message to showMessage. onDestroy clears the stored references, so requests are made
 * only before it.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.VideoTypeContract.VideoTypeModel;
import com.elrira.education.online.mvp.contract.VideoTypeContract.VideoTypeView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the video types and makes orders through the model, and passes each success to the view
 * with a code that tells it which request answered: 1 for the type list, 2 for an order.
 */
public class VideoPresenter extends com.jess.arms.mvp.BasePresenter<VideoTypeModel, VideoTypeView> {

    /**
     * Receives the stream errors of both requests once their retries are used up.
     */
    private RxErrorHandler errorHandler;
    /**
     * Context for reading the stored token, cleared in onDestroy.
     */
    private Application application;
    private com.jess.arms.integration.AppManager appManager;

    public VideoPresenter(VideoTypeModel model, VideoTypeView rootView
            , RxErrorHandler handler, Application application, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.appManager = appManager;
    }


    /**
     * Makes an order for type and actType. A success reaches the view with code 2.
     */
    public void makeCzOrder(int type, int actType) {
        final String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
        String timespan = AppSignature.getSignature();
        // subscribeOn(io) is nearest the source, so it decides where the request runs. The later
        // subscribeOn(mainThread) only moves the subscribe callback, so showLoading runs on the
        // main thread. retryWhen resubscribes to the model observable alone, with the same type,
        // actType and signature each time.
        mModel.makeCzOrder(type, actType, token, "", "101", timespan).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    // Called only from onNext. A failed response goes to showMessage and never
                    // reaches onVideoTypesResult.
                    public void handleResult(@NonNull BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.onVideoTypesResult(2, json.getData());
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
        // Clears the references after the base cleanup. makeCzOrder and loadVideoTypes both read
        // application, so they belong before this point.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;

    }

    /**
     * Requests the type list with the fixed first argument 1 and passes the returned list to the
     * view. Retries resend the same request with the same signature.
     */
    public void loadVideoTypes() {
        final String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
        String timespan = AppSignature.getSignature();
        mModel.fetchVideoTypes(1, token, "", "101", timespan).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    // The generic type is only declared here. onNext passes a raw BaseJson, so the
                    // list's element type is not checked at runtime.
                    public void handleResult(@NonNull BaseJson<List<VideoType>> json) {
                        if (json.isSuccess()) {
                            mRootView.onVideoTypesResult(1, json.getData());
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
