/*
 * Binds the account, password and confirmation fields of RegisterActivity and sends button1 clicks
 * to onViewClicked(), and unbind() clears all of it once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * Holds the button1 view, which has no field on RegisterActivity, so unbind() can still remove
     * its listener.
     */
    private View submitButtonView;

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with its description text if the layout lacks the id or the
        // view is not an EditText.
        target.etArAccount = Utils.findRequiredViewAsType(source, R.id.et_ar_account, "field 'etArAccount'", EditText.class);
        target.etArPwd = Utils.findRequiredViewAsType(source, R.id.et_ar_pwd, "field 'etArPwd'", EditText.class);
        target.etArAffirm = Utils.findRequiredViewAsType(source, R.id.et_ar_affirm, "field 'etArAffirm'", EditText.class);
        view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
        submitButtonView = view;
        // Clicks are debounced and passed on without the view, since onViewClicked() takes no
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind() throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etArAccount = null;
        target.etArPwd = null;
        target.etArAffirm = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
