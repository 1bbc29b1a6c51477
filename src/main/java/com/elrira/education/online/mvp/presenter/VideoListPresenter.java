/*
 * Turns view requests for video lists, keyword searches and the type list into signed server
 * calls. Each successful list goes to one view callback, tagged with a code that tells the view
 * which payload it receives. Every method reads the saved user token and a fresh signature and
 * runs the call on the I/O scheduler with up to three retries. It hides the loading indicator on
 * the main thread when the call ends and is disposed with the view's lifecycle. Unsuccessful
 * server responses are shown as messages, and transport errors go to the shared error handler.
 * onDestroy clears the injected fields, so no load may start after it.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.VideoSearchContract;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoResult;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VideoListPresenter
    extends com.jess.arms.mvp.BasePresenter<VideoSearchContract.VideoSearchModel, VideoSearchContract.VideoSearchView>  {
  private RxErrorHandler rxErrorHandler;
  private Application application;
  private com.jess.arms.integration.AppManager appManager;

  public VideoListPresenter(
      VideoSearchContract.VideoSearchModel model,
      VideoSearchContract.VideoSearchView rootView,
      RxErrorHandler handler,
      Application app,
      com.jess.arms.integration.AppManager manager) {
    super(model, rootView);
    this.rxErrorHandler = handler;
    this.application = app;
    this.appManager = manager;
  }

  /**
   * Loads one page of ten results for a group and type; page is sent as given, and a successful
   * list is reported with code 1, the same code loadVideosPage uses.
   */
  public void loadVideos(
      final int page, int groupId, int typeId, final boolean pullToRefresh) {
    String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
    String timespan = AppSignature.getSignature();
    mModel
        .searchVideos(groupId, typeId, page, 10, token, "", "101", timespan)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 3)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
        .doOnSubscribe(
            disposable -> {
              // Only a pull-to-refresh load shows the indicator, yet hideLoading runs after every
              // termination, so the view must accept hideLoading without a matching showLoading.
              if (pullToRefresh) mRootView.showLoading(); // 显示下拉刷新的进度条
            })
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> mRootView.hideLoading()) // 隐藏下拉刷新的进度条
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(
            new ErrorHandleSubscriber<BaseJson<List<VideoResult>>>(rxErrorHandler) {

              @Override
              public void onNext(@NonNull BaseJson<List<VideoResult>> response) {
                if (response.isSuccess()) {
                  // The data list goes to the view without checks, so an empty page is the view's
                  // to handle.
                  mRootView.onSearchResult(1, response.getData());
                } else {
                  mRootView.showMessage(response.getMsg());
                }
              }
            });
  }

  /**
   * Loads ten results of one type; results use code 2, which searchVideos also uses, so the view
   * cannot tell these two sources apart by code.
   */
  public void loadVideosByType(
      final int page, int typeId, final boolean pullToRefresh) {
    String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
    String timespan = AppSignature.getSignature();
    mModel
        .searchVideosByType(page, 10, typeId, token, "", "101", timespan)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 3)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
        .doOnSubscribe(
            disposable -> {
              if (pullToRefresh) mRootView.showLoading(); // 显示下拉刷新的进度条
            })
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> mRootView.hideLoading()) // 隐藏下拉刷新的进度条
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(
            new ErrorHandleSubscriber<BaseJson<List<VideoResult>>>(rxErrorHandler) {

              @Override
              public void onNext(@NonNull BaseJson<List<VideoResult>> response) {
                if (response.isSuccess()) {
                  mRootView.onSearchResult(2, response.getData());
                } else {
                  mRootView.showMessage(response.getMsg());
                }
              }
            });
  }

  /**
   * Loads ten results for a group ordered by orderby, with an empty string as the third request
   * argument; results use code 1.
   */
  public void loadVideosPage(
      final int page, int groupId, final boolean pullToRefresh, int orderby) {
    String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
    String timespan = AppSignature.getSignature();
    mModel
        .searchVideosPaged(page, 10, "", groupId, orderby, token, "", "101", timespan)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 3)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
        .doOnSubscribe(
            disposable -> {
              if (pullToRefresh) mRootView.showLoading(); // 显示下拉刷新的进度条
            })
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> mRootView.hideLoading()) // 隐藏下拉刷新的进度条
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(
            new ErrorHandleSubscriber<BaseJson<List<VideoResult>>>(rxErrorHandler) {

              @Override
              public void onNext(@NonNull BaseJson<List<VideoResult>> response) {
                if (response.isSuccess()) {
                  mRootView.onSearchResult(1, response.getData());
                } else {
                  mRootView.showMessage(response.getMsg());
                }
              }
            });
  }

  /**
   * The indicator is always shown here. Results use code 3, the only code whose list holds
   * VideoType rather than VideoResult items, so the view must pick the payload type from the code.
   */
  public void loadVideoTypes() {
    String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
    String timespan = AppSignature.getSignature();
    mModel
        .fetchVideoTypesForSearch(2, token, "", "101", timespan)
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
                  mRootView.onSearchResult(3, response.getData());
                } else {
                  mRootView.showMessage(response.getMsg());
                }
              }
            });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared after the base cleanup; a load started later would pass a null Application to the
    // token lookup.
    this.rxErrorHandler = null;
    this.appManager = null;
    this.application = null;
  }
  /**
   * Searches by keyword, ten items per page, with 0 as the fourth request argument; results use
   * code 2, like loadVideosByType.
   */
  public void searchVideos(
          final int page, final boolean pullToRefresh, String keyword) {
    String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");
    String timespan = AppSignature.getSignature();
    mModel.searchVideosFiltered(page,10,keyword,0,token,"","101",timespan)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3,3)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(disposable -> {
              if(pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
            }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(() -> mRootView.hideLoading())//隐藏下拉刷新的进度条
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<List<VideoResult>>>(rxErrorHandler) {
              @Override
              public void onNext(@NonNull BaseJson<List<VideoResult>> response) {
                if(response.isSuccess()){
                  mRootView.onSearchResult(2,response.getData());
                }else{
                  mRootView.showMessage(response.getMsg());
                }
              }
            });
  }
}
