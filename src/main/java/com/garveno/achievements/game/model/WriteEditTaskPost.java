package com.garveno.achievements.game.model;

public class WriteEditTaskPost {

    /**
     * TaskId :   保存为编辑草稿时传递
     * NewsId :  保存为草稿时传递
     * Title :  标题
     * ReceiveUserId :  接收者
     * StartTime :  开始时间
     * EndTime :  结束时间
     * Contents :  文本内容
     * PicPaths : 图片路径，逗号隔开
     * AudioPaths :  音频文件路径
     * TaskType :  任务类型
     * Remind :  任务提醒时间
     */
    public String TaskId;
    public String NewsId;
    public String Title;
    public String ReceiveUserId;
    public String StartTime;
    public String EndTime;
    public String Contents;
    public String PicPaths;
    public String AudioPaths;
    public String TaskType;
    public int Remind;

    public WriteEditTaskPost() {
    }

    /**
     * Leaves TaskId, NewsId, Contents, PicPaths, AudioPaths and TaskType null for the caller to
     * set. Remind is an int, unlike the string times.
     */
    public WriteEditTaskPost(String title, String receiveUserId, String startTime, String endTime, int remind) {
        Title = title;
        ReceiveUserId = receiveUserId;
        StartTime = startTime;
        EndTime = endTime;
        Remind = remind;
    }
}
