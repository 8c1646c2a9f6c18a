/*
 * Carries a list of message items as the BaseBean payload, each item Parcelable so it can be put
 * in an Intent or Bundle. Items compare by all four fields. writeToParcel and the Parcel
 * constructor move those same four Strings in the same order.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class PeachItemModel extends BaseBean<List<PeachItemModel.DataBean>> {

    public static class DataBean implements Parcelable {

        public String Mid;
        public String Title;
        public String SendTime;
        public String Content;

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // Only exact DataBean instances can be equal. Each field compares null-safely, with
            // two nulls matching.
            if (obj != null && DataBean.class == obj.getClass()) {
                DataBean dataBean = (DataBean) obj;
                if (Mid != null ? !Mid.equals(dataBean.Mid) : dataBean.Mid != null) return false;
                if (Title != null ? !Title.equals(dataBean.Title) : dataBean.Title != null) {
                    return false;
                }
                if (SendTime != null ? !SendTime.equals(dataBean.SendTime)
                        : dataBean.SendTime != null) {
                    return false;
                }
                return Content != null ? Content.equals(dataBean.Content) : dataBean.Content == null;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Folds the four fields with multiplier 31 and 0 for null, matching equals so that
            // equal items always hash alike.
            int result = Mid != null ? Mid.hashCode() : 0;
            result = 31 * result + (Title != null ? Title.hashCode() : 0);
            result = 31 * result + (SendTime != null ? SendTime.hashCode() : 0);
            result = 31 * result + (Content != null ? Content.hashCode() : 0);
            return result;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the wire format. The Parcel constructor must read Mid, Title, SendTime
            // and Content in the same order, or the values shift into the wrong fields.
            dest.writeString(this.Mid);
            dest.writeString(this.Title);
            dest.writeString(this.SendTime);
            dest.writeString(this.Content);
        }

        protected DataBean(Parcel in) {
            this.Mid = in.readString();
            this.Title = in.readString();
            this.SendTime = in.readString();
            this.Content = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to unparcel items, and it rebuilds
         * each one through the Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
