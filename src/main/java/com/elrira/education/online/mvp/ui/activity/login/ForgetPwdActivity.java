/*
 * Screen that LoginActivity opens with request code 1 to show the activity_forget_pwd layout.
 * Apart from initView, every callback is empty or returns null, so it builds no component and
 * shows no message. It sets no result, so LoginActivity.onActivityResult never sees RESULT_OK from
 * it.
 */
package com.elrira.education.online.mvp.ui.activity.login;

import android.os.Bundle;

import com.elrira.education.online.R;
import com.elrira.education.online.mvp.contract.LoginContract;
import com.elrira.education.online.mvp.presenter.LoginPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ForgetPwdActivity extends com.jess.arms.base.BaseActivity<LoginPresenter> implements LoginContract.LoginView {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onLoginSuccess(int type, Object object) {

    }
}
