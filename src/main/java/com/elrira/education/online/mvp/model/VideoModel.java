package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.VideoSearchContract;
import com.elrira.education.online.mvp.model.api.VideoApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoResult;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model for video lists and categories. Each method forwards its arguments unchanged to a single
 * VideoApi call.
 */
public class VideoModel extends BaseModel
    implements VideoSearchContract.VideoSearchModel {

  private Gson gson;
  private Application application;

  public VideoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  /**
   * 专题视频列表
   */
  @Override
  public Observable<BaseJson<List<VideoResult>>> searchVideos(
      int t,
      int ot,
      int pageIndex,
      int pageSize,String token,String sign,String clientId,String timespan) {
    // The argument order must match getSpecialVideos: t, ot, page index, page size, then
    // token, sign, client id and timespan.
    return mRepositoryManager.obtainRetrofitService(VideoApi.class)
        .getSpecialVideos(t, ot,pageIndex,pageSize,token,sign,clientId,timespan);
  }

  /**
   *   会员列表
   */
  @Override
  public Observable<BaseJson<List<VideoResult>>> searchVideosByType(
      int pageIndex,
      int pageSize,
      int ot,String token,String sign,String clientId,String timespan) {
    // This is the same paging as searchVideos, but no t is sent.
    return mRepositoryManager.obtainRetrofitService(VideoApi.class)
        .getMemberVideos(pageIndex, pageSize,ot,token,sign,clientId,timespan);
  }

  /**
   * 视频排序
   */
  @Override
  public Observable<BaseJson<List<VideoResult>>> searchVideosPaged(
      int pageIndex,
      int pageSize,
      String key
      , int ot,int cid,String token,String sign,String clientId,String timespan) {
    // Unlike searchVideos, no t is sent. key, ot and cid are passed as
    // given, with no checks.
    return mRepositoryManager.obtainRetrofitService(VideoApi.class)
        .getOrderVideos(pageIndex, pageSize,key,ot,cid,token,sign,clientId,timespan);
  }

  /**
   * This matches searchVideosPaged without ot. The request goes to getVideoList.
   */
  @Override
  public Observable<BaseJson<List<VideoResult>>> searchVideosFiltered(
      int pageIndex,
      int pageSize,
      String key
      ,   int cid,String token,String sign,String clientId,String timespan) {
    return mRepositoryManager.obtainRetrofitService(VideoApi.class)
        .getVideoList(pageIndex, pageSize,key,cid,token,sign,clientId,timespan);
  }

  /**
   * 视频专题
   */
  @Override
  public Observable<BaseJson<List<VideoType>>> fetchVideoTypesForSearch(
      int t,String token,String sign,String clientId,String timespan) {
    // This is the same category request that VideoDetailModel and VideoTypeListModel make.
    return mRepositoryManager.obtainRetrofitService(VideoApi.class)
        .getVideoCategories(t,token,sign,clientId,timespan);
  }
  /**
   * Nulls the held references after the superclass step. No method should run afterwards.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
