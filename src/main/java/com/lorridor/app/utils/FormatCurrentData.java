package com.lorridor.app.utils;

/**
 * How long ago a message came, for the message lists.
 */
public class FormatCurrentData {
    private static final long MINUTE = 60 * 1000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    /** Epoch milliseconds -> "刚刚", "N分钟前", "N小时前", "N天前" (under a week), else "yyyy-MM-dd". */
    public static String getTimeRange(long time) {
        long ago = System.currentTimeMillis() - time;
        if (ago < MINUTE) {
            return "刚刚";
        } else if (ago < HOUR) {
            return ago / MINUTE + "分钟前";
        } else if (ago < DAY) {
            return ago / HOUR + "小时前";
        } else if (ago < 7 * DAY) {
            return ago / DAY + "天前";
        }
        return TimeUtils.getTimeStr(time, "yyyy-MM-dd");
    }
}
