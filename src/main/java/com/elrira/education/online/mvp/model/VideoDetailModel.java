/*
 * Sends two video requests through VideoApi: fetchVideoTypeGroups calls addCollect with t and an
 * id, and fetchVideoTypesByGroup loads the VideoType list for t. Both forward the four auth values
 * unchanged after their own arguments, and onDestroy releases the held Gson and Application.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.VideoTypeListContract;
import com.elrira.education.online.mvp.model.api.VideoApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.Observable;

import java.util.List;

public class VideoDetailModel extends BaseModel
    implements VideoTypeListContract.VideoTypeListModel {

  private Gson gson;
  private Application application;

  public VideoDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  /**
   * t and id are passed to addCollect in that order; the raw BaseJson response is returned with no
   * typed payload.
   */
  @Override 
  public Observable<BaseJson> fetchVideoTypeGroups(
           int t,
           int id,
      String token,String sign,String clientId,String timespan) {
    return mRepositoryManager.obtainRetrofitService(VideoApi.class)
        .addCollect(t, id,token,sign,clientId,timespan);
  }

  /**
   * The same getVideoCategories call as the category loads in VideoTypeListModel, typed as a list
   * of VideoType.
   */
  @Override 
  public Observable<BaseJson<List<VideoType>>> fetchVideoTypesByGroup(
           int t,
      String token,String sign,String clientId,String timespan) {
    return mRepositoryManager.obtainRetrofitService(VideoApi.class)
        .getVideoCategories(t,token,sign,clientId,timespan);
  }

  /**
   * Base cleanup runs first, then both references are set to null.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
