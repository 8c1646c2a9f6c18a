/*
 * Pairs a task id with remarks text, both assigned by the constructor without checks.
 */
package com.garveno.achievements.game.model;

public class TaskCompleteCommentPost {
    public String TaskId;
    public String Remarks;

    public TaskCompleteCommentPost(String taskId, String remarks) {
        TaskId = taskId;
        Remarks = remarks;
    }
}
