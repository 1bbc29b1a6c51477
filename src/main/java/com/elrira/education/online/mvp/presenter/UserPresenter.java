/*
 * Sends four user requests to the UserModel and reports each reply to the UserView. Every request
 * reads the saved token under "user_token", gets a value from AppSignature.getSignature, and runs
 * the model's Observable through the same chain. That chain subscribes on an IO thread, retries on
 * error, shows the loading view on subscribe, delivers on the main thread, hides the loading view
 * after termination and binds to the view's lifecycle. Successful replies go to onResult with a
 * code telling the view which request answered. Unsuccessful ones go to showMessage. The package's
 * Consumer and Action classes reach the view through the two static loading helpers.
 */
package com.elrira.education.online.mvp.presenter;

import android.app.Application;

import com.elrira.education.online.app.utils.AppSignature;
import com.elrira.education.online.mvp.contract.UserContract;
import com.elrira.education.online.mvp.model.entity.BaseJson;
import com.elrira.education.online.mvp.model.entity.userInfo.UserInfoResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 用户模块 Presenter
 */
public class UserPresenter extends com.jess.arms.mvp.BasePresenter<UserContract.UserModel, UserContract.UserView> {
    private RxErrorHandler errorHandler; //用于框架中 RxJava 的统一错误处理(RxJava 的监听者 ErrorHandleSubscriber 会用到)
    /**
     * In this class it serves only as the context for reading the saved "user_token".
     */
    private Application application; //用于存储上下文，是一个很有用的东西(比如:获取 Resources,用 LayoutInflater 等等)
    private com.jess.arms.integration.AppManager appManager;

    public UserPresenter(UserContract.UserModel model, UserContract.UserView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    // 供同包的 Consumer / Action 访问受保护的视图
    static void showLoading(UserPresenter presenter) {
        presenter.mRootView.showLoading();
    }

    /**
     * The four end actions call this from doAfterTerminate. That operator runs only after
     * completion or an error, not when the lifecycle binding disposes the stream.
     */
    static void hideLoading(UserPresenter presenter) {
        presenter.mRootView.hideLoading();
    }

    /**
     * Clears the references after the base teardown. The request methods read application and
     * errorHandler, which are null from here on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * 按类型提交用户信息
     *
     * @param type  信息类型
     * @param value 提交的值
     */
    public void requestWithType(final int type, String value) {

        // The token and signature are read once per call. mModel.submitInfo is invoked once with
        // them, and a retry resubscribes to its Observable rather than calling the model again.
        String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");  //读取 保存的token
        // The order of the chain below matters. retryWhen sits above doOnSubscribe, so a retry
        // resubscribes only the model's Observable and the loading view is shown once. With 3
        // retries 3 seconds apart, a request that keeps failing is tried 4 times. The view then
        // waits at least 9 seconds before the error reaches errorHandler. doAfterTerminate comes
        // after observeOn, so the view is hidden on the main thread.
        String timespan = AppSignature.getSignature();
        (mModel.submitInfo(
                type,
                value,
                token, "", "101"  /* client_id */, timespan))
                .subscribeOn(Schedulers.io())  // 指定 subscribe() 发生在 IO 线程/非UI线程

                .retryWhen(new RetryWithDelay(3, 3))  // 失败后延时 3 秒重试, 最多 3 次
                .doOnSubscribe(LoginLoadingStartConsumer.create(this)) // 显示圈圈
                .subscribeOn(AndroidSchedulers.mainThread()) // doOnSubscribe 在主线程执行

                // 指定 Subscriber 的回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(LoginLoadingEndAction.create(this)) // 隐藏圈圈
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    // Runs on the main thread because of observeOn. An error that survives the
                    // retries never reaches this method; ErrorHandleSubscriber passes it to
                    // errorHandler instead.
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        // A reply with isSuccess() false is an ordinary item: it is not retried,
                        // and it goes to showMessage rather than errorHandler.
                        handleResult(result);
                    }

                    protected void handleResult(@NonNull BaseJson result) {
                        // 执行返回逻辑
                        if (result.isSuccess()) {
                            // Code 2 carries an empty string, because the reply's data is not
                            // passed on for this request.
                            mRootView.onResult(2, "");
                        } else {
                            mRootView.showMessage(result.getMsg());

                        }
                    }
                });
    }

    /**
     * 上传头像
     *
     * @param file 图片文件
     */
    public void uploadAvatar(File file) {
        // Here the token and signature travel as multipart form fields rather than as model
        // arguments. The model receives only the finished body.
        String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");  //读取 保存的token
        String timespan = AppSignature.getSignature();
        // OkHttp reads the file when the body is written, so the file must still exist and be
        // readable at that point, not only now.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("sign", "")
                .addFormDataPart("client_id", "101")
                .addFormDataPart("timespan", timespan)
                .addFormDataPart("file", file.getName(), requestBody)
                .build();

        (mModel
                .uploadBody(multipartBody))
                .subscribeOn(Schedulers.io())  // 指定 subscribe() 发生在 IO 线程/非UI线程

                .retryWhen(new RetryWithDelay(3, 3))  // 失败后延时 3 秒重试, 最多 3 次
                .doOnSubscribe(UploadLoadingStartConsumer.create(this)) // 显示圈圈
                .subscribeOn(AndroidSchedulers.mainThread()) // doOnSubscribe 在主线程执行

                // 指定 Subscriber 的回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(UploadLoadingEndAction.create(this)) // 隐藏圈圈
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        handleResult(result);
                    }

                    protected void handleResult(@NonNull BaseJson result) {
                        // 执行返回逻辑
                        if (result.isSuccess()) {
                            // BaseJson is used raw here, so getData comes back as Object. The view
                            // must know what the upload reply holds when it receives code 3.
                            Object avatar = result.getData();
                            mRootView.onResult(3, avatar);
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取 用户信息
     */
    public void fetchUserInfo() {
        // Unlike the other requests, no request-specific value is sent, only token, an empty
        // string, client id and signature.
        String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");  //读取 保存的token
        String timespan = AppSignature.getSignature();

        (mModel

                .fetchUserInfo(token, "", "101"  /* client_id */, timespan))
                .subscribeOn(Schedulers.io())  // 指定 subscribe() 发生在 IO 线程/非UI线程

                .retryWhen(new RetryWithDelay(3, 3))  // 失败后延时 3 秒重试, 最多 3 次
                .doOnSubscribe(UserInfoLoadingStartConsumer.create(this)) // 显示圈圈
                .subscribeOn(AndroidSchedulers.mainThread()) // doOnSubscribe 在主线程执行

                // 指定 Subscriber 的回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(UserInfoLoadingEndAction.create(this)) // 隐藏圈圈
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfoResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<UserInfoResult> result) {
                        handleResult(result);
                    }

                    // Typed BaseJson<UserInfoResult>, so code 1 hands the view a UserInfoResult.
                    protected void handleResult(@NonNull BaseJson<UserInfoResult> result) {
                        // 执行返回逻辑
                        if (result.isSuccess()) {
                            // Result codes used by this class are 1 fetchUserInfo, 2
                            // requestWithType, 3 uploadAvatar and 4 fetchQqNumber. Keep them
                            // distinct, since all four replies share onResult.
                            mRootView.onResult(1, result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }


    /**
     * 以 "qq" 类型请求后台, 成功后返回其数据
     */
    public void fetchQqNumber() {

        // The model is asked through updateUserInfo with the fixed first argument "qq". On success
        // the reply's data goes to the view under code 4.
        String token = com.jess.arms.utils.DataHelper.getStringSF(application, "user_token");  //读取 保存的token
        String timespan = AppSignature.getSignature();

        (mModel.updateUserInfo("qq",

                token, "", "101"  /* client_id */, timespan))
                .subscribeOn(Schedulers.io())  // 指定 subscribe() 发生在 IO 线程/非UI线程

                .retryWhen(new RetryWithDelay(3, 3))  // 失败后延时 3 秒重试, 最多 3 次
                .doOnSubscribe(QqLoginLoadingStartConsumer.create(this)) // 显示圈圈
                .subscribeOn(AndroidSchedulers.mainThread()) // doOnSubscribe 在主线程执行

                // 指定 Subscriber 的回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(QqLoginLoadingEndAction.create(this)) // 隐藏圈圈
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        handleResult(result);
                    }

                    // As in the other requests, a reply with isSuccess false is shown as a message
                    // and is not retried.
                    protected void handleResult(@NonNull BaseJson result) {
                        // 执行返回逻辑
                        if (result.isSuccess()) {
                            mRootView.onResult(4, result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
