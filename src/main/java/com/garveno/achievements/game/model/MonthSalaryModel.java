package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

public class MonthSalaryModel extends BaseBean<MonthSalaryModel.MonthSalary> {

    /**
     * SendMonth : 发放月份
     * PayableWage : 应发工资
     * BaseWage : 基础工资
     * PostWage : 岗位工资
     * Allowance : 绩效工资
     * WorkOver : 加班补贴
     * Housing : 住房补贴
     * Other : 其他补贴
     * TotalBonus : 特批奖金
     * TotalAdjustment : 调整数小计
     * Leave : 请假扣款
     * AbsenceDeduction : 旷工扣款
     * Social : 社保公积金
     * Tax : 个人所得税
     * ActualWage : 实发工资
     */
    public static class MonthSalary {
        /**
         * Every amount is kept as the String received. Parse a value before adding or comparing
         * it: by string order "900" sorts after "1000".
         */
        public String SendMonth;
        public String PayableWage;
        public String BaseWage;
        public String PostWage;
        public String Allowance;
        public String WorkOver;
        public String Housing;
        public String Other;
        public String TotalBonus;
        public String TotalAdjustment;
        public String Leave;
        public String AbsenceDeduction;
        public String Social;
        public String Tax;
        public String ActualWage;
    }
}
