/*
 * Wraps three PaymentApi calls: notifyPayment with a trade number and status, getPayCode, and
 * unifiedCzOrder with an order number. Each goes through the repository manager's Retrofit
 * service, and its Observable<BaseJson> is returned unchanged. In all three calls token, sign,
 * clientId and timespan come last, in that order. The Gson and Application references are held
 * until onDestroy clears them.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.SignedContract;
import com.elrira.education.online.mvp.model.api.PaymentApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Field;

public class SignedModel extends BaseModel implements SignedContract.SignedModel{
    private Gson gson;
    private Application application;

    public SignedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> notifyPayment(String tradeNo, int status, String token, String sign, String clientId, String timespan) {
        // status is the only int. The Strings around it go in the order tradeNo, token, sign,
        // clientId, timespan, matching PaymentApi.notifyPayment.
        return mRepositoryManager.obtainRetrofitService(PaymentApi.class).notifyPayment(tradeNo,status ,token ,sign ,clientId ,timespan);
    }

    @Override
    public Observable<BaseJson> getPayCode(@Field("token") String token, @Field("sign") String sign, @Field("client_id") String clientId, @Field("timespan") String timespan) {
        return mRepositoryManager.obtainRetrofitService(PaymentApi.class).getPayCode(token ,sign ,clientId , timespan);
    }

    @Override
    public Observable<BaseJson> unifiedCzOrder(String orderNo,  String token, String sign, String clientId, String timespan) {
        // These are five Strings in a row, so swapping any two compiles; keep this order in step
        // with unifiedCzOrder.
        return mRepositoryManager.obtainRetrofitService(PaymentApi.class).unifiedCzOrder(orderNo,token ,sign , clientId,timespan);
    }
}
