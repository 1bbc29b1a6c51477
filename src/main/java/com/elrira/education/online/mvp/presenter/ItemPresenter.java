/*
 * Loads one video's details for the view and keeps its loading indicator in step with the request.
 * loadVideo reads the saved user token, takes a value from AppSignature and a fixed school id, and
 * passes them with the video id to the model's fetchVideoInfo. The returned stream does its
 * network work on an IO thread with retries. It shows loading through ItemOnSubscribeConsumer when
 * subscribed. Results are delivered on the main thread to an ErrorHandleSubscriber, which sends
 * failures to the injected RxErrorHandler.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.SimpleContract;
import com.elrira.education.online.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter whose loadVideo requests the video through fetchVideoInfo and reports the result to
 * the view.
 */
public class ItemPresenter extends BasePresenter<SimpleContract.SimpleModel, SimpleContract.SimpleView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.integration.AppManager appManager;

    public ItemPresenter(SimpleContract.SimpleModel simpleModel, SimpleContract.SimpleView view,
                         RxErrorHandler errorHandler, Application application, com.jess.arms.integration.AppManager appManager) {
        super(simpleModel, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    /**
     * Static hook that takes the presenter explicitly, so small Action classes in this package can
     * hide the view's loading indicator.
     */
    static void onTerminate(ItemPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * Reached through ItemOnSubscribeConsumer when the request is subscribed; it shows the view's
     * loading indicator.
     */
    static void onSubscribe(ItemPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    public void loadVideo(int videoId) {
        // Reads the token stored under user_token in the app's shared preferences through
        // DataHelper.
        String strUserToken = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
        String timespan = AppSignature.getSignature();
        String strSchoolID = "101";
        // Operator order matters here. retryWhen sits above doOnSubscribe, so a retry resubscribes
        // only the fetch and showLoading is not called again. The second subscribeOn places the
        // doOnSubscribe callback on the main thread, while the first keeps the request itself on
        // the IO scheduler.
        mModel.fetchVideoInfo(videoId, strUserToken, "", strSchoolID, timespan)

                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(ItemOnSubscribeConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(HomePresenterHideLoadingAction.create(this))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        handleResult(result);
                    }

                    public void handleResult(@NonNull BaseJson result) {
                        // Only success calls showVideoInfo. Any other result shows the
                        // server's message.
                        if (result.isSuccess()) {
                            mRootView.showVideoInfo(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Dependencies are released here, so loadVideo must not be called after onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
