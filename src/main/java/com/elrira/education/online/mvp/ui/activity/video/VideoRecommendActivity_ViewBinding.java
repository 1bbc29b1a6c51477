/*
 * Binds VideoRecommendActivity's tab layout and pager fields from the inflated view, and clears
 * them on unbind. findRequiredViewAsType fails if either id is missing or has the wrong type. The
 * target is dropped on the first unbind, so a second call throws.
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

public class VideoRecommendActivity_ViewBinding implements Unbinder {
  private VideoRecommendActivity target;

  @UiThread
  public VideoRecommendActivity_ViewBinding(VideoRecommendActivity target, View source) {
    this.target = target;

    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.mainTabLayout, "field 'mainTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecommendActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.viewPager = null;
  }
}
