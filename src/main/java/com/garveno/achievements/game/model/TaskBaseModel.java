/*
 * Base for task records carrying a title, a time span, an id and a type, and identified by Id
 * alone. TaskReceiveStateName holds the integer state codes 0 to 4.
 */
package com.garveno.achievements.game.model;

public class TaskBaseModel {
    public String Title;
    public String StartTime;
    public String Id;
    public String EndTime;
    public String Type;

    public interface TaskReceiveStateName{
        /**所有情况任务*/
        int All_TASK = 0;
        /**新任务*/
        int NEW_TASK = 1;
        /**进行中的任务*/
        int RUN_TASK = 2;
        /**已完成任务*/
        int COMPLETE_TASK = 3;
        /**已关闭任务*/
        int CLOSE_TASK = 4;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check lets subclass instances, such as receive or send items, equal each
        // other when their Ids match.
        if (!(o instanceof TaskBaseModel)) return false;

        TaskBaseModel that = (TaskBaseModel) o;

        return Id != null ? Id.equals(that.Id) : that.Id == null;

    }

    @Override
    public int hashCode() {
        return Id != null ? Id.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The label printed is always TaskBaseReceiveItem, whatever the runtime class, and Type is
        // not included.
        return "TaskBaseReceiveItem{" +
                "Title='" + Title + '\'' +
                ", StartTime='" + StartTime + '\'' +
                ", Id='" + Id + '\'' +
                ", EndTime='" + EndTime + '\'' +
                '}';
    }
}
