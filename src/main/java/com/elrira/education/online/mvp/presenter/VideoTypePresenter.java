/*
 * Loads the video category list from the CategoryModel and shows it in the CategoryView.
 * fetchVideoTypes reads the saved token and a value from AppSignature, then runs the model's
 * Observable on an IO thread with retries. ShowLoadingConsumer and HideLoadingAction show the
 * loading view on subscribe and hide it after termination. A successful reply's list goes to
 * showCategories and an unsuccessful one goes to showMessage. Errors left after retrying go to the
 * RxErrorHandler.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.CategoryContract;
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
 * 视频分类 Presenter
 */
public class VideoTypePresenter extends com.jess.arms.mvp.BasePresenter<CategoryContract.CategoryModel, CategoryContract.CategoryView> {
    private RxErrorHandler errorHandler; //用于框架中 RxJava 的统一错误处理(RxJava 的监听者 ErrorHandleSubscriber 会用到)
    private Application application; //用于存储上下文，是一个很有用的东西(比如:获取 Resources,用 LayoutInflater 等等)
    private com.jess.arms.integration.AppManager appManager;

    public VideoTypePresenter(CategoryContract.CategoryModel model, CategoryContract.CategoryView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    // 供同包的 Consumer / Action 访问受保护的视图
    static void showLoading(VideoTypePresenter presenter) {
        presenter.mRootView.showLoading();
    }

    /**
     * HideLoadingAction calls this from doAfterTerminate, after delivery on the main thread.
     */
    static void hideLoading(VideoTypePresenter presenter) {
        presenter.mRootView.hideLoading();
    }

    /**
     * Clears references after the base teardown. fetchVideoTypes reads application and
     * errorHandler, which are null after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * 获取分类
     */
    public void fetchVideoTypes() {
        // mModel.fetchCategories is invoked once per call, with the first argument 2 passed
        // unchanged. Retries resubscribe to its Observable and do not recompute the token or
        // signature.
        String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");  //读取 保存的token
        String timespan = AppSignature.getSignature();


        (mModel.fetchCategories(
                2, token, "", "101"  /* client_id */, timespan))
                .subscribeOn(Schedulers.io())  // 指定 subscribe() 发生在 IO 线程/非UI线程

                .retryWhen(new RetryWithDelay(3, 3))  // 失败后延时 3 秒重试, 最多 3 次
                .doOnSubscribe(ShowLoadingConsumer.create(this)) // 显示圈圈
                .subscribeOn(AndroidSchedulers.mainThread()) // doOnSubscribe 在主线程执行

                // 指定 Subscriber 的回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(HideLoadingAction.create(this)) // 隐藏圈圈
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<VideoType>>>(errorHandler) {
                    // Only replies arrive here. A reply with isSuccess false is an ordinary item,
                    // so it is shown as a message and not retried.
                    @Override
                    public void onNext(@NonNull BaseJson<List<VideoType>> result) {
                        handleResult(result);
                    }

                    protected void handleResult(@NonNull BaseJson<List<VideoType>> result) {
                        // 执行返回逻辑
                        if (result.isSuccess()) {
                            mRootView.showCategories(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
