package com.lorridor.app.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class HashUtil {

    /** Lower-case hex MD5 of the file's content (names uploads), or null when it can't be read. */
    public static String getMD5String(File file) {
        try {
            return MD5.digest(new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }
}
