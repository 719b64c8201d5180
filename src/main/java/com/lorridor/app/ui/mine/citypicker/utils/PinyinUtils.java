package com.lorridor.app.ui.mine.citypicker.utils;

import android.text.TextUtils;

import java.util.Locale;

public class PinyinUtils {

    /**
     * The index letter of a pinyin: its first character in upper case, for example "beijing" gives
     * "B". An empty pinyin, or one that does not start with a letter A-Z, gives "#".
     */
    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        String letter = pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
        return letter.matches("[A-Z]") ? letter : "#";
    }
}
