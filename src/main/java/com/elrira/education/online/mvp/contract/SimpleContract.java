package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * Simple功能的MVP契约接口。
 */
public interface SimpleContract {
    
    /**
     * Simple页面视图接口。
     */
    interface SimpleView extends IView {
        /**
         * 提交成功回调。
         */
        void showVideoInfo(Object info);
    }

    /**
     * Simple页面模型接口。
     */
    interface SimpleModel extends IModel {
        /**
         * 提交数据。
         *
         * @param id 视频ID
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return 操作结果的Observable
         */
        Observable<BaseJson> fetchVideoInfo(int id, String token, String sign, String client_id, String timespan);
    }
}
