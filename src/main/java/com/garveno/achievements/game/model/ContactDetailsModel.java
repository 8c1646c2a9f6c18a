/*
 * Holds the detail reply for one contact. BaseBean carries the reply envelope, and ContactDetails
 * carries the person's fields as a Parcelable that can be passed between components. writeToParcel
 * and the Parcel constructor handle the fields in the same fixed order. CREATOR is what Android
 * uses to rebuild an instance from a Parcel.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

/**
 * 某个人的详细信息Model
 */
public class ContactDetailsModel extends BaseBean<ContactDetailsModel.ContactDetails> {

    public static class ContactDetails implements Parcelable {

        public String UserId;
        public String RealName;
        public String Avatar;//头像路径
        public String CompanyName;
        public String DepartmentTitle;
        public String Position;//职务
        public int Sex;//0:女
        public String SexCode;
        public String Mobile;
        public String Email;
        public String QQ;
        public String FJH;//分机号
        public int AddressBookStatus;//0:不公开电话
        public boolean IsDailyView;//是否可以查看日报

        public ContactDetails() {
        }

        /**
         * Read order must match writeToParcel.
         */
        protected ContactDetails(Parcel in) {
            UserId = in.readString();
            RealName = in.readString();
            Avatar = in.readString();
            CompanyName = in.readString();
            DepartmentTitle = in.readString();
            Position = in.readString();
            Sex = in.readInt();
            SexCode = in.readString();
            Mobile = in.readString();
            Email = in.readString();
            QQ = in.readString();
            FJH = in.readString();
            AddressBookStatus = in.readInt();
            // The boolean travels as one byte, and any nonzero byte reads back as true.
            IsDailyView = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(UserId);
            dest.writeString(RealName);
            dest.writeString(Avatar);
            dest.writeString(CompanyName);
            dest.writeString(DepartmentTitle);
            dest.writeString(Position);
            dest.writeInt(Sex);
            dest.writeString(SexCode);
            dest.writeString(Mobile);
            dest.writeString(Email);
            dest.writeString(QQ);
            dest.writeString(FJH);
            dest.writeInt(AddressBookStatus);
            // Written as 1 or 0 because the Parcel constructor reads it back with readByte.
            dest.writeByte((byte) (IsDailyView ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // 0 means the object holds no file descriptors.
            return 0;
        }

        /**
         * Android looks this field up by name to rebuild instances, e.g. when a ContactDetails is
         * read back from an Intent extra. newArray serves reads of typed arrays.
         */
        public static final Creator<ContactDetails> CREATOR = new Creator<ContactDetails>() {
            @Override
            public ContactDetails createFromParcel(Parcel in) {
                return new ContactDetails(in);
            }

            @Override
            public ContactDetails[] newArray(int size) {
                return new ContactDetails[size];
            }
        };
    }
}
