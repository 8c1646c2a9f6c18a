/*
 * Gives the current time in milliseconds since the epoch, from System.currentTimeMillis.
 */
package com.garveno.achievements.game.utils;

/**
 * 时间工具类
 */
public class TimeUtils {

    /**
     * 当前时间的毫秒数
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }
}
