/*
 * Connects OADailyNewMessageActivity to its layout. The constructor looks up the list and the
 * toolbar in source and stores them in the activity's fields, and unbind clears them again.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

import ui.CommonToolbar;

public class OADailyNewMessageActivity_ViewBinding implements Unbinder {

	private OADailyNewMessageActivity target;

	@UiThread
	public OADailyNewMessageActivity_ViewBinding(OADailyNewMessageActivity target, View source) {
		this.target = target;
		// findRequiredViewAsType fails if the id is absent or the view has another type, so the
		// layout must contain both views.
		target.mList = Utils.findRequiredViewAsType(source, R.id.enterAlwaysCollapsed, "field 'mList'", EasyRecyclerView.class);
		target.mWorkBar = Utils.findRequiredViewAsType(source, R.id.mWorkBar, "field 'mWorkBar'", CommonToolbar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OADailyNewMessageActivity target = this.target;
		// A second unbind call throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.mList = null;
		target.mWorkBar = null;
	}
}
