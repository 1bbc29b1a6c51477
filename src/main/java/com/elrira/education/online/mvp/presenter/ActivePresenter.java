package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.ActiveContract;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.active.ActiveResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the active list. onDestroy() nulls the application, error handler and app manager, so
 * loadActives must not run after teardown.
 */
public class ActivePresenter extends BasePresenter<ActiveContract.ActiveModel,ActiveContract.ActiveView>{
    private RxErrorHandler errorHandler;
    private Application application;
    private AppManager appManager;

    public ActivePresenter(ActiveContract.ActiveModel model,ActiveContract.ActiveView view,RxErrorHandler errorHandler,Application application,AppManager appManager) {
        super(model,view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    /**
     * Runs after every termination through ModelHideLoadingAction, even when showLoading did
     * nothing because pullToRefresh was false.
     */
    static void hideLoading(ActivePresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    // The loading indicator is only shown when the flag is set (first load and pull-to-refresh).
    static void showLoading(ActivePresenter presenter, boolean pullToRefresh, Disposable disposable) throws Exception {
        if (pullToRefresh) {
            presenter.mRootView.showLoading();
        }
    }

    /**
     * Drops the held references after the superclass's onDestroy(). A later loadActives would read the
     * token with a null application.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadActives(int page,boolean pullToRefresh){
        // LoginPresenter writes the token under this same key in the "config" preferences.
        String token = com.jess.arms.utils.DataHelper.getStringSF(application,"user_token");
        String timespan = AppSignature.getSignature();
        // The fetch runs on io. The second subscribeOn puts the doOnSubscribe hook on the main
        // thread. retryWhen sits upstream of that hook, so up to 3 retries, 3 seconds apart, never
        // re-run it. doAfterTerminate fires only on complete or error, not on dispose.
        mModel.fetchActiveList(1,page,10,token,"","101",timespan)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(LoadingVisibilityConsumer.create(this,pullToRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(ModelHideLoadingAction.create(this))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ActiveResult>>>(errorHandler) {
                    // A body that is not a success goes to showMessage. Failures left after the
                    // retries go to errorHandler instead.
                    @Override public void onNext(@NonNull BaseJson<List<ActiveResult>> root) {
                        if (root.isSuccess()){
                            mRootView.onActiveResult(1,root.getData());
                        }else{
                            mRootView.showMessage(root.getMsg());
                        }
                    }
                });
    }
}
