package com.elrira.education.online.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.LoginContract;
import com.elrira.education.online.mvp.model.entity.login.BaseJsonLogin;
import com.elrira.education.online.mvp.model.entity.login.LoginResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for login. On success it also writes the session into the "config" preferences that
 * other presenters read.
 */
public class LoginPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private AppManager appManager;

    public LoginPresenter(LoginContract.LoginModel model, LoginContract.LoginView view, RxErrorHandler errorHandler, Application application, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    /**
     * Runs after complete or error only. A disposed request skips it.
     */
    static void hideLoading(LoginPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    static void showLoading(LoginPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    /**
     * The device model is lowercased with the default locale. The value from DeviceUtils.getVersionCode
     * is turned into a string with + "".
     */
    public void login(String phone,String password,String deviceId){
        String jpushId = com.jess.arms.utils.DataHelper.getStringSF(application,"jpush_id");
        final String timespan = AppSignature.getSignature();
        // Retries sit upstream of doOnSubscribe, so a retried login shows loading once. Each retry
        // sends the same timespan computed above.
        mModel.login("",phone,password, "2",jpushId,com.jess.arms.utils.DeviceUtils.getVersionCode(application)+"", Build.MODEL.toLowerCase(),"",deviceId,"",timespan)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(LoginShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(LoginHideLoadingAction.create(this))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJsonLogin<LoginResult>>(errorHandler) {
                    @Override public void onNext(@NonNull BaseJsonLogin<LoginResult> login) {
                        // showMessage and onLoginSuccess run before the preferences are written. Code
                        // reacting synchronously to onLoginSuccess still sees the old token.
                        if (login.isSuccess()){
                            mRootView.showMessage("登录成功！");
                            mRootView.onLoginSuccess(1,1);
                            // getData() must be non-null on success, since its fields are read
                            // below. If it throws, nothing is saved, because commit comes last.
                            LoginResult loginInfo = login.getData();
                            // Token and uid come from the outer response; photo, name, member type
                            // and gender come from the data object.
                            SharedPreferences sf = application.getSharedPreferences("config", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sf.edit();
                            editor.putString("user_token", login.getToken());
                            editor.putInt("member_id", login.getUid());
                            editor.putString("user_photo", loginInfo.getAvatar());
                            editor.putString("user_name", loginInfo.getRealName());
                            editor.putInt("member_type", loginInfo.getMemberType());
                            editor.putInt("user_sex", loginInfo.getGender());
                            // commit writes synchronously on the main thread, so the values are
                            // stored before onNext returns.
                            editor.commit();
                        }else{
                            mRootView.showMessage(login.getMsg());
                        }
                    }
                });
    }

    /**
     * Releases the references after the superclass's onDestroy(). login or requestPermissions after this
     * would pass nulls.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Hands both callbacks, the view's getRxPermissions() result and errorHandler to
     * PermissionUtil.readPhonestate. Only onRequestPermissionSuccess reacts, with a fixed message.
     */
    public void requestPermissions() {
        com.jess.arms.utils.PermissionUtil.readPhonestate(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showMessage("permission");
            }

            @Override
            public void onRequestPermissionFailure() {
                // nothing to do when the permission is refused
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }
}
