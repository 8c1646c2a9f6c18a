/*
 * Adds comment text and a task type to the TaskId inherited from TaskZanPost.
 */
package com.garveno.achievements.game.model;

/**
 * 评论对象
 */
public class TaskCommentPost extends TaskZanPost {
    public String Content;
    public String TaskType;

    /**
     * Only Content is set; TaskId and TaskType stay null.
     */
    public TaskCommentPost(String content) {
        this.Content = content;
    }

    public TaskCommentPost(String taskId, String content, String taskType) {
        super(taskId);
        this.Content = content;
        TaskType = taskType;
    }
}
