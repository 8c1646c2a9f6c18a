/*
 * Response whose payload is a list of notices, each of which can be passed through an Android
 * Parcel. Only NoticeId, ReleaseTime and Title are written and read, in that order. After a round
 * trip, IsRead comes back as 0 and Mid as null. A notice's identity is its NoticeId alone.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class TheNoticeList extends BaseBean<List<TheNoticeList.NoticeModel>> {
    public static class NoticeModel implements Parcelable {
        /**
         * Lets Android rebuild NoticeModel objects and arrays from a Parcel through the protected
         * constructor.
         */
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
        /**
         * 公告的Id
         */
        public String NoticeId;
        public String ReleaseTime;
        public int IsRead;
        /**
         * 公告的标题
         */
        public String Title;

        public String Mid;

        public NoticeModel() {
        }

        /**
         * Reads must follow the write order in writeToParcel exactly, since Parcel values are
         * positional.
         */
        protected NoticeModel(Parcel in) {
            NoticeId = in.readString();
            ReleaseTime = in.readString();
            Title = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any field added to the Parcel must be written here and read in the constructor at
            // the same position.
            dest.writeString(NoticeId);
            dest.writeString(ReleaseTime);
            dest.writeString(Title);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NoticeModel)) return false;

            NoticeModel that = (NoticeModel) o;

            // Equal when NoticeId matches or both are null; Mid, ReleaseTime, IsRead and Title are
            // ignored.
            return NoticeId != null ? NoticeId.equals(that.NoticeId) : that.NoticeId == null;

        }

        @Override
        public int hashCode() {
            // A null NoticeId hashes to 0, which keeps hashing in step with equals.
            return NoticeId != null ? NoticeId.hashCode() : 0;
        }

        @Override
        public String toString() {
            // NoticeId appears under the label Id in the text.
            return "NoticeModel{" +
                    "Id='" + NoticeId + '\'' +
                    ", ReleaseTime='" + ReleaseTime + '\'' +
                    ", Title='" + Title + '\'' +
                    '}';
        }
    }
}
