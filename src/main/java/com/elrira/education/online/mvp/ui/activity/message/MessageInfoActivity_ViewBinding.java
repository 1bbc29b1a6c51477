/*
 * Links MessageInfoActivity's three text fields to views in a source hierarchy and sets them back
 * to null in unbind. A missing or wrongly typed view makes the constructor throw.
 */
package com.elrira.education.online.mvp.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class MessageInfoActivity_ViewBinding implements Unbinder {
  private MessageInfoActivity target;

  @UiThread
  public MessageInfoActivity_ViewBinding(MessageInfoActivity target, View source) {
    this.target = target;

    target.tvAmiTitle = Utils.findRequiredViewAsType(source, R.id.tv_ami_title, "field 'tvAmiTitle'", TextView.class);
    target.tvAmiTime = Utils.findRequiredViewAsType(source, R.id.tv_ami_time, "field 'tvAmiTime'", TextView.class);
    target.tvAmiContent = Utils.findRequiredViewAsType(source, R.id.tv_ami_content, "field 'tvAmiContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInfoActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmiTitle = null;
    target.tvAmiTime = null;
    target.tvAmiContent = null;
  }
}
