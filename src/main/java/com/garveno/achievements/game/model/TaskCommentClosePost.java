/*
 * Plain holder for a task id, an integer type, remarks and a task type, all set at once by the
 * constructor.
 */
package com.garveno.achievements.game.model;

public class TaskCommentClosePost {
    public String TaskId;
    public int Type;
    public String Remarks;
    public String TaskType;

    public TaskCommentClosePost(String taskId, int type, String remarks, String taskType) {
        TaskId = taskId;
        Type = type;
        Remarks = remarks;
        TaskType = taskType;
    }
}
