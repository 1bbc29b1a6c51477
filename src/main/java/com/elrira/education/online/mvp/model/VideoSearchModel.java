/*
 * Serves the video-list contract with two VideoApi calls: a paged load of collected videos and
 * removal of one collected entry by t and id. Both delegate straight to the Retrofit service from
 * the repository manager with four auth values appended, and onDestroy releases the Gson and
 * Application it holds.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.VideoListContract;
import com.elrira.education.online.mvp.model.api.VideoApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public class VideoSearchModel extends BaseModel
    implements VideoListContract.VideoListModel {

  private Gson gson;
  private Application application;

  public VideoSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  /**
   * num is passed in the page-size position of getCollectVideos; the argument order t, pageIndex,
   * num, then the four auth values must match that method.
   */
  @Override 
  public Observable<BaseJson<List<VideoResult>>> fetchVideoList(
    @Field("t") int t,
    @Field("pageIndex") int pageIndex,
    @Field("pageSize") int num ,
    @Field("token")String token,
    @Field("sign")String sign,
    @Field("client_id")String clientId,
    @Field("timespan")String timespan
  ) {
    return mRepositoryManager.obtainRetrofitService(VideoApi.class)
        .getCollectVideos(t, pageIndex,num,token,sign, clientId,timespan);
  }

  /**
   * Both t and id are passed through unchanged, and the untyped BaseJson response is returned to
   * the caller.
   */
  @Override
  public Observable<BaseJson> deleteCollect(
    int t,
    int id,
    String token,
    String sign,
    String clientId,
    String timespan
  ) {
    return mRepositoryManager.obtainRetrofitService(VideoApi.class)
        .deleteCollect(t, id,token,sign,clientId,timespan);
  }

  /**
   * Calls the base cleanup before nulling the two fields.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
