package com.zaltetro.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class KFUtils {

    /** Shows or hides the soft keyboard of the focused view of an Activity. */
    public static void showSysSoftKeybord(Context context, boolean show) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (imm == null || focus == null) return;
        if (show) imm.showSoftInput(focus, 0);
        else imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** A message gets its own time line when more than 5 minutes passed since the one before. */
    public static boolean showTime(long time, long before) {
        return Math.abs(time - before) > 5 * 60 * 1000;
    }

    /** "14:05" today, "昨天 14:05", "03-12 14:05" this year, else "2023-03-12 14:05". */
    public static String friendlyTime(long time, Context context) {
        Calendar now = Calendar.getInstance(), then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String clock = DateFormat.is24HourFormat(context) ? "HH:mm" : "a h:mm";
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) pattern = "yyyy-MM-dd " + clock;
        else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) pattern = clock;
        else if (now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1) pattern = "'昨天' " + clock;
        else pattern = "MM-dd " + clock;
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** Prefix of the links in chat messages; KFChatActivity opens them in KFWebBrowserActivity. */
    public static String getUrlScheme(Context context) {
        return "zaltetro://" + context.getPackageName();
    }

    /** The customer-service server's address (setting kf_server_url). */
    public static String serverUrl(Context context) {
        return context.getString(KFResUtil.getResofR(context).getString("kf_server_url"));
    }

    /** Sends a URL that names one of the SDK's fixed hosts (setting kf_fixed_hosts) to kf_server_url. */
    public static String toServerUrl(Context context, String url) {
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) return url;
        for (String fixed : context.getResources().getStringArray(KFResUtil.getResofR(context).getArray("kf_fixed_hosts"))) {
            if (host.equalsIgnoreCase(fixed)) {
                Uri server = Uri.parse(serverUrl(context));
                String base = server.getEncodedPath() == null ? "" : server.getEncodedPath().replaceAll("/$", "");
                return uri.buildUpon().scheme(server.getScheme()).encodedAuthority(server.getEncodedAuthority())
                        .encodedPath(base + uri.getEncodedPath()).build().toString();
            }
        }
        return url;
    }
}
