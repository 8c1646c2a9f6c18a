/*
 * Holds two lists of message items, newData and oldData, and merges them on request through
 * getAllTaskMsgData. The class is its own BaseBean type argument. MsgItem is Parcelable and is
 * identified by Mid alone, so a Set or a contains check treats items that share a Mid as one
 * message.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ReinforcementsNewMessageModel extends BaseBean<ReinforcementsNewMessageModel> {

    public List<MsgItem> newData;
    public List<MsgItem> oldData;

    /**
     * Builds a fresh list holding every newData item followed by every oldData item, keeping
     * duplicates and leaving both sources unchanged. Both lists must be non-null, because addAll
     * needs a collection. For example, newData [a, b] and oldData [c] give [a, b, c].
     */
    public List<MsgItem> getAllTaskMsgData(){
        List<MsgItem> total = new ArrayList<>();
        total.addAll(newData);
        total.addAll(oldData);
        return total;
    }

    public static class MsgItem implements Parcelable{

        public String Mid;
        public String MessageContent;
        public String SendTime;
        public String WorkOderId;
        public int Disabled;
        public String processId;//流程Id
        public String CreateUserId;

        public MsgItem() {
        }

        /**
         * Reads four strings, the Disabled int, then two strings, which is exactly the order
         * writeToParcel uses.
         */
        protected MsgItem(Parcel in) {
            Mid = in.readString();
            MessageContent = in.readString();
            SendTime = in.readString();
            WorkOderId = in.readString();
            Disabled = in.readInt();
            processId = in.readString();
            CreateUserId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Mid);
            dest.writeString(MessageContent);
            dest.writeString(SendTime);
            dest.writeString(WorkOderId);
            dest.writeInt(Disabled);
            dest.writeString(processId);
            dest.writeString(CreateUserId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
         * Hashes Mid only, which matches equals. A null Mid hashes to 0.
         */
        @Override
        public int hashCode() {
            return Mid != null ? Mid.hashCode() : 0;
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj) return true;
            // The instanceof test lets subclass instances equal a MsgItem. Two items with null Mid
            // are equal.
            if(!(obj instanceof MsgItem)) return false;
            MsgItem other = (MsgItem) obj;
            return Mid != null ? Mid.equals(other.Mid) : other.Mid == null;
        }
    }
}
