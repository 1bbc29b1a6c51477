package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.login.BaseJsonLogin;

import io.reactivex.Observable;

/**
 * 注册功能的MVP契约接口。
 */
public interface RegisterContract {

    /**
     * 注册页面视图接口。
     */
    interface RegisterContractView extends IView {
        /**
         * 注册成功后调用。
         */
        void onRegisterSuccess();
    }

    /**
     * 注册页面模型接口。
     */
    interface AuthContract extends IModel {
        /**
         * 注册，各参数按位置对应 LoginApi.insertLogin 的字段。
         */
        Observable<BaseJsonLogin> authenticate(String smscode, String uname, String pwd, String devtype, String registrationId, String ver,
                                               String devname, String scope, String udid, String sign, String timespan);
    }
}
