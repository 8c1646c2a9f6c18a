package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Date and time strings of the app's screens (local time zone). */
public class TimeUtils {

    public static final String ymdhm = "yyyy-MM-dd HH:mm";
    public static final String ymdhms = "yyyy-MM-dd HH:mm:ss";

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** Parses a date-time written as yyyy-MM-dd HH:mm:ss, yyyy-MM-dd HH:mm or yyyy-MM-dd. */
    private static Date parseDateTime(String dateTime) throws ParseException {
        for (String pattern : new String[]{ymdhms, ymdhm}) {
            try {
                return format(pattern).parse(dateTime);
            } catch (ParseException ignored) {
                // try the next, shorter form
            }
        }
        return format("yyyy-MM-dd").parse(dateTime);
    }

    public static String getCurrentTime(String pattern) {
        return format(pattern).format(new Date());
    }

    /** Hour (isHour) or minute of the time minutes from now. */
    public static int getCurrentTimeDelayMinute(int minutes, boolean isHour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.get(isHour ? Calendar.HOUR_OF_DAY : Calendar.MINUTE);
    }

    /** One field of a date-time string, e.g. ("2017-01-01 00:00:00", "MM") gives 1. */
    public static int getDateTimeIntByFormat(String dateTime, String fieldPattern) {
        try {
            return Integer.parseInt(format(fieldPattern).format(parseDateTime(dateTime)));
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date-time: " + dateTime, e);
        }
    }

    /** True when end is not before start (both date-time strings). */
    public static boolean compareTwoTimeAfterBefore(String start, String end) {
        try {
            return !parseDateTime(end).before(parseDateTime(start));
        } catch (ParseException e) {
            return false;
        }
    }

    /** True when now lies between time and hours after it. */
    public static boolean nowTimeIsInTheRanage(String time, int hours) {
        try {
            long start = parseDateTime(time).getTime();
            long now = System.currentTimeMillis();
            return now >= start && now <= start + hours * 3600000L;
        } catch (ParseException e) {
            return false;
        }
    }

    /** Day of week of a yyyy-MM-dd date (unpadded month and day work too), or "" if it is none. */
    public static String getDayofWeek(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format("yyyy-MM-dd").parse(date));
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /** True when the date falls on a Saturday or Sunday. */
    public static boolean getDayIsWeek(String date, String pattern) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format(pattern).parse(date));
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
        } catch (ParseException e) {
            return false;
        }
    }

    /** The date written in another pattern; the text is returned as is when it does not parse. */
    public static String revertDataFormat(String date, String fromPattern, String toPattern) {
        try {
            return format(toPattern).format(format(fromPattern).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** The date days later (earlier when negative), in the same pattern. */
    public static String getOffsetDay(String date, String pattern, int days) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format(pattern).parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format(pattern).format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /** The month months before the current one (after it when negative). */
    public static String getLastMonths(int months, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        return format(pattern).format(calendar.getTime());
    }

    /**
     * Months from start towards end, one a step, start included and end left out; the list runs
     * backwards when end is the earlier month. Month 0 stands for December of the year before, so
     * "2017年0月" as end keeps January 2017 as the last item.
     */
    public static List<String> getMonthBetween(String start, String end, String pattern) throws ParseException {
        SimpleDateFormat format = format(pattern);
        Calendar current = Calendar.getInstance();
        current.setTime(format.parse(start));
        Calendar last = Calendar.getInstance();
        last.setTime(format.parse(end));
        int count = (last.get(Calendar.YEAR) - current.get(Calendar.YEAR)) * 12
                + last.get(Calendar.MONTH) - current.get(Calendar.MONTH);
        int step = count < 0 ? -1 : 1;
        List<String> months = new ArrayList<>();
        for (int i = 0; i != count; i += step) {
            months.add(format.format(current.getTime()));
            current.add(Calendar.MONTH, step);
        }
        return months;
    }
}
