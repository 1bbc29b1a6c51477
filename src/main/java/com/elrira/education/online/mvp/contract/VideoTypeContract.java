package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.Observable;

import java.util.List;

/**
 * VideoType功能的MVP契约接口。
 */
public interface VideoTypeContract {
    
    /**
     * VideoType页面视图接口。
     */
    interface VideoTypeView extends IView {
        /**
         * 显示视频类型结果。
         *
         * @param type 结果类型
         * @param data 结果数据
         */
        void onVideoTypesResult(int type, Object data);
    }

    /**
     * VideoType页面模型接口。
     */
    interface VideoTypeModel extends IModel {
        /**
         * 获取视频类型分页数据。
         *
         * @param money 金额
         * @param mt 支付类型
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return 视频类型分页数据的Observable
         */
        Observable<BaseJson> makeCzOrder(int money, int mt, String token, String sign, String client_id, String timespan);

        /**
         * 获取视频类型列表。
         *
         * @param t 类型
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return 视频类型列表的Observable
         */
        Observable<BaseJson<List<VideoType>>> fetchVideoTypes(int t, String token, String sign, String client_id, String timespan);
    }
}
