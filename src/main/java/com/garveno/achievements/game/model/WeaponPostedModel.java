package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

/**
 * 已赠送武器Model
 */
public class WeaponPostedModel extends BaseBean<List<WeaponPostedModel.WeaponPostedItem>> {

    /** Counts of all weapons given, in place of BaseBean's Total. */
    public WeaponPostedTotal Total;

    public static class WeaponPostedTotal {
        public String Rake;//钉耙
        public String Crescent;//月牙铲
        public String BolaCount;//锤子
        public int Total;//赠送记录总数
    }

    /**
     * 月份分组的头部
     */
    public static class WeaponPostedHeader {
        public String parentMonth;
    }

    /**
     * 赠送记录
     */
    public static class WeaponPostedItem extends WeaponPostedHeader {
        public String Id;
        public String Title;//武器名称
        public String VoteTitle;
        public String MemberRealName;//接收人
        public String DepartmentTitle;
        public String CreateDate;
        public String Remark;//赠送理由
        /** 同一月份的记录共用一个parentId */
        public long parentId;
        /** 是否展开理由 */
        public boolean isShowReason;

        /**
         * Identity is Id alone, so a record fetched again equals the one already listed.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            WeaponPostedItem that = (WeaponPostedItem) o;
            return Id != null ? Id.equals(that.Id) : that.Id == null;
        }

        @Override
        public int hashCode() {
            return Id != null ? Id.hashCode() : 0;
        }
    }
}
