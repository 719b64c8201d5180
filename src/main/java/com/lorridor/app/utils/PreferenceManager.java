/*
 * Reads and writes string values in the SharedPreferences file named by PRE_TAG through SPUtils,
 * with CITY_ID and CITY_NAME as the keys it defines for callers.
 */
package com.lorridor.app.utils;

import com.blankj.utilcode.util.SPUtils;

public class PreferenceManager {

    public static final String CITY_ID = "city_id";
    public static final String CITY_NAME = "city_name";

    private static final String PRE_TAG = "PreferenceManager";

    public static void setPreference(String key , String value){

        SPUtils.getInstance(PRE_TAG)
                .put(key , value);
    }

    public static String getPreference(String key){

        return SPUtils.getInstance(PRE_TAG).getString(key);
    }
}
