/*
 * Connects VideoListActivity's tab layout, filter text, pager and toolbar title to views found by
 * id, and makes clicks on the filter text call onViewClicked. unbind nulls those fields and
 * removes the listener.
 */
package com.elrira.education.online.mvp.ui.activity.video;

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

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  private View screenView;

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.mainTabLayout, "field 'mainTabLayout'", TabLayout.class);
    // One lookup serves both the field and the click listener, so the message names both.
    view = Utils.findRequiredView(source, R.id.tv_fv_screen, "field 'tvFvScreen' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it goes into the field.
    target.tvFvScreen = Utils.castView(view, R.id.tv_fv_screen, "field 'tvFvScreen'", TextView.class);
    // Kept so that unbind can remove the listener from it.
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.tvFvScreen = null;
    target.viewPager = null;
    target.tvTitle = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
