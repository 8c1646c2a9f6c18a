/*
 * Handles the server's answer to the clear request. On success it empties the adapter and hides
 * the bottom menu. It resets the list's padding, unselects and hides the edit button, and
 * broadcasts CLEAR_TASK_MSG_SUCCESS on the default EventBus. On failure it only shows the server's
 * message.
 */
package com.garveno.achievements.game.ui;

import android.view.View;
import android.widget.Toast;

import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.imtl.EventInterface;

import org.greenrobot.eventbus.EventBus;

/**
 * After the server cleared the task messages: empties the list and hides the bottom menu.
 */
class TaskMessageClearCallback extends ApiResponseBaseBeanSubscriber<BaseBean> {

    final OATaskNewMessageActivity activity;

    TaskMessageClearCallback(OATaskNewMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String msg, BaseBean bean) {
        activity.adapter.clear();
        activity.mLlTaskMsgBottomMenuContainer.setVisibility(View.GONE);
        // All four sides go to 0 now that the bottom menu is gone.
        activity.mList.getRecyclerView().setPadding(0, 0, 0, 0);
        activity.mTvTaskModify.setSelected(false);
        // With nothing left to edit, the edit button leaves selected mode and is hidden.
        activity.mTvTaskModify.setVisibility(View.GONE);
        // Posted after the screen is updated; any screen subscribed to the default bus can refresh
        // its own counts.
        EventBus.getDefault().post(new EventInterface(EventInterface.CLEAR_TASK_MSG_SUCCESS, null));
    }

    @Override
    public void fail(int code, String msg, String body) {
        // The list and menu stay as they were, so the user can try again.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
