/*
 * Connects VideoGridFragment's two @BindView fields to views inside a given root and later clears
 * them. The constructor looks each one up by id in source through findRequiredViewAsType, which
 * fails with a message naming the field when the view is missing. unbind nulls both fields and the
 * stored target.
 */
package com.elrira.education.online.mvp.ui.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class VideoGridFragment_ViewBinding implements Unbinder {
  private VideoGridFragment target;

  @UiThread
  public VideoGridFragment_ViewBinding(VideoGridFragment target, View source) {
    // The target is kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoGridFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
