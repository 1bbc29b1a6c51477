package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

/**
 * VideoList功能的MVP契约接口。
 */
public interface VideoListContract {
    
    /**
     * VideoList页面视图接口。
     */
    interface VideoListView extends IView {
        /**
         * 显示视频列表。
         *
         * @param value 视频列表
         */
        void showVideos(List<VideoResult> value);
    }

    /**
     * VideoList页面模型接口。
     */
    interface VideoListModel extends IModel {
        /**
         * 获取视频列表。
         *
         * @param t 类型
         * @param pageIndex 页码索引
         * @param rows 每页行数
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return VideoResult列表的Observable
         */
        Observable<BaseJson<List<VideoResult>>> fetchVideoList(@Field("t") int t, @Field("pageIndex") int pageIndex, @Field("pageSize") int rows,
                                                               @Field("token") String token, @Field("sign") String sign, @Field("client_id") String client_id, @Field("timespan") String timespan);

        /**
         * 按分类获取视频。
         *
         * @param t 分类ID
         * @param id 目标视频ID
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return BaseJson的Observable
         */
        Observable<BaseJson> deleteCollect(int t, int id, String token, String sign, String client_id, String timespan);
    }
}
