/*
 * Carries the form data, task id, verification type and description for agreeing to an approval
 * task; the constructor sets all four in argument order.
 */
package com.garveno.achievements.game.model;

public class ApprovalAgreeParams{
    public ApprovalAgreeParams(String formData, String taskId, String verifyType, String description) {
        super();

        this.formData = formData;
        this.taskId = taskId;
        this.verifyType = verifyType;
        this.description = description;
    }

    public String formData;
    public String taskId;
    public String verifyType;
    public String description;
}
