package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.BaseJsonOut;

import io.reactivex.Observable;

/**
 * Logout功能的MVP契约接口。
 */
public interface LogoutContract {
    
    /**
     * Logout页面视图接口。
     */
    interface LogoutView extends IView {
        /**
         * 处理登出操作。
         */
        void onLogout();
    }

    /**
     * Logout页面模型接口。
     */
    interface LogoutModel extends IModel {
        /**
         * 执行登出操作。
         *
         * @param token 用户令牌
         * @param sign 签名
         * @param client_id 客户端ID
         * @param timespan 时间戳
         * @return 操作结果的Observable
         */
        Observable<BaseJsonOut> logout(String token, String sign, String client_id, String timespan);
    }
}
