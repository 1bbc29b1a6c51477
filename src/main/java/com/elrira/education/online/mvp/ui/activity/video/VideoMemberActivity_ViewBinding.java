/*
 * Binds VideoMemberActivity's tab layout and pager fields from the inflated view, and clears them
 * again on unbind. findRequiredViewAsType fails if either id is missing or has the wrong type. A
 * second unbind throws, because the target is dropped on the first.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class VideoMemberActivity_ViewBinding implements Unbinder {
  private VideoMemberActivity target;

  @UiThread
  public VideoMemberActivity_ViewBinding(VideoMemberActivity target, View source) {
    this.target = target;

    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.mainTabLayout, "field 'mainTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMemberActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.viewPager = null;
  }
}
