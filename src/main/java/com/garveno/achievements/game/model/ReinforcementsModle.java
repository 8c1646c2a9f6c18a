/*
 * Describes a response whose type argument is a list of Reinforcements records. Each record has a
 * title, state, creator, dates, close details, category, department titles and picture paths. Each
 * record is Parcelable, so it can travel in an Intent or Bundle and be rebuilt through CREATOR.
 * The Parcel constructor must read fields in exactly the order that writeToParcel writes them.
 * equals and hashCode cover every field, so records compare by value in collections.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

/**
 * Supplies List<Reinforcements> as BaseBean's type argument and adds no members of its own.
 */
public class ReinforcementsModle extends BaseBean<List<ReinforcementsModle.Reinforcements>> {
    /**
     * All fields are public and mutable with no validation, so any string or list may be null, and
     * every method below handles null values without failing.
     */
    public static class Reinforcements implements Parcelable{
        /**
         * Prints fields up to OldPicPaths but leaves out ReceiveDepartmentTitle and
         * DepartmentTitle, so two records that differ only in those print the same text.
         */
        @Override
        public String toString() {
            return "Reinforcements{" +
                    "Id='" + Id + '\'' +
                    ", Title='" + Title + '\'' +
                    ", State=" + State +
                    ", StateTitle='" + StateTitle + '\'' +
                    ", CreateUserName='" + CreateUserName + '\'' +
                    ", Contents='" + Contents + '\'' +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", CompleteTime='" + CompleteTime + '\'' +
                    ", CloseTime='" + CloseTime + '\'' +
                    ", CreateUserId='" + CreateUserId + '\'' +
                    ", CloseTypeTitle='" + CloseTypeTitle + '\'' +
                    ", CloseType=" + CloseType +
                    ", CompanyId='" + CompanyId + '\'' +
                    ", DepartmentId='" + DepartmentId + '\'' +
                    ", Degree=" + Degree +
                    ", CategoryId='" + CategoryId + '\'' +
                    ", CategorytTitle='" + CategorytTitle + '\'' +
                    ", PicPaths=" + PicPaths +
                    ", OldPicPaths=" + OldPicPaths +
                    '}';
        }

        public String Id;
        public String Title;//标题
        public int State;//状态3代表待认领
        public String StateTitle;//状态中文
        public String CreateUserName;//提交人
        public String Contents;//生产车间提出问题
        public String CreateDate;//发布时间
        public String CompleteTime;//完成时间
        public String CloseTime;//关闭时间
        public String CreateUserId;
        public String CloseTypeTitle;
        public int CloseType;
        public String CompanyId;
        public String DepartmentId;
        public int Degree;
        public String CategoryId;
        public String CategorytTitle;//分类
        /**
         * Both picture lists may be null, and the Parcel round trip keeps null as null rather than
         * turning it into an empty list.
         */
        public List<String> PicPaths;
        public List<String> OldPicPaths;
        /**
         * These two titles are declared after the lists but are parcelled before them, and both
         * take part in equals and hashCode.
         */
        public String ReceiveDepartmentTitle;
        public String DepartmentTitle;

        /**
         * Leaves every string and list null and State, CloseType and Degree at 0.
         */
        public Reinforcements() {
        }

        /**
         * Reads must match writeToParcel value for value. Swapping two reads of the same type
         * silently misassigns them, and a type mismatch shifts every read after it. For example,
         * State is the third value, after Id and Title.
         */
        protected Reinforcements(Parcel in) {
            Id = in.readString();
            Title = in.readString();
            State = in.readInt();
            StateTitle = in.readString();
            CreateUserName = in.readString();
            Contents = in.readString();
            CreateDate = in.readString();
            CompleteTime = in.readString();
            CloseTime = in.readString();
            CreateUserId = in.readString();
            CloseTypeTitle = in.readString();
            CloseType = in.readInt();
            CompanyId = in.readString();
            DepartmentId = in.readString();
            Degree = in.readInt();
            CategoryId = in.readString();
            CategorytTitle = in.readString();
            // The two department titles sit between CategorytTitle and the picture lists, which
            // follows writeToParcel rather than the field declaration order.
            ReceiveDepartmentTitle = in.readString();
            DepartmentTitle = in.readString();
            // createStringArrayList gives null when writeStringList was handed null, and a new
            // ArrayList otherwise.
            PicPaths = in.createStringArrayList();
            OldPicPaths = in.createStringArrayList();
        }

        /**
         * flags is unused. Any field added to the class must be written here and read at the same
         * position in the Parcel constructor, or later values will be misread.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(Title);
            dest.writeInt(State);
            dest.writeString(StateTitle);
            dest.writeString(CreateUserName);
            dest.writeString(Contents);
            dest.writeString(CreateDate);
            dest.writeString(CompleteTime);
            dest.writeString(CloseTime);
            dest.writeString(CreateUserId);
            dest.writeString(CloseTypeTitle);
            dest.writeInt(CloseType);
            dest.writeString(CompanyId);
            dest.writeString(DepartmentId);
            dest.writeInt(Degree);
            dest.writeString(CategoryId);
            dest.writeString(CategorytTitle);
            dest.writeString(ReceiveDepartmentTitle);
            dest.writeString(DepartmentTitle);
            dest.writeStringList(PicPaths);
            dest.writeStringList(OldPicPaths);
        }

        /**
         * 0 declares that the record holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this static field by name to rebuild records from a Parcel, and newArray
         * lets it allocate typed arrays for Parcelable arrays.
         */
        public static final Creator<Reinforcements> CREATOR = new Creator<Reinforcements>() {
            @Override
            public Reinforcements createFromParcel(Parcel in) {
                return new Reinforcements(in);
            }

            @Override
            public Reinforcements[] newArray(int size) {
                return new Reinforcements[size];
            }
        };

        /**
         * Compares the three ints first as a cheap early exit, then each String and List with
         * null-safe equality: two nulls match, but null against a value does not. The exact-class
         * check means a subclass instance never equals a Reinforcements. Lists compare element by
         * element in order, so ["a","b"] and ["b","a"] differ.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || Reinforcements.class != o.getClass()) return false;

            Reinforcements that = (Reinforcements) o;

            if (State != that.State) return false;
            if (CloseType != that.CloseType) return false;
            if (Degree != that.Degree) return false;
            if (Id != null ? !Id.equals(that.Id) : that.Id != null) return false;
            if (Title != null ? !Title.equals(that.Title) : that.Title != null) return false;
            if (StateTitle != null ? !StateTitle.equals(that.StateTitle) : that.StateTitle != null)
                return false;
            if (CreateUserName != null ? !CreateUserName.equals(that.CreateUserName) : that.CreateUserName != null)
                return false;
            if (Contents != null ? !Contents.equals(that.Contents) : that.Contents != null)
                return false;
            if (CreateDate != null ? !CreateDate.equals(that.CreateDate) : that.CreateDate != null)
                return false;
            if (CompleteTime != null ? !CompleteTime.equals(that.CompleteTime) : that.CompleteTime != null)
                return false;
            if (CloseTime != null ? !CloseTime.equals(that.CloseTime) : that.CloseTime != null)
                return false;
            if (CreateUserId != null ? !CreateUserId.equals(that.CreateUserId) : that.CreateUserId != null)
                return false;
            if (CloseTypeTitle != null ? !CloseTypeTitle.equals(that.CloseTypeTitle) : that.CloseTypeTitle != null)
                return false;
            if (CompanyId != null ? !CompanyId.equals(that.CompanyId) : that.CompanyId != null)
                return false;
            if (DepartmentId != null ? !DepartmentId.equals(that.DepartmentId) : that.DepartmentId != null)
                return false;
            if (CategoryId != null ? !CategoryId.equals(that.CategoryId) : that.CategoryId != null)
                return false;
            if (CategorytTitle != null ? !CategorytTitle.equals(that.CategorytTitle) : that.CategorytTitle != null)
                return false;
            if (ReceiveDepartmentTitle != null ? !ReceiveDepartmentTitle.equals(that.ReceiveDepartmentTitle) : that.ReceiveDepartmentTitle != null)
                return false;
            if (DepartmentTitle != null ? !DepartmentTitle.equals(that.DepartmentTitle) : that.DepartmentTitle != null)
                return false;
            if (PicPaths != null ? !PicPaths.equals(that.PicPaths) : that.PicPaths != null)
                return false;
            return OldPicPaths != null ? OldPicPaths.equals(that.OldPicPaths) : that.OldPicPaths == null;
        }

        /**
         * Folds every field that equals compares into a multiply-by-31 chain, with null counting
         * as 0, so equal records always hash alike. For a fresh record with everything null or 0,
         * each step is 31*0+0, so the hash is 0.
         */
        @Override
        public int hashCode() {
            int result = Id != null ? Id.hashCode() : 0;
            result = 31 * result + (Title != null ? Title.hashCode() : 0);
            result = 31 * result + State;
            result = 31 * result + (StateTitle != null ? StateTitle.hashCode() : 0);
            result = 31 * result + (CreateUserName != null ? CreateUserName.hashCode() : 0);
            result = 31 * result + (Contents != null ? Contents.hashCode() : 0);
            result = 31 * result + (CreateDate != null ? CreateDate.hashCode() : 0);
            result = 31 * result + (CompleteTime != null ? CompleteTime.hashCode() : 0);
            result = 31 * result + (CloseTime != null ? CloseTime.hashCode() : 0);
            result = 31 * result + (CreateUserId != null ? CreateUserId.hashCode() : 0);
            result = 31 * result + (CloseTypeTitle != null ? CloseTypeTitle.hashCode() : 0);
            result = 31 * result + CloseType;
            result = 31 * result + (CompanyId != null ? CompanyId.hashCode() : 0);
            result = 31 * result + (DepartmentId != null ? DepartmentId.hashCode() : 0);
            result = 31 * result + Degree;
            result = 31 * result + (CategoryId != null ? CategoryId.hashCode() : 0);
            result = 31 * result + (CategorytTitle != null ? CategorytTitle.hashCode() : 0);
            result = 31 * result + (ReceiveDepartmentTitle != null ? ReceiveDepartmentTitle.hashCode() : 0);
            result = 31 * result + (DepartmentTitle != null ? DepartmentTitle.hashCode() : 0);
            result = 31 * result + (PicPaths != null ? PicPaths.hashCode() : 0);
            result = 31 * result + (OldPicPaths != null ? OldPicPaths.hashCode() : 0);
            return result;
        }
    }
}
