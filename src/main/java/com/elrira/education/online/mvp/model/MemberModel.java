/*
 * Model for the video-type screen: each method asks the repository manager for a Retrofit service
 * and returns that service's Observable, with the arguments passed through unchanged. Categories
 * come from VideoApi and the top-up order from PaymentApi, so the two calls go through different
 * service interfaces.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.VideoTypeContract;
import com.elrira.education.online.mvp.model.api.PaymentApi;
import com.elrira.education.online.mvp.model.api.VideoApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.video.VideoType;

import io.reactivex.Observable;

import java.util.List;

public class MemberModel extends BaseModel implements VideoTypeContract.VideoTypeModel{
    private Gson gson;
    private Application application;

    public MemberModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }
    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the held Gson and Application are dropped so a destroyed
        // model keeps neither.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<VideoType>>> fetchVideoTypes(int t, String token, String sign, String clientId, String timespan) {
        // The Observable is returned unsubscribed; the caller picks threads and retries, and each
        // subscription sends its own request.
        return mRepositoryManager.obtainRetrofitService(VideoApi.class).getVideoCategories(t, token, sign, clientId, timespan);
    }

    @Override
    public Observable<BaseJson> makeCzOrder( int money,int mt, String token, String sign
            , String clientId, String timespan) {
        // This goes to PaymentApi.makeCzOrder, not VideoApi; money and mt are both int and
        // can be swapped without a compile error.
        return mRepositoryManager.obtainRetrofitService(PaymentApi.class).makeCzOrder( money,mt,token,sign,clientId,timespan);
    }

}
