/*
 * Connects a CenterFragment to the views of its inflated layout and routes their clicks back to
 * it. The constructor looks up each required view under the given source, stores six of them in
 * the fragment's fields, and attaches a debouncing click listener to nine of them. Every one of
 * those listeners calls the fragment's single onViewClicked handler. The nine clickable views are
 * also kept in this object so unbind can detach their listeners. Unbind then clears the fragment's
 * fields and this object's references, and it may run only once.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class CenterFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null and treats that null as the sign that the bindings
   * were already cleared.
   */
  private CenterFragment target;

  /**
   * Each clickable view is held here only so unbind can remove its listener. Views that only fill
   * a fragment field are not kept.
   */
  private View viewHeaderEntry;

  private View viewUserInfo;

  private View viewMember;

  private View viewCollect;

  private View viewHistory;

  private View viewMessage;

  private View viewCache;

  private View viewOnline;

  private View viewAbout;

  @UiThread
  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent under source, so a missing view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.ivHeaderEntry, "field 'ivHeaderEntry' and method 'onViewClicked'");
    target.ivHeaderEntry = Utils.castView(view, R.id.ivHeaderEntry, "field 'ivHeaderEntry'", ImageView.class);
    viewHeaderEntry = view;
    // Every listener forwards to the same onViewClicked, which tells the views apart by id. The
    // debouncing base class ignores clicks that follow a handled one until the main thread
    // re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views only fill fields. findRequiredViewAsType finds and casts in one step, and
    // fails if the view is missing or of another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivFcPhoto = Utils.findRequiredViewAsType(source, R.id.iv_fc_photo, "field 'ivFcPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_fc_name, "field 'tvName'", TextView.class);
    target.ivFcMark = Utils.findRequiredViewAsType(source, R.id.iv_fc_mark, "field 'ivFcMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_fc_userInfo, "field 'flFcUserInfo' and method 'onViewClicked'");
    target.flFcUserInfo = Utils.castView(view, R.id.fl_fc_userInfo, "field 'flFcUserInfo'", RelativeLayout.class);
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining seven rows get a click listener but no field, so the fragment reaches them
    // only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_fc_member, "method 'onViewClicked'");
    viewMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fc_collect, "method 'onViewClicked'");
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fc_history, "method 'onViewClicked'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fc_message, "method 'onViewClicked'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fc_cache, "method 'onViewClicked'");
    viewCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fc_online, "method 'onViewClicked'");
    viewOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fc_about, "method 'onViewClicked'");
    viewAbout = view;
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
    // Reads the target into a local before clearing the field. The rest of the method still has
    // it, while a second call sees null and throws.
    CenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a layout that is being torn
    // down.
    target.ivHeaderEntry = null;
    target.toolbarTitle = null;
    target.ivFcPhoto = null;
    target.tvName = null;
    target.ivFcMark = null;
    target.flFcUserInfo = null;

    // Each listener captures the target, so removing it stops the views from holding the fragment
    // and from delivering clicks after unbinding.
    viewHeaderEntry.setOnClickListener(null);
    viewHeaderEntry = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewMember.setOnClickListener(null);
    viewMember = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewCache.setOnClickListener(null);
    viewCache = null;
    viewOnline.setOnClickListener(null);
    viewOnline = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
