/*
 * Links MemberActivity's annotated fields to views found in a source hierarchy and routes clicks
 * on button1 to onViewClicked; unbind reverses both. Each lookup in the constructor fails at once
 * if a required id is missing or has the wrong type. unbind may run once: it clears target first,
 * so a second call throws.
 */
package com.elrira.education.online.mvp.ui.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the activity's fields are
   * cleared.
   */
  private View button1View;

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    target.ivAmPhoto = Utils.findRequiredViewAsType(source, R.id.iv_am_photo, "field 'ivAmPhoto'", CircleImageView.class);
    target.tvAmName = Utils.findRequiredViewAsType(source, R.id.tv_am_name, "field 'tvAmName'", TextView.class);
    target.tvAmCurrentMember = Utils.findRequiredViewAsType(source, R.id.tv_am_currentMember, "field 'tvAmCurrentMember'", TextView.class);
    target.tvAmMember = Utils.findRequiredViewAsType(source, R.id.tv_am_member, "field 'tvAmMember'", TextView.class);
    target.flAmCurrentSelect = Utils.findRequiredViewAsType(source, R.id.fl_am_currentSelect, "field 'flAmCurrentSelect'", FrameLayout.class);
    target.tvAmMoney = Utils.findRequiredViewAsType(source, R.id.tv_am_money, "field 'tvAmMoney'", TextView.class);
    // The view is first found as a plain View so that the same reference can be cast for the field
    // and also receive the listener. The description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, android.R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, android.R.id.button1, "field 'button1'", Button.class);
    button1View = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rlAmHandler = Utils.findRequiredViewAsType(source, R.id.rl_am_handler, "field 'rlAmHandler'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    // Because target is cleared before anything else, a repeated unbind fails here rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAmPhoto = null;
    target.tvAmName = null;
    target.tvAmCurrentMember = null;
    target.tvAmMember = null;
    target.flAmCurrentSelect = null;
    target.tvAmMoney = null;
    target.button1 = null;
    target.rlAmHandler = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    button1View.setOnClickListener(null);
    button1View = null;
  }
}
