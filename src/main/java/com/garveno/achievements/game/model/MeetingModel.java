/*
 * Models companies, each with departments that own meetings, plus a separate list of latest
 * meetings. getAllMeeting walks from company to department to meeting and gathers every meeting
 * into one flat list, stamping each with its department name through getAllHasDepartmentMeeting.
 * revertData builds a mixed list from the inherited Data object: all companies, the last one
 * flagged by isLastData, then a header string and the latest meetings. Each nested type is
 * Parcelable and writes and reads its fields in the same order.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingModel extends BaseBean<MeetingModel> implements Parcelable {
    /**
     * Company entries with their department and meeting children; they are parcelled first, before
     * MeetingsList.
     */
    public List<CompanyMeeting> CompanyMeetings;
    public List<Meeting> MeetingsList;

    /**
     * Returns a new list and never null: it is empty when CompanyMeetings is null, and null
     * companies, null departments and departments without a meeting list are skipped. The Meeting
     * objects themselves are the same references, so their departmentName is overwritten in place.
     */
    public ArrayList<Meeting> getAllMeeting() {
        ArrayList<Meeting> list = new ArrayList<>();
        if (CompanyMeetings == null) return list;
        for (CompanyMeeting data : CompanyMeetings) {
            if (data != null && data.departmentList != null) {
                for (DepartmentMeeting meeting : data.departmentList) {
                    if (meeting != null && meeting.MeetingsList != null) {
                        list.addAll(meeting.getAllHasDepartmentMeeting());
                    }
                }
            }
        }
        return list;
    }

    /**
     * One company entry with its department list; isLastData marks the final company in the list
     * revertData builds. equals, hashCode, toString and the parcel methods all leave ReleaseTime
     * out.
     */
    public static class CompanyMeeting implements Parcelable {
        public String ReleaseTime;
        public boolean level;//等级
        public int count;//员工数
        public String itemID;//公司id
        public String itemTitle;//公司名称
        public String companyName;
        public String companyId;
        public String newsCount;//消息数
        public List<DepartmentMeeting> departmentList;//部门审批集合
        public boolean isLastData = false;

        public CompanyMeeting() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;

            // Matches only the exact CompanyMeeting class, so an instance of a subclass never
            // equals a plain one.
            if (obj == null || CompanyMeeting.class != obj.getClass())
                return false;

            CompanyMeeting data = (CompanyMeeting) obj;
            if (level != data.level) return false;
            if (count != data.count) return false;
            if (isLastData != data.isLastData) return false;
            if (itemID != null ? !itemID.equals(data.itemID) : data.itemID != null) return false;
            if (itemTitle != null ? !itemTitle.equals(data.itemTitle) : data.itemTitle != null) return false;
            if (companyName != null ? !companyName.equals(data.companyName) : data.companyName != null)
                return false;
            if (companyId != null ? !companyId.equals(data.companyId) : data.companyId != null) return false;
            if (newsCount != null ? !newsCount.equals(data.newsCount) : data.newsCount != null) return false;
            // List.equals compares the DepartmentMeeting elements, and DepartmentMeeting does not
            // override equals, so those elements compare by identity.
            return departmentList != null ? departmentList.equals(data.departmentList) : data.departmentList == null;
        }

        @Override
        public int hashCode() {
            // Combines the same fields equals checks in a 31-multiplier chain, so equal entries
            // give equal hashes; each boolean adds 1 or 0.
            int result = level ? 1 : 0;
            result = 31 * result + count;
            result = 31 * result + (itemID != null ? itemID.hashCode() : 0);
            result = 31 * result + (itemTitle != null ? itemTitle.hashCode() : 0);
            result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
            result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
            result = 31 * result + (newsCount != null ? newsCount.hashCode() : 0);
            result = 31 * result + (departmentList != null ? departmentList.hashCode() : 0);
            result = 31 * result + (isLastData ? 1 : 0);
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Booleans go out as one byte, 1 or 0, and come back as true for any non-zero byte.
            // The Parcel constructor mirrors this write order: level, count, five strings,
            // departments, isLastData.
            dest.writeByte(this.level ? (byte) 1 : (byte) 0);
            dest.writeInt(this.count);
            dest.writeString(this.itemID);
            dest.writeString(this.itemTitle);
            dest.writeString(this.companyName);
            dest.writeString(this.companyId);
            dest.writeString(this.newsCount);
            dest.writeTypedList(this.departmentList);
            dest.writeByte(this.isLastData ? (byte) 1 : (byte) 0);
        }

        @Override
        public String toString() {
            return "CompanyMeeting{" +
                    "level=" + level +
                    ", count=" + count +
                    ", itemID='" + itemID + '\'' +
                    ", itemTitle='" + itemTitle + '\'' +
                    ", companyName='" + companyName + '\'' +
                    ", companyId='" + companyId + '\'' +
                    ", newsCount='" + newsCount + '\'' +
                    ", departmentList=" + departmentList +
                    ", isLastData=" + isLastData +
                    '}';
        }

        protected CompanyMeeting(Parcel in) {
            this.level = in.readByte() != 0;
            this.count = in.readInt();
            this.itemID = in.readString();
            this.itemTitle = in.readString();
            this.companyName = in.readString();
            this.companyId = in.readString();
            this.newsCount = in.readString();
            this.departmentList = in.createTypedArrayList(DepartmentMeeting.CREATOR);
            this.isLastData = in.readByte() != 0;
        }

        public static final Creator<CompanyMeeting> CREATOR = new Creator<CompanyMeeting>() {
            @Override
            public CompanyMeeting createFromParcel(Parcel source) {
                return new CompanyMeeting(source);
            }

            @Override
            public CompanyMeeting[] newArray(int size) {
                return new CompanyMeeting[size];
            }
        };
    }

    public static class DepartmentMeeting implements Parcelable {
        public String departmentName;
        public String departmentId;
        public String newsCount;
        public List<Meeting> MeetingsList;

        public DepartmentMeeting() {
        }

        @Override
        public String toString() {
            return "DepartmentMeeting{" +
                    "departmentName='" + departmentName + '\'' +
                    ", departmentId='" + departmentId + '\'' +
                    ", newsCount='" + newsCount + '\'' +
                    ", MeetingsList=" + MeetingsList +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.departmentName);
            dest.writeString(this.departmentId);
            dest.writeString(this.newsCount);
            dest.writeTypedList(this.MeetingsList);
        }

        /**
         * Changes and returns the same list, not a copy: each Meeting's lower-case departmentName
         * is set from this department, replacing any earlier value. A null or empty list comes
         * back unchanged, so a caller may receive null; getAllMeeting avoids that by checking
         * MeetingsList first.
         */
        public List<Meeting> getAllHasDepartmentMeeting() {
            if (MeetingsList == null || MeetingsList.size() == 0) return MeetingsList;
            for (Meeting departmentMeeting : MeetingsList) {
                departmentMeeting.departmentName = this.departmentName;
            }
            return MeetingsList;
        }

        protected DepartmentMeeting(Parcel in) {
            this.departmentName = in.readString();
            this.departmentId = in.readString();
            this.newsCount = in.readString();
            // Rebuilds the meetings with Meeting.CREATOR after the three strings, matching
            // writeToParcel's order; a null list written by writeTypedList is read back as null.
            this.MeetingsList = in.createTypedArrayList(Meeting.CREATOR);
        }

        public static final Creator<DepartmentMeeting> CREATOR = new Creator<DepartmentMeeting>() {
            @Override
            public DepartmentMeeting createFromParcel(Parcel source) {
                return new DepartmentMeeting(source);
            }

            @Override
            public DepartmentMeeting[] newArray(int size) {
                return new DepartmentMeeting[size];
            }
        };
    }


    /**
     * One meeting record with two pairs of name fields, CompanyName and DepartmentName beside
     * companyName and departmentName. Only the lower-case pair is parcelled and filled by
     * getAllHasDepartmentMeeting, while equals and hashCode compare all four.
     */
    public static class Meeting implements Parcelable {


        /**
         * MeetingId : DEBCE2887766E11
         * Title : 公司内部会议通知汇编
         * Time : 2017-08-21
         * Value : 信息发布
         * DepartmentName : 测试部
         */

        public String MeetingId;
        public String Title;
        public String Time;
        public String Value;

        public String CompanyName;
        public String DepartmentName;
        public String companyName;
        public String departmentName;

        public Meeting() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the six fields below are written, so CompanyName and DepartmentName are null
            // after a parcel round trip, and a copy equals its source only when those two were
            // null.
            dest.writeString(this.MeetingId);
            dest.writeString(this.Title);
            dest.writeString(this.Time);
            dest.writeString(this.Value);
            dest.writeString(this.companyName);
            dest.writeString(this.departmentName);
        }

        protected Meeting(Parcel in) {
            this.MeetingId = in.readString();
            this.Title = in.readString();
            this.Time = in.readString();
            this.Value = in.readString();
            this.companyName = in.readString();
            this.departmentName = in.readString();
        }

        public static final Creator<Meeting> CREATOR = new Creator<Meeting>() {
            @Override
            public Meeting createFromParcel(Parcel source) {
                return new Meeting(source);
            }

            @Override
            public Meeting[] newArray(int size) {
                return new Meeting[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Requires the exact Meeting class, then compares all eight string fields, treating
            // two nulls as equal.
            if (o == null || Meeting.class != o.getClass()) return false;

            Meeting meeting = (Meeting) o;

            if (MeetingId != null ? !MeetingId.equals(meeting.MeetingId) : meeting.MeetingId != null)
                return false;
            if (Title != null ? !Title.equals(meeting.Title) : meeting.Title != null) return false;
            if (Time != null ? !Time.equals(meeting.Time) : meeting.Time != null) return false;
            if (Value != null ? !Value.equals(meeting.Value) : meeting.Value != null) return false;
            if (companyName != null ? !companyName.equals(meeting.companyName) : meeting.companyName != null)
                return false;
            if (departmentName != null ? !departmentName.equals(meeting.departmentName) : meeting.departmentName != null)
                return false;
            if (DepartmentName != null ? !DepartmentName.equals(meeting.DepartmentName) : meeting.DepartmentName != null)
                return false;
            return CompanyName != null ? CompanyName.equals(meeting.CompanyName) : meeting.CompanyName == null;

        }

        @Override
        public int hashCode() {
            // Combines the same eight fields that equals compares in a 31-multiplier chain, so
            // equal meetings hash alike.
            int result = MeetingId != null ? MeetingId.hashCode() : 0;
            result = 31 * result + (Title != null ? Title.hashCode() : 0);
            result = 31 * result + (Time != null ? Time.hashCode() : 0);
            result = 31 * result + (Value != null ? Value.hashCode() : 0);
            result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
            result = 31 * result + (departmentName != null ? departmentName.hashCode() : 0);
            result = 31 * result + (DepartmentName != null ? DepartmentName.hashCode() : 0);
            result = 31 * result + (CompanyName != null ? CompanyName.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Returns only MeetingId, so string concatenation or printing shows the id, and a null
            // id yields null.
            return MeetingId;
        }
    }


    /**
     * Reads the inherited Data object rather than this instance's own lists, and needs
     * Data.CompanyMeetings to be non-empty because it indexes size() - 1. It sets isLastData on
     * that last company, and the change stays in Data. Example: three companies and two latest
     * meetings give six elements: C1, C2, C3 flagged last, the header string, then M1 and M2. With
     * no latest meetings, only the three companies come back.
     */
    public List<Object> revertData() {
        List<Object> list = new ArrayList<>();

        Data.CompanyMeetings.get(Data.CompanyMeetings.size() - 1).isLastData = true;
        list.addAll(Data.CompanyMeetings);

        if (Data.MeetingsList == null || Data.MeetingsList.size() == 0) return list;

        list.add("最新会议记录");
        list.addAll(Data.MeetingsList);
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CompanyMeetings goes first, then MeetingsList; the Parcel constructor reads them back in
        // this order, each with its own CREATOR.
        dest.writeTypedList(CompanyMeetings);
        dest.writeTypedList(MeetingsList);
    }


    public MeetingModel() {
    }

    protected MeetingModel(Parcel in) {
        CompanyMeetings = in.createTypedArrayList(CompanyMeeting.CREATOR);
        MeetingsList = in.createTypedArrayList(Meeting.CREATOR);
    }

    public static final Creator<MeetingModel> CREATOR = new Creator<MeetingModel>() {
        @Override
        public MeetingModel createFromParcel(Parcel source) {
            return new MeetingModel(source);
        }

        @Override
        public MeetingModel[] newArray(int size) {
            return new MeetingModel[size];
        }
    };
}
