/*
 * Holds a page of received daily reports and flattens them into one mixed list for display.
 * revertData walks Data in order and inserts a date title string before each run of items that
 * share a ShortDate. While doing so it sets afterIsTitle on the item just before each title. The
 * nested item type adds the date and sender fields to DailyItemModel and parcels them after the
 * parent's fields.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我收到的日报Model
 */

public class DailyReceiveModel extends BaseBean<List<DailyReceiveModel.DailyReceiveItem>> {

    public int Total;

    /**
     * Assumes Data is grouped by ShortDate, since a date that shows up again later starts a new
     * title. Example: dates A, A, B give [A title, item0, item1, B title, item2], with
     * item0.afterIsTitle false and item1 true. The last item's flag is never touched by this pass,
     * so it keeps whatever value it had.
     */
    public List<Object> revertData() {
        List<Object> objects = new ArrayList<>();
        String beforeDate = "";
        for (int i = 0; i < Data.size(); i++) {
            DailyReceiveItem item = Data.get(i);
            if (!beforeDate.equals(item.ShortDate)) {
                objects.add(item.ShortDate + "(" + item.DayOfWeek + ")");
                beforeDate = item.ShortDate;
                // The first item has no predecessor to mark.
                if (i - 1 >= 0) {
                    Data.get(i - 1).afterIsTitle = true;//修改上一条数据的点击时间事件
                }
            }else{
                if (i - 1 >= 0) {
                    Data.get(i - 1).afterIsTitle = false;//修改上一条数据的点击时间事件
                }
            }
            objects.add(item);
        }
        return objects;
    }

    /**
     * 我收到的日报item
     */
    public static class DailyReceiveItem extends DailyItemModel implements Parcelable {

        public String ShortDate;//日期
        public String RealName;//真实姓名
        public String DepartmentTitle;//职务
        public String Avatar;//Avatar头像路径

        /**
         * Set by revertData. True when the next entry in the flattened list is a date title,
         * meaning this item ends its date group.
         */
        public boolean afterIsTitle =false ;


        public DailyReceiveItem() {
        }

        /**
         * Reads the parent's fields first, then these four strings and the flag, in the order
         * writeToParcel writes them.
         */
        protected DailyReceiveItem(Parcel in) {
            super(in);
            ShortDate = in.readString();
            RealName = in.readString();
            DepartmentTitle = in.readString();
            Avatar = in.readString();
            afterIsTitle = in.readByte()!=0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(ShortDate);
            dest.writeString(RealName);
            dest.writeString(DepartmentTitle);
            dest.writeString(Avatar);
            // The boolean travels as a single byte, and any non-zero value reads back as true.
            dest.writeByte((byte) (afterIsTitle?1:0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DailyReceiveItem> CREATOR = new Creator<DailyReceiveItem>() {
            @Override
            public DailyReceiveItem createFromParcel(Parcel in) {
                return new DailyReceiveItem(in);
            }

            @Override
            public DailyReceiveItem[] newArray(int size) {
                return new DailyReceiveItem[size];
            }
        };
    }
}
