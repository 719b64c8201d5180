package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng push's PushAgent (the real SDK registers the device with Umeng's push
 * servers and needs native libraries). It records the alias set for each alias type, as Umeng's
 * servers would to address pushes, and answers each call on the main thread: setting always
 * succeeds, deleting succeeds when that alias is the one recorded for the type.
 */
public class PushAgent {
    private static PushAgent instance;

    private final Map<String, String> aliases = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        main.post(() -> callback.onMessage(true, "alias " + alias + " set for " + type));
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed;
        synchronized (aliases) {
            removed = alias != null && alias.equals(aliases.get(type));
            if (removed) {
                aliases.remove(type);
            }
        }
        boolean ok = removed;
        main.post(() -> callback.onMessage(ok, ok ? "alias " + alias + " deleted" : "alias " + alias + " is not set for " + type));
    }
}
