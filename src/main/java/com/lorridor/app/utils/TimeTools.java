/*
 * Turns a millisecond duration into countdown text, either as one HH:mm:ss string or as day, hour,
 * minute and second parts handed to a CallBack. Both methods truncate to whole seconds and peel
 * off the largest unit first.
 */
package com.lorridor.app.utils;

public class TimeTools {
    public static String getCountTimeByLong(long finishTime) {
        // Integer division drops the milliseconds: 3,725,999 ms becomes 3725 s, which the steps
        // below split into 1 h, 2 min and 5 s, giving "01:02:05".
        int totalTime = (int) (finishTime / 1000);//秒

        int hour = 0,
                minute = 0,
                second = 0;
        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }
        if (0 <= totalTime) {
            second = totalTime;
        }
        // Each part below 10 gets a leading zero. Hours do not wrap at 24, so 90,000 s gives
        // "25:00:00", and a negative duration gives "00:00:00".
        StringBuilder sb = new StringBuilder();
        if (hour < 10) {
            sb.append("0").append(hour).append(":");
        } else {
            sb.append(hour).append(":");
        }
        if (minute < 10) {
            sb.append("0").append(minute).append(":");
        } else {
            sb.append(minute).append(":");
        }
        if (second < 10) {
            sb.append("0").append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    public static void getCountTimeByLong2(long finishTime, CallBack back) {
        int totalTime = (int) (finishTime / 1000);//秒

        String second = "";
        String hour = "";
        String minute = "";
        String day = "";
        int days = 0, hours = 0, minutes = 0, seconds = 0;

        // Example: 90,061 s gives 1 day, then 3661 s gives 1 hour, and 61 s gives 1 minute and 1
        // second, delivered as "01", "01", "01", "01".
        if (86400 <= totalTime) {
            days = totalTime / 86400;
            day = String.valueOf(days);
            totalTime = totalTime - 86400 * days;
        }

        if (3600 <= totalTime) {
            hours = totalTime / 3600;
            hour = String.valueOf(hours);
            totalTime = totalTime - 3600 * hours;
        }
        if (60 <= totalTime) {
            minutes = totalTime / 60;
            minute = String.valueOf(minutes);
            totalTime = totalTime - 60 * minutes;
        }
        if (0 <= totalTime) {
            seconds = totalTime;
            second = String.valueOf(seconds);
        }
        if (days == 0) {
            day = "0";
        }
        // Under one day the day text is "0", 1 to 9 days get a leading zero, and 10 or more are
        // left as they are.
        day = days > 0 && days < 10 ? "0" + day : day;
        hour = hours < 10 ? "0" + hour : hour;
        minute = minutes < 10 ? "0" + minute : minute;
        second = seconds < 10 ? "0" + second : second;
        back.back(day, hour, minute, second);
    }

    public interface CallBack {
        void back(String day, String hour, String minute, String second);
    }
}
