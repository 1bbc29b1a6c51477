/*
 * Connects VideoInfoActivity's seven view fields to views found by id in the inflated layout, and
 * sends clicks on the collect and share icons to onViewClicked. unbind reverses both by nulling
 * the fields and removing the two click listeners, so it may run only once per binding.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoInfoActivity_ViewBinding implements Unbinder {
  private VideoInfoActivity target;

  /**
   * The clicked views are kept here because the activity has no field for them, and unbind needs
   * them to remove the listeners.
   */
  private View collectView;
  private View shareView;

  @UiThread
  public VideoInfoActivity_ViewBinding(final VideoInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class, with the quoted field
    // name in the message.
    target.wvAviVideo = Utils.findRequiredViewAsType(source, R.id.wv_avi_video, "field 'wvAviVideo'", WebView.class);
    target.ivAviImg = Utils.findRequiredViewAsType(source, R.id.iv_avi_img, "field 'ivAviImg'", CircleImageView.class);
    target.tvAviName = Utils.findRequiredViewAsType(source, R.id.tv_avi_name, "field 'tvAviName'", TextView.class);
    target.tvAviDescribe = Utils.findRequiredViewAsType(source, R.id.tv_avi_describe, "field 'tvAviDescribe'", TextView.class);
    target.tvAviAboutCount = Utils.findRequiredViewAsType(source, R.id.tv_avi_aboutCount, "field 'tvAviAboutCount'", TextView.class);
    target.tvAviContentCount = Utils.findRequiredViewAsType(source, R.id.tv_avi_contentCount, "field 'tvAviContentCount'", TextView.class);
    target.video_fullView = Utils.findRequiredViewAsType(source, R.id.video_fullView, "field 'video_fullView'", FrameLayout.class);
    // Plain findRequiredView is enough here, since this view is only wired for clicks and is not
    // cast into a field.
    view = Utils.findRequiredView(source, R.id.iv_avi_collect, "method 'onViewClicked'");
    collectView = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell collect from share by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avi_share, "method 'onViewClicked'");
    shareView = view;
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
    VideoInfoActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvAviVideo = null;
    target.ivAviImg = null;
    target.tvAviName = null;
    target.tvAviDescribe = null;
    target.tvAviAboutCount = null;
    target.tvAviContentCount = null;
    target.video_fullView = null;

    // Removing the listeners drops the anonymous classes' reference to the old target.
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
