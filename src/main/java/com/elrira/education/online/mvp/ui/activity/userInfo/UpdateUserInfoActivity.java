/*
 * Edits one text field of the user profile. initData reads the field type and current value from
 * the launching intent. The confirm button sends the new text to the presenter with that type.
 * When the presenter reports type 2, the activity returns the edited text and the same type with
 * RESULT_OK and closes, and UserInfoActivity reads both extras back under request code 234.
 */
package com.elrira.education.online.mvp.ui.activity.userInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrira.education.online.R;
import com.elrira.education.online.component.DaggerUserInfoComponent;
import com.elrira.education.online.di.ReportContractModule;
import com.elrira.education.online.mvp.contract.UserContract;
import com.elrira.education.online.mvp.presenter.UserPresenter;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

public class UpdateUserInfoActivity extends com.jess.arms.base.BaseActivity<UserPresenter> implements UserContract.UserView {
	@BindView(R.id.et_auui_name)
	EditText etName;

	/**
	 * Type code passed through from the caller, for example 1 for the nickname; it is 0 when the
	 * extra is missing.
	 */
	private int contentType;

	private String contentValue;
	private LoadPopupWindow loadingPopup;

	// 布局
	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_update_user_info;
	}

	@Override
	public void onResult(int type, Object result) {
		// Only result type 2 counts as success; other types are ignored here.
		if (type == 2) {
			com.jess.arms.utils.ArmsUtils.makeText(this, "修改成功");
			Intent intent = new Intent();
			// The returned value is read from the edit box now, not from contentValue.
			intent.putExtra("content_value", etName.getText().toString());
			intent.putExtra("content_type", contentType);
			setResult(
					RESULT_OK,
					intent);
			finish();
		}
	}

	// 依赖注入
	@Override
	public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
			DaggerUserInfoComponent//如找不到该类,请编译一下项目
			.newBuilder()
			.appComponent(appComponent)
			.userInfoModule(new ReportContractModule(UpdateUserInfoActivity.this))
			.build()
			.inject(UpdateUserInfoActivity.this);
	}

	// 提示信息
	@Override
	public void showMessage(String message) {
		com.jess.arms.utils.ArmsUtils.makeText(this, message);
	}

	// 显示加载框
	@Override
	public void showLoading() {
		// The popup is built on first use and reused afterwards.
		if (loadingPopup == null) {
			loadingPopup = UiHelper.createLoadPopupWindow(this);
		}
		loadingPopup.show();
	}

	// 初始化数据
	@Override
	public void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		contentType = intent.getIntExtra("content_type", 0);
		contentValue = intent.getStringExtra("content_value");
		etName.setText(contentValue);
	}

	// 隐藏加载框
	@Override
	public void hideLoading() {
        loadingPopup.dismiss();
	}


	@OnClick(android.R.id.button1)
	public void onViewClicked() {
		String result = this.etName.getText().toString();
		// Empty text gets a toast, and no request is sent.
		if (TextUtils.isEmpty(result)) {
			com.jess.arms.utils.ArmsUtils.makeText(this, "不能为空哦");
		} else {
			//更新信息
			mPresenter.requestWithType(contentType, result);
		}
	}
}
