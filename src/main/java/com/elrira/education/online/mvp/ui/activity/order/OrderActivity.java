/*
 * Shows a membership order and lets the user start payment for it. Amount, name and type arrive as
 * intent extras in initData, which then asks the injected presenter for an order code; the
 * presenter answers through onSignedResult, whose type 1 stores the code in orderCode. Both
 * payment clicks use that shared orderCode and do nothing until it is set. A result of type 2 or
 * 3, or the message "error", opens OrderResultActivity with pay_money and pay_result and closes
 * this screen.
 */
package com.elrira.education.online.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.elrira.education.online.R;
import com.elrira.education.online.component.OrderComponentImpl;
import com.elrira.education.online.di.DetailContractModule;
import com.elrira.education.online.mvp.contract.SignedContract;
import com.elrira.education.online.mvp.presenter.SearchPresenter;
import com.elrira.education.online.mvp.ui.util.UiHelper;
import com.elrira.education.online.mvp.ui.widget.LoadPopupWindow;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends com.jess.arms.base.BaseActivity<SearchPresenter> implements SignedContract.SignedView {
    //region views
    @BindView(R.id.tv_ao_orderName)
    TextView tvAoOrderName;
    @BindView(R.id.tv_ao_orderMoney)
    TextView tvAoOrderMoney;
    @BindView(R.id.tv_ao_orderCode)
    TextView tvAoOrderCode;
    @BindView(android.R.id.button1)
    Button button1;
    private LoadPopupWindow loadingPopup;
    //endregion
    //region params
    private String orderCode;
    /**
     * Read from the member_money extra, 0 when absent; shown on screen, sent to notifyPayment and
     * passed on as pay_money.
     */
    private int payMoney;
    private String memberName;
    private int memberType;
    //endregion

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        OrderComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new DetailContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        payMoney = intent.getIntExtra("member_money", 0);
        memberName = intent.getStringExtra("member_name");
        memberType = intent.getIntExtra("member_type", 0);
        tvAoOrderMoney.setText("￥" + payMoney + "元");
        tvAoOrderName.setText(memberName);
        // The Handler is tied to the calling thread's looper, so the request runs 350 ms later,
        // after initData has returned and the views above are filled; its answer comes back
        // through onSignedResult.
        new Handler().postDelayed(() -> mPresenter.getPayCode(), 350);
    }

    @OnClick({R.id.tv_ao_weixin, R.id.tv_ao_alipay, android.R.id.button1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ao_weixin:
                // orderCode stays null until a type 1 result has been parsed, so a click before
                // that is ignored.
                if (orderCode != null)
                    mPresenter.unifiedCzOrder(orderCode);
                break;
            case R.id.tv_ao_alipay:
                if (orderCode != null)
                    mPresenter.notifyPayment(orderCode, payMoney);
                break;
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The literal "error" is never shown as text; it ends the screen with pay_result 0, which
        // OrderResultActivity shows as a failed payment.
        if (message.equals("error")) {
            finishWithResult(0);
        } else {
            Preconditions.checkNotNull(message);
            com.jess.arms.utils.ArmsUtils.makeText(this, message);
        }
    }

    @Override
    public void showLoading() {
        if (loadingPopup == null)
            loadingPopup = UiHelper.createLoadPopupWindow(this);
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        // Needs showLoading to have run first, because loadingPopup is only created there.
        loadingPopup.dismiss();
    }

    /**
     * 跳转到支付结果页并关闭Activity
     */
    private void finishWithResult(int result) {
        // pay_result 0 makes OrderResultActivity show failure, while 1 leaves its default views;
        // finish() removes this screen, so going back does not return to the order.
        Intent intent = new Intent();
        intent.putExtra("pay_money", payMoney);
        intent.putExtra("pay_result", result);
        intent.setClass(this, OrderResultActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSignedResult(int type, Object result) {
        // Type 1 carries the order JSON; types 2 and 3 both count as a finished payment and pass
        // result 1.
        switch (type) {
            case 1:
                if (result != null) {
                    String resultStr = result.toString();
                    try {
                        // If the text is not JSON or lacks orderCode, the exception is only
                        // printed and orderCode keeps its earlier value, so the label shows that
                        // value, or nothing while it is still null.
                        orderCode = new JSONObject(resultStr).getString("orderCode");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    tvAoOrderCode.setText(orderCode);
                }
                break;
            case 2:
            case 3:
                finishWithResult(1);
                break;
        }
    }

}
