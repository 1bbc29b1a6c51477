/*
 * Connects OrderResultActivity's layout to its fields and close handler: the constructor looks up
 * the amount text, result image and result text, and routes clicks on button1 to onViewClicked.
 * unbind reverses this by clearing those fields and the listener.
 */
package com.elrira.education.online.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class OrderResultActivity_ViewBinding implements Unbinder {
    private OrderResultActivity target;

    /**
     * The button has no field in the activity, so only this reference allows unbind to remove its
     * listener.
     */
    private View button1View;

    @UiThread
    public OrderResultActivity_ViewBinding(OrderResultActivity target, View source) {
        this.target = target;

        target.tvAorMoney = Utils.findRequiredViewAsType(source, R.id.tv_aor_money, "field 'tvAorMoney'", TextView.class);
        target.ivAorResult = Utils.findRequiredViewAsType(source, R.id.iv_aor_result, "field 'ivAorResult'", ImageView.class);
        target.tvAorResult = Utils.findRequiredViewAsType(source, R.id.tv_aor_result, "field 'tvAorResult'", TextView.class);
        View view;
        // Throws if button1 is missing from the layout.
        view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
        button1View = view;
        // Repeat clicks are dropped while the first is being handled, so finish is requested once
        // per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderResultActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAorMoney = null;
        target.ivAorResult = null;
        target.tvAorResult = null;

        // Detaching the listener stops a late click from reaching an unbound activity.
        button1View.setOnClickListener(null);
        button1View = null;

    }
}
