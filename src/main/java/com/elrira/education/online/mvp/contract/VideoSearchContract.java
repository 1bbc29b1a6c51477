package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoResult;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.Observable;

import java.util.List;

/**
 * VideoSearch功能的MVP契约接口。
 */
public interface VideoSearchContract {
    
    /**
     * VideoSearch页面视图接口。
     */
    interface VideoSearchView extends IView {
        /**
         * 显示搜索结果。
         *
         * @param type 结果类型
         * @param data 结果数据
         */
        void onSearchResult(int type, Object data);
    }

    /**
     * VideoSearch页面模型接口。
     */
    interface VideoSearchModel extends IModel {
        /**
         * 搜索视频。
         *
         * @param pageIndex 页码索引
         * @param pageSize 每页大小
         * @param t 类型
         * @param m 参数m
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return VideoResult列表的Observable
         */
        Observable<BaseJson<List<VideoResult>>> searchVideos(int t, int m, int pageIndex, int pageSize,
                                                             String token, String sign, String client_id, String timespan);

        /**
         * 按类型搜索视频。
         *
         * @param pageIndex 页码索引
         * @param pageSize 每页大小
         * @param t 类型
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return VideoResult列表的Observable
         */
        Observable<BaseJson<List<VideoResult>>> searchVideosByType(int pageIndex, int pageSize, int t, String token, String sign, String client_id, String timespan);

        /**
         * 搜索视频（带筛选条件）。
         *
         * @param pageIndex 页码索引
         * @param pageSize 每页大小
         * @param title 标题关键字
         * @param t 类型
         * @param m 参数m
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return VideoResult列表的Observable
         */
        Observable<BaseJson<List<VideoResult>>> searchVideosPaged(int pageIndex, int pageSize, String title, int t, int m,
                                                                  String token, String sign, String client_id, String timespan);

        /**
         * 搜索视频（带筛选条件）。
         *
         * @param pageIndex 页码索引
         * @param pageSize 每页大小
         * @param title 标题关键字
         * @param t 类型
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return VideoResult列表的Observable
         */
        Observable<BaseJson<List<VideoResult>>> searchVideosFiltered(int pageIndex, int pageSize, String title, int t, String token, String sign, String client_id, String timespan);

        /**
         * 获取搜索用的视频类型列表。
         *
         * @param m 参数m
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return 视频类型列表的Observable
         */
        Observable<BaseJson<List<VideoType>>> fetchVideoTypesForSearch(int m, String token, String sign,
                                                                       String client_id, String timespan);
    }
}
