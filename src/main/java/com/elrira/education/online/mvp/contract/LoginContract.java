/*
 * MVP contract for the login screen: the model returns the login request as an Observable of
 * BaseJsonLogin<LoginResult>, and the view learns of success through onLoginSuccess with a type
 * code and a payload.
 */
package com.elrira.education.online.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elrira.education.online.mvp.model.entity.login.BaseJsonLogin;
import com.elrira.education.online.mvp.model.entity.login.LoginResult;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * 登录功能的MVP契约接口。
 */
public interface LoginContract {

    /**
     * 登录页面视图接口。
     */
    interface LoginView extends IView {
        /**
         * 登录成功后调用。
         */
        void onLoginSuccess(int type, Object object);

        /**
         * Lets code outside the view request runtime permissions through the RxPermissions
         * instance the view returns.
         */
        RxPermissions getRxPermissions();
    }

    /**
     * 登录页面模型接口。
     */
    interface LoginModel extends IModel {
        /**
         * 登录，各参数按位置对应 LoginApi.login 的字段。
         */
        Observable<BaseJsonLogin<LoginResult>> login(String smscode, String uname, String pwd, String devtype, String registrationId, String ver,
                                                     String devname, String scope, String udid, String sign, String timespan);
    }
}
