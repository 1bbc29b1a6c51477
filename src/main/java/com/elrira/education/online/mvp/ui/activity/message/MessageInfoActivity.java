/*
 * Shows one message's title, time and content. initData reads the id from the "message_id" extra,
 * defaulting to 0, and a task posted 350 ms later asks the presenter for that message.
 * onActiveResult then fills the three text views from the returned map. showLoading and
 * hideLoading are empty here, so no popup appears even though the request passes true for
 * showLoading.
 */
package com.elrira.education.online.mvp.ui.activity.message;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.elrira.education.online.R;
import com.elrira.education.online.component.MessageComponentImpl;
import com.elrira.education.online.di.ListContractModule;
import com.elrira.education.online.mvp.contract.ActiveListContract;
import com.elrira.education.online.mvp.presenter.MessagePresenter;

public class MessageInfoActivity extends BaseActivity<MessagePresenter>
        implements ActiveListContract.ActiveListView{
    @BindView(R.id.tv_ami_title)
    TextView tvAmiTitle;
    @BindView(R.id.tv_ami_time)
    TextView tvAmiTime;
    @BindView(R.id.tv_ami_content)
    TextView tvAmiContent;

    /**
     * Read by MessageInfoLoadTask when it runs, after initData has set it.
     */
    int messageId;

    // Lets the delayed task reach the presenter held by the base class.
    void loadActiveById(int id, boolean showLoading) {
        mPresenter.loadActiveById(id, showLoading);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The key matches the one MessageActivity puts in the intent when a row is tapped.
        messageId = getIntent().getIntExtra("message_id", 0);
        new Handler().postDelayed(MessageInfoLoadTask.create(this), 350);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MessageComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ListContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void onActiveResult(int result, Object data) {
        // Info has no declared type, so Gson hands the message over as a map of its fields.
        java.util.Map<String, Object> message = (java.util.Map<String, Object>) data;
        // The result code is not checked, so every call treats data as a map. Keys are matched
        // case-sensitively, and an absent key gives null, which a TextView shows as empty text.
        tvAmiTitle.setText((String) message.get("Title"));
        tvAmiTime.setText((String) message.get("AddTime"));
        tvAmiContent.setText((String) message.get("Remark"));
    }
}
