/*
 * Fetches home data by calling VideoApi.getHome through the repository manager's Retrofit service
 * and returns that Observable without changing it. Gson and Application are stored at construction
 * and set to null in onDestroy.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.HomeContract;
import com.elrira.education.online.mvp.model.api.VideoApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.home.HomeData;

import io.reactivex.Observable;

public class HomeModel extends BaseModel implements HomeContract.HomeModel{
    private Gson gson;
    private Application application;

    public HomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<HomeData>> fetchHomeData() {
        // No request arguments are sent. The BaseJson<HomeData> type comes straight from getHome,
        // and the request runs when the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(VideoApi.class).getHome();
    }
}
