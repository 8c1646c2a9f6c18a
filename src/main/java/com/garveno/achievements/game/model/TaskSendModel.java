/*
 * Response whose payload is a list of sent tasks, plus a Total count; each item adds a string
 * State to the TaskBaseModel fields.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class TaskSendModel extends BaseBean<List<TaskSendModel.TaskSendItem>> {
    public int Total;

    public static class TaskSendItem extends TaskBaseModel{
        public String State;
    }
}
