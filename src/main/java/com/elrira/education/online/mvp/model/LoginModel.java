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

/**
 * Login data source backed by LoginApi.
 */
public class LoginModel extends BaseModel implements LoginContract.LoginModel{
    private Gson gson;
    private Application application;

    public LoginModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }
    @Override
    public Observable<BaseJsonLogin<LoginResult>> login(String username, String veriCode, String mobile, String timespan, String jsonStr, String clientId,
                                                        String token, String sign, String shaKey, String iv, String ver) {
        // All eleven arguments are Strings passed positionally to LoginApi.login, so reordering
        // them compiles but sends each value under the wrong name.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).login(username, veriCode, mobile, timespan, jsonStr, clientId, token, sign, shaKey, iv, ver);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(); gson and application are null from then on.
        this.gson = null;
        this.application = null;
    }
}
