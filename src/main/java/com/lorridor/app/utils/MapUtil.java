/*
 * Builds a driving-route URI for the Gaode, Baidu or Tencent map app and starts it with an
 * ACTION_VIEW intent pinned to that app's package, the same package names the isXxxInstalled
 * checks look up. open catches nothing, so if the app is absent startActivity throws
 * ActivityNotFoundException; the install checks tell beforehand whether a call can succeed.
 */
package com.lorridor.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lorridor.app.MyApp;

/**
 * Navigation to a place in the Gaode (AMap), Baidu or Tencent map app through their URI APIs.
 * Coordinates are GCJ-02 (as AMap gives them); a start of (0, 0) means "from where I am".
 */
public class MapUtil {
    /**
     * Package names used both to check installation and to pin each navigation intent to its app.
     */
    private static final String GAODE = "com.autonavi.minimap", BAIDU = "com.baidu.BaiduMap", TENCENT = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT);
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(context.getPackageName());
        // The start is left out only when both coordinates are 0, so Gaode plans from the current
        // position; a start with just one coordinate at 0 is still sent.
        if (slat != 0 || slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon).append("&sname=").append(Uri.encode(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(Uri.encode(dname))
                .append("&dev=0&t=0");
        open(context, uri.toString(), GAODE);
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (slat != 0 || slon != 0) {
            // Baidu takes name and position in one value, e.g. name:Home|latlng:30.5,114.3,
            // encoded as a whole so its | and : stay inside the parameter.
            uri.append("origin=").append(Uri.encode("name:" + sname + "|latlng:" + slat + "," + slon)).append("&");
        }
        // coord_type=gcj02 makes Baidu read the coordinates in the same system the other two apps
        // get.
        uri.append("destination=").append(Uri.encode("name:" + dname + "|latlng:" + dlat + "," + dlon))
                .append("&coord_type=gcj02&mode=driving&src=").append(context.getPackageName());
        open(context, uri.toString(), BAIDU);
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0 || slon != 0) {
            uri.append("&from=").append(Uri.encode(sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            // Without a given start, Tencent is told to plan from CurrentLocation.
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(Uri.encode(dname)).append("&tocoord=").append(dlat).append(",").append(dlon)
                .append("&referer=").append(context.getPackageName());
        open(context, uri.toString(), TENCENT);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // Only existence matters: getPackageInfo throws NameNotFoundException for a package
            // that is not installed.
            MyApp.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void open(Context context, String uri, String packageName) {
        // setPackage stops any other app that handles the URI from taking the intent.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName));
    }
}
