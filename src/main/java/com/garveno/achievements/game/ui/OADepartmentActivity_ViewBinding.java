/*
 * Connects OADepartmentActivity to its views. The constructor fills the four header fields from
 * source and makes the back view call back(), and unbind reverses both steps. The back view is not
 * stored in the activity, so this class keeps its own reference in order to detach the listener
 * later.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class OADepartmentActivity_ViewBinding implements Unbinder {

	private OADepartmentActivity target;

	private View backView;

	@UiThread
	public OADepartmentActivity_ViewBinding(final OADepartmentActivity target, View source) {
		this.target = target;

		View view;
		target.mIvCommonTitle = Utils.findRequiredViewAsType(source, R.id.mIvCommonTitle, "field 'mIvCommonTitle'", ImageView.class);
		target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.mTvCommonTitle, "field 'mTvCommonTitle'", TextView.class);
		target.mLlAddMeetingTitle = Utils.findRequiredViewAsType(source, R.id.mLlAddMeetingTitle, "field 'mLlAddMeetingTitle'", LinearLayout.class);
		target.mTvAddMeetingTitle = Utils.findRequiredViewAsType(source, R.id.mTvAddMeetingTitle, "field 'mTvAddMeetingTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.mIvBack, "method 'back'");
		backView = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls back() once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.back();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		OADepartmentActivity target = this.target;
		// Calling unbind a second time throws, since target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvCommonTitle = null;
		target.mTvCommonTitle = null;
		target.mLlAddMeetingTitle = null;
		target.mTvAddMeetingTitle = null;

		// Detaches the listener so the back view no longer calls into the released activity.
		backView.setOnClickListener(null);
		backView = null;
	}
}
