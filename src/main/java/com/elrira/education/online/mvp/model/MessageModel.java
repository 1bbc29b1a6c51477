/*
 * Model for the activity list screen that forwards each call, arguments in the same order, to the
 * matching MessageApi request. The Retrofit service is fetched from the repository manager on
 * every call, and the Observable is returned without subscribing, so threading, retries and error
 * handling belong to the caller. Gson and Application are held from construction until onDestroy.
 */
package com.elrira.education.online.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elrira.education.online.mvp.contract.ActiveListContract;
import com.elrira.education.online.mvp.model.api.MessageApi;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.active.ActiveResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public class MessageModel extends BaseModel implements ActiveListContract.ActiveListModel{
    private Gson gson;
    private Application application;

    public MessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;

    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<ActiveResult>>> fetchActiveList(int msgType, int page, int size, String token, String sign, String clientId, String timespan) {
        // Seven arguments are forwarded positionally; msgType, page and size are all int, so their
        // order must match getMessageList.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getMessageList(msgType,page,size,token,sign,clientId,timespan);
    }

    @Override
    public Observable<BaseJson> getMessageInfo(int id, String token, String sign, String clientId, String timespan) {
        // Only the id is specific to this request; the token, sign, client id and timespan follow
        // the same order as the other calls.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getMessageInfo(id,token,sign,clientId,timespan);
    }
    @Override
    public Observable<BaseJson> updateAllMessages(@Field("token") String token, @Field("sign") String sign, @Field("client_id") String clientId, @Field("timespan") String timespan) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).updateAllMessages(token,sign,clientId,timespan);
    }
}
