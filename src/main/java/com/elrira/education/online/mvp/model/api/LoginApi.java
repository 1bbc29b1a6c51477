/*
 * Declares the login and logout form POSTs. login and insertLogin send the same eleven fields,
 * smscode through timespan, to different paths; login parses Info as LoginResult inside
 * BaseJsonLogin, while insertLogin uses raw BaseJsonLogin. logout sends only token, sign,
 * client_id and timespan and reads a BaseJsonOut, whose lowercase msg and state fields differ from
 * BaseJson.
 */
package com.elrira.education.online.mvp.model.api;

import com.elrira.education.online.mvp.model.entity.BaseJsonOut;
import com.elrira.education.online.mvp.model.entity.login.BaseJsonLogin;
import com.elrira.education.online.mvp.model.entity.login.LoginResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method returns a Retrofit Observable, so no request is sent until it is subscribed; the two
 * login calls send sign and timespan but no token or client_id, unlike logout.
 */
public interface LoginApi {

    /**
     * 用户登陆接口
     */
    @FormUrlEncoded
    @POST("/Login/Post")
    Observable<BaseJsonLogin<LoginResult>> login(@Field("smscode") String smscode
            , @Field("uname") String uname
            , @Field("pwd") String pwd, @Field("devtype") String devtype
            , @Field("registration_id") String registration_id
            , @Field("ver") String ver, @Field("devname") String devname
            , @Field("scope") String scope, @Field("udid") String udid
            , @Field("sign") String sign, @Field("timespan") String timespan);

    /**
     * 用户登录并新增接口
     */
    @FormUrlEncoded
    @POST("/Login/Post/Insert")
    Observable<BaseJsonLogin> insertLogin(@Field("smscode") String smscode
            , @Field("uname") String uname
            , @Field("pwd") String pwd, @Field("devtype") String devtype
            , @Field("registration_id") String registration_id
            , @Field("ver") String ver, @Field("devname") String devname
            , @Field("scope") String scope, @Field("udid") String udid
            , @Field("sign") String sign, @Field("timespan") String timespan);


    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("/Login/Auth/Logout")
    Observable<BaseJsonOut> logout(@Field("token") String token, @Field("sign") String sign
            , @Field("client_id") String client_id, @Field("timespan") String timespan);
}
