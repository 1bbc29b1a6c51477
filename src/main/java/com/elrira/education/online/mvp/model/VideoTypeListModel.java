/*
 * Loads the VideoType category list for a given t from the VideoApi Retrofit service, forwarding
 * the four auth values unchanged, and clears its Gson and Application references in onDestroy.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.CategoryContract;
import com.elrira.education.online.mvp.model.api.VideoApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.Observable;

import java.util.List;

public class VideoTypeListModel extends BaseModel
    implements CategoryContract.CategoryModel {

  private Gson gson;
  private Application application;

  public VideoTypeListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  /**
   * t comes first, then token, sign, clientId and timespan, matching getVideoCategories; the
   * result is typed as a list of VideoType.
   */
  @Override 
  public Observable<BaseJson<List<VideoType>>> fetchCategories(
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
