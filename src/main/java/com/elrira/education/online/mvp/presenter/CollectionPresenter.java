/*
 * Fetches a user's collected videos page by page and deletes single entries, then shows the
 * results or the server's messages on the view. Each request reads the stored user token and a
 * fresh signature, runs the network call on an io thread, retries on failure and delivers results
 * on the main thread. The static callbacks are reached through small Consumer and Action wrapper
 * classes passed to doOnSubscribe and doAfterTerminate. Both requests are bound to the view's
 * lifecycle, and errors go to the injected RxErrorHandler rather than to onNext.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.VideoListContract;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CollectionPresenter extends BasePresenter<VideoListContract.VideoListModel, VideoListContract.VideoListView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.integration.AppManager appManager;

    public CollectionPresenter(VideoListContract.VideoListModel model, VideoListContract.VideoListView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    // Hides the loading indicator once the delete request has terminated.
    static void onDeleteFinished(CollectionPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    // Shows the loading indicator when the delete request is subscribed.
    static void onDeleteStarted(CollectionPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    // Shows the loading indicator for the list request only when asked to.
    static void onLoadStarted(CollectionPresenter presenter, boolean showProgress, Disposable disposable) throws Exception {
        // With false nothing is shown, but onLoadFinished still calls hideLoading when the request
        // ends.
        if (showProgress) {
            presenter.mRootView.showLoading();
        }
    }

    // Hides the loading indicator once the list request has terminated.
    static void onLoadFinished(CollectionPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * 调用删除视频的接口
     * @param id  the video id
     */
    public void deleteCollection(int id) {
        // The token is read from application on every call, so this must not run after onDestroy() has set
        // application to null.
        String userToken = DataHelper.getStringSF(application, "user_token");
        // The signature is computed once per call, so a retried request resends this same value
        // rather than a new one, because retryWhen resubscribes the Observable built with these
        // arguments.
        String timespan = AppSignature.getSignature();
        // The subscribeOn(io) nearest the source decides where the network call runs, while the
        // later subscribeOn(mainThread) moves only the doOnSubscribe callback to the main thread.
        // RetryWithDelay resubscribes upstream up to three times with a three-second wait. Because
        // doOnSubscribe sits below retryWhen, the loading indicator is shown once rather than on
        // every attempt.
        mModel.deleteCollect(2, id, userToken, "", "101", timespan)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(CollectionDeleteStartConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(ProfileHideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        // A response that arrives but reports failure is not an RxJava error, so
                        // its message is shown here, while transport errors are handled by
                        // errorHandler.
                        if (result.isSuccess()) {
                            mRootView.showMessage("delete");
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载收藏的记录
     */
    public void loadCollections(int pageNumber, final boolean showProgress) {
        String userToken = DataHelper.getStringSF(application, "user_token");
        String timespan = AppSignature.getSignature();
        // Same chain as deleteCollection, but doAfterTerminate uses CollectionLoadCompleteAction.
        // It calls onLoadFinished after either success or error, though not when the lifecycle
        // binding disposes the subscription.
        mModel.fetchVideoList(2, pageNumber, 10, userToken, "", "101", timespan)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(CollectionLoadStartConsumer.create(this, showProgress))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(CollectionLoadCompleteAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<VideoResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<VideoResult>> result) {
                        // No check is made on the data here, so whatever getData returns,
                        // including an empty list, reaches showVideos unchanged.
                        if (result.isSuccess()) {
                            mRootView.showVideos(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * super.onDestroy() runs before the three references are dropped. Later load or delete calls would
     * read a null application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
