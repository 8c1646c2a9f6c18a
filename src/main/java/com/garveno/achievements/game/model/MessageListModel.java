/*
 * Wraps a list of message items as the BaseBean payload and makes that wrapper Parcelable. Each
 * item is identified by Mid alone: equals and hashCode both read only that field. Two items with
 * the same Mid but different titles, content or read state therefore count as one in sets and
 * maps, and in list lookups such as contains or indexOf.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class MessageListModel extends BaseBean<List<MessageListModel.MessageListItem>> implements Parcelable {

    public static class MessageListItem {
        /*装备变更通知(1)；装备发送成功通知(2)；装备发送失败通知(3)*/
        public static final int EQUIPMENT_CHANGE_NOTIFY = 1;
        public static final int WEAPON_SEND_SUCCESS_NOTIFY = 2;
        public static final int WEAPON_SEND_FAIL_NOTIFY = 3;
        public String Mid;
        public String MessageType;
        public String Title;
        public String MessageContent;
        public String SendTime;
        public String Remark;
        public String VoteId;
        public boolean isShowReason;
        public String Url;
        public String WorkOrderId;
        public int IsRead;    //0-未读 1-已读

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && MessageListItem.class == obj.getClass()) {
                MessageListItem messageListItem = (MessageListItem) obj;
                // Only Mid decides equality, and two items that both have a null Mid are equal.
                return Mid != null ? Mid.equals(messageListItem.Mid) : messageListItem.Mid == null;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Hashes only Mid, with 0 for null, so equal items always share a hash.
            return Mid != null ? Mid.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "MessageListItem{" +
                    "Mid='" + Mid + '\'' +
                    ", MessageType='" + MessageType + '\'' +
                    ", Title='" + Title + '\'' +
                    ", MessageContent='" + MessageContent + '\'' +
                    ", SendTime='" + SendTime + '\'' +
                    ", Remark='" + Remark + '\'' +
                    ", VoteId='" + VoteId + '\'' +
                    ", isShowReason=" + isShowReason +
                    ", Url='" + Url + '\'' +
                    ", IsRead=" + IsRead +
                    '}';
        }
    }

    public MessageListModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no fields, and the Parcel constructor below reads none, so the two stay in step. A
     * model rebuilt through CREATOR carries none of the written model's fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MessageListModel(Parcel in) {
    }

    /**
     * Rebuilds models through the Parcel constructor, which must read exactly what writeToParcel
     * wrote.
     */
    public static final Creator<MessageListModel> CREATOR = new Creator<MessageListModel>() {
        @Override
        public MessageListModel createFromParcel(Parcel source) {
            return new MessageListModel(source);
        }

        @Override
        public MessageListModel[] newArray(int size) {
            return new MessageListModel[size];
        }
    };
}
