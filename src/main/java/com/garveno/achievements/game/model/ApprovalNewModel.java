/*
 * Describes the groups of forms that a new approval can be started from. Each ApprovalNew has a
 * title, a form type and a list of form entries, and BaseBean is typed on a list of them. Form
 * entries implement Parcelable, so one can be passed between Android components.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class ApprovalNewModel extends BaseBean<List<ApprovalNewModel.ApprovalNew>> {

    public static class ApprovalNew {

        public String Title;
        public int FormType;
        public List<LstFormInfoBean> LstFormInfo;

        public static class LstFormInfoBean implements Parcelable {

            public String FormId;
            public String Name;
            public String Code;
            public String Category;
            public int Kind;
            public String FormIcon;

            /**
             * No-argument form, used to create an empty bean that is then filled field by field.
             */
            public LstFormInfoBean() {
            }

            /**
             * Reads in the exact order that writeToParcel writes: Name, Category, Code, Kind,
             * FormId, FormIcon, which differs from the declaration order. A field read out of step
             * receives another field's value.
             */
            protected LstFormInfoBean(Parcel in) {
                Name = in.readString();
                Category = in.readString();
                Code = in.readString();
                Kind = in.readInt();
                FormId = in.readString();
                FormIcon = in.readString();
            }

            /**
             * Android looks up this static field to rebuild beans from a Parcel.
             */
            public static final Creator<LstFormInfoBean> CREATOR = new Creator<LstFormInfoBean>() {
                @Override
                public LstFormInfoBean createFromParcel(Parcel in) {
                    return new LstFormInfoBean(in);
                }

                @Override
                public LstFormInfoBean[] newArray(int size) {
                    return new LstFormInfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 means none of the written values are file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(Name);
                dest.writeString(Category);
                dest.writeString(Code);
                dest.writeInt(Kind);
                dest.writeString(FormId);
                dest.writeString(FormIcon);
            }
        }
    }
}
