/*
 * Registration screen that LoginActivity opens with request code 2. attemptRegister checks the
 * account, password and confirmation, then calls mPresenter.register with the stored device id. On
 * onRegisterSuccess the account goes back to LoginActivity as a RESULT_OK result under the
 * "account" extra and this screen closes. A "permission" message sets the device id and other
 * messages are shown as toasts; showLoading and hideLoading share one lazily built popup.
 */
package com.elrira.education.online.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;
import com.elrira.education.online.R;
import com.elrira.education.online.component.RegisterComponentImpl;
import com.elrira.education.online.di.SearchContractModule;
import com.elrira.education.online.mvp.contract.RegisterContract;
import com.elrira.education.online.mvp.presenter.RegisterPresenter;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class RegisterActivity extends com.jess.arms.base.BaseActivity<RegisterPresenter> implements RegisterContract.RegisterContractView {
    @BindView(R.id.et_ar_account)
    EditText etArAccount;
    @BindView(R.id.et_ar_pwd)
    EditText etArPwd;
    @BindView(R.id.et_ar_affirm)
    EditText etArAffirm;
    private RxPermissions rxPermissions;
    /**
     * Null until showLoading first runs.
     */
    private LoadPopupWindow loadingPopup;
    /**
     * Empty until the "permission" message arrives. initData() requests nothing here, so
     * registration may send an empty device id.
     */
    private String deviceId = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        rxPermissions = new RxPermissions(this);
        RegisterComponentImpl.builder().setAppComponent(appComponent)
                .setModule(new SearchContractModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // "permission" sets deviceId; any other message goes to ArmsUtils.makeText.
        switch (message) {
            case "permission":
                deviceId = DeviceUtils.getIMEI(this);
                break;
            default:
                com.jess.arms.utils.ArmsUtils.makeText(this, message);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Built once on first use and reused by later calls.
        if (loadingPopup == null) loadingPopup = UiHelper.createLoadPopupWindow(this);
        loadingPopup.show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void hideLoading() {
        // Relies on showLoading() having run first, since the popup is only created there.
        loadingPopup.dismiss();
    }

    private void attemptRegister(){
        String account = etArAccount.getText().toString();
        String pwd = etArPwd.getText().toString();
        String affirm = etArAffirm.getText().toString();

        // The checks stop at the first failure, in this order: empty account, empty password,
        // empty confirmation, then mismatch. For example, password "abc" with confirmation "abd"
        // passes the empty checks, shows the mismatch toast and registers nothing.
        if (account.equals("")){
            com.jess.arms.utils.ArmsUtils.makeText(this, "请填写账号");
            return;
        }else if (pwd.equals("")){
            com.jess.arms.utils.ArmsUtils.makeText(this, "请填写密码");
            return;
        }else if (affirm.equals("")){
            com.jess.arms.utils.ArmsUtils.makeText(this, "请确认密码");
            return;
        }else if (!pwd.equals(affirm)){
            com.jess.arms.utils.ArmsUtils.makeText(this, "两次输入密码不一致");
            return;
        }

        mPresenter.register(account, pwd, deviceId);
    }


    @Override
    public void onRegisterSuccess() {
        Intent intent = new Intent();
        // Reads the account field again at success time, and LoginActivity.onActivityResult puts
        // this value into its own account field.
        intent.putExtra("account", etArAccount.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reached through the debounced listener that RegisterActivity_ViewBinding sets on button1.
     */
    @OnClick(android.R.id.button1)
    public void onViewClicked() {
        attemptRegister();
    }
}
