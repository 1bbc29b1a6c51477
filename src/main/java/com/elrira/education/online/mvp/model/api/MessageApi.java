package com.elrira.education.online.mvp.model.api;

import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.active.ActiveResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getMessageList parses its items as ActiveResult, as ActiveApi does. getMessageInfo and
 * updateAllMessages return raw BaseJson, so
 * Info has no declared type. updateAllMessages carries no message IDs, only the four auth fields.
 */
public interface MessageApi {
    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("/Message/GetList")
    Observable<BaseJson<List<ActiveResult>>> getMessageList(@Field("type") int type, @Field("pageIndex") int pageIndex,
                                                            @Field("pageSize") int pageSize, @Field("token") String token,
                                                            @Field("sign") String sign, @Field("client_id") String client_id,
                                                            @Field("timespan") String timespan);

    /**
     * 获取消息详情
     */
    @FormUrlEncoded
    @POST("/Message/GetInfo")
    Observable<BaseJson> getMessageInfo(@Field("id") int id, @Field("token") String token,
                                        @Field("sign") String sign, @Field("client_id") String client_id,
                                        @Field("timespan") String timespan);

    /**
     * 设置全部已阅读
     */
    @FormUrlEncoded
    @POST("/Message/UpdateAll")
    Observable<BaseJson> updateAllMessages(@Field("token") String token,
                                           @Field("sign") String sign, @Field("client_id") String client_id,
                                           @Field("timespan") String timespan);
}
