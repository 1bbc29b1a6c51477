/*
 * Looks up the WebView and the ProgressBar in a CommonWebActivity's view tree by id, writes them
 * into its fields, and clears those fields again on unbind. findRequiredViewAsType fails when a
 * view is absent or has the wrong type, so the layout must contain both ids with matching view
 * classes.
 */
package com.elrira.education.online.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target, View source) {
    this.target = target;

    target.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, android.R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    // A second unbind throws because target was cleared the first time. After a successful unbind,
    // the activity's view fields are null, which is why its progress callback checks progressBar.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContainer = null;
    target.progressBar = null;
  }
}
