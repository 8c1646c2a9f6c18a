/*
 * Response whose payload is a list of WeaponAddItem records plus an integer Total. Items are
 * identified by Id alone, so two records with the same Id count as one in sets and list searches
 * even if Count or Remark differ.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class WeaponAddModel extends BaseBean<List<WeaponAddModel.WeaponAddItem>> {
    public int Total;

    public static class WeaponAddItem {
        public String ReasonTitle;
        public String Title;
        public String VoteTitle;

        public String voterRealName;
        public String Id;
        public String CreateDate;
        public int Count;
        public String DepartmentTitle;
        public String Remark;
        public boolean isShowReason;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof WeaponAddItem)) return false;

            WeaponAddItem that = (WeaponAddItem) o;

            // A null Id equals only another null Id; all other fields are ignored.
            return Id != null ? Id.equals(that.Id) : that.Id == null;

        }

        @Override
        public int hashCode() {
            // A null Id hashes to 0, in step with equals.
            return Id != null ? Id.hashCode() : 0;
        }
    }
}
