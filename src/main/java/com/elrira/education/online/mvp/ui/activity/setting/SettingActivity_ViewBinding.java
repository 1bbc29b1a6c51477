/*
 * Connects SettingActivity's layout to its version text field and routes clicks on the logout view
 * to onViewClicked; unbind clears both.
 */
package com.elrira.education.online.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * The logout view has no field in the activity, so this reference exists only for unbind.
     */
    private View logoutView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        target.tvAsVersion = Utils.findRequiredViewAsType(source, R.id.tv_as_version, "field 'tvAsVersion'", TextView.class);
        View view;
        // Throws if tv_as_loginout is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_as_loginout, "method 'onViewClicked'");
        logoutView = view;
        // Repeat clicks are dropped, so a double tap opens one confirmation dialog.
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
        SettingActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAsVersion = null;

        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
