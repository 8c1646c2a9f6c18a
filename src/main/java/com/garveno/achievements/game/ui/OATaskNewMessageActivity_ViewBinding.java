/*
 * Connects OATaskNewMessageActivity to its layout. The constructor finds the list, the bottom menu
 * and three controls, stores them in the activity's fields and sets click listeners on four views.
 * Every listener passes the clicked view to onViewClicked, which chooses the action by id. unbind
 * clears the fields, removes each listener and drops the stored views. The back view has no
 * activity field, so only this class holds a reference to it.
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

public class OATaskNewMessageActivity_ViewBinding implements Unbinder {

	private OATaskNewMessageActivity target;

	/**
	 * One reference per clickable view, kept so unbind can remove its listener.
	 */
	private View taskModifyView;

	private View allReadView;

	private View clearView;

	private View backView;

	@UiThread
	public OATaskNewMessageActivity_ViewBinding(final OATaskNewMessageActivity target, View source) {
		this.target = target;

		View view;
		target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", EasyRecyclerView.class);
		target.mLlTaskMsgBottomMenuContainer = Utils.findRequiredViewAsType(source, R.id.mLlTaskMsgBottomMenuContainer, "field 'mLlTaskMsgBottomMenuContainer'", LinearLayout.class);
		// The same view serves as a field and a click target, so it is found once, cast to
		// TextView and kept for unbind.
		view = Utils.findRequiredView(source, R.id.mTvTaskModify, "field 'mTvTaskModify' and method 'onViewClicked'");
		target.mTvTaskModify = Utils.castView(view, R.id.mTvTaskModify, "field 'mTvTaskModify'", TextView.class);
		taskModifyView = view;
		// Debouncing swallows a rapid second click, so a double tap toggles the menu once instead
		// of opening and closing it.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.mIvTaskMsgAllRead, "field 'mIvTaskMsgAllRead' and method 'onViewClicked'");
		target.mIvTaskMsgAllRead = Utils.castView(view, R.id.mIvTaskMsgAllRead, "field 'mIvTaskMsgAllRead'", ImageView.class);
		allReadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.mIvTaskMsgClear, "field 'mIvTaskMsgClear' and method 'onViewClicked'");
		target.mIvTaskMsgClear = Utils.castView(view, R.id.mIvTaskMsgClear, "field 'mIvTaskMsgClear'", ImageView.class);
		clearView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		// Only a click target here; the activity holds no field for the back view.
		view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onViewClicked'");
		backView = view;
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
		OATaskNewMessageActivity target = this.target;
		// A second unbind throws, since target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mList = null;
		target.mLlTaskMsgBottomMenuContainer = null;
		target.mTvTaskModify = null;
		target.mIvTaskMsgAllRead = null;
		target.mIvTaskMsgClear = null;

		// Listeners are removed so later clicks cannot reach the released activity.
		taskModifyView.setOnClickListener(null);
		taskModifyView = null;
		allReadView.setOnClickListener(null);
		allReadView = null;
		clearView.setOnClickListener(null);
		clearView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
