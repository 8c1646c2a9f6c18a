/*
 * Wraps a single daily entry in a BaseBean, extending DailyItemModel with Avatar, RealName,
 * DepartmentTitle and a short date string.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

public class DailyDetailsModel extends BaseBean<DailyDetailsModel.DailyDetails> {

    public static class DailyDetails extends DailyItemModel {

        public String Avatar;
        public String RealName;
        public String DepartmentTitle;
        public String ShortDate;

    }
}
