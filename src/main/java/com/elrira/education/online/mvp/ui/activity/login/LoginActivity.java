/*
 * Login screen: initData asks the presenter to request permissions, and a later "permission"
 * message stores the device id that login sends along with the account and password. attemptLogin
 * checks that neither field is empty before calling mPresenter.login. On success the account is
 * saved, a refresh_userInfo event is posted and the screen closes. The forgot and register links
 * open their screens with request codes 1 and 2, and a RESULT_OK that carries an account fills the
 * account field. showLoading and hideLoading drive one lazily created popup.
 */
package com.elrira.education.online.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.elrira.education.online.R;
import com.elrira.education.online.component.DaggerLoginComponent;
import com.elrira.education.online.di.module.LoginModule;
import com.elrira.education.online.mvp.contract.LoginContract;
import com.elrira.education.online.mvp.presenter.LoginPresenter;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;

public class LoginActivity extends com.jess.arms.base.BaseActivity<LoginPresenter> implements LoginContract.LoginView {
    @BindView(R.id.et_al_account)
    EditText etAlAccount;
    @BindView(R.id.et_al_pwd)
    EditText etAlPwd;
    /**
     * Created in setupActivityComponent before the component is built, and returned by
     * getRxPermissions().
     */
    private RxPermissions rxPermissions;
    private LoadPopupWindow loadingPopup;
    /**
     * Starts empty, so a login made before the "permission" message sends an empty device id.
     */
    private String deviceId = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        rxPermissions = new RxPermissions(this);
        DaggerLoginComponent.builder().setAppComponent(appComponent)
                .setLoginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // "permission" is a signal, not text for the user: it sets deviceId instead of going to
        // ArmsUtils.makeText.
        switch (message) {
            case "permission":
                deviceId = DeviceUtils.getIMEI(this);
                break;
            default:
                com.jess.arms.utils.ArmsUtils.makeText(this, message);
        }
    }

    @Override
    public void showLoading() {
        // Built on first use and reused, so repeated calls show the same popup.
        if (loadingPopup == null) loadingPopup = UiHelper.createLoadPopupWindow(this);
        loadingPopup.show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.requestPermissions();
    }

    @Override
    public void hideLoading() {
        // Relies on showLoading() having run first, since the popup is only created there.
        loadingPopup.dismiss();
    }

    @Override
    public void onLoginSuccess(int type, Object object) {
        // The account field is read at success time, so this saves whatever the field holds then.
        DataHelper.setStringSF(this, "user_account", etAlAccount.getText().toString());
        EventBus.getDefault().post(4, "refresh_userInfo");
        finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK fills the account field.
        // RegisterActivity.onRegisterSuccess is the shown source of such a result, with the
        // account under the "account" extra.
        if (resultCode == RESULT_OK) {
            String account = data.getStringExtra("account");
            etAlAccount.setText(account);
        }
    }

    private void startActivityFor(int requestCode, Class clazz) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        startActivityForResult(intent, requestCode);
    }

    private void attemptLogin(){
        String account = etAlAccount.getText().toString();
        String pwd = etAlPwd.getText().toString();
        // The checks run in order and stop at the first empty field; for example, account "a" with
        // an empty password shows the password prompt and sends nothing.
        if (account.equals("")){
            com.jess.arms.utils.ArmsUtils.makeText(this, "请填写账号");
            return;
        }else if (pwd.equals("")){
            com.jess.arms.utils.ArmsUtils.makeText(this, "请填写密码");
            return;
        }

        mPresenter.login(account, pwd, deviceId);
    }

    @OnClick({android.R.id.button1, R.id.tv_al_forget, R.id.tv_al_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_al_forget:
                startActivityFor(1, ForgetPwdActivity.class);
                break;
            case R.id.tv_al_register:
                startActivityFor(2, RegisterActivity.class);
                break;
            // This is the last case, so it needs no break.
            case android.R.id.button1: attemptLogin();
        }
    }

}
