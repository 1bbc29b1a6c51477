/*
 * Offers logout from a settings screen. A click asks for confirmation through ConfirmDialog, the
 * confirmation calls the presenter's logout, and onLogout clears stored preferences, keeps three
 * values, notifies other screens via EventBus and closes. showLoading and hideLoading share one
 * lazily created popup.
 */
package com.elrira.education.online.mvp.ui.activity.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DataHelper;
import com.elrira.education.online.R;
import com.elrira.education.online.component.SettingComponentImpl;
import com.elrira.education.online.di.ProfileContractModule;
import com.elrira.education.online.mvp.contract.LogoutContract;
import com.elrira.education.online.mvp.presenter.UserInfoPresenter;
import com.elrira.education.online.mvp.ui.util.ConfirmDialog;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

import org.simple.eventbus.EventBus;

public class SettingActivity extends BaseActivity<UserInfoPresenter> implements LogoutContract.LogoutView, ConfirmDialog.OnDeleteConfirmListener {
    @BindView(R.id.tv_as_version)
    TextView tvAsVersion;
    private LoadPopupWindow loadingPopup;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        SettingComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new ProfileContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_as_loginout)
    public void onViewClicked() {
        // The dialog type is -1, and onDeleteConfirmed does not check it.
        ConfirmDialog.showDialog(this, "确定要退出登陆吗？", this, -1);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        if (loadingPopup == null) {
            loadingPopup = UiHelper.createLoadPopupWindow(this);
        }
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        // Needs showLoading to have run first, because loadingPopup is only created there.
        loadingPopup.dismiss();
    }

    /**
     * 退出登陆成功
     */
    @Override
    public void onLogout() {
        //取出清除后仍需保留的数据
        String user_account = DataHelper.getStringSF(this, "user_account");
        // Read, like user_account above, before the clear below removes them.
        String jpush_id = DataHelper.getStringSF(this, "jpush_id");
        int already_open = DataHelper.getIntergerSF(this, "already_open");
        // After this, only the three values written back below survive the logout.
        DataHelper.clearShareprefrence(this);
        //写回保留的数据
        //私有数据
        SharedPreferences userInfo = getSharedPreferences("config", MODE_PRIVATE);
        //获得编辑器
        SharedPreferences.Editor edit = userInfo.edit();
        // Written into the private preference file named config.
        edit.putString("user_account", user_account);
        edit.putString("jpush_id", jpush_id);
        edit.putInt("already_open", already_open);
        // commit writes synchronously, so the kept values are stored before the events below reach
        // other screens.
        edit.commit();
        // Posts 0 under the home_activity tag and 3 under refresh_userInfo; the subscribers decide
        // what these numbers mean.
        EventBus.getDefault().post(0, "home_activity");
        EventBus.getDefault().post(3, "refresh_userInfo");
        finish();
    }

    @Override
    public void onDeleteConfirmed(int type) {
        // Preferences are left untouched here; they are cleared only in onLogout.
        mPresenter.logout();
    }
}
