package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Umeng's Meizu push channel receiver (the real one receives pushes from Flyme's push
 * service, which only a Meizu phone has). Nothing sends it broadcasts here, and it ignores any.
 */
public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
