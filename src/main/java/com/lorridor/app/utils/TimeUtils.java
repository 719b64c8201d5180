/*
 * Formats timestamps with a caller-supplied SimpleDateFormat pattern and turns an hour count into
 * a days-and-hours string, e.g. "50" gives 2 days and 2 hours.
 */
package com.lorridor.app.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static String getTimeStr(long time, String type) {
        SimpleDateFormat sdf = new SimpleDateFormat(type);
        String s = time + "";
        String t;
        // More than 10 digits is read as milliseconds; otherwise the value is read as seconds and
        // scaled by 1000.
        if (s.length() > 10) {
            t = sdf.format(new Date(time));
        } else {
            t = sdf.format(new Date(time * 1000));
        }
        return t;
    }

    public static String getDay(String countTime) {
        if (!TextUtils.isEmpty(countTime)) {
            //1天=24小时
            return "共" + (Integer.parseInt(countTime) / 24) + "天" + (Integer.parseInt(countTime) % 24) + "小时";
        } else {
            return "共0天0小时";
        }

    }
}
