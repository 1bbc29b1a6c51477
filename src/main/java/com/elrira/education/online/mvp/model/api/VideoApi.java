/*
 * Declares the home, video and favourites calls. getHome is a bare POST with no form fields and
 * parses Info as HomeData; every other method is form-encoded and ends with token, sign, client_id
 * and timespan. The five list calls page with pageIndex and pageSize and parse Info as a List of
 * VideoResult, while getVideoCategories has no paging and returns VideoType items. addCollect,
 * deleteCollect and getVideoInfo return raw BaseJson with an untyped Info.
 */
package com.elrira.education.online.mvp.model.api;

import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.home.HomeData;
import com.elrira.education.online.mvp.model.entity.video.VideoResult;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server reads fields by their annotation names, and each list call sends its own filters:
 * getSpecialVideos t and ot, getCollectVideos only t, getOrderVideos key, ot and cid, getVideoList
 * key and cid, getMemberVideos only ot. addCollect and deleteCollect take the same t and id pair,
 * so adding an item and removing it again use identical arguments.
 */
public interface VideoApi {
    /**
     * 获取首页配置信息
     */
    @POST("/Home")
    Observable<BaseJson<HomeData>> getHome();

    /**
     * 获取不同专属分类下的视频列表
     *
     * @param t          专属分类ID
     */
    @FormUrlEncoded
    @POST("/Video/GetSpecialList")
    Observable<BaseJson<List<VideoResult>>> getSpecialVideos(@Field("t") int t, @Field("ot") int ot,
                                                             @Field("pageIndex") int pageIndex,
                                                             @Field("pageSize") int pageSize,
                                                             @Field("token") String token,
                                                             @Field("sign") String sign,
                                                             @Field("client_id") String client_id,
                                                             @Field("timespan") String timespan);

    /**
     * 获取收藏列表
     */
    @FormUrlEncoded
    @POST("/Collect/GetCollectList")
    Observable<BaseJson<List<VideoResult>>> getCollectVideos(@Field("t") int t, @Field("pageIndex") int pageIndex,
                                                             @Field("pageSize") int pageSize,
                                                             @Field("token") String token,
                                                             @Field("sign") String sign,
                                                             @Field("client_id") String client_id,
                                                             @Field("timespan") String timespan);

    /**
     * 获取已订阅视频列表
     */
    @FormUrlEncoded
    @POST("/Video/GetOrderList")
    Observable<BaseJson<List<VideoResult>>> getOrderVideos(@Field("pageIndex") int pageIndex,
                                                           @Field("pageSize") int pageSize,
                                                           @Field("key") String key, @Field("ot") int ot,
                                                           @Field("cid") int cid,
                                                           @Field("token") String token,
                                                           @Field("sign") String sign,
                                                           @Field("client_id") String client_id,
                                                           @Field("timespan") String timespan);

    /**
     * 根据分类获取视频列表
     */
    @FormUrlEncoded
    @POST("/Video/GetList")
    Observable<BaseJson<List<VideoResult>>> getVideoList(@Field("pageIndex") int pageIndex,
                                                         @Field("pageSize") int pageSize,
                                                         @Field("key") String key, @Field("cid") int cid,
                                                         @Field("token") String token,
                                                         @Field("sign") String sign,
                                                         @Field("client_id") String client_id,
                                                         @Field("timespan") String timespan);

    /**
     * 增加收藏
     */
    @FormUrlEncoded
    @POST("/Collect/AddCollect")
    Observable<BaseJson> addCollect(@Field("t") int t, @Field("id") int id,
                                    @Field("token") String token,
                                    @Field("sign") String sign,
                                    @Field("client_id") String client_id,
                                    @Field("timespan") String timespan);

    /**
     * 获取视频分类列表
     */
    @FormUrlEncoded
    @POST("/Video/GetCateList")
    Observable<BaseJson<List<VideoType>>> getVideoCategories(@Field("t") int t,
                                                             @Field("token") String token,
                                                             @Field("sign") String sign,
                                                             @Field("client_id") String client_id,
                                                             @Field("timespan") String timespan);

    /**
     * 获取会员视频列表
     */
    @FormUrlEncoded
    @POST("/Video/GetMemberList")
    Observable<BaseJson<List<VideoResult>>> getMemberVideos(@Field("pageIndex") int pageIndex,
                                                            @Field("pageSize") int pageSize,
                                                            @Field("ot") int ot,
                                                            @Field("token") String token,
                                                            @Field("sign") String sign,
                                                            @Field("client_id") String client_id,
                                                            @Field("timespan") String timespan);

    /**
     * 取消收藏视频
     *
     * @param id        目标视频ID
     */
    @FormUrlEncoded
    @POST("/Collect/DeleteCollect")
    Observable<BaseJson> deleteCollect(@Field("t") int t, @Field("id") int id,
                                       @Field("token") String token,
                                       @Field("sign") String sign,
                                       @Field("client_id") String client_id,
                                       @Field("timespan") String timespan);

    /**
     * 获取视频详情
     *
     * @param id        目标视频ID
     */
    @FormUrlEncoded
    @POST("/Video/GetInfo")
    Observable<BaseJson> getVideoInfo(@Field("id") int id,
                                      @Field("token") String token,
                                      @Field("sign") String sign,
                                      @Field("client_id") String client_id,
                                      @Field("timespan") String timespan);
}
