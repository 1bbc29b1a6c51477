/*
 * Declares profile calls: updateUserField posts one int fieldName with a string value, and
 * getUserInfo parses Info as UserInfoResult; both also send token, sign, client_id and timespan.
 */
package com.elrira.education.online.mvp.model.api;

import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.userInfo.UserInfoResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * uploadAvatar is not form-encoded and takes no separate auth fields, so everything in its request
 * body comes from the RequestBody the caller builds.
 */
public interface UserInfoApi {
    /**
     * 根据fieldName对用户信息更新
     */
    @FormUrlEncoded
    @POST("/User/UsersUpdate")
    Observable<BaseJson> updateUserField(@Field("fieldName") int fieldName, @Field("value") String value,
                                         @Field("token") String token, @Field("sign") String sign
            , @Field("client_id") String client_id, @Field("timespan") String timespan);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/User/GetInfo")
    Observable<BaseJson<UserInfoResult>> getUserInfo(@Field("token") String token, @Field("sign") String sign
            , @Field("client_id") String client_id, @Field("timespan") String timespan);

    /**
     * 上传头像
     */
    @POST("/Upload/UploadAvatar")
    Observable<BaseJson> uploadAvatar(@Body RequestBody file);
}
