/*
 * Connects OrderActivity's layout to its fields and click handler. The constructor looks up three
 * TextViews and button1, stores them in the activity, and routes clicks from button1, tv_ao_weixin
 * and tv_ao_alipay to onViewClicked. It keeps its own references to the three clicked views so
 * that unbind can detach their listeners and clear the activity's fields.
 */
package com.elrira.education.online.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    /**
     * Held only for unbind; the weixin and alipay views have no field in the activity.
     */
    private View button1View;
    private View weixinView;
    private View alipayView;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        this.target = target;

        target.tvAoOrderName = Utils.findRequiredViewAsType(source, R.id.tv_ao_orderName, "field 'tvAoOrderName'", TextView.class);
        target.tvAoOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_ao_orderMoney, "field 'tvAoOrderMoney'", TextView.class);
        target.tvAoOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_ao_orderCode, "field 'tvAoOrderCode'", TextView.class);
        View view;
        // findRequiredView throws if the id is missing from the layout; the message names the
        // field and the method that need it.
        view = Utils.findRequiredView(source, android.R.id.button1, "field 'button1' and method 'onViewClicked'");
        target.button1 = Utils.castView(view, android.R.id.button1, "field 'button1'", Button.class);
        button1View = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been released, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The payment views are only click targets, so just a listener is bound to each.
        view = Utils.findRequiredView(source, R.id.tv_ao_weixin, "method 'onViewClicked'");
        weixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ao_alipay, "method 'onViewClicked'");
        alipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAoOrderName = null;
        target.tvAoOrderMoney = null;
        target.tvAoOrderCode = null;
        target.button1 = null;

        // Removing the listeners keeps a late click from calling onViewClicked on an activity
        // whose fields are already null.
        button1View.setOnClickListener(null);
        button1View = null;
        weixinView.setOnClickListener(null);
        weixinView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
    }
}
