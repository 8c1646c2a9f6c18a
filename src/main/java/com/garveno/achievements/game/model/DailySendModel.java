/*
 * Response wrapper for sent daily reports, holding a list of DailyItemModel in Data plus a Total
 * count.
 */
package com.garveno.achievements.game.model;

import com.garveno.achievements.game.api.BaseBean;

import java.util.List;

/**
 * 我发出的日报Model
 */

public class DailySendModel extends BaseBean<List<DailyItemModel>> {

    public int Total;

}
