/*
 * Response whose payload type is a list of TaskProcessModelItem records. Each record holds a
 * receiver name, an id, a title, a state and start, end and complete times, all as strings.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class TaskProcessModel extends BaseBean<List<TaskProcessModel.TaskProcessModelItem>> {
    public static class TaskProcessModelItem {

        public String ReceiveUserName;
        public String StartTime;
        public String Id;
        public String EndTime;
        public String State;
        public String Title;
        public String CompleteTime;
    }
}
