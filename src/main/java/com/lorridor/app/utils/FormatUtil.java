package com.lorridor.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtil {

    /** The value as text, or "" for null (so a missing field is not saved as "null"). */
    public static String judgeNull(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** A number with two decimals, rounded half up: "66.666" -> "66.67". Not a number -> "0.00". */
    public static String format2Decimal(String number) {
        try {
            return new BigDecimal(number.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }
}
