package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.g;
import com.jess.arms.c.a_2;
import com.elrira.education.online.mvp.contract.CategoryContract;
import com.elrira.education.online.mvp.model.api.VideoApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model with one request, the video category list.
 */
public class VideoTypeListModel extends a_2
    implements CategoryContract.Model {

  private Gson gson;
  private Application application;

  public VideoTypeListModel(g repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  @Override 
  public Observable<BaseJson<List<VideoType>>> fetchCategories(
           int t,
      String token,String sign,String clientId,String timespan) {
    // t and the four request fields are forwarded unchanged to getVideoCategories.
    return a.a(VideoApi.class)
        .getVideoCategories(t,token,sign,clientId,timespan);
  }

  /**
   * The references become null once this returns, so the model must not be reused.
   */
  @Override
  public void a() {
    super.a();
    this.gson = null;
    this.application = null;
  }
}
