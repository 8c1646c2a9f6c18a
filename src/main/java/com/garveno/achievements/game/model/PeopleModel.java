/*
 * Models one member or department entry and, as a BaseBean, also a list of them.
 * revertData2MemberWithSort turns that list into a sidebar-ready list. It converts each item's
 * itemTitle to a pinyin initial and stores it as sortLetter. The distinct initials go, sorted,
 * into sidebarRightIndexArr on the wrapper. A copy of the list is then sorted, and each item is
 * marked with where its letter group ends and which sidebar slot it belongs to. Items are
 * identified by itemID alone. The whole object, including these computed grouping fields, is
 * Parcelable.
 */
package com.garveno.achievements.game.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.github.promeg.dict.SpecialSurnameDict;
import com.github.promeg.pinyinhelper.Pinyin;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.widget.sidebar.MemberNewPinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.UIUtils;

/**
 * 我的 部门信息\选人 添加成员名集合数据
 */

public class PeopleModel extends BaseBean<List<PeopleModel>> implements Parcelable {

    public boolean level;//是否有下级部门
    public int count;//当前身份下成员个数
    public String itemID;//部门id或成员id
    public String itemTitle;//部门名称或成员中文名
    public String Account;//账号
    public String HeadIcon;//头像
    public String PostName;//成员职位
    public String departmentTitle;//部门名称

    /**
     * This flag is not part of equals, so selecting an item never changes its identity.
     */
    public boolean isSelected;
    public String sortLetter;//分组拼音首字母
    public int groupPos;//分组位置：分组字母在右侧联动栏中的位置
    /**
     * True when the next item in the sorted result starts a different sortLetter group. It is set
     * by revertData2MemberWithSort.
     */
    public boolean isGroupLastItem;

    public String[] sidebarRightIndexArr;//右侧联动栏文本

    public PeopleModel() {
    }

    /**
     * Sets only id and title, which is enough for equals, hashCode and toString.
     */
    public PeopleModel(String itemID, String itemTitle) {
        this.itemID = itemID;
        this.itemTitle = itemTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof PeopleModel)) return false;

        PeopleModel peopleModel = (PeopleModel) obj;

        // Only itemID counts. Two nulls are equal, and instanceof lets subclasses match.
        return itemID != null ? itemID.equals(peopleModel.itemID) : peopleModel.itemID == null;
    }

    @Override
    public int hashCode() {
        return itemID != null ? itemID.hashCode() : 0;
    }

    /**
     * 数据类型转换并 重新排序
     */
    public ArrayList<PeopleModel> revertData2MemberWithSort() {
        long start = 0;
        ArrayList<PeopleModel> listModelNew = new ArrayList<>();
        ArrayList<PeopleModel> listModel = new ArrayList<>();
        // Copies the references from Data, so sorting leaves Data's order alone. sortLetter,
        // groupPos and isGroupLastItem are still written onto Data's own item objects.
        listModel.addAll(this.Data);
        // Configures the Pinyin library with the SpecialSurnameDict dictionary on every call,
        // before any conversion.
        Pinyin.init(Pinyin.newConfig().with(
                SpecialSurnameDict.getInstance(UIUtils.getContext())));
        List<String> pinyinList = new ArrayList<>();
        if (listModel.size() != 0) {
            start = System.currentTimeMillis();
            // 进行汉字分组拼音首字母操作
            for (int i = 0; i < listModel.size(); i++) {
                // The default group is #. A non-empty title replaces it with the upper-cased first
                // character of its pinyin, e.g. a title whose pinyin starts with z gives Z.
                String name = "#";
                if (!TextUtils.isEmpty(listModel.get(i).itemTitle)) {
                    name = Pinyin.toPinyin(listModel.get(i).itemTitle, "").substring(0, 1)
                            .toUpperCase();
                } else {
                    listModel.get(i).sortLetter = "#";
                }
                // Anything outside A-Z, such as a pinyin form starting with a digit, goes to #.
                // The empty-title branch above only sets what this check sets again.
                if (name.matches("[A-Z]")) {
                    listModel.get(i).sortLetter = name.toUpperCase();
                } else {
                    listModel.get(i).sortLetter = "#";
                }
                // pinyinList collects each group letter once, after the non-letter mapping.
                if (!pinyinList.contains(listModel.get(i).sortLetter)) {
                    pinyinList.add(listModel.get(i).sortLetter);//存储拼音首字母不重复元素
                }
            }
            Logger.e("解析数据耗时:" + (System.currentTimeMillis() - start));
        } else {
            // With no items, returns an empty list without touching sidebarRightIndexArr.
            return listModelNew;
        }

        // Natural String order puts # before the letters, e.g. {Z, #, L} becomes [#, L, Z]. The
        // array is set on this wrapper, not on the items.
        Collections.sort(pinyinList);
        sidebarRightIndexArr = new String[pinyinList.size()];
        pinyinList.toArray(sidebarRightIndexArr);

        // The grouping pass below relies on this comparator placing items with equal sortLetter
        // next to each other.
        Collections.sort(listModel, new MemberNewPinyinComparator());

        String letter = "";
        for (int i = 0; i < listModel.size(); i++) {
            PeopleModel itemModel = listModel.get(i);
            // Cleared first, so a flag left from an earlier call or from a Parcel does not carry
            // over.
            itemModel.isGroupLastItem = false;
            // A change of letter closes the previous group by flagging the last item already
            // added. The list's final item keeps false.
            if (!letter.equals(itemModel.sortLetter)) {
                letter = itemModel.sortLetter;
                if (listModelNew.size() != 0 && listModelNew.get(listModelNew.size() - 1) != null) {
                    listModelNew.get(listModelNew.size() - 1).isGroupLastItem = true;
                }

            }

            // Index into the sorted letter list, e.g. with [#, L, Z] an item under L gets 1,
            // matching its slot in sidebarRightIndexArr.
            itemModel.groupPos = pinyinList.indexOf(itemModel.sortLetter);
            listModelNew.add(itemModel);
        }


        Logger.e("数据解析总耗时:" + (System.currentTimeMillis() - start));
        return listModelNew;
    }

    @Override
    public String toString() {
        // Returns itemTitle, possibly null, so string conversion of an item shows its title.
        return itemTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes thirteen values, with booleans as a byte of 1 or 0. The Parcel constructor must
        // read them in exactly this order.
        dest.writeByte(this.level ? (byte) 1 : (byte) 0);
        dest.writeInt(this.count);
        dest.writeString(this.itemID);
        dest.writeString(this.itemTitle);
        dest.writeString(this.Account);
        dest.writeString(this.HeadIcon);
        dest.writeString(this.PostName);
        dest.writeString(this.departmentTitle);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGroupLastItem ? (byte) 1 : (byte) 0);
        dest.writeString(this.sortLetter);
        dest.writeInt(this.groupPos);
        dest.writeStringArray(this.sidebarRightIndexArr);
    }

    protected PeopleModel(Parcel in) {
        this.level = in.readByte() != 0;
        this.count = in.readInt();
        this.itemID = in.readString();
        this.itemTitle = in.readString();
        this.Account = in.readString();
        this.HeadIcon = in.readString();
        this.PostName = in.readString();
        this.departmentTitle = in.readString();
        this.isSelected = in.readByte() != 0;
        this.isGroupLastItem = in.readByte() != 0;
        this.sortLetter = in.readString();
        this.groupPos = in.readInt();
        // createStringArray pairs with writeStringArray, and a null array comes back as null.
        this.sidebarRightIndexArr = in.createStringArray();
    }

    public static final Creator<PeopleModel> CREATOR = new Creator<PeopleModel>() {
        @Override
        public PeopleModel createFromParcel(Parcel source) {
            return new PeopleModel(source);
        }

        @Override
        public PeopleModel[] newArray(int size) {
            return new PeopleModel[size];
        }
    };
}
