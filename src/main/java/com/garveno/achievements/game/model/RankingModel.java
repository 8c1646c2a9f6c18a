/*
 * Describes a ranking response whose payload is a list of RankingItem entries, and lets each entry
 * travel through an Android Parcel. RankingItem identifies entries by Id alone in equals and
 * hashCode, while its Parcel constructor and writeToParcel move every field in one fixed order
 * that both must keep.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class RankingModel extends BaseBean<List<RankingModel.RankingItem>> {
    /**
     * One ranking entry; most counts are held as text, while UseRakeCount, UseCrescentCount and
     * EmpiricalValue are ints and are parcelled with writeInt and readInt.
     */
    public static class RankingItem implements Parcelable {

        public String Id;
        public String UserName;
        public String RealName;
        public String Sex;
        public String DepartmentID;
        public String DepartmentTitle;
        public String EntryTime;
        public String RakeCount;
        public String CrescentCount;
        public String BolaCount;
        public int UseRakeCount;
        public int UseCrescentCount;
        public String CreateDate;
        public String Grade;
        public String Ranking;
        public String Level;
        public int EmpiricalValue;
        public String Avatar;
        public String State;
        public String Exp;
        public boolean isMonth;

        public RankingItem() {
        }

        /**
         * Builds an entry holding only Id, which is enough to find a full entry through equals,
         * for example with List.indexOf.
         */
        public RankingItem(String id) {
            Id = id;
        }

        @Override
        public boolean equals(Object o) {
            // Two entries are equal when their Ids match, or when both Ids are null; all other
            // fields are ignored, and instanceof lets subclass instances compare equal too.
            if (this == o) return true;
            if (!(o instanceof RankingItem)) return false;

            RankingItem that = (RankingItem) o;

            return Id != null ? Id.equals(that.Id) : that.Id == null;

        }

        @Override
        public int hashCode() {
            // Hashes only Id to stay consistent with equals; a null Id hashes to 0.
            return Id != null ? Id.hashCode() : 0;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; moving, adding or dropping
         * one on either side shifts every later read onto the wrong value.
         */
        public RankingItem(Parcel in) {
            Id = in.readString();
            UserName = in.readString();
            RealName = in.readString();
            Sex = in.readString();
            DepartmentID = in.readString();
            DepartmentTitle = in.readString();
            EntryTime = in.readString();
            RakeCount = in.readString();
            CrescentCount = in.readString();
            BolaCount = in.readString();
            UseRakeCount = in.readInt();
            UseCrescentCount = in.readInt();
            CreateDate = in.readString();
            Grade = in.readString();
            Ranking = in.readString();
            Level = in.readString();
            EmpiricalValue = in.readInt();
            Avatar = in.readString();
            State = in.readString();
            Exp = in.readString();
            // isMonth travels as a byte, 1 for true and 0 for false, so any nonzero byte reads
            // back as true.
            isMonth = in.readByte() != 0;
        }

        public static final Creator<RankingItem> CREATOR = new Creator<RankingItem>() {
            @Override
            public RankingItem createFromParcel(Parcel in) {
                return new RankingItem(in);
            }

            @Override
            public RankingItem[] newArray(int size) {
                return new RankingItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(UserName);
            dest.writeString(RealName);
            dest.writeString(Sex);
            dest.writeString(DepartmentID);
            dest.writeString(DepartmentTitle);
            dest.writeString(EntryTime);
            dest.writeString(RakeCount);
            dest.writeString(CrescentCount);
            dest.writeString(BolaCount);
            dest.writeInt(UseRakeCount);
            dest.writeInt(UseCrescentCount);
            dest.writeString(CreateDate);
            dest.writeString(Grade);
            dest.writeString(Ranking);
            dest.writeString(Level);
            dest.writeInt(EmpiricalValue);
            dest.writeString(Avatar);
            dest.writeString(State);
            dest.writeString(Exp);
            dest.writeByte((byte) (isMonth ? 1 : 0));
        }
    }
}
