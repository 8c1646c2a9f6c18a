/*
 * Models a response whose payload is a single NoticeModel holding a list of NewDataBean notices,
 * and makes NoticeModel parcelable by writing the whole list with writeList and reading it back
 * into a fresh ArrayList.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReinforcementListModel extends BaseBean<ReinforcementListModel.NoticeModel> {

    public static class NoticeModel implements Parcelable {

        public List<NewDataBean> newData;

        public NoticeModel() {
        }

        protected NoticeModel(Parcel in) {
            // A new list is created before readList because readList appends into an existing list
            // rather than returning one.
            newData = new ArrayList();
            in.readList(this.newData, NewDataBean.class.getClassLoader());
        }

        public static final Creator<NoticeModel> CREATOR = new Creator<NoticeModel>() {
            @Override
            public NoticeModel createFromParcel(Parcel in) {
                return new NoticeModel(in);
            }

            @Override
            public NoticeModel[] newArray(int size) {
                return new NoticeModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The list is the only field written, so the Parcel constructor reads nothing else.
            dest.writeList(this.newData);
        }

        /**
         * Serializable, so writeList can write its entries.
         */
        public static class NewDataBean implements Serializable {

            public String Mid;
            public int Disabled;
            public String WorkOderId;
            public String MessageContent;
            public String SendTime;
        }
    }
}
