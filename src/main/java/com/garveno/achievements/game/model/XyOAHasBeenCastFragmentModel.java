/*
 * Declares its own Total and Data fields. Total is a TotalBean of four integer counts. Data is a
 * list of DataBean records, each holding a title, a count, reason and vote titles, a creation
 * date, a member's real name and a remark.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

public class XyOAHasBeenCastFragmentModel extends BaseBean<List<WeaponAddModel.WeaponAddItem>>{

    /**
     * Here Total is an object, unlike the integer Total in WeaponAddModel.
     */
    public TotalBean Total;
    public List<DataBean> Data;



    public static class TotalBean {
        public int Rake;
        public int Crescent;
        public int BolaCount;
        public int Total;
    }

    public static class DataBean {
        public String Title;
        public int Count;
        public String ReasonTitle;
        public String VoteTitle;
        public String CreateDate;
        public String MemberRealName;
        public String Remark;

    }
}
