/*
 * Binds a TaskReceiveViewHolder to its four views and routes taps on tv_task_more to the holder's
 * onViewClicked. The constructor does typed, required lookups and throws if an id is missing or a
 * view has the wrong class. It also keeps the clickable view so unbind can detach the listener
 * along with nulling the fields. unbind may run only once.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class TaskReceiveViewHolder_ViewBinding implements Unbinder {
    private TaskReceiveViewHolder target;

    /**
     * Kept only so unbind can remove the listener from the same view it was set on.
     */
    private View moreView;

    @UiThread
    public TaskReceiveViewHolder_ViewBinding(TaskReceiveViewHolder target, View source) {
        this.target = target;
        target.mTvTaskStateName = Utils.findRequiredViewAsType(source, R.id.tv_task_state_name, "field 'mTvTaskStateName'", TextView.class);
        target.mRlTaskTitleContainer = Utils.findRequiredViewAsType(source, R.id.rl_task_title_container, "field 'mRlTaskTitleContainer'", RelativeLayout.class);
        target.mLlTaskContainer = Utils.findRequiredViewAsType(source, R.id.ll_task_container, "field 'mLlTaskContainer'", LinearLayout.class);
        // Fetched first as a plain View so one lookup serves both the checked cast into
        // mTvTaskMore and the click listener. The description names both uses for the error
        // message.
        View view = Utils.findRequiredView(source, R.id.tv_task_more, "field 'mTvTaskMore' and method 'onViewClicked'");
        target.mTvTaskMore = Utils.castView(view, R.id.tv_task_more, "field 'mTvTaskMore'", TextView.class);
        moreView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, which damps rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the constructor's target parameter, so the listener keeps the holder
                // reachable until unbind removes it.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskReceiveViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTaskStateName = null;
        target.mRlTaskTitleContainer = null;
        target.mLlTaskContainer = null;
        target.mTvTaskMore = null;

        // Detaching the listener drops its reference to the holder held through target.
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
