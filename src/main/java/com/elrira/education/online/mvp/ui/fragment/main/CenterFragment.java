/*
 * Runs the personal-center tab: profile header, member medal and a set of entry rows. initData
 * asks the presenter for the user info and the service QQ number, and onResult fills the header.
 * It also saves the user's fields in the "config" shared preferences. Most row taps first check
 * for a saved login token and open the login screen when there is none. A "refresh_userInfo" event
 * on the main thread can reload the avatar or the name from stored preferences, reset the header
 * to the logged-out look, or fetch the user info again.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.elrira.education.online.R;
import com.elrira.education.online.component.DaggerUserInfoComponent;
import com.elrira.education.online.di.ReportContractModule;
import com.elrira.education.online.mvp.contract.UserContract;
import com.elrira.education.online.mvp.model.entity.userInfo.UserInfoResult;
import com.elrira.education.online.mvp.presenter.UserPresenter;
import com.elrira.education.online.mvp.ui.activity.CommonWebActivity;
import com.elrira.education.online.mvp.ui.activity.collect.CollectActivity;
import com.elrira.education.online.mvp.ui.activity.history.HistoryActivity;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivity;
import com.elrira.education.online.mvp.ui.activity.member.MemberActivity;
import com.elrira.education.online.mvp.ui.activity.message.MessageActivity;
import com.elrira.education.online.mvp.ui.activity.setting.SettingActivity;
import com.elrira.education.online.mvp.ui.activity.userInfo.UserInfoActivity;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class CenterFragment extends BaseFragment<UserPresenter> implements UserContract.UserView {
    private RxPermissions permissions;

    @BindView(R.id.ivHeaderEntry)
    ImageView ivHeaderEntry;
    @BindView(R.id.iv_fc_photo)
    ImageView ivFcPhoto;
    @BindView(R.id.iv_fc_mark)
    ImageView ivFcMark;
    @BindView(R.id.tv_fc_name)
    TextView tvName;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.fl_fc_userInfo)
    RelativeLayout flFcUserInfo;

    private LoadPopupWindow loadingPopup;
    /**
     * Refilled from preferences on every redirectToLoginIfNeeded call.
     */
    private String token;
    /**
     * Null until result 4 arrives; until then the online-service row does nothing.
     */
    private String qqNumber;

    /**
     * Walks the whole installed-package list and compares names ignoring case. It returns false
     * when nothing matches, and also for an empty list.
     */
    public static boolean isAppInstalled(Context context,String pkg){
        boolean bInstalled = false;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos= pm.getInstalledPackages(0);

        for (int i =0;i<packageInfos.size();i++){
            String packageName = packageInfos.get(i).packageName;
            if (packageName.equalsIgnoreCase(pkg)) {
                bInstalled=true;
                break;
            }
        }
        return bInstalled;
    }

    /**
     * Returns true after starting LoginActivity when the token is null or empty; callers then skip
     * opening their own screen.
     */
    private boolean redirectToLoginIfNeeded() {
        token = DataHelper.getStringSF(getActivity(), "user_token");
        if (token == null || token.equals("")) {  //如果没有token，跳到登陆界面
            ArmsUtils.startActivity(LoginActivity.class);
            return true;
        }
        return false;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_center, container, false);
    }


    // 此处用于处理返回结果
    @Override
    public void onResult(int what, Object data) {
        switch (what) {
            case 1:
                UserInfoResult userInfoResult = (UserInfoResult) data;
                String userPhoto = "http://img.edu-online.example" + userInfoResult.getAvatar();
                tvName.setText(userInfoResult.getRealName());
                Glide.with(this)
                        .load(userPhoto)
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_logo))
                        .into(ivFcPhoto);
                // Member types 0 to 3 each pick their own medal; any other value, such as 5, falls
                // back to medal 0.
                switch (userInfoResult.getMemberType()){
                    case 0:
                        ivFcMark.setImageResource(R.mipmap.ic_center_medal0);
                        break;
                    case 1:
                        ivFcMark.setImageResource(R.mipmap.ic_center_medal1);
                        break;
                    case 2:
                        ivFcMark.setImageResource(R.mipmap.ic_center_medal2);
                        break;
                    case 3:
                        ivFcMark.setImageResource(R.mipmap.ic_center_medal3);
                        break;
                    default:
                        ivFcMark.setImageResource(R.mipmap.ic_center_medal0);
                }

                // commit writes synchronously, so the values are on disk before the method
                // returns; its boolean result is ignored.
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE).edit();
                editor.putInt("member_id",userInfoResult.getId());
                editor.putString("user_photo", userInfoResult.getAvatar());
                editor.putString("user_name", userInfoResult.getRealName());
                editor.putInt("member_type", userInfoResult.getMemberType());
                editor.putInt("user_sex", userInfoResult.getGender());
                editor.commit();
                break;
            case 4:
                // A null payload keeps any number already stored.
                if(data != null){
                    qqNumber = data.toString();
                }
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("我的");
        ivHeaderEntry.setImageResource(R.mipmap.ic_center_setting);

        // Both runnables go to the same looper: the plain post runs first, so the QQ number is
        // requested before the user info, which waits 350 ms.
        new Handler().postDelayed(() -> mPresenter.fetchUserInfo(), 350);
        new Handler().post(() -> mPresenter.fetchQqNumber());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // RxPermissions is created from the hosting activity before injection runs.
        permissions = new RxPermissions(getActivity());
        DaggerUserInfoComponent
                .newBuilder()
                .appComponent(appComponent)
                .userInfoModule(new ReportContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(),message);
    }

    @Override
    public void showLoading() {
        if (loadingPopup == null) {
            loadingPopup = UiHelper.createLoadPopupWindow(getActivity());
        }
        loadingPopup.show();
    }

    /**
     * Opens a QQ chat with the given number through an ACTION_VIEW intent on an mqqwpa URI, built
     * by appending qq to the chat URL. It shows a toast instead when the QQ package is not
     * installed.
     */
    public void openQqChat(String qq) {
        if(isAppInstalled(getActivity(), "com.tencent.mobileqq")){
            String url="mqqwpa://im/chat?chat_type=wpa&uin="+qq;
            Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
            startActivity(intent);
        }else{
            ArmsUtils.makeText(getActivity(),"请先安装QQ");
        }
    }

    @Override
    public void hideLoading() {
        loadingPopup.dismiss();
    }

    /**
     * Handles the header entry and every row, told apart by view id. tv_fc_cache has no case, so a
     * tap on it does nothing.
     */
    @OnClick({R.id.ivHeaderEntry, R.id.fl_fc_userInfo, R.id.tv_fc_member, R.id.tv_fc_collect, R.id.tv_fc_history,
            R.id.tv_fc_message, R.id.tv_fc_cache, R.id.tv_fc_online, R.id.tv_fc_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each row that needs an account goes through redirectToLoginIfNeeded, so without a
            // token it opens the login screen instead of its own page.
            case R.id.fl_fc_userInfo:
                if (!redirectToLoginIfNeeded()) {
                    ArmsUtils.startActivity(UserInfoActivity.class);
                }
                break;
            case R.id.tv_fc_member:   //会员资格
                if (!redirectToLoginIfNeeded()) {
                    ArmsUtils.startActivity(MemberActivity.class);
                }
                break;
            case R.id.tv_fc_collect:   //我的收藏
                if (!redirectToLoginIfNeeded()) {
                    ArmsUtils.startActivity(CollectActivity.class);
                }
                break;
            case R.id.tv_fc_history:   //浏览历史
                if (!redirectToLoginIfNeeded()) {
                    ArmsUtils.startActivity(HistoryActivity.class);
                }
                break;
            case R.id.tv_fc_message:    //消息通知
                if (!redirectToLoginIfNeeded()) {
                    ArmsUtils.startActivity(MessageActivity.class);
                }
                break;
            case R.id.tv_fc_online:  //在线客服
                // The online-service row needs no login, only a QQ number already received.
                if(qqNumber != null){
                    openQqChat(qqNumber);
                }
                break;
            case R.id.tv_fc_about:  //关于我们
                // CommonWebActivity starts here without the "webview_url" extra that
                // ActiveFragment passes.
                ArmsUtils.startActivity(CommonWebActivity.class);
                break;
            case R.id.ivHeaderEntry:  //设置
                if (!redirectToLoginIfNeeded()) {
                    ArmsUtils.startActivity(SettingActivity.class);
                }
                break;
        }
    }

    /**
     * Runs on the main thread for events tagged "refresh_userInfo". Code 1 reloads the avatar from
     * the stored user_photo, 2 the stored name, and 3 restores the logged-out header; 4 posts a
     * new user-info request, and other codes do nothing.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_userInfo")
    void refreshUserInfo(int what) {
        switch (what) {
            case 1:
                // The stored avatar path is appended to the same image host as in onResult.
                String userPhoto = "http://img.edu-online.example" + DataHelper.getStringSF(getActivity(), "user_photo");
                Glide.with(this)
                        .load(userPhoto)
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_logo))
                        .into(ivFcPhoto);
                break;
            case 2:
                String userName = DataHelper.getStringSF(getActivity(), "user_name");
                tvName.setText(userName);
                break;
            case 3:
                ivFcPhoto.setImageResource(R.mipmap.ic_photo_default);
                tvName.setText("登录，做个学者");
                ivFcMark.setImageResource(R.mipmap.ic_center_medal0);
                break;
            case 4: //刷新会员卡信息
                new Handler().post(() -> mPresenter.fetchUserInfo());
        }


    }

    /**
     * Requests the user info, as the delayed request in initData does. Called from
     * CenterFragmentRunnableA.
     */
    static void loadUserInfo(CenterFragment fragment) {
        fragment.mPresenter.fetchUserInfo();
    }

    /**
     * Requests the service QQ number, as initData does. Called from CenterFragmentRunnableB.
     */
    static void loadQqNumber(CenterFragment fragment) {
        fragment.mPresenter.fetchQqNumber();
    }

    /**
     * Re-requests the user info, as the "refresh_userInfo" event 4 does. Called from
     * CenterFragmentRunnableC.
     */
    static void reloadUserInfo(CenterFragment fragment) {
        fragment.mPresenter.fetchUserInfo();
    }
}
