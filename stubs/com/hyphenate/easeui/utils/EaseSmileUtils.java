/*
 * Stand-in for Easemob EaseUI's EaseSmileUtils (its served successor is AndroidX). EaseUI swaps
 * emoticon codes in a message for its emoticon images; this app ships no emoticon set, so the
 * text comes back as typed, as a Spannable.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public final class EaseSmileUtils {

    private EaseSmileUtils() {
    }

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
