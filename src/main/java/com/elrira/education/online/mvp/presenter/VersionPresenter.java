/*
 * Asks the model whether a newer app version exists, sending the installed version code read from
 * the application, and passes the unwrapped VersionInfo to showVersion or the response message to
 * showMessage. The request uses the same scheduling as the other presenters: io for the call, the
 * main thread for the loading callbacks and results, three delayed retries and a lifecycle binding
 * to the view. Loading is shown and hidden through VersionShowLoadingConsumer and
 * VersionHideLoadingAction, which call the static helpers here.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elrira.education.online.mvp.contract.VersionContract;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.BaseJsonRoot;
import com.elrira.education.online.mvp.model.entity.version.VersionInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the version check. onDestroy() nulls its references, so checkVersion must not run
 * afterwards.
 */
public class VersionPresenter extends BasePresenter<VersionContract.VersionModel, VersionContract.VersionView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private AppManager appManager;

    public VersionPresenter(VersionContract.VersionModel model, VersionContract.VersionView view, RxErrorHandler errorHandler, Application application, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    static void hideLoading(VersionPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    static void showLoading(VersionPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    /**
     * Releases the references after the superclass's onDestroy(). checkVersion afterwards would pass a
     * null application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void checkVersion(){
        // The version code is read once per call, before the stream is built, so every retry sends
        // the same value.
        final int versionCode = com.jess.arms.utils.DeviceUtils.getVersionCode(application);
        // retryWhen sits below doOnSubscribe, so retries do not show loading again;
        // doAfterTerminate comes after observeOn, so hideLoading runs on the main thread after the
        // final success or error.
        mModel.fetchVersion(0,versionCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(VersionShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(VersionHideLoadingAction.create(this))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJsonRoot<BaseJson<VersionInfo>>>(errorHandler) {
                    @Override public void onNext(@NonNull BaseJsonRoot<BaseJson<VersionInfo>> root) {
                        if (root.isSuccess()){
                            // The response is wrapped twice: only the outer BaseJsonRoot success
                            // flag is checked, and then the inner BaseJson's data is passed to
                            // showVersion.
                            mRootView.showVersion(root.getData().getData());
                        }else{
                            // Failure here uses showMessage, as do the home and
                            // active presenters.
                            mRootView.showMessage(root.getMsg());
                        }
                    }
                });
    }
}
