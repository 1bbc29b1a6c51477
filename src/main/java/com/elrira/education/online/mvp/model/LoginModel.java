/*
 * Sends a login request to LoginApi.login through the repository manager's Retrofit service and
 * returns its Observable of BaseJsonLogin<LoginResult> unchanged. The Gson and Application
 * references are kept from construction until onDestroy clears them.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.LoginContract;
import com.elrira.education.online.mvp.model.api.LoginApi;
import com.elrira.education.online.mvp.model.entity.login.BaseJsonLogin;
import com.elrira.education.online.mvp.model.entity.login.LoginResult;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginContract.LoginModel{
    private Gson gson;
    private Application application;

    public LoginModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }
    @Override
    public Observable<BaseJsonLogin<LoginResult>> login(String smscode, String uname, String pwd, String devtype, String registrationId, String ver,
                                                        String devname, String scope, String udid, String sign, String timespan) {
        // The eleven Strings go through in declaration order, from smscode to timespan. Because
        // all share one type, swapping two would compile. This calls login, not insertLogin, so
        // the response carries a LoginResult body.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).login(smscode, uname, pwd, devtype, registrationId, ver, devname, scope, udid, sign, timespan);

    }

    /**
     * The base class is cleaned up first, then both fields are set to null. login reads neither
     * field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
