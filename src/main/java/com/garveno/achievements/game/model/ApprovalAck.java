/*
 * Carries form data and a process id as two public strings.
 */
package com.garveno.achievements.game.model;

public class ApprovalAck {

    public String formData;
    public String processId;

}
