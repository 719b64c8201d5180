/*
 * Stand-in for Easemob EaseUI's EaseUserUtils (its served successor is AndroidX). The app
 * registers no user-profile provider with EaseUI, so every user gets the default avatar: a plain
 * grey disc.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

public final class EaseUserUtils {

    private EaseUserUtils() {
    }

    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        GradientDrawable avatar = new GradientDrawable();
        avatar.setShape(GradientDrawable.OVAL);
        avatar.setColor(Color.parseColor("#BDBDBD"));
        imageView.setImageDrawable(avatar);
    }
}
