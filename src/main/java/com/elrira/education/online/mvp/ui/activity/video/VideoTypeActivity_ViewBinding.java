/*
 * Binds VideoTypeActivity's four category text views and sends clicks on any of them to
 * onViewClicked. For each id, the constructor finds the required view, casts it to TextView into
 * the activity's field, keeps its own reference and sets a click listener. unbind clears the
 * activity's fields and then, through those kept references, removes the four listeners. A second
 * unbind throws.
 */
package com.elrira.education.online.mvp.ui.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class VideoTypeActivity_ViewBinding implements Unbinder {
  private VideoTypeActivity target;

  /**
   * These references let unbind remove the listeners after the activity's fields have been set to
   * null.
   */
  private View firstTypeView;
  private View secondTypeView;
  private View thirdTypeView;
  private View fourthTypeView;

  @UiThread
  public VideoTypeActivity_ViewBinding(VideoTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and castView fails if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_avt_one, "field 'tvAvtOne' and method 'onViewClicked'");
    target.tvAvtOne = Utils.castView(view, R.id.tv_avt_one, "field 'tvAvtOne'", TextView.class);
    firstTypeView = view;
    // butterknife's debouncing listener drops repeated clicks that come in quick succession before
    // forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_avt_two, "field 'tvAvtTwo' and method 'onViewClicked'");
    target.tvAvtTwo = Utils.castView(view, R.id.tv_avt_two, "field 'tvAvtTwo'", TextView.class);
    secondTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_avt_three, "field 'tvAvtThree' and method 'onViewClicked'");
    target.tvAvtThree = Utils.castView(view, R.id.tv_avt_three, "field 'tvAvtThree'", TextView.class);
    thirdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_avt_four, "field 'tvAvtFour' and method 'onViewClicked'");
    target.tvAvtFour = Utils.castView(view, R.id.tv_avt_four, "field 'tvAvtFour'", TextView.class);
    fourthTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTypeActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAvtOne = null;
    target.tvAvtTwo = null;
    target.tvAvtThree = null;
    target.tvAvtFour = null;

    // Listeners are removed through this binding's own references, because the activity's fields
    // were already set to null above.
    firstTypeView.setOnClickListener(null);
    firstTypeView = null;
    secondTypeView.setOnClickListener(null);
    secondTypeView = null;
    thirdTypeView.setOnClickListener(null);
    thirdTypeView = null;
    fourthTypeView.setOnClickListener(null);
    fourthTypeView = null;
  }
}
