/*
 * Holds the fields for creating an approval; isNew starts as true unless a caller sets it to
 * false.
 */
package com.garveno.achievements.game.model;

public class ApprovalCreateParams {
    public ApprovalCreateParams() {
    }

    public String formData;
    public String formId;
    public String processLevel;
    public String processName;
    public String schemeCode;
    public boolean isNew = true;
}
