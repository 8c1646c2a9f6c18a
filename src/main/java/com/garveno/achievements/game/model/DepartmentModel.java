/*
 * Two-level department and member data for a qqtheme linkage picker. Each Department is a
 * first-level entry whose seconds are its UserList, and each DepartmentUser is a leaf with no
 * third level. Both types write their fields to a Parcel and read them back in the same order, and
 * a Department parcels its users through DepartmentUser.CREATOR. Equality differs by level:
 * departments compare by Title, users by UserId, and toString returns the display name for each.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.qqtheme.framework.entity.LinkageFirst;
import cn.qqtheme.framework.entity.LinkageSecond;

import com.garveno.achievements.game.api.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门和部门人
 */

public class DepartmentModel extends BaseBean<List<DepartmentModel.Department>> {

    public static class Department implements LinkageFirst<DepartmentUser> {
        /**
         * UserId : 用户id
         * Title : 部门标题
         * UserList : ["用户列表"]
         */

        public String UserId;
        public String Title;
        public List<DepartmentUser> UserList;


        public Department() {
        }

        /**
         * Reads UserId, Title and then the user list, matching the order writeToParcel writes
         * them.
         */
        protected Department(Parcel in) {
            UserId = in.readString();
            Title = in.readString();
            UserList = in.createTypedArrayList(DepartmentUser.CREATOR);
        }

        /**
         * Stores the given list as is, so later changes to that list show through getSeconds.
         */
        public Department(String userId, String title, List<DepartmentUser> userList) {
            UserId = userId;
            Title = title;
            UserList = userList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(UserId);
            dest.writeString(Title);
            dest.writeTypedList(UserList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Department> CREATOR = new Parcelable.Creator<Department>() {
            @Override
            public Department createFromParcel(Parcel in) {
                return new Department(in);
            }

            @Override
            public Department[] newArray(int size) {
                return new Department[size];
            }
        };

        @Override
        public Object getId() {
            // A department's picker id is whatever the server puts in UserId, not a separate
            // department number.
            return UserId;
        }

        @Override
        public String getName() {
            return Title;
        }

        @Override
        public List<DepartmentUser> getSeconds() {
            // Never returns null. A missing UserList yields a fresh empty list that is not stored
            // back, so adding to the returned list leaves the department unchanged.
            return UserList == null ? new ArrayList<DepartmentUser>() : UserList;
        }

        /**
         * Only Title counts: two departments with the same Title but different UserId or users are
         * equal, and two null titles are equal. hashCode uses the same field, so the two stay
         * consistent in hash-based collections.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Department)) return false;

            Department that = (Department) o;

            return Title != null ? Title.equals(that.Title) : that.Title == null;

        }

        @Override
        public int hashCode() {
            return Title != null ? Title.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Returns Title as is, which can be null.
            return Title;
        }

    }
    /**
     * Sex and Account are filled only by the parcel constructor or by direct assignment, not by
     * the three-argument constructor.
     */
    public static class DepartmentUser implements LinkageSecond<String> {

        public String UserId;
        public int DepartmentID;
        public String RealName;
        public String Sex;
        public String Account;


        public DepartmentUser(String userId, int departmentID, String realName) {
            UserId = userId;
            DepartmentID = departmentID;
            RealName = realName;
        }

        public DepartmentUser() {
        }

        /**
         * Reads UserId, DepartmentID, RealName, Sex and Account, matching the order of
         * writeToParcel. The int is read with readInt between the strings.
         */
        protected DepartmentUser(Parcel in) {
            UserId = in.readString();
            DepartmentID = in.readInt();
            RealName = in.readString();
            Sex = in.readString();
            Account = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(UserId);
            dest.writeInt(DepartmentID);
            dest.writeString(RealName);
            dest.writeString(Sex);
            dest.writeString(Account);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<DepartmentUser> CREATOR = new Parcelable.Creator<DepartmentUser>() {
            @Override
            public DepartmentUser createFromParcel(Parcel in) {
                return new DepartmentUser(in);
            }

            @Override
            public DepartmentUser[] newArray(int size) {
                return new DepartmentUser[size];
            }
        };

        @Override
        public Object getId() {
            return UserId;
        }

        @Override
        public String getName() {
            return RealName;
        }

        @Override
        public List getThirds() {
            // Returns null rather than an empty list, so any caller that iterates the third level
            // needs a null check.
            return null;
        }

        /**
         * Identity is UserId alone, so the same user listed under two departments compares equal,
         * and RealName and DepartmentID are ignored.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DepartmentUser)) return false;

            DepartmentUser that = (DepartmentUser) o;

            return UserId != null ? UserId.equals(that.UserId) : that.UserId == null;

        }

        @Override
        public int hashCode() {
            return UserId != null ? UserId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return RealName;
        }

    }
}
