/*
 * Carries one TaskId and is the base of TaskCommentPost.
 */
package com.garveno.achievements.game.model;

public class TaskZanPost {
    public String TaskId;

    public TaskZanPost() {
    }

    public TaskZanPost(String taskId) {
        TaskId = taskId;
    }
}
