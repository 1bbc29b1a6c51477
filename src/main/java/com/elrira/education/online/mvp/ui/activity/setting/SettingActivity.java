package com.elrira.education.online.mvp.ui.activity.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.b;
import com.jess.arms.d.c;
import com.elrira.education.online.R;
import com.elrira.education.online.component.SettingComponentImpl;
import com.elrira.education.online.di.ProfileContractModule;
import com.elrira.education.online.mvp.contract.LogoutContract;
import com.elrira.education.online.mvp.presenter.UserInfoPresenter;
import com.elrira.education.online.mvp.ui.util.ConfirmDialog;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

import org.simple.eventbus.EventBus;

/**
 * Settings screen whose one action, logging out, goes through a confirmation dialog.
 */
public class SettingActivity extends b<UserInfoPresenter> implements LogoutContract.LogoutView, ConfirmDialog.OnDeleteConfirmListener {
    @BindView(R.id.tv_as_version)
    TextView tvAsVersion;
    private LoadPopupWindow loadingPopup;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }


    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        SettingComponentImpl.builder()
                .initialize(appComponent)
                .profileContractModule(new ProfileContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_as_loginout)
    public void onViewClicked() {
        // The dialog type is -1, and onDialogConfirm does not check it.
        ConfirmDialog.show(this, "确定要退出登陆吗？", this, -1);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.a_2.a(this, message);
    }

    @Override
    public void a_() {
        if (loadingPopup == null) {
            loadingPopup = UiHelper.createLoadPopupWindow(this);
        }
        loadingPopup.show();
    }

    @Override
    public void c() {
        loadingPopup.dismiss();
    }

    /**
     * 退出登陆成功
     */
    @Override
    public void onLogout() {
        //取出清除后仍需保留的数据
        String user_account = c.a(this, "user_account");
        String jpush_id = c.a(this, "jpush_id");
        int already_open = c.b(this, "already_open");
        // The three values read above are written back after this call, so they must be read
        // before it.
        c.a(this);
        //写回保留的数据
        //私有数据
        SharedPreferences userInfo = getSharedPreferences("config", MODE_PRIVATE);
        //获得编辑器
        SharedPreferences.Editor edit = userInfo.edit();
        edit.putString("user_account", user_account);
        edit.putString("jpush_id", jpush_id);
        edit.putInt("already_open", already_open);
        // commit writes synchronously, so the restored values are stored before the event is
        // posted and the screen closes.
        edit.commit();
        // Posts 0 to subscribers registered under the tag "home_activity".
        EventBus.getDefault().post(0, "home_activity");
        finish();
    }

    @Override
    public void onDialogConfirm(int type) {
        // Any confirmation starts this request, whatever its type.
        b_3.loadUserInfo();
    }
}
