/*
 * Signs up a user. register combines the mobile number, password and device id with the stored
 * push id, the app version code, the lowercased device model and a value from AppSignature, and
 * sends them through the model's authenticate call. The response stream runs on an IO thread with
 * retries. It shows loading through RegisterOnSubscribeConsumer when subscribed and hides it
 * through RegisterTerminateAction after it ends. Success, or the server's message, is reported to
 * the view on the main thread.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;
import android.os.Build;

import com.jess.arms.mvp.BasePresenter;
import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.RegisterContract;
import com.elrira.education.online.mvp.model.entity.login.BaseJsonLogin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * onDestroy nulls the injected dependencies, so register is only meaningful before it runs.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.AuthContract, RegisterContract.RegisterContractView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.integration.AppManager appManager;

    public RegisterPresenter(RegisterContract.AuthContract registerModel, RegisterContract.RegisterContractView view, RxErrorHandler errorHandler, Application application, com.jess.arms.integration.AppManager appManager) {
        super(registerModel, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    static void onTerminate(RegisterPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    static void onSubscribe(RegisterPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void register(String strMobile, String strPassword, String deviceId) {

        // Reads the id saved under jpush_id in shared preferences through DataHelper.
        String strJpushId = com.jess.arms.utils.DataHelper.getStringSF(application, "jpush_id");
        String timespan = AppSignature.getSignature();
        // The version code is an int and becomes a String by concatenation with an empty string;
        // the other literal arguments are passed through as they are.
        mModel.authenticate("", strMobile, strPassword, "2", strJpushId, "" + com.jess.arms.utils.DeviceUtils.getVersionCode(application),
                Build.MODEL.toLowerCase(), "", deviceId, "", timespan)

                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(RegisterOnSubscribeConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(RegisterTerminateAction.create(this))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJsonLogin>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJsonLogin result) {
                        handleLogin(result);
                    }

                    public void handleLogin(@NonNull BaseJsonLogin result) {
                        // On success, a fixed confirmation message is shown before the view's
                        // onRegisterSuccess callback; otherwise only the server's message is
                        // shown.
                        if (result.isSuccess()) {
                            mRootView.showMessage("注册成功！");
                            mRootView.onRegisterSuccess();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                });
    }
}
