package com.elrira.education.online.mvp.model.api;

import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.active.ActiveResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The caller must supply token, sign, client_id and timespan on every call.
 */
public interface ActiveApi {

    /**
     * 获取公告列表
     */
    @FormUrlEncoded
    @POST("/Active/GetList")
    Observable<BaseJson<List<ActiveResult>>> getActiveList(@Field("type") int type, @Field("pageIndex") int pageIndex,
                                                            @Field("pageSize") int pageSize, @Field("token") String token,
                                                            @Field("sign") String sign, @Field("client_id") String client_id,
                                                            @Field("timespan") String timespan);
}
