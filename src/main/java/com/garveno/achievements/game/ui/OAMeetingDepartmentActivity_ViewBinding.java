/*
 * Connects OAMeetingDepartmentActivity to its layout. The constructor looks up seven views by id,
 * stores them in the activity's fields and makes the back image call onClick(). unbind clears
 * every field and detaches the click listener. The back image is both a field and a click target,
 * so it is found once and cast, and the same view is kept in backView for unbind.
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class OAMeetingDepartmentActivity_ViewBinding implements Unbinder {

	private OAMeetingDepartmentActivity target;

	private View backView;

	@UiThread
	public OAMeetingDepartmentActivity_ViewBinding(final OAMeetingDepartmentActivity target, View source) {
		this.target = target;

		View view;
		target.mTvAddMeetingDepartmentTitle = Utils.findRequiredViewAsType(source, R.id.mTvAddMeetingDepartmentTitle, "field 'mTvAddMeetingDepartmentTitle'", TextView.class);
		target.mLlMeetingContainer = Utils.findRequiredViewAsType(source, R.id.mLlMeetingContainer, "field 'mLlMeetingContainer'", LinearLayout.class);
		target.mTvMeetingCountAll = Utils.findRequiredViewAsType(source, R.id.mTvMeetingCountAll, "field 'mTvMeetingCountAll'", TextView.class);
		target.mList = Utils.findRequiredViewAsType(source, R.id.erv_meeting_department, "field 'mList'", EasyRecyclerView.class);
		// The description string appears in the error message if the view is missing.
		view = Utils.findRequiredView(source, R.id.mIvBack, "field 'mIvBack' and method 'onClick'");
		target.mIvBack = Utils.castView(view, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
		backView = view;
		// Debouncing ignores clicks that come in quick succession, so a double tap finishes the
		// activity only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick();
			}
		});
		target.ll_title_name = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'll_title_name'", LinearLayout.class);
		target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.mTvCommonTitle, "field 'mTvCommonTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OAMeetingDepartmentActivity target = this.target;
		// Only one unbind is allowed; a second call throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvAddMeetingDepartmentTitle = null;
		target.mLlMeetingContainer = null;
		target.mTvMeetingCountAll = null;
		target.mList = null;
		target.mIvBack = null;
		target.ll_title_name = null;
		target.mTvCommonTitle = null;

		// Removing the listener stops later clicks from reaching the released activity.
		backView.setOnClickListener(null);
		backView = null;
	}
}
