/*
 * Turns a task response, whose payload holds four lists, into four titled groups for display.
 * generateData reads the inherited Data field and wraps WKSList, JXZList, YWCList and YGBList as
 * groups with State 1 to 4. These states match the codes in TaskBaseModel.TaskReceiveStateName.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class TaskReceiveModel extends BaseBean<TaskReceiveModel.TaskData> {

    /**
     * Returns an empty list when Data is null; otherwise it always returns four groups in state
     * order. Each group's list is the same object as the one in Data, not a copy, and may be null.
     */
    public List<TaskReceiveGroupItem> generateData(){
        List<TaskReceiveGroupItem> list = new ArrayList<>();
        if(Data != null){
            TaskReceiveGroupItem item  = new TaskReceiveGroupItem();
            item.State = 1;
            item.Title = "新任务";
            item.list = Data.WKSList;
            list.add(item);
            TaskReceiveGroupItem item2  = new TaskReceiveGroupItem();
            item2.State = 2;
            item2.Title = "进行中的任务";
            item2.list = Data.JXZList;
            list.add(item2);
            TaskReceiveGroupItem item3  = new TaskReceiveGroupItem();
            item3.State = 3;
            item3.Title = "已完成任务";
            item3.list = Data.YWCList;
            list.add(item3);
            TaskReceiveGroupItem item4  = new TaskReceiveGroupItem();
            item4.State = 4;
            item4.Title = "已关闭任务";
            item4.list = Data.YGBList;
            list.add(item4);
        }
        return list;
    }

    /**
     * 任务接收数据，按任务状态分组
     */
    public static class TaskData{
        public List<TaskBaseReceiveItem> WKSList;
        public List<TaskBaseReceiveItem> JXZList;
        public List<TaskBaseReceiveItem> YWCList;
        public List<TaskBaseReceiveItem> YGBList;
    }

    public static class TaskReceiveGroupItem{
        public int State;
        public String Title;
        public List<TaskBaseReceiveItem> list;
    }

    /**
     * Adds nothing to TaskBaseModel, so items compare by Id.
     */
    public static class TaskBaseReceiveItem extends TaskBaseModel{


    }
}
