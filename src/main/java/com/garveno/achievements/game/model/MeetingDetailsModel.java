/*
 * Holds one meeting's details with its attached files and passes them between Android components
 * as a Parcelable. Identity rests on MeetingId alone: equals, hashCode and toString all use it, so
 * two details with the same id but different content count as equal. revertMeetingDataTrans copies
 * the id and title into a MeetingModel.Meeting. The parcel methods write and read the fields,
 * including the nested EnclosureBean list, in one fixed order.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

/**
 * 描述： 会议
 */

public class MeetingDetailsModel extends BaseBean<MeetingDetailsModel> implements Parcelable {

    /**
     * MeetingId : DEBCE2887766E11
     * Title : 公司内部会议通知汇编
     * Content : &lt;p&gt;123测试会议hhhfhfhc&lt;/p&gt;&lt;p&gt;测试会议content做多结束看&lt;img src="/upload/content/20160705/d10546644819017027l1.jpg" alt=""&gt;好了&lt;/p&gt;
     * MeetingTime : 2017-08-21
     * FileData : [{"FileType":"Office","FileId":"8F87E48EE749A36A","FileSize":73728,"FileName":"0.1.1.docx","Url":"/api/file/download?id=8F87E48EE749A36A"}]
     * TypeName : 公司通知
     */

    public String MeetingId;
    public String Title;
    public String Content;
    public String MeetingTime;
    public String TypeName;
    public String DepartmentName;
    public List<EnclosureBean> FileData;

    public MeetingDetailsModel() {
    }

    /**
     * Sets only the id and title, which is all that equals, hashCode and revertMeetingDataTrans
     * read; every other field stays null.
     */
    public MeetingDetailsModel(String MeetingId, String Title) {
        this.MeetingId = MeetingId;
        this.Title = Title;
    }

    @Override
    public String toString() {
        return MeetingId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof MeetingDetailsModel))
            return false;

        MeetingDetailsModel user = (MeetingDetailsModel) obj;

        // A null MeetingId on both sides counts as equal, so two details without ids match each
        // other.
        return this.MeetingId == null ? user.MeetingId == null : this.MeetingId.equals(user.MeetingId);

    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id, which keeps it consistent with equals treating two null ids as
        // equal.
        return this.MeetingId != null ? this.MeetingId.hashCode() : 0;
    }

    /**
     * Fills only MeetingId and Title on the new Meeting; Time, Value and the company and
     * department names stay null.
     */
    public MeetingModel.Meeting revertMeetingDataTrans() {
        MeetingModel.Meeting model = new MeetingModel.Meeting();
        model.MeetingId = MeetingId;
        model.Title = Title;
        return model;
    }

    public static class EnclosureBean implements Parcelable {
        /**
         * FileType : Office
         * FileId : 8F87E48EE749A36A
         * FileSize : 73728
         * FileName : 0.1.1docx
         * Url : /api/file/download?id=8F87E48EE749A36A
         */
        public String FileType;
        public String FileId;
        public long FileSize;
        public String FileName;
        public String Url;

        public EnclosureBean() {
        }

        protected EnclosureBean(Parcel in) {
            this.FileType = in.readString();
            this.FileId = in.readString();
            // FileSize is a long, so it is read with readLong to match writeLong; reading it with
            // readInt would misalign every later field.
            this.FileSize = in.readLong();
            this.FileName = in.readString();
            this.Url = in.readString();
        }

        public static final Creator<EnclosureBean> CREATOR = new Creator<EnclosureBean>() {
            @Override
            public EnclosureBean createFromParcel(Parcel source) {
                return new EnclosureBean(source);
            }

            @Override
            public EnclosureBean[] newArray(int size) {
                return new EnclosureBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.FileType);
            dest.writeString(this.FileId);
            dest.writeLong(this.FileSize);
            dest.writeString(this.FileName);
            dest.writeString(this.Url);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MeetingId);
        dest.writeString(this.Title);
        dest.writeString(this.Content);
        dest.writeString(this.MeetingTime);
        // The typed list sits between MeetingTime and TypeName. The Parcel constructor must call
        // createTypedArrayList at that same point, with EnclosureBean.CREATOR rebuilding each
        // element.
        dest.writeTypedList(this.FileData);
        dest.writeString(this.TypeName);
        dest.writeString(this.DepartmentName);
    }

    protected MeetingDetailsModel(Parcel in) {
        this.MeetingId = in.readString();
        this.Title = in.readString();
        this.Content = in.readString();
        this.MeetingTime = in.readString();
        this.FileData = in.createTypedArrayList(EnclosureBean.CREATOR);
        this.TypeName = in.readString();
        this.DepartmentName = in.readString();
    }

    public static final Creator<MeetingDetailsModel> CREATOR = new Creator<MeetingDetailsModel>() {
        @Override
        public MeetingDetailsModel createFromParcel(Parcel source) {
            return new MeetingDetailsModel(source);
        }

        @Override
        public MeetingDetailsModel[] newArray(int size) {
            return new MeetingDetailsModel[size];
        }
    };
}
