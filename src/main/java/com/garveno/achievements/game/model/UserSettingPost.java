/*
 * Holds three integer status settings, set together by the three-argument constructor or left at 0
 * by the empty one.
 */
package com.garveno.achievements.game.model;

public class UserSettingPost {
    public int ShenPiStatus;
    public int TaskStatus;
    public int WorkOrderStatus;

    public UserSettingPost() {
    }

    public UserSettingPost(int shenPiStatus, int taskStatus, int workOrderStatus) {
        ShenPiStatus = shenPiStatus;
        TaskStatus = taskStatus;
        WorkOrderStatus = workOrderStatus;
    }
}
