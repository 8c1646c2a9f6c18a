/*
 * Request body carrying the id of the daily report to like.
 */
package com.garveno.achievements.game.model;

public class DailyZanPost {
    public String DailyId;//日报ID

    public DailyZanPost() {

    }

    public DailyZanPost(String dailyId) {
        DailyId = dailyId;
    }
}
