/*
 * Logs the current user out. logout reads the stored user token, takes a value from AppSignature
 * and a fixed school id, and calls the model's logout. The resulting stream works on an IO thread
 * with retries. It shows loading through UserInfoOnSubscribeConsumer and hides it through
 * UserInfoTerminateAction. It reports to the view on the main thread, and failures go to the
 * injected RxErrorHandler.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.LogoutContract;
import com.elrira.education.online.mvp.model.entity.BaseJsonOut;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter that sends the logout request. On success it notifies the view through
 * onLogout.
 */
public class UserInfoPresenter extends BasePresenter<LogoutContract.LogoutModel, LogoutContract.LogoutView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.integration.AppManager appManager;

    public UserInfoPresenter(LogoutContract.LogoutModel model, LogoutContract.LogoutView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    /**
     * Run by UserInfoTerminateAction after the logout stream completes or errors.
     */
    static void onTerminate(UserInfoPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * Run by UserInfoOnSubscribeConsumer when logout subscribes.
     */
    static void onSubscribe(UserInfoPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    /**
     * Fields are nulled here, so logout must not run after onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void logout() {
        // Reads the token saved under user_token in shared preferences through DataHelper.
        String accessToken = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
        String timespan = AppSignature.getSignature();
        String strSchoolID = "101";
        // The second subscribeOn puts the doOnSubscribe callback, and so showLoading, on the main
        // thread, while the first keeps the request on the IO scheduler. With retryWhen above
        // doOnSubscribe, a retry does not call showLoading again.
        mModel.logout(accessToken, "", strSchoolID, timespan)

                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(UserInfoOnSubscribeConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(UserInfoTerminateAction.create(this))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJsonOut>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJsonOut result) {
                        handleResult(result);
                    }

                    public void handleResult(@NonNull BaseJsonOut result) {
                        // Success only triggers onLogout, with no message; failure only shows the
                        // server's message.
                        if (result.isSuccess()) {
                            mRootView.onLogout();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
