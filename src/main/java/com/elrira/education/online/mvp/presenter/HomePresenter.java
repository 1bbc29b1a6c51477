/*
 * Loads the home screen data through the model and sends the result to the view. The request runs
 * on the io scheduler and is retried; loading is shown when it is subscribed and hidden after it
 * ends; a successful body's data goes to showHomeData. The static showLoading and hideLoading
 * helpers are reached only through HomeShowLoadingConsumer and HomeHideLoadingAction. The chain is
 * bound to the view's lifecycle, and loadHomeData reads errorHandler at the moment it is called.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elrira.education.online.mvp.contract.HomeContract;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.home.HomeData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the home screen. onDestroy() nulls its references, so loadHomeData must not run after
 * teardown.
 */
public class HomePresenter extends BasePresenter<HomeContract.HomeModel,HomeContract.HomeView>{
    private RxErrorHandler errorHandler;
    private Application application;
    private AppManager appManager;

    public HomePresenter(HomeContract.HomeModel model,HomeContract.HomeView view,RxErrorHandler errorHandler,Application application,AppManager appManager) {
        super(model,view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    static void hideLoading(HomePresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * The Disposable passed in by doOnSubscribe is ignored; the helper only tells the view to show
     * its loading indicator.
     */
    static void showLoading(HomePresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    /**
     * Releases the references after the superclass's onDestroy(). Later requests would hand a null
     * errorHandler to the subscriber.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadHomeData(){
        // The first subscribeOn puts the request on io, and the later subscribeOn(mainThread) only
        // moves the doOnSubscribe callback, so showLoading runs on the main thread. retryWhen
        // resubscribes up to three times, three seconds apart, and sits below doOnSubscribe, so
        // loading is shown once per call. doAfterTerminate follows observeOn, so hideLoading runs
        // on the main thread after onNext or onError, but not when the lifecycle binding disposes
        // the stream.
        mModel.fetchHomeData().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(HomeShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(HomeHideLoadingAction.create(this))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomeData>>(errorHandler) {
                    // getData() is passed on as is. A non-success body shows its message through
                    // showMessage.
                    @Override public void onNext(@NonNull BaseJson<HomeData> root) {
                        if (root.isSuccess()){
                            mRootView.showHomeData(root.getData());
                        }else{
                            mRootView.showMessage(root.getMsg());
                        }
                    }
                });
    }
}
