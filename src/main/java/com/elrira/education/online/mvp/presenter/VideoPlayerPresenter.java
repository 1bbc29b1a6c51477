package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.elrira.education.online.mvp.contract.EmptyContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the injected error handler, application and app manager. onDestroy() sets all three to null after
 * super.onDestroy(), so the presenter no longer keeps them reachable.
 */
public class VideoPlayerPresenter extends BasePresenter<EmptyContract.EmptyModel, EmptyContract.EmptyView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.integration.AppManager appManager;

    public VideoPlayerPresenter(EmptyContract.EmptyModel model, EmptyContract.EmptyView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
