/*
 * Holds a ranking user's details in a plain envelope of model, Msg and Success rather than a
 * BaseBean subclass. Here Success is a String, not a boolean.
 */
package com.garveno.achievements.game.model;

/**
 * 排行榜选中user详情
 */

public class RankingDetailsModel {

    public ModelBean model;
    public String Msg;
    public String Success;

    /**
     * Field types vary: EmpiricalValue is a float, while TotalExp, MyGetRake and MyVoteRake are
     * Strings that need parsing for numeric use.
     */
    public static class ModelBean {

        public int BolaCount;
        public String DepartmentID;
        public String DepartmentTitle;
        public float EmpiricalValue;
        public String EntryTime;
        public String Id;
        public int MyGetCrescent;
        public String MyGetRake;
        public int MyVoteCrescent;
        public String MyVoteRake;
        public String Position;
        public String RealName;
        public int Sex;
        public String SexCode;
        public int State;
        public String StateCode;
        public String TotalExp;
        public int UseCrescentCount;
        public int UseRakeCount;
        public String UserName;
        public int level;
        public String Avatar;
    }
}
