/*
 * Sends two signed requests for a view: one posts a group id and reports the outcome as a message,
 * the other loads video types and hands the list to the view. Each call reads the saved user
 * token, runs the request on the I/O scheduler and shows a loading indicator. It delivers results
 * on the main thread, routes errors to the shared handler and is disposed with the view's
 * lifecycle. onDestroy clears the injected fields, so no request may start after it.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.VideoTypeListContract;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CollectPresenter
    extends com.jess.arms.mvp.BasePresenter<VideoTypeListContract.VideoTypeListModel, VideoTypeListContract.VideoTypeListView> {
  private RxErrorHandler rxErrorHandler;
  private Application application;
  private com.jess.arms.integration.AppManager appManager;

  public CollectPresenter(
      VideoTypeListContract.VideoTypeListModel model,
      VideoTypeListContract.VideoTypeListView rootView,
      RxErrorHandler handler,
      Application app,
      com.jess.arms.integration.AppManager manager) {
    super(model, rootView);
    this.rxErrorHandler = handler;
    this.application = app;
    this.appManager = manager;
  }

  public void addToFavorites(int groupId) {
    // The token is looked up under "user_token" on every call, so a value stored after
    // construction is used by the next request.
    String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
    String timespan = AppSignature.getSignature();
    // showLoading sits below retryWhen, so a retry resubscribes only the request and the indicator
    // is shown once; with three retries, a request that keeps failing is sent four times before
    // the error reaches the handler.
    mModel
        .fetchVideoTypeGroups(0, groupId, token, "", "101", timespan)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 3)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
        .doOnSubscribe(disposable -> mRootView.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> mRootView.hideLoading()) // 隐藏下拉刷新的进度条
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(
            new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {

              @Override
              public void onNext(@NonNull BaseJson response) {
                // A delivered response that is not a success never reaches onError; its server
                // message is shown instead, and hideLoading still runs after completion.
                if (response.isSuccess()) {
                  mRootView.showMessage("收藏成功");
                } else {
                  mRootView.showMessage(response.getMsg());
                }
              }
            });
  }

    public void loadCategories() {
      String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
      String timespan = AppSignature.getSignature();
      mModel
              .fetchVideoTypesByGroup(2, token, "", "101", timespan)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 3)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doAfterTerminate(() -> mRootView.hideLoading()) // 隐藏下拉刷新的进度条
              .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(
                      new ErrorHandleSubscriber<BaseJson<List<VideoType>>>(rxErrorHandler) {

                        @Override
                        public void onNext(@NonNull BaseJson<List<VideoType>> response) {
                          if (response.isSuccess()) {
                            mRootView.showVideoTypes(response.getData());
                          } else {
                            mRootView.showMessage(response.getMsg());
                          }
                        }
                      });
    }

    @Override
    public void onDestroy() {
      super.onDestroy();
      // Cleared after the base cleanup; a request method called later would pass a null
      // Application to the token lookup.
      this.rxErrorHandler = null;
      this.appManager = null;
      this.application = null;
    }


}
