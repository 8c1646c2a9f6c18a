/*
 * Reacts to a tap on a message row. It starts OaTaskDetailActivity with the item's TaskId and Mid.
 * 800 ms later it sets the item's Disabled to 1, moves it from the model's newData to the front of
 * oldData, and rebuilds the adapter from getAllTaskMsgData. It then posts
 * SET_ONE_TASK_READED_SUCCESS on the default EventBus.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.TaskMsgModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import utils.UIUtils;

/**
 * Opens the task of the tapped message. 800 ms later the message counts as read: it moves to the
 * head of the old messages and the list is rebuilt.
 */
class TaskMessageItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {

    final OATaskNewMessageActivity activity;

    TaskMessageItemClickListener(OATaskNewMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Kept final so the delayed Runnable works on this same object even after the adapter is
        // refilled.
        final TaskMsgModel.MsgItem item = activity.adapter.getItem(position);
        activity.startActivity(new Intent(activity, OaTaskDetailActivity.class)
                .putExtra("taskid", item.TaskId)
                .putExtra("msgid", item.Mid));
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                item.Disabled = 1;
                // remove returns false when the item is not in newData, so an item that is already
                // old is not added to oldData a second time.
                if (activity.model.newData.remove(item)) {
                    // oldData may be null when the server sent no old messages.
                    if (activity.model.oldData == null) {
                        activity.model.oldData = new ArrayList<>();
                    }
                    // Index 0 puts the just-read item first among the old ones. For example, new
                    // [A,B] and old [C] become new [A] and old [B,C] after tapping B.
                    activity.model.oldData.add(0, item);
                }
                // The whole list is rebuilt so the item shows in its new place and state.
                activity.adapter.clear();
                activity.adapter.addAll(activity.model.getAllTaskMsgData());
                EventBus.getDefault().post(new EventInterface(EventInterface.SET_ONE_TASK_READED_SUCCESS, null));
            }
        }, 800);
    }
}
