package com.lorridor.app.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date text used by the task screens: "yyyy-MM-dd HH:mm" to and from epoch milliseconds.
 * Formatting goes through TimeUtils.getTimeStr, which also takes 10-digit second stamps.
 */
public class MyDateUtils {
    private static final String MINUTES = "yyyy-MM-dd HH:mm";

    /** "2019-4-18 9:05" -> its epoch milliseconds as text; "" when the text is not such a date. */
    public static String dataOne1(String date) {
        try {
            return String.valueOf(new SimpleDateFormat(MINUTES).parse(date).getTime());
        } catch (ParseException | RuntimeException e) {
            return "";
        }
    }

    /** Now, as "yyyy-MM-dd HH:mm" (the picker's starting value). */
    public static String getTime() {
        return new SimpleDateFormat(MINUTES).format(new Date());
    }

    /** A task start time: epoch milliseconds -> "yyyy-MM-dd HH:mm". */
    public static String dataTime(long time) {
        return TimeUtils.getTimeStr(time, MINUTES);
    }

    /** A message time: epoch milliseconds -> "yyyy-MM-dd HH:mm:ss". */
    public static String stampToDate(long time) {
        return TimeUtils.getTimeStr(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** A wallet record time given as text: epoch milliseconds -> "yyyy-MM-dd HH:mm". */
    public static String timet(String time) {
        try {
            return dataTime(Long.parseLong(time));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * A deadline (an order's counttime) as epoch milliseconds in text. It takes a stamp (10-digit
     * seconds or milliseconds), "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm"; anything else gives
     * "0", a deadline long past.
     */
    public static String dataDayHourMinute(String time) {
        if (TextUtils.isEmpty(time)) {
            return "0";
        }
        time = time.trim();
        if (time.matches("\\d+")) {
            return time.length() > 10 ? time : String.valueOf(Long.parseLong(time) * 1000);
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", MINUTES}) {
            try {
                return String.valueOf(new SimpleDateFormat(pattern).parse(time).getTime());
            } catch (ParseException e) {
                // try the next form
            }
        }
        return "0";
    }
}
