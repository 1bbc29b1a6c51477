/*
 * Binds the banner and button1 fields of GuidanceActivity from the given source view and routes
 * button1 clicks to onViewClicked, and unbind() reverses this once.
 */
package com.elrira.education.online.mvp.ui.activity.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;
import com.youth.banner.Banner;

public class GuidanceActivity_ViewBinding implements Unbinder {
    private GuidanceActivity target;

    /**
     * Kept apart from target.button1 so that unbind() can still remove the click listener after
     * the target fields have been set to null.
     */
    private View button1View;

    @UiThread
    public GuidanceActivity_ViewBinding(final GuidanceActivity target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // findRequiredView fails with this description text when the layout has no such view, and
        // the same view serves as both the field and the click source.
        view = Utils.findRequiredView(source, android.R.id.button1, "field 'button1' and method 'onViewClicked'");
        target.button1 = Utils.castView(view, android.R.id.button1, "field 'button1'", Button.class);
        button1View = view;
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
        GuidanceActivity target = this.target;
        // Clearing target first makes a second unbind() throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.button1 = null;

        button1View.setOnClickListener(null);
        button1View = null;
    }
}
