package com.dravozo.diary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats, and the day and month boundaries that lists and statistics ask for.
 */
public class TimeUtil {

    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat TIME = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    public static final SimpleDateFormat DATE_FORMAT_MINUTE = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public static final SimpleDateFormat DATE_WITH_CHINESE = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    public static final SimpleDateFormat DATE_YEAR_MONTH = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    public static final SimpleDateFormat DAY_WITH_CHINESE = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    public static final SimpleDateFormat FORMAT_YEAR = new SimpleDateFormat("yyyy年", Locale.CHINA);
    public static final SimpleDateFormat FORMAT_MONTH = new SimpleDateFormat("M月", Locale.CHINA);
    public static final SimpleDateFormat FORMAT_DAY = new SimpleDateFormat("dd", Locale.CHINA);

    public static String getTime(long timeInMillis, SimpleDateFormat format) {
        synchronized (format) {
            return format.format(new Date(timeInMillis));
        }
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * The time the text gives in the pattern, or -1 when it does not parse.
     */
    public static long string2Millis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * A greeting for the time of day.
     */
    public static String getTimeGreetings() {
        int hour = getHour();
        if (hour < 5) {
            return "夜深了";
        } else if (hour < 9) {
            return "早上好";
        } else if (hour < 12) {
            return "上午好";
        } else if (hour < 14) {
            return "中午好";
        } else if (hour < 18) {
            return "下午好";
        }
        return "晚上好";
    }

    /**
     * 00:00:00.000 of the first day of the month the time lies in.
     */
    public static long getFirstDayDateOfMonth(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return startOfDay(calendar);
    }

    /**
     * 23:59:59.999 of the last day of the month the time lies in.
     */
    public static long getLastDayOfMonth(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getFirstDayDateOfMonth(timeInMillis));
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * The same moment, the given number of months earlier.
     */
    public static long getLastMonthOfDayByInternal(long timeInMillis, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.add(Calendar.MONTH, -months);
        return calendar.getTimeInMillis();
    }

    /**
     * The same moment a week earlier, or a month earlier for "type_recent_month".
     */
    public static long getLastTime(long timeInMillis, String type) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        if ("type_recent_month".equals(type)) {
            calendar.add(Calendar.MONTH, -1);
        } else {
            calendar.add(Calendar.DAY_OF_YEAR, -7);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * 00:00 of the day the given number of days before the time.
     */
    public static long getLastTimeByInternal(long timeInMillis, long days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.add(Calendar.DAY_OF_YEAR, (int) -days);
        return startOfDay(calendar);
    }

    /**
     * The start of this month moved by offset months (-1 is last month).
     */
    public static long getMonthBegin(int offset) {
        return getFirstDayDateOfMonth(getLastMonthOfDayByInternal(getFirstDayDateOfMonth(System.currentTimeMillis()), -offset));
    }

    public static long getMonthEnd(int offset) {
        return getLastDayOfMonth(getMonthBegin(offset));
    }

    private static long startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
