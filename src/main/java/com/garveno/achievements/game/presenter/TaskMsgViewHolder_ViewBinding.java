/*
 * Looks up the three text views of a task message row in the given root and writes them into the
 * TaskMsgViewHolder's fields. Each lookup checks both that the id exists and that the view is a
 * TextView, and throws otherwise. unbind clears all three fields and must be called at most once.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class TaskMsgViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private TaskMsgViewHolder target;

    @UiThread
    public TaskMsgViewHolder_ViewBinding(TaskMsgViewHolder target, View source) {
        this.target = target;

        // The quoted description only feeds the exception message if the lookup fails.
        target.mTvTaskMsgNew = Utils.findRequiredViewAsType(source, R.id.tv_task_msg_new, "field 'mTvTaskMsgNew'", TextView.class);
        target.mTvTaskMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_msg_title, "field 'mTvTaskMsgTitle'", TextView.class);
        target.mTvTaskMsgDate = Utils.findRequiredViewAsType(source, R.id.tv_task_msg_date, "field 'mTvTaskMsgDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskMsgViewHolder target = this.target;
        // Guards against a double unbind, which would otherwise null fields of a holder that may
        // already be rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTaskMsgNew = null;
        target.mTvTaskMsgTitle = null;
        target.mTvTaskMsgDate = null;
    }
}
