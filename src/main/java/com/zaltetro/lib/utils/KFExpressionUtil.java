package com.zaltetro.lib.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Faces in message text: "[name]" is written as the face's drawable name, which shows as the image. */
public class KFExpressionUtil {

    /**
     * Turns each "[name]" of the face names (string-array zaltetro_face_names, in the order of the
     * drawables appkefu_f000, appkefu_f001, ...) into that drawable's name. Without the list the
     * text is unchanged.
     */
    public static String CNtoFace(Context context, String text) {
        int id = KFResUtil.getResofR(context).getArray("zaltetro_face_names");
        if (id == 0 || text == null) return text;
        String[] names = context.getResources().getStringArray(id);
        for (int i = 0; i < names.length; i++) {
            text = text.replace("[" + names[i] + "]", String.format("appkefu_f%03d", i));
        }
        return text;
    }

    /** Shows each match of regex that names a drawable as that image, sized to the text. */
    public static SpannableString getExpressionString(Context context, String text, String regex) {
        SpannableString span = new SpannableString(text);
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            int res = KFResUtil.getResofR(context).getDrawable(m.group());
            if (res == 0) continue;
            Drawable d = context.getResources().getDrawable(res, null);
            int size = (int) (24 * context.getResources().getDisplayMetrics().density);
            d.setBounds(0, 0, size, size);
            span.setSpan(new ImageSpan(d), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
