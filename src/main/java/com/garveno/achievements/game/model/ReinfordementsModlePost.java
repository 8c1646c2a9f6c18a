/*
 * Request body naming a work order by its id. Type and Remarks stay null until callers assign
 * them.
 */
package com.garveno.achievements.game.model;

public class ReinfordementsModlePost {

    public String WorkOrderId;//工单ID
    public String Type;//操作类型(1-同意；2-驳回；3-完成 ；4-关闭)
    public String Remarks;//操作备注

    public ReinfordementsModlePost(String workId){
        WorkOrderId=workId;
    }
}
