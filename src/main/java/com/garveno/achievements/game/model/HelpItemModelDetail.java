/*
 * Response wrapper holding one work order's details in Data. DataBean carries the order's title,
 * state, creator, assigned handler and departments, closing info, category and two lists of
 * picture paths. It writes every field to a Parcel so it can be passed between components. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, because
 * adding or moving a field on one side only shifts every later value.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class HelpItemModelDetail extends BaseBean<HelpItemModelDetail.DataBean> {

    /**
     * A plain field holder. All logic in it is Parcel conversion, and there is no validation or
     * defaulting.
     */
    public static class DataBean implements Parcelable {
        public String Id;
        public String Title;
        /**
         * Parceled with readInt and writeInt, like CloseType and Degree. The remaining scalar
         * fields are strings.
         */
        public int State;
        public String CreateUserName;
        public String Contents;
        public String ReceiveUserName; //指定处理人
        public String CreateDate;
        public String CompleteTime;
        public String CloseTime;
        public String CreateUserId;
        public String ReceiveUserId;
        public String CloseTypeTitle;
        public int CloseType;
        public String CloseRemarks;
        public String CompanyId;
        public String DepartmentId;
        public int Degree;
        public String CategoryId;
        public String ReceiveDepartmentTitle;
        public String ReceiveCompanyId;
        public String ReceiveDepartmentId;
        public String CategorytTitle;
        /**
         * Both path lists go through Parcel's string-list methods, which carry a null list across
         * as null rather than as an empty list.
         */
        public List<String> PicPaths;
        public List<String> OldPicPaths;
        public DataBean() {
        }

        /**
         * Mirrors writeToParcel step for step: strings via readString, the ints State, CloseType
         * and Degree via readInt at their positions, then PicPaths and OldPicPaths last.
         */
        protected DataBean(Parcel in) {
            Id = in.readString();
            Title = in.readString();
            State = in.readInt();
            CreateUserName = in.readString();
            Contents = in.readString();
            ReceiveUserName = in.readString();
            CreateDate = in.readString();
            CompleteTime = in.readString();
            CloseTime = in.readString();
            CreateUserId = in.readString();
            ReceiveUserId = in.readString();
            CloseTypeTitle = in.readString();
            CloseType = in.readInt();
            CloseRemarks = in.readString();
            CompanyId = in.readString();
            DepartmentId = in.readString();
            Degree = in.readInt();
            CategoryId = in.readString();
            ReceiveDepartmentTitle = in.readString();
            ReceiveCompanyId = in.readString();
            ReceiveDepartmentId = in.readString();
            CategorytTitle = in.readString();
            PicPaths = in.createStringArrayList();
            OldPicPaths = in.createStringArrayList();
        }

        /**
         * This write order is the parcel format. Keep it identical to the Parcel constructor
         * whenever a field is added, removed or moved.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(Title);
            dest.writeInt(State);
            dest.writeString(CreateUserName);
            dest.writeString(Contents);
            dest.writeString(ReceiveUserName);
            dest.writeString(CreateDate);
            dest.writeString(CompleteTime);
            dest.writeString(CloseTime);
            dest.writeString(CreateUserId);
            dest.writeString(ReceiveUserId);
            dest.writeString(CloseTypeTitle);
            dest.writeInt(CloseType);
            dest.writeString(CloseRemarks);
            dest.writeString(CompanyId);
            dest.writeString(DepartmentId);
            dest.writeInt(Degree);
            dest.writeString(CategoryId);
            dest.writeString(ReceiveDepartmentTitle);
            dest.writeString(ReceiveCompanyId);
            dest.writeString(ReceiveDepartmentId);
            dest.writeString(CategorytTitle);
            dest.writeStringList(PicPaths);
            dest.writeStringList(OldPicPaths);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Parcel and Intent extras rebuild a DataBean. newArray supplies typed arrays of the
         * requested size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
