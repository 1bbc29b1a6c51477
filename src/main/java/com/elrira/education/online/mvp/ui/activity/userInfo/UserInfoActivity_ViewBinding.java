/*
 * Connects UserInfoActivity to its layout. The constructor finds each view by id and fills the
 * activity's bound fields. It gives the photo, sex, nick, sign and age views debounced click
 * listeners, and each one calls onViewClicked with the clicked view, which switches on its id. The
 * five clickable views are kept so unbind can detach their listeners. unbind also nulls every
 * bound field and the target, and can run only once.
 */
package com.elrira.education.online.mvp.ui.activity.userInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as cleared.
   */
  private UserInfoActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View photoView;

  private View sexView;

  private View nickView;

  private View signView;

  private View ageView;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The photo view is both a bound field and a click source, so it is looked up once and then
    // cast. A missing id, or a view that is not a CircleImageView, makes this throw.
    view = Utils.findRequiredView(source, R.id.iv_aui_photo, "field 'ivAuiPhoto' and method 'onViewClicked'");
    target.ivAuiPhoto = Utils.castView(view, R.id.iv_aui_photo, "field 'ivAuiPhoto'", CircleImageView.class);
    photoView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap fires
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAuiNick = Utils.findRequiredViewAsType(source, R.id.tv_aui_nick, "field 'tvAuiNick'", TextView.class);
    target.tvAuiSign = Utils.findRequiredViewAsType(source, R.id.tv_aui_sign, "field 'tvAuiSign'", TextView.class);
    target.tvAuiAddress = Utils.findRequiredViewAsType(source, R.id.tv_aui_address, "field 'tvAuiAddress'", TextView.class);
    target.tvAuiSex = Utils.findRequiredViewAsType(source, R.id.tv_aui_sex, "field 'tvAuiSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_aui_sex, "field 'rlAuiSex' and method 'onViewClicked'");
    target.rlAuiSex = Utils.castView(view, R.id.rl_aui_sex, "field 'rlAuiSex'", RelativeLayout.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The nick, sign and age rows have no fields in the activity; only their listeners are wired,
    // all to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_aui_nick, "method 'onViewClicked'");
    nickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aui_sign, "method 'onViewClicked'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aui_age, "method 'onViewClicked'");
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // The target is checked and cleared first, so a second unbind throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAuiPhoto = null;
    target.tvAuiNick = null;
    target.tvAuiSign = null;
    target.tvAuiAddress = null;
    target.tvAuiSex = null;
    target.rlAuiSex = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    photoView.setOnClickListener(null);
    photoView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    nickView.setOnClickListener(null);
    nickView = null;
    signView.setOnClickListener(null);
    signView = null;
    ageView.setOnClickListener(null);
    ageView = null;
  }
}
