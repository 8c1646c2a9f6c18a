/*
 * Carries the form data and process id for revoking an approval; the constructor sets both
 * together.
 */
package com.garveno.achievements.game.model;

public class ApprovalRevokeParams{
    public ApprovalRevokeParams(String formData, String processId) {
        super();

        this.formData = formData;
        this.processId = processId;
    }

    public String formData;
    public String processId;
}
