package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.userInfo.UserInfoResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * User功能的MVP契约接口。
 */
public interface UserContract {
    
    /**
     * User页面视图接口。
     */
    interface UserView extends IView {
        /**
         * 显示结果。
         *
         * @param type 结果类型
         * @param data 结果数据
         */
        void onResult(int type, Object data);
    }

    /**
     * User页面模型接口。
     */
    interface UserModel extends IModel {
        /**
         * 提交用户信息。
         *
         * @param t 提交类型
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @param data 数据
         * @return 操作结果的Observable
         */
        Observable<BaseJson> submitInfo(int t, String data, String token, String sign, String client_id, String timespan);

        /**
         * 获取用户信息。
         *
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return UserInfoResult的Observable
         */
        Observable<BaseJson<UserInfoResult>> fetchUserInfo(String token, String sign, String client_id, String timespan);

        /**
         * 更新用户信息。
         *
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @param data 数据
         * @return 操作结果的Observable
         */
        Observable<BaseJson> updateUserInfo(String data, String token, String sign, String client_id, String timespan);

        /**
         * 上传请求体。
         *
         * @param body 请求体
         * @return 操作结果的Observable
         */
        Observable<BaseJson> uploadBody(RequestBody body);
    }
}
