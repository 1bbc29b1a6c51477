/*
 * Connects UpdateUserInfoActivity to its layout. The constructor finds the name EditText and the
 * android.R.id.button1 button, and routes the button's debounced clicks to onViewClicked; unbind
 * clears both so nothing here keeps the views.
 */
package com.elrira.education.online.mvp.ui.activity.userInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrira.education.online.R;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
	private UpdateUserInfoActivity target;

	private View buttonView;

	@UiThread
	public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target,
			View source) {
		this.target = target;

		View view;
		// The required-view lookups throw if the id is missing from the layout or the view has the
		// wrong type.
		target.etName = Utils.findRequiredViewAsType(source, R.id.et_auui_name, "field 'etName'", EditText.class);
		view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
		buttonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		UpdateUserInfoActivity target = this.target;
		// unbind may run only once; a second call throws because the target was already nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etName = null;

		buttonView.setOnClickListener(null);
		buttonView = null;
	}
}
