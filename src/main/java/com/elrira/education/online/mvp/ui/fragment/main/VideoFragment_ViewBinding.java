/*
 * Binds VideoFragment's views. The constructor looks up the toolbar title, the tab layout, the
 * tv_fv_screen view and the view pager in the source view, writes them into the fragment's fields,
 * and wires clicks on tv_fv_screen to onViewClicked through a debouncing listener. unbind reverses
 * this by nulling those fields and removing the click listener, and it may run only once.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;

    private View screenView;

    @UiThread
    public VideoFragment_ViewBinding(final VideoFragment target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.mainTabLayout, "field 'mainTabLayout'", TabLayout.class);
        // One lookup serves both the field and the click handler, so the description names both
        // for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_fv_screen, "field 'tvFvScreen' and method 'onViewClicked'");
        target.tvFvScreen = Utils.castView(view, R.id.tv_fv_screen, "field 'tvFvScreen'", TextView.class);
        // Kept so that unbind can remove the click listener.
        screenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFragment target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching fields that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.mainTabLayout = null;
        target.tvFvScreen = null;
        target.viewPager = null;

        screenView.setOnClickListener(null);
        screenView = null;
    }
}
