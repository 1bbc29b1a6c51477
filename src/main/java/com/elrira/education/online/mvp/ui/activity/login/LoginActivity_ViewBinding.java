/*
 * Binds the two text fields of LoginActivity and sends clicks from the login button, the forgot
 * link and the register link to the single onViewClicked(View), which tells them apart by id. Each
 * click view is kept in its own field so that unbind() can remove its listener, and unbind() works
 * only once.
 */
package com.elrira.education.online.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View button1View;
    private View tvAlForgetView;
    private View tvAlRegisterView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with its description text if the view is missing or of another type,
        // so a layout without these ids fails at bind time rather than at first use.
        target.etAlAccount = Utils.findRequiredViewAsType(source, R.id.et_al_account, "field 'etAlAccount'", EditText.class);
        target.etAlPwd = Utils.findRequiredViewAsType(source, R.id.et_al_pwd, "field 'etAlPwd'", EditText.class);
        view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
        button1View = view;
        // DebouncingOnClickListener passes the click to doClick while dropping rapid repeats. The
        // clicked view is forwarded so the switch in onViewClicked can read its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_al_forget, "method 'onViewClicked'");
        tvAlForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_al_register, "method 'onViewClicked'");
        tvAlRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // target is cleared first, so a second unbind() throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAlAccount = null;
        target.etAlPwd = null;

        button1View.setOnClickListener(null);
        button1View = null;
        tvAlForgetView.setOnClickListener(null);
        tvAlForgetView = null;
        tvAlRegisterView.setOnClickListener(null);
        tvAlRegisterView = null;
    }
}
