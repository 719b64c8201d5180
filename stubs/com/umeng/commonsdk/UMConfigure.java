package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's UMConfigure (the real SDK registers the device with Umeng's servers using
 * the app key and push secret, and loads native libraries). The push and sign-in stand-ins talk
 * to no server, so there is nothing to register.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
