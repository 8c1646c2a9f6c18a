/*
 * Models a company, department and member tree received as the Data list of a BaseBean, and
 * exposes it to the picker library's linkage interfaces through getId, getName, getSeconds,
 * getThirds and getFourth. getAllUser flattens the tree into one member list. The two
 * revertData2MemberWithSort methods turn a company's or a department's members into a list sorted
 * by pinyin initial, write group fields onto the shared MemberModel objects, and fill
 * sidebarRightIndexArr with the initials present. Each level is a Parcelable, and companies and
 * members compare by id alone.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.qqtheme.framework.entity.LinkageFirst;
import cn.qqtheme.framework.entity.LinkageMultiThird;
import cn.qqtheme.framework.entity.LinkageSecond;

import com.github.promeg.dict.SpecialSurnameDict;
import com.github.promeg.pinyinhelper.Pinyin;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.widget.sidebar.MemberPinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.UIUtils;

public class ContactsModel extends BaseBean<List<ContactsModel.CompanyModel>> implements Parcelable {

    /**
     * Collects the members of every department of every company in order, skipping null companies
     * and departments. No duplicates are removed, so a member listed in two departments appears
     * twice. Returns an empty list when Data is null.
     */
    public ArrayList<MemberModel> getAllUser(){
        ArrayList<MemberModel> list=new ArrayList<>();
        if(Data!=null){
            for (CompanyModel companyModel:Data){
                if(companyModel!=null){
                    // getSeconds and getThirds never return null, so a missing list simply adds
                    // nothing.
                    for (DepartmentModel departmentModel:companyModel.getSeconds()){
                        if(departmentModel!=null){
                            list.addAll(departmentModel.getThirds());
                        }
                    }
                }
            }
        }
        return list;
    }

    public static class CompanyModel implements Parcelable, LinkageFirst<DepartmentModel> {
        public String companyId;
        public String companyName;
        public String companyShortName;
        public List<DepartmentModel> departmentList;
        public String userCount;
        public int taskCount;

        public CompanyModel() {

        }

        /**
         * Names are set to empty strings so getName and toString return an empty string instead of
         * null for a company created from an id alone.
         */
        public CompanyModel(String companyId) {
            this.companyId = companyId;
            this.companyName = "";
            this.companyShortName = "";
        }

        public CompanyModel(String companyId, String companyShortName, List<DepartmentModel> departmentList) {
            this.companyShortName = companyShortName;
            this.companyId = companyId;
            this.departmentList = departmentList;
        }

        @Override
        public Object getId() {
            return this.companyId;
        }

        /**
         * Prefers the short name and falls back to the full name when the short name is null or
         * empty.
         */
        @Override
        public String getName() {
            return TextUtils.isEmpty(companyShortName) ? companyName : companyShortName;
        }

        /**
         * A null departmentList yields a fresh empty list on each call, so adding to the returned
         * list stores nothing on the company.
         */
        @Override
        public List<DepartmentModel> getSeconds() {
            return departmentList == null ? new ArrayList<DepartmentModel>() : departmentList;
        }

        @Override
        public String toString() {
            return TextUtils.isEmpty(companyShortName) ? companyName : companyShortName;
        }

        /**
         * Companies compare and hash by companyId alone, so two instances with different names but
         * the same id are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CompanyModel)) return false;

            CompanyModel that = (CompanyModel) o;

            return companyId != null ? companyId.equals(that.companyId) : that.companyId == null;
        }

        @Override
        public int hashCode() {
            return companyId != null ? companyId.hashCode() : 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Sorted distinct initials of this company's members, filled by revertData2MemberWithSort.
         * It is not parcelled and stays null until that method runs on a company with members.
         */
        public String[] sidebarRightIndexArr;

        /**
         * Order must match the Parcel constructor: companyName, companyShortName, userCount,
         * companyId, departmentList, taskCount.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.companyName);
            dest.writeString(this.companyShortName);
            dest.writeString(this.userCount);
            dest.writeString(this.companyId);
            dest.writeTypedList(this.departmentList);
            dest.writeInt(this.taskCount);
        }

        protected CompanyModel(Parcel in) {
            this.companyName = in.readString();
            this.companyShortName = in.readString();
            this.userCount = in.readString();
            this.companyId = in.readString();
            this.departmentList = in.createTypedArrayList(DepartmentModel.CREATOR);
            this.taskCount = in.readInt();
        }

        public static final Creator<CompanyModel> CREATOR = new Creator<CompanyModel>() {
            @Override
            public CompanyModel createFromParcel(Parcel source) {
                return new CompanyModel(source);
            }

            @Override
            public CompanyModel[] newArray(int size) {
                return new CompanyModel[size];
            }
        };


        /**
         * Flattens all department members, derives each member's initial, sorts the initials and
         * the members, then marks group boundaries. The returned list holds the same MemberModel
         * objects the departments hold, so the fields set here are visible through the departments
         * too.
         */
        public List<MemberModel> revertData2MemberWithSort() {
            List<MemberModel> userList = new ArrayList<>();
            List<MemberModel> members = new ArrayList<>();
            // Configures the pinyin library with the special-surname dictionary on every call,
            // before any name is converted.
            Pinyin.init(Pinyin.newConfig().with(SpecialSurnameDict.getInstance(UIUtils.getContext())));
            for (DepartmentModel departmentModel : getSeconds()) {
                members.addAll(departmentModel.getThirds());
            }
            List<String> headerList = new ArrayList<>();
            long start = 0;
            String header = null;
            if (members.size() != 0) {
                start = System.currentTimeMillis();
                for (int i = 0; i < members.size(); i++) {
                    if (!TextUtils.isEmpty(members.get(i).userName)) {
                        // Takes the first character of the name's pinyin, uppercased; e.g. a name
                        // whose pinyin starts with zhang yields Z.
                        header = Pinyin.toPinyin(members.get(i).userName, "").substring(0, 1).toUpperCase();
                    } else {
                        header = "#";
                        members.get(i).sortLetter = "#";
                    }
                    // 正则表达式，判断首字母是否是英文字母
                    if (header.matches("[A-Z]")) {
                        members.get(i).sortLetter = header.toUpperCase();
                    } else {
                        // Any initial other than a single letter from A to Z, such as a digit,
                        // falls into the # group.
                        members.get(i).sortLetter = "#";
                    }
                    // headerList keeps each initial once, in first-seen order, until it is sorted
                    // below.
                    if (!headerList.contains(members.get(i).sortLetter)) {
                        headerList.add(members.get(i).sortLetter);
                    }

                }
                Logger.e("解析数据耗时:" + (System.currentTimeMillis() - start));
            } else {
                // With no members, returns the empty list and leaves sidebarRightIndexArr
                // untouched.
                return userList;
            }
            String tag = "";
            //对拼音重新排序
            Collections.sort(headerList);
            // After sorting, # comes before A to Z because its character code is lower; e.g. the
            // initials Z, L, # become [#, L, Z].
            sidebarRightIndexArr = new String[headerList.size()];
            headerList.toArray(sidebarRightIndexArr);
            //对用户重新排序

            Collections.sort(members, new MemberPinyinComparator());

            // Walks the sorted members. When the initial differs from the previous one, the item
            // added just before is flagged as the last of its group. This relies on the comparator
            // placing members with the same initial next to each other.
            for (int i = 0; i < members.size(); i++) {

                MemberModel memberModel = members.get(i);
                // Reset first because these objects may still carry a flag from an earlier sort.
                memberModel.isGroupLastItem = false;
                if (!tag.equals(memberModel.sortLetter)) {
                    if (userList.size() != 0 && userList.get(userList.size() - 1) != null) {
                        userList.get(userList.size() - 1).isGroupLastItem = true;
                    }
                    tag = memberModel.sortLetter;
                }
                // groupPos is the index of the member's initial in the sorted headerList; e.g. L
                // in [#, L, Z] gives 1.
                memberModel.groupPos = headerList.indexOf(memberModel.sortLetter);
                userList.add(memberModel);
            }

            // Logs the milliseconds elapsed since the first member was processed.
            Logger.e("数据解析总耗时:" + (System.currentTimeMillis() - start));
            return userList;
        }
    }

    public static class DepartmentModel implements Parcelable, LinkageSecond<MemberModel> {
        /**
         * Defaults to empty strings for a no-argument instance; the Parcel constructor can replace
         * them with null.
         */
        public String departmentName = "";
        public List<MemberModel> userList;
        public String userCount;
        public String departmentId = "";
        public int taskCount;


        /**
         * Same steps as the company version, but over this department's members only, and it also
         * stamps this department's name onto each member.
         */
        public List<MemberModel> revertData2MemberWithSort() {
            List<MemberModel> userList = new ArrayList<>();
            List<MemberModel> members = new ArrayList<>();
            members.addAll(getThirds());
            Pinyin.init(Pinyin.newConfig().with(SpecialSurnameDict.getInstance(UIUtils.getContext())));
            List<String> headerList = new ArrayList<>();
            long start = 0;
            String header = null;
            if (members.size() != 0) {
                start = System.currentTimeMillis();
                for (int i = 0; i < members.size(); i++) {
                    if (!TextUtils.isEmpty(members.get(i).userName)) {
                        header = Pinyin.toPinyin(members.get(i).userName, "").substring(0, 1).toUpperCase();
                    } else {
                        header = "#";
                        members.get(i).sortLetter = "#";
                    }
                    // 正则表达式，判断首字母是否是英文字母
                    if (header.matches("[A-Z]")) {
                        members.get(i).sortLetter = header.toUpperCase();
                    } else {
                        members.get(i).sortLetter = "#";
                    }
                    if (!headerList.contains(members.get(i).sortLetter)) {
                        headerList.add(members.get(i).sortLetter);
                    }

                }
                Logger.e("解析数据耗时:" + (System.currentTimeMillis() - start));
            } else {
                return userList;
            }
            String tag = "";
            //对拼音重新排序
            Collections.sort(headerList);
            sidebarRightIndexArr = new String[headerList.size()];
            headerList.toArray(sidebarRightIndexArr);
            //对用户重新排序

            Collections.sort(members, new MemberPinyinComparator());

            for (int i = 0; i < members.size(); i++) {

                MemberModel memberModel = members.get(i);
                memberModel.isGroupLastItem = false;
                if (!tag.equals(memberModel.sortLetter)) {
                    if (userList.size() != 0 && userList.get(userList.size() - 1) != null) {
                        userList.get(userList.size() - 1).isGroupLastItem = true;
                    }
                    tag = memberModel.sortLetter;
                }
                memberModel.groupPos = headerList.indexOf(memberModel.sortLetter);
                // Writes to the shared member object, so a member listed in several departments
                // keeps the name of whichever department was sorted last.
                memberModel.departmentName = departmentName;
                userList.add(memberModel);
            }

            Logger.e("数据解析总耗时:" + (System.currentTimeMillis() - start));
            return userList;
        }


        public DepartmentModel() {

        }

        public DepartmentModel(String departmentId, String departmentName, List<MemberModel> userList) {
            this.departmentName = departmentName;
            this.departmentId = departmentId;
            this.userList = userList;
        }

        @Override
        public Object getId() {
            return this.departmentId;
        }

        @Override
        public String getName() {
            return departmentName;
        }

        /**
         * A null userList yields a new empty list on each call.
         */
        @Override
        public List<MemberModel> getThirds() {
            return userList == null ? new ArrayList<MemberModel>() : userList;
        }

        @Override
        public String toString() {
            return departmentName;
        }

        /**
         * Filled by this class's revertData2MemberWithSort and not parcelled.
         */
        public String[] sidebarRightIndexArr;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order must match the Parcel constructor; userList is written as a typed list of
         * MemberModel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.departmentName);
            dest.writeString(this.userCount);
            dest.writeString(this.departmentId);
            dest.writeTypedList(this.userList);
            dest.writeInt(this.taskCount);
        }

        protected DepartmentModel(Parcel in) {
            this.departmentName = in.readString();
            this.userCount = in.readString();
            this.departmentId = in.readString();
            this.userList = in.createTypedArrayList(MemberModel.CREATOR);
            this.taskCount = in.readInt();

        }

        public static final Creator<DepartmentModel> CREATOR = new Creator<DepartmentModel>() {
            @Override
            public DepartmentModel createFromParcel(Parcel source) {
                return new DepartmentModel(source);
            }

            @Override
            public DepartmentModel[] newArray(int size) {
                return new DepartmentModel[size];
            }
        };
    }

    /**
     * Leaf of the tree; sortLetter, isGroupLastItem and groupPos are display state written by the
     * sort methods.
     */
    public static class MemberModel implements Parcelable, LinkageMultiThird<String> {
        public String userId;
        public String userName, HeadIcon, PostName, Account, companyName, departmentName;
        public String sortLetter;
        public boolean isGroupLastItem;
        public int groupPos;
        public int taskCount;

        public MemberModel() {

        }

        public MemberModel(String userId, String userName) {
            this.userId = userId;
            this.userName = userName;
        }

        @Override
        public Object getId() {
            return this.userId;
        }

        @Override
        public String getName() {
            return userName;
        }

        /**
         * Returns a new empty list, so members have no fourth level for the picker.
         */
        @Override
        public List<String> getFourth() {
            return new ArrayList<>();
        }


        @Override
        public String toString() {

            return userName;
        }

        /**
         * Members compare and hash by userId only, and two null ids count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MemberModel)) return false;

            MemberModel that = (MemberModel) o;

            return userId != null ? userId.equals(that.userId) : that.userId == null;
        }

        @Override
        public int hashCode() {
            return userId != null ? userId.hashCode() : 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcels userId, userName, HeadIcon, PostName, Account, companyName, departmentName and
         * taskCount. sortLetter, isGroupLastItem and groupPos are not written, so they read back
         * as defaults.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.HeadIcon);
            dest.writeString(this.PostName);
            dest.writeString(this.Account);
            dest.writeString(this.companyName);
            dest.writeString(this.departmentName);
            dest.writeInt(this.taskCount);
        }

        protected MemberModel(Parcel in) {
            this.userId = in.readString();
            this.userName = in.readString();
            this.HeadIcon = in.readString();
            this.PostName = in.readString();
            this.Account = in.readString();
            this.companyName = in.readString();
            this.departmentName = in.readString();
            this.taskCount = in.readInt();
        }

        public static final Creator<MemberModel> CREATOR = new Creator<MemberModel>() {
            @Override
            public MemberModel createFromParcel(Parcel source) {
                return new MemberModel(source);
            }

            @Override
            public MemberModel[] newArray(int size) {
                return new MemberModel[size];
            }
        };
    }

    public ContactsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no fields, matching the Parcel constructor, which reads none.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ContactsModel(Parcel in) {

    }

    public static final Parcelable.Creator<ContactsModel> CREATOR = new Parcelable.Creator<ContactsModel>() {
        @Override
        public ContactsModel createFromParcel(Parcel source) {
            return new ContactsModel(source);
        }

        @Override
        public ContactsModel[] newArray(int size) {
            return new ContactsModel[size];
        }
    };
}
