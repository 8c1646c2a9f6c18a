/*
 * Handles the server's answer to mark-all-read. It was built with the list of items to show
 * afterwards. On success it sets each item's Disabled to 1 and refills the adapter with that list.
 * It posts SET_ALL_TASK_READED_SUCCESS and then calls toggleBottomMenu. On failure it only shows
 * the server's message.
 */
package com.garveno.achievements.game.ui;

import android.widget.Toast;

import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.TaskMsgModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * After the server marked all task messages read: marks the shown ones read, shows them again and
 * closes the bottom menu.
 */
class TaskMessageReadAllCallback extends ApiResponseBaseBeanSubscriber<BaseBean> {

    final OATaskNewMessageActivity activity;
    /**
     * The same item objects are changed in place, so anything else holding them sees them as read
     * too.
     */
    final List<TaskMsgModel.MsgItem> items;

    TaskMessageReadAllCallback(OATaskNewMessageActivity activity, List<TaskMsgModel.MsgItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void success(String msg, BaseBean bean) {
        for (TaskMsgModel.MsgItem item : items) {
            item.Disabled = 1;
        }
        // The adapter is refilled from items, not from the activity's model.
        activity.adapter.clear();
        activity.adapter.addAll(items);
        EventBus.getDefault().post(new EventInterface(EventInterface.SET_ALL_TASK_READED_SUCCESS, null));
        // Runs last, after the list already shows the read items.
        activity.toggleBottomMenu();
    }

    @Override
    public void fail(int code, String msg, String body) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
