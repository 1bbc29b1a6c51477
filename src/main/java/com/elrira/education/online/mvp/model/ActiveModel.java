/*
 * Fetches a page of active results by handing paging and auth values to the ActiveApi Retrofit
 * service, and releases its held Gson and Application references on destroy. The Observable is
 * returned unsubscribed, so with RxJava's Retrofit adapter no request is sent until a caller
 * subscribes.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.ActiveContract;
import com.elrira.education.online.mvp.model.api.ActiveApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.active.ActiveResult;

import io.reactivex.Observable;

import java.util.List;

public class ActiveModel extends BaseModel
    implements ActiveContract.ActiveModel {

  private Gson gson;
  private Application application;

  public ActiveModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  /**
   * Builds no request itself: the service proxy comes from the repository manager, and the seven
   * arguments reach getActiveList in the order they arrive, so t, pageIndex and pageSize are sent
   * without checks.
   */
  @Override 
  public Observable<BaseJson<List<ActiveResult>>> fetchActiveList(
           int t,
           int pageIndex,
           int pageSize,String token,String sign,String clientId,String timespan) {
    return mRepositoryManager.obtainRetrofitService(ActiveApi.class)
        .getActiveList(t, pageIndex,pageSize,token,sign,clientId,timespan);
  }

  /**
   * Base cleanup runs first, then both references are dropped so this model stops keeping them
   * reachable.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
