/*
 * Posts a t value plus the token, sign, client_id and timespan form fields to /Home/GetConfig and
 * returns raw BaseJson, so Info arrives without a declared type.
 */
package com.elrira.education.online.mvp.model.api;

import com.elrira.education.online.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeConfigApi {
    /**
     * 获取首页配置
     */
    @FormUrlEncoded
    @POST("/Home/GetConfig")
    Observable<BaseJson> getHomeConfig(@Field("t") String t,
                                       @Field("token") String token, @Field("sign") String sign
            , @Field("client_id") String client_id, @Field("timespan") String timespan);
}
