/*
 * Sends a logout request to LoginApi.logout through the repository manager's Retrofit service and
 * returns the Observable<BaseJsonOut> unchanged. Gson and Application are stored at construction
 * and set to null in onDestroy.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.LogoutContract;
import com.elrira.education.online.mvp.model.api.LoginApi;
import com.elrira.education.online.mvp.model.entity.BaseJsonOut;

import io.reactivex.Observable;

public class LogoutModel extends BaseModel implements LogoutContract.LogoutModel{
    private Gson gson;
    private Application application;

    public LogoutModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }
    @Override
    public Observable<BaseJsonOut> logout(String token, String sign, String clientId, String timespan) {
        // Four Strings are passed in the order token, sign, clientId, timespan; swapping two
        // compiles but sends the wrong values.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).logout(token,sign,clientId,timespan);
    }

    /**
     * The base class is destroyed first, then both references are dropped. logout reads neither
     * field, so it does not depend on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
