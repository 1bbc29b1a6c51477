/*
 * Wraps four user-account requests, each a single delegation to a Retrofit service obtained from
 * the repository manager: saving a typed field value, reading the profile, sending a name, and
 * uploading an avatar. Three go through UserInfoApi, while updateUserInfo sends the name through
 * HomeConfigApi.getHomeConfig. Every call except the upload appends the same four values token,
 * sign, clientId and timespan, and onDestroy clears the held Gson and Application.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.UserContract;
import com.elrira.education.online.mvp.model.api.HomeConfigApi;
import com.elrira.education.online.mvp.model.api.UserInfoApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.userInfo.UserInfoResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class UserInfoModel extends BaseModel
    implements UserContract.UserModel {

  private Gson gson;
  private Application application;

  public UserInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  /**
   * 保存用户性别、年龄
   */
  @Override 
  public Observable<BaseJson> submitInfo(
           int type,
           String value,
           String token,
           String sign,
           String clientId,
           String timespan
  ) {
    // type and value go to updateUserField in that order with no validation here, followed by the
    // four auth values.
    return mRepositoryManager.obtainRetrofitService(UserInfoApi.class)
        .updateUserField(type, value,token,sign,clientId,timespan);
  }

  /**
   * 用户信息
   */
  @Override
  public Observable<BaseJson<UserInfoResult>> fetchUserInfo(String token, String sign, String clientId, String timespan) {
    // Only the four auth values are sent; the result is typed as BaseJson<UserInfoResult>.
    return mRepositoryManager.obtainRetrofitService(UserInfoApi.class)
        .getUserInfo(token,sign,clientId,timespan);
  }

  /**
   * 修改用户昵称
   */
  @Override
  public Observable<BaseJson> updateUserInfo(String name, String token, String sign, String clientId, String timespan) {
    // The name goes first to getHomeConfig, ahead of the same four auth values used elsewhere.
    return mRepositoryManager.obtainRetrofitService(HomeConfigApi.class)
        .getHomeConfig(name,token,sign,clientId,timespan);
  }

  /**
  上传头像
   */
  @Override
  public Observable<BaseJson> uploadBody(RequestBody requestBody) {
    // Unlike the other three requests, no token, sign, clientId or timespan is added; the
    // caller-built RequestBody is the only argument.
    return mRepositoryManager.obtainRetrofitService(UserInfoApi.class)
            .uploadAvatar(requestBody);
  }
  /**
   * Base cleanup runs first, then the two references are dropped.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
