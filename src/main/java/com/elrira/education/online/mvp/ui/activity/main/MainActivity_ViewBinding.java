/*
 * Connects MainActivity's view fields and tab-bar clicks to the views under a given root. The
 * constructor looks up content and the four bars, assigns them to the activity and routes each
 * bar's click to onviewClicked. It keeps each bar view so that unbind can later clear the fields
 * and detach the listeners.
 */
package com.elrira.education.online.mvp.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each bar view is kept only so that unbind can remove the click listener set on it.
   */
  private View homeBarView;

  private View videoBarView;

  private View activeBarView;

  private View centerBarView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an IllegalStateException naming the field when the id is
    // missing, and castView does the same when the view has the wrong type.
    target.content = Utils.findRequiredViewAsType(source, android.R.id.content, "field 'content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.homeBar, "field 'homeBar' and method 'onviewClicked'");
    target.homeBar = Utils.castView(view, R.id.homeBar, "field 'homeBar'", TextView.class);
    homeBarView = view;
    // The debouncing listener filters out rapid repeated clicks. All four bars share
    // onviewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onviewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoBar, "field 'videoBar' and method 'onviewClicked'");
    target.videoBar = Utils.castView(view, R.id.videoBar, "field 'videoBar'", TextView.class);
    videoBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onviewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activeBar, "field 'activeBar' and method 'onviewClicked'");
    target.activeBar = Utils.castView(view, R.id.activeBar, "field 'activeBar'", TextView.class);
    activeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onviewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.centerBar, "field 'centerBar' and method 'onviewClicked'");
    target.centerBar = Utils.castView(view, R.id.centerBar, "field 'centerBar'", TextView.class);
    centerBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onviewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.homeBar = null;
    target.videoBar = null;
    target.activeBar = null;
    target.centerBar = null;

    // Listeners are removed so the views no longer call back into the released activity.
    homeBarView.setOnClickListener(null);
    homeBarView = null;
    videoBarView.setOnClickListener(null);
    videoBarView = null;
    activeBarView.setOnClickListener(null);
    activeBarView = null;
    centerBarView.setOnClickListener(null);
    centerBarView = null;
  }
}
