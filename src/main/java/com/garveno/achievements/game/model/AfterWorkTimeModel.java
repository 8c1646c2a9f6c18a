/*
 * Holds work start and end times as strings plus an integer WorkDay, with BaseBean typed on this
 * class itself.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

public class AfterWorkTimeModel extends BaseBean<AfterWorkTimeModel> {

    public String ToWorkTime;
    public String OffWorkTime;
    public int WorkDay;
}
