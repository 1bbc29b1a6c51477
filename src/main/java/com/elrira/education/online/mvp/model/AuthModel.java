/*
 * Sends an eleven-field login request to LoginApi.insertLogin through the repository manager's
 * Retrofit service. The resulting Observable is returned unchanged. The Gson and Application
 * passed in at construction are only stored here, and onDestroy sets both to null.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.RegisterContract;
import com.elrira.education.online.mvp.model.api.LoginApi;
import com.elrira.education.online.mvp.model.entity.login.BaseJsonLogin;

import io.reactivex.Observable;

public class AuthModel extends BaseModel implements RegisterContract.AuthContract{
    private Gson gson;
    private Application application;

    public AuthModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJsonLogin> authenticate(String smscode, String uname, String pwd, String devtype, String registrationId, String ver, String devname, String scope, String udid, String sign, String timespan) {

        // All eleven arguments are Strings passed by position, so a reordering still compiles;
        // they must stay in the same order as insertLogin's parameters.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).insertLogin(smscode,uname,pwd,devtype,registrationId,ver,devname,scope,udid,sign,timespan);
    }
}
