package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Field;

/**
 * Signed功能的MVP契约接口。
 */
public interface SignedContract {
    
    /**
     * Signed页面视图接口。
     */
    interface SignedView extends IView {
        /**
         * 显示签到结果。
         *
         * @param type 结果类型
         * @param data 结果数据
         */
        void onSignedResult(int type, Object data);
    }

    /**
     * Signed页面模型接口。
     */
    interface SignedModel extends IModel {
        /**
         * 提交带验证码的签到。
         *
         * @param signedInfo 签到信息
         * @param code 验证码
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return 操作结果的Observable
         */
        Observable<BaseJson> notifyPayment(String signedInfo, int code, String token, String sign,
                                            String client_id, String timespan);

        /**
         * 提交令牌。
         *
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return 操作结果的Observable
         */
        Observable<BaseJson> getPayCode(@Field("token") String token, @Field("sign") String sign,
                                         @Field("client_id") String client_id, @Field("timespan") String timespan);
        /**
         * 提交签到数据。
         *
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @param signedInfo 签到信息
         * @return 操作结果的Observable
         */
        Observable<BaseJson> unifiedCzOrder(String signedInfo, String token, String sign,
                                          String client_id, String timespan);
    }
}
