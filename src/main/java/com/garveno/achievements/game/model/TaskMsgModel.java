/*
 * Holds task messages split into newData and oldData lists, and getAllTaskMsgData joins them into
 * one fresh list. Each MsgItem can travel through an Android Parcel: writeToParcel and the Parcel
 * constructor handle the same eight fields in the same order. A message's identity is its Mid
 * alone.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class TaskMsgModel extends BaseBean<TaskMsgModel> {
    public List<MsgItem> newData;
    public List<MsgItem> oldData;

    /**
     * Copies into a new ArrayList, so callers can change the result without touching newData or
     * oldData. For example, 2 new and 3 old items give a list of 5, with the new ones at indexes 0
     * and 1. Both lists must be non-null, since addAll is called on each.
     */
    public List<MsgItem> getAllTaskMsgData(){
        List<MsgItem> listData = new ArrayList<>();
        listData.addAll(newData);
        listData.addAll(oldData);
        return listData;
    }

    public static class MsgItem implements Parcelable {
        /**
         * Used by Android to rebuild MsgItem objects and arrays from a Parcel.
         */
        public static final Creator<MsgItem> CREATOR = new Creator<MsgItem>() {
            @Override
            public MsgItem createFromParcel(Parcel in) {
                return new MsgItem(in);
            }

            @Override
            public MsgItem[] newArray(int size) {
                return new MsgItem[size];
            }
        };
        /**
         * 通知时间
         */
        public String SendTime;
        /**
         * 消息id
         */
		public String Mid;
        /**
         * 消息内容
         */
        public String MessageContent;
        /**
         * 任务id
         */
        public String TaskId;

        /**
         * 是否禁止查看
         */
        public int Disabled;
		
		public String CreateUserId;
		public String processId;
		public String WorkOderId;

        public MsgItem() {
        }

        /**
         * Parcel values carry no names, so reading in any order other than the one in
         * writeToParcel would shift every later value into the wrong field.
         */
        protected MsgItem(Parcel in) {
            Mid = in.readString();
            MessageContent = in.readString();
            SendTime = in.readString();
            TaskId = in.readString();
            // Disabled sits between the strings as an int, matching writeInt on the writing side.
            Disabled = in.readInt();
			processId= in.readString();
			CreateUserId= in.readString();
			WorkOderId= in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes Mid, MessageContent, SendTime, TaskId, Disabled, processId, CreateUserId and
            // WorkOderId; any field added here needs a read at the same position in the
            // constructor.
            dest.writeString(Mid);
            dest.writeString(MessageContent);
            dest.writeString(SendTime);
            dest.writeString(TaskId);
            dest.writeInt(Disabled);
			dest.writeString(processId);
			dest.writeString(CreateUserId);
			dest.writeString(WorkOderId);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MsgItem)) return false;

            MsgItem msgItem = (MsgItem) o;

            // Equal when Mid matches, or when both Mid values are null.
            return Mid != null ? Mid.equals(msgItem.Mid) : msgItem.Mid == null;

        }

        @Override
        public int hashCode() {
            return Mid != null ? Mid.hashCode() : 0;
        }
    }
}
