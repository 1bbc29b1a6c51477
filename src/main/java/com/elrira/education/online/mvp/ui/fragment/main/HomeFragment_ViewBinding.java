/*
 * Connects a HomeFragment to the views of its inflated layout and routes their clicks back to it.
 * The constructor looks up each required view under the given source, fills eight of the
 * fragment's fields, and gives nine views a debouncing listener that calls the fragment's
 * onViewClicked. The clickable views are also kept in this object so unbind can detach their
 * listeners. Unbind then clears the fragment's fields and may run only once; a second call throws.
 */
package com.elrira.education.online.mvp.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null and uses that null to reject a second call.
   */
  private HomeFragment target;

  /**
   * Each clickable view is held only so unbind can remove its listener. Views that only fill a
   * fragment field are not kept here.
   */
  private View viewSearch;

  private View viewHeaderEntry;

  private View viewVideoType;

  private View viewVideoRecommend;

  private View viewMember;

  private View viewActivity;

  private View viewNew;

  private View viewRecommend;

  private View viewSpecial;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException quoting the description when the id
    // is missing or the view has another type, so layout mismatches fail at bind time.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recyclerViewNew, "field 'recyclerViewNew'", RecyclerView.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.recyclerViewSpecial = Utils.findRequiredViewAsType(source, R.id.recyclerViewSpecial, "field 'recyclerViewSpecial'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_fh_line, "field 'tvLine'", TextView.class);
    // The search field is both a field and a click source. Its clicks reach onViewClicked, whose
    // switch has no case for this id.
    view = Utils.findRequiredView(source, R.id.etHeaderSearch, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.etHeaderSearch, "field 'etSearch'", EditText.class);
    viewSearch = view;
    // Like every listener here, this one forwards to the single onViewClicked. The debouncing base
    // class ignores clicks that follow a handled one until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on each view gets only a click listener and no field. The fragment tells them
    // apart by id in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivHeaderEntry, "method 'onViewClicked'");
    viewHeaderEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fh_video_type, "method 'onViewClicked'");
    viewVideoType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fh_video_recommend, "method 'onViewClicked'");
    viewVideoRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fh_member, "method 'onViewClicked'");
    viewMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fh_activity, "method 'onViewClicked'");
    viewActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_fh_new, "method 'onViewClicked'");
    viewNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_fh_recommend, "method 'onViewClicked'");
    viewRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_fh_special, "method 'onViewClicked'");
    viewSpecial = view;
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
    // Copies the target before clearing the field, so the rest of the method still has it while a
    // repeated call finds null and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a layout that is being torn
    // down.
    target.toolbarBack = null;
    target.banner = null;
    target.recyclerViewNew = null;
    target.recyclerViewRecommend = null;
    target.recyclerViewSpecial = null;
    target.scrollView = null;
    target.tvLine = null;
    target.etSearch = null;

    // Each listener captures the target, so removing it stops the views from holding the fragment
    // and from delivering clicks after unbinding.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewHeaderEntry.setOnClickListener(null);
    viewHeaderEntry = null;
    viewVideoType.setOnClickListener(null);
    viewVideoType = null;
    viewVideoRecommend.setOnClickListener(null);
    viewVideoRecommend = null;
    viewMember.setOnClickListener(null);
    viewMember = null;
    viewActivity.setOnClickListener(null);
    viewActivity = null;
    viewNew.setOnClickListener(null);
    viewNew = null;
    viewRecommend.setOnClickListener(null);
    viewRecommend = null;
    viewSpecial.setOnClickListener(null);
    viewSpecial = null;
  }
}
