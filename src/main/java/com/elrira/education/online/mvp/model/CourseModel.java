/*
 * Requests video info for one id through the VideoApi Retrofit service, forwarding the id and four
 * auth values unchanged, and drops its Gson and Application references when destroyed.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.SimpleContract;
import com.elrira.education.online.mvp.model.api.VideoApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public class CourseModel extends BaseModel
    implements SimpleContract.SimpleModel {

  private Gson gson;
  private Application application;

  public CourseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  /**
   * The response type is a raw BaseJson with no type argument, so callers receive the wrapper
   * without a typed payload.
   */
  @Override 
  public Observable<BaseJson> fetchVideoInfo(
           int id,
      String token,String sign,String clientId,String timespan) {
    return mRepositoryManager.obtainRetrofitService(VideoApi.class)
        .getVideoInfo(id, token,sign,clientId,timespan);
  }

  /**
   * Base cleanup first; then both fields are nulled so the model no longer holds them.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
