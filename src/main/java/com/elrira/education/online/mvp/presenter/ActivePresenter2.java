package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.ActiveListContract.ActiveListModel;
import com.elrira.education.online.mvp.contract.ActiveListContract.ActiveListView;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.active.ActiveResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads activity lists, single activities and activity types. Results reach onActiveResult with
 * code 1 for lists and single items and code 3 for types.
 */
public class ActivePresenter2 extends com.jess.arms.c.b<ActiveListModel, ActiveListView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.b.c appManager;

    public ActivePresenter2(ActiveListModel model, ActiveListView rootView, RxErrorHandler handler, Application application, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.appManager = appManager;
    }

    /**
     * @param pageNo:        页码
     * @param hasLoadingBar: 是否带加载菊花
     */
    public void loadActives(int pageNo, final boolean hasLoadingBar) {
        final String token = com.jess.arms.d.c.a(application, "user_token");
        String appPlatform = AppSignature.getSignature();
        // Requests page pageNo with a fixed page size of 10 and a fixed first argument of 1. The
        // io subscribeOn runs the request. The later main-thread one runs doOnSubscribe, and
        // retries do not repeat it.
        c_3.fetchActiveList(1, pageNo, 10, token, "", "101", appPlatform)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {
                    // With hasLoadingBar false no loading call is made, but doAfterTerminate still
                    // makes its hide call.
                    if (hasLoadingBar) {
                        d_3.a_();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> d_3.c())
                .compose(com.jess.arms.d.g.a(d_3))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ActiveResult>>>(errorHandler) {
                    // This subscriber is typed, so no cast is needed, unlike the raw ones below.
                    @Override
                    public void onNext(@NonNull BaseJson<List<ActiveResult>> listBaseJson) {
                        handleResult(listBaseJson);
                    }

                    public void handleResult(@NonNull BaseJson<List<ActiveResult>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            d_3.onActiveResult(1, listBaseJson.getData());
                        } else {
                            d_3.a(listBaseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends id through submitActive. A success uses code 1, the same as loadActives, so the code
     * alone does not tell the two apart.
     */
    public void loadActiveById(final int id, final boolean hasLoadingBar) {
        final String token = com.jess.arms.d.c.a(application, "user_token");
        String appPlatform = AppSignature.getSignature();
        c_3.submitActive(id, token, "", "101", appPlatform).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {
                    if (hasLoadingBar) {
                        d_3.a_();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> d_3.c())
                .compose(com.jess.arms.d.g.a(d_3))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    public void handleResult(@NonNull BaseJson s) {
                        if (s.isSuccess()) {
                            d_3.onActiveResult(1, s.getData());
                        } else {
                            d_3.a(s.getMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The subscriber is raw. This cast throws ClassCastException if anything
                        // but a BaseJson arrives.
                        handleResult((BaseJson) o);
                    }
                });
    }

    /**
     * Sends only the token and platform values. A success reaches the view with code 3.
     */
    public void loadActiveTypes() {
        final String token = com.jess.arms.d.c.a(application, "user_token");
        String appPlatform = AppSignature.getSignature();
        c_3.submitToken(token, "", "101", appPlatform).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {
                    d_3.a_();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> d_3.c())
                .compose(com.jess.arms.d.g.a(d_3))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    public void handleResult(@NonNull BaseJson o) {
                        if (o.isSuccess()) {
                            d_3.onActiveResult(3, o.getData());
                        } else {
                            d_3.a(o.getMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson) o);
                    }
                });
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;

    }
}
