/*
 * Lists collected videos page by page and deletes a collected entry, both through the VideoApi
 * Retrofit service, with four auth values appended to each call. onDestroy drops the held Gson and
 * Application.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.VideoContract;
import com.elrira.education.online.mvp.model.api.VideoApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public class VideoPageModel extends BaseModel
    implements VideoContract.VideoModel {

  private Gson gson;
  private Application application;

  public VideoPageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  /**
   * num fills the page-size slot of getCollectVideos; t, pageIndex, num and then token, sign,
   * clientId and timespan must stay in this order to line up with that service method.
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
   * t and id are forwarded to deleteCollect unchanged; the raw BaseJson is returned.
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
   * Base cleanup runs first, then both references are released.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
