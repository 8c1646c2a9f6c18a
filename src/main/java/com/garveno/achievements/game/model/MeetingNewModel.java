/*
 * Holds a count and a list of brief meeting entries, each with an id, title, time text and
 * department name. Unlike MeetingModel.Meeting, these entries are plain fields with no Parcelable
 * support and no equality override.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class MeetingNewModel extends BaseBean<MeetingNewModel> {

    /**
     * Count : 1
     * MeetingsList : [{"MeetingId":"DEBCE2887766E11","Title":"公司内部会议通知汇编","Time":"3天前","DepartmentName":"测试长"}]
     */

    public int Count;
    public List<MeetingsListBean> MeetingsList;

    public static class MeetingsListBean {
        /**
         * MeetingId : DEBCE2887766E11
         * Title : 公司内部会议通知汇编
         * Time : 3天前
         * DepartmentName : 测试长
         */

        public String MeetingId;
        public String Title;
        public String Time;
        public String DepartmentName;

    }
}
