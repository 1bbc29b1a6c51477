/*
 * Shows the outcome of a payment, with the amount taken from the pay_money extra, and closes when
 * button1 is pressed. It reads pay_result and pay_money once in initData, the extras that
 * OrderActivity's finishWithResult supplies. It keeps the SignedView contract and presenter
 * injection, but all of its view callbacks do nothing.
 */
package com.elrira.education.online.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrira.education.online.R;
import com.elrira.education.online.component.OrderComponentImpl;
import com.elrira.education.online.di.DetailContractModule;
import com.elrira.education.online.mvp.contract.SignedContract;
import com.elrira.education.online.mvp.presenter.SearchPresenter;

public class OrderResultActivity extends com.jess.arms.base.BaseActivity<SearchPresenter> implements SignedContract.SignedView {
    //region views
    @BindView(R.id.tv_aor_money)
    TextView tvAorMoney;
    @BindView(R.id.iv_aor_result)
    ImageView ivAorResult;
    @BindView(R.id.tv_aor_result)
    TextView tvAorResult;
    //endregion

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_result;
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
        // A missing pay_result counts as 1, so the layout's own text and image stay in place.
        int result = intent.getIntExtra("pay_result", 1);
        int money = intent.getIntExtra("pay_money", 0);
        tvAorMoney.setText("￥" + money + "元");
        // Only 0 changes the views; for example, 2 is shown the same way as 1.
        if (result == 0) {
            tvAorResult.setText("支付失败了啊~~");
            ivAorResult.setImageResource(R.mipmap.ic_pay_error);
        }
    }

    @OnClick(android.R.id.button1)
    public void onViewClicked() {
        // Closing returns to whatever lies below, since OrderActivity has already finished itself.
        finish();
    }

    /**
     * Presenter messages, loading state and results are all ignored on this screen.
     */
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
    public void onSignedResult(int type, Object result) {

    }
}
