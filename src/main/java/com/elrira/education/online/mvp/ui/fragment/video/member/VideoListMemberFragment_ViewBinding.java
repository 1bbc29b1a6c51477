/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout by id from the given root view, and
 * unbind clears both fields again. unbind nulls target first, so a second call throws
 * IllegalStateException and leaves the fragment untouched.
 */
package com.elrira.education.online.mvp.ui.fragment.video.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class VideoListMemberFragment_ViewBinding implements Unbinder {
  private VideoListMemberFragment target;

  @UiThread
  public VideoListMemberFragment_ViewBinding(VideoListMemberFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing, so the inflated layout must contain both
    // ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
