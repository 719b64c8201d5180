/*
 * Wraps the private SharedPreferences file "user" as a singleton, and init(Context) must run
 * before getInstance() or the static getters. saveData and getData pick the typed put or get call
 * from the runtime class of the value passed. The static getters read fixed keys and return the
 * string "null", or 0 for VERSION, when a key is absent.
 */
package com.lorridor.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;

public class SharedPreferencesHelper {
    private static final String FILE_NAME = "user";
    private static SharedPreferencesHelper instance = null;
    /**
     * Set only in the constructor, which is reached only through init, and read directly by the
     * static getters, so calling them before init throws NullPointerException.
     */
    private static SharedPreferences mSharedPreferences;

    /**
     * 实例化
     */
    private SharedPreferencesHelper(Context context) {
        mSharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 初始化
     */
    public static synchronized void init(Context context) {
        // The synchronized check-then-create builds a single instance even under concurrent or
        // repeated init calls, and later calls ignore their Context.
        if (null == instance) {
            instance = new SharedPreferencesHelper(context);
        }
    }

    /**
     * 获得实例
     */
    public static SharedPreferencesHelper getInstance() {
        if (null == instance) {
            throw new RuntimeException("class should init!");
        }
        return instance;
    }

    /**
     * 保存对象数据
     */
    public void saveData(String strKey, Object object) {
        // The simple class name of the value selects the editor method, e.g. 5 gives "Integer" and
        // putInt. A null object throws NullPointerException here, and any other type writes
        // nothing, though commit still runs.
        String type = object.getClass().getSimpleName();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if ("Integer".equals(type)) {
            editor.putInt(strKey, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(strKey, (Boolean) object);
        } else if ("String".equals(type)) {
            editor.putString(strKey, (String) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(strKey, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(strKey, (Long) object);
        }
        editor.commit();
    }

    /**
     * 删除目录下的所有文件
     */
    private static void deleteFilesByDirectory(File directory) {
        // Deletes only the direct children, logging each path with its existence before and after
        // the delete, and nested files are not visited.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles())
            {
                LogUtils.i(item.getAbsolutePath().toString() + " exists=" + item.exists());
                item.delete();
                LogUtils.i(item.getAbsolutePath().toString() + " exists=" + item.exists());
            }
        }
    }

    /**
     * 获得保存的数据
     */
    public Object getData(String strKey, Object object) {
        Object result = null;
        // The default value's class picks the getter and is also the fallback when strKey is
        // absent, while an unsupported type returns null.
        String type = object.getClass().getSimpleName();
        if ("Integer".equals(type)) {
            result = mSharedPreferences.getInt(strKey, (Integer) object);
        } else if ("Boolean".equals(type)) {
            result = mSharedPreferences.getBoolean(strKey,
                    (Boolean) object);
        } else if ("String".equals(type)) {
            result = mSharedPreferences.getString(strKey, (String) object);
        } else if ("Float".equals(type)) {
            result = mSharedPreferences.getFloat(strKey, (Float) object);
        } else if ("Long".equals(type)) {
            result = mSharedPreferences.getLong(strKey, (Long) object);
        }
        return result;
    }

    public String getOperator() {
        return "admin";
    }

    public static String getBusinessName() {
        return mSharedPreferences.getString("QTSCUSTOMERNAME", "null");
    }

    public static String getReceipt() {
        return mSharedPreferences.getString("QTSSMALLTICKET", "null");
    }

    public static String getUserId() {
        return mSharedPreferences.getString("user_id", "null");
    }

    public static String getProductName() {
        return mSharedPreferences.getString("PRODUCT", "null");
    }

    public static int getVersion() {
        return mSharedPreferences.getInt("VERSION", 0);
    }



    //设置语言
    public static void setLanguage(String str) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("language", str);
        editor.commit();
    }

}
