package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.Observable;

import java.util.List;

/**
 * VideoTypeList功能的MVP契约接口。
 */
public interface VideoTypeListContract {
    
    /**
     * VideoTypeList页面视图接口。
     */
    interface VideoTypeListView extends IView {
        /**
         * 显示视频类型列表。
         *
         * @param videoTypeList 视频类型列表
         */
        void showVideoTypes(List<VideoType> videoTypeList);
    }

    /**
     * VideoTypeList页面模型接口。
     */
    interface VideoTypeListModel extends IModel {
        /**
         * 获取视频类型组。
         *
         * @param t 类型
         * @param id 目标ID
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return 视频类型组数据的Observable
         */
        Observable<BaseJson> fetchVideoTypeGroups(int t, int id, String token, String sign, String client_id, String timespan);

        /**
         * 按组获取视频类型列表。
         *
         * @param t 类型
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return 视频类型列表的Observable
         */
        Observable<BaseJson<List<VideoType>>> fetchVideoTypesByGroup(int t, String token, String sign, String client_id, String timespan);
    }
}
