package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.elrira.education.online.mvp.contract.EmptyContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the injected error handler, application and image loader. onDestroy() sets all three to null after
 * super.onDestroy(), so the presenter no longer keeps them reachable.
 */
public class VideoPlayerPresenter extends BasePresenter<EmptyContract.EmptyModel, EmptyContract.EmptyView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.integration.AppManager imageLoader;

    public VideoPlayerPresenter(EmptyContract.EmptyModel model, EmptyContract.EmptyView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }
}
