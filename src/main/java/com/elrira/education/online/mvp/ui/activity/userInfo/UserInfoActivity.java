/*
 * Shows the user's profile and starts edits to it. initData configures the ImagePicker and, 350 ms
 * later, asks the presenter for user info; onResult type 1 then fills the avatar, nickname,
 * signature, sex and address. Row taps open UpdateUserInfoActivity (request 234) or the sex
 * dialog, and an avatar tap asks for storage permission and then opens the picker (request 100).
 * onActivityResult shows and uploads the picked image, or copies an edited value into its row. The
 * listener and task classes in this package call back through requestUserInfo and requestWithType.
 */
package com.elrira.education.online.mvp.ui.activity.userInfo;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrira.education.online.R;
import com.elrira.education.online.component.DaggerUserInfoComponent;
import com.elrira.education.online.di.ReportContractModule;
import com.elrira.education.online.mvp.contract.UserContract;
import com.elrira.education.online.mvp.presenter.UserPresenter;
import com.elrira.education.online.mvp.model.entity.userInfo.UserInfoResult;
import com.elrira.education.online.mvp.ui.common.GlideImageLoader;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class UserInfoActivity extends com.jess.arms.base.BaseActivity<UserPresenter> implements UserContract.UserView {
    @BindView(R.id.iv_aui_photo)
    CircleImageView ivAuiPhoto;
    @BindView(R.id.tv_aui_nick)
    TextView tvAuiNick;
    @BindView(R.id.tv_aui_sign)
    TextView tvAuiSign;
    @BindView(R.id.tv_aui_address)
    TextView tvAuiAddress;
    @BindView(R.id.tv_aui_sex)
    TextView tvAuiSex;
    @BindView(R.id.rl_aui_sex)
    RelativeLayout rlAuiSex;
    /**
     * rxPermissions 权限
     */
    private RxPermissions rxPermissions;
    private ImagePicker imagePicker;
    private LoadPopupWindow loadingPopup;
    /**
     * Built on the first tap of the sex row and reused on later taps.
     */
    private AlertDialog sexDialog;

    // 布局
    @Override
    public int initView(Bundle savedInstanceState) {
        return
                R.layout.activity_user_info;
    }

    @Override
    public void onResult(int type, Object result) {
        switch (type) {
            case 1: {
                // A null result leaves every view unchanged; a non-null one must be a
                // UserInfoResult or the cast throws.
                UserInfoResult userInfo = (UserInfoResult) result;
                if (userInfo != null) {
                    // 头像
                    if (userInfo.getAvatar() != null) {
                        // The avatar value is appended to a fixed image host, and the logo
                        // placeholder shows until Glide loads it.
                        String url = "http://img.online-school.example" + userInfo.getAvatar();
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.ic_logo);
                        Glide.with(this).load(url).apply(options).into(ivAuiPhoto);
                    }
                    // 昵称
                    if (userInfo.getRealName() != null) {
                        tvAuiNick.setText(userInfo.getRealName());
                    }
                    // 签名
                    if (userInfo.getRemark() != null) {
                        tvAuiSign.setText(userInfo.getRemark());
                    }
                    // 性别 0 男
                    if (userInfo.getGender() != 0) {
                        tvAuiSex.setText("女");
                    } else {
                        tvAuiSex.setText("男");
                    }
                    // 地址
                    if (userInfo.getAddress() != null) {
                        tvAuiAddress.setText(userInfo.getAddress());
                    }
                }
            }
            break;
            case 3: {
                // Result type 3 carries the avatar value after upload. Its string form is saved
                // under "user_photo", and value 1 is posted on the "refresh_userInfo" tag for that
                // tag's subscribers.
                com.jess.arms.utils.DataHelper.setStringSF(this, "user_photo", result.toString());
                EventBus.getDefault().post(1, "refresh_userInfo");
            }
            default:
                break;
        }
    }

    // 依赖注入
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        rxPermissions = new RxPermissions(this);
        DaggerUserInfoComponent//如找不到该类,请编译一下项目
                .newBuilder()
                .appComponent(appComponent)
                .userInfoModule(new ReportContractModule(UserInfoActivity.this))
                .build()
                .inject(UserInfoActivity.this);
    }

    // 提示信息
    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    // 显示加载框
    @Override
    public void showLoading() {
        if (loadingPopup == null) {
            loadingPopup = UiHelper.createLoadPopupWindow(this);
        }
        loadingPopup.show();
    }

    // 初始化数据
    @Override
    public void initData(Bundle savedInstanceState) {
        // The picker is configured first. The user-info request is then posted through a Handler
        // on the current thread's looper, so it runs 350 ms after initData returns.
        initImagePicker();
        //获取用户信息
        new Handler().postDelayed(RequestUserInfoTask.create(this), 350);
    }


    // 隐藏加载框
    @Override
    public void hideLoading() {
        loadingPopup.dismiss();
    }


    /**
     * 压缩并上传头像
     */
    private void compressAndUploadAvatar(File file) {
        // Luban compresses the file and reports through the listener. Only onSuccess acts, and it
        // uploads the compressed file, not the original; a failed compression sends nothing.
        top.zibin.luban.Luban.with(this)
                .load(file)
                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        //压缩完毕 开始上传
                        UserInfoActivity.this.mPresenter.uploadAvatar(file);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onStart() {

                    }
                }).launch();
    }


    private void showSexDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The label order sets the value sent, because SexItemClickListener sends the clicked
        // index.
        String[] sexItems = {"男", "女"};
        builder.setItems(sexItems, SexItemClickListener.create(this, sexItems))
                .setNegativeButton("取消", NoOpClickListener.getInstance());
        sexDialog = builder.create();
        sexDialog.show();
    }

    /**
     * Single-image mode with a camera entry and rectangular cropping: focus area 800 by 800,
     * output 1000 by 1000.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }


    @OnClick({R.id.iv_aui_photo, R.id.rl_aui_nick, R.id.rl_aui_sign, R.id.rl_aui_age, R.id.rl_aui_sex
    })
    public void onViewClicked(View view) {
        // Each row maps to a type code for UpdateUserInfoActivity: nickname 1, signature 5, and
        // the rl_aui_age row 4 with the address text. Sex uses the dialog and type 3 instead.
        switch (view.getId()) {
            case R.id.iv_aui_photo:
                // Permission is requested on every avatar tap; PermissionResultConsumer opens the
                // picker only when it is granted.
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(PermissionResultConsumer.create(this));
                break;
            case R.id.rl_aui_nick:
                startUpdateUserInfo(1, tvAuiNick.getText().toString());
                break;
            case R.id.rl_aui_sign:
                startUpdateUserInfo(5, tvAuiSign.getText().toString());
                break;
            case R.id.rl_aui_age:
                startUpdateUserInfo(4, tvAuiAddress.getText().toString());
                break;
            case R.id.rl_aui_sex:
                if (sexDialog == null) {
                    showSexDialog();
                } else {
                    sexDialog.show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Request code 234 routes the edit result back to onActivityResult, and the row's current text
     * becomes the edit box's starting value.
     */
    private void startUpdateUserInfo(int type, String content) {
        Intent intent = new Intent();
        intent.setClass(this, UpdateUserInfoActivity.class);
        intent.putExtra("content_value", content);
        intent.putExtra("content_type", type);
        startActivityForResult(intent, 234);
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive with the library's RESULT_CODE_ITEMS, not RESULT_OK. Only the
        // first image is used, since multi mode is off.
        if (requestCode == 100 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // An empty selection returns before anything is shown or uploaded.
            if (images.size() == 0) {
                return;
            }
            // The local file is shown at once, before compression and upload finish.
            String path = images.get(0).path;
            //显示选中的图片
            Glide.with(this)
                    .load(path).into(ivAuiPhoto);

            //压缩图片并更新头像
            compressAndUploadAvatar(new File(path));
        }

        // An edit result carries back the type that was sent. Only types 1, 4 and 5 update a row,
        // and without RESULT_OK nothing changes.
        if (resultCode == RESULT_OK && requestCode == 234) {
            int contentType = data.getIntExtra("content_type", 0);
            String content = data.getStringExtra("content_value");
            switch (contentType) {
                case 1:
                    tvAuiNick.setText(content);
                    // Only a nickname change is also saved under "user_name" and posted with value
                    // 2 on "refresh_userInfo".
                    com.jess.arms.utils.DataHelper.setStringSF(this, "user_name", content);
                    EventBus.getDefault().post(2, "refresh_userInfo");
                    break;
                case 4:
                    tvAuiAddress.setText(content);
                    break;
                case 5:
                    tvAuiSign.setText(content);
                    break;
                default:
                    break;
            }
        }
    }


    // 供本包中的回调访问 presenter
    void requestUserInfo() {
        // Called by RequestUserInfoTask after the 350 ms delay; the info is shown when onResult
        // receives type 1.
        mPresenter.fetchUserInfo();
    }

    void requestWithType(int type, String content) {
        // Used by SexItemClickListener with type 3 and the chosen index as text.
        mPresenter.requestWithType(type, content);
    }
}
