/*
 * Request body for replying to or closing a work order. Type selects the outcome and Remarks
 * carries the text. The no-argument constructor lets the fields be filled in later.
 */
package com.garveno.achievements.game.model;

/**
 * 工单回复提交
 */

public class HelpCommentClosePost {

    /**
     * WorkOrderId : string
     * Type : 0
     * Remarks : string
     */

    public String WorkOrderId;//操作id：关闭工单不用管，发表评论必须填写
    public int Type;//0：关闭；1：解决；2：无法解决
    public String Remarks;//内容

    public HelpCommentClosePost() {

    }

    public HelpCommentClosePost(String workOrderId, int type, String remarks) {
        WorkOrderId = workOrderId;
        Type = type;
        Remarks = remarks;
    }
}
