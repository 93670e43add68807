/*
 * Formats and parses the dates the app shows and exchanges. Most methods build a new
 * SimpleDateFormat on each call because that class is not thread-safe. The two shared FORMATOR
 * constants are locked instead, in getString(Date, DateFormat). All parsing goes through getDate;
 * the text-based helpers reuse it and turn its null into their own fallback. Calendar-based
 * methods read dates in the device's default time zone.
 */
package com.dravadex.yunduoketang.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats shown in the app and sent to the server: dates as yyyy-MM-dd, times as HH:mm.
 */
public class DateUtil {
    public static final DateFormat FORMATOR_HM = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public static final DateFormat FORMATOR_YMD = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * The longest patterns come first. Parsing stops at the end of the pattern and ignores
     * trailing text, so trying "yyyy-MM-dd" first would accept a date-time text and drop its time.
     */
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-ddHH:mm:ss",
            "yyyy-MM-ddHH:mm", "yyyy-MM-dd"};
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date getNow() {
        return new Date();
    }

    public static long getTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" (with or without the space) or "yyyy-MM-dd";
     * null when the text fits none of them.
     */
    public static Date getDate(String str) {
        if (str == null) return null;
        String s = str.trim();
        for (String p : PARSE_PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
            // Non-lenient parsing rejects out-of-range fields such as month 13, instead of rolling
            // them over into the next year.
            f.setLenient(false);
            try {
                return f.parse(s);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /** "yyyy-MM-dd HH:mm" */
    public static String getString(Date date) {
        return getString(date, FORMATOR_HM);
    }

    public static String getString(Date date, DateFormat format) {
        // DateFormat instances are not thread-safe; locking on the format object serialises every
        // caller that uses the same shared formatter.
        synchronized (format) {
            return format.format(date);
        }
    }

    /** "yyyy-MM-dd" of epoch milliseconds. */
    public static String getYearMonthDay(long millis) {
        return format("yyyy-MM-dd", new Date(millis));
    }

    public static String getStringYMD(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /** "yyyy年MM月dd日" */
    public static String getStringYMDfromDate(Date date) {
        return format("yyyy年MM月dd日", date);
    }

    /** "星期一" … "星期日" */
    public static String getWeekOfYMD(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEK, which
        // starts with Sunday.
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "MM月dd日" of a "yyyy-MM-dd…" text; the text itself when it does not parse. */
    public static String getMonthDateString(String dateStr) {
        Date date = getDate(dateStr);
        return date == null ? dateStr : format("MM月dd日", date);
    }

    /** "HH:mm" of a date-time text; "" when it does not parse. */
    public static String getHMFromDateStr(String dateStr) {
        Date date = getDate(dateStr);
        return date == null ? "" : format("HH:mm", date);
    }

    /** The date of a "yyyy-MM-dd HH:mm[:ss]" text; null when it does not parse. */
    public static Date getYMDHMFromDate(String dateStr) {
        return getDate(dateStr);
    }

    /** "HH:mm" of epoch milliseconds. */
    public static String getHourMinute(long millis) {
        return format("HH:mm", new Date(millis));
    }

    /** "HH:mm:ss" of a duration in milliseconds. */
    public static String getMediaPlayerDuration(long millis) {
        // Example: 3725000 ms gives 3725 s, printed as 01:02:05. Hours are not wrapped at 24, and
        // a negative duration shows 00:00:00.
        long s = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Milliseconds of "HH:mm:ss", "mm:ss" or "ss"; 0 when the text is empty or not numeric. */
    public static long getMilliSecondFromHms(String hms) {
        if (hms == null || hms.trim().isEmpty()) return 0;
        long total = 0;
        try {
            // Each part multiplies the running total by 60 before adding. So "1:02:05" gives
            // (1×60+2)×60+5 = 3725 s, and "90" alone gives 90 s. A part that is not a number
            // returns 0, including the empty part in "1::5".
            for (String part : hms.trim().split(":")) total = total * 60 + Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
        return total * 1000;
    }

    public static boolean isSameDay(Date d1, Date d2) {
        Calendar c1 = Calendar.getInstance(), c2 = Calendar.getInstance();
        c1.setTime(d1);
        c2.setTime(d2);
        // Comparing YEAR as well keeps the same day of year in different years apart.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMonth(Date d1, Date d2) {
        Calendar c1 = Calendar.getInstance(), c2 = Calendar.getInstance();
        c1.setTime(d1);
        c2.setTime(d2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }
}
