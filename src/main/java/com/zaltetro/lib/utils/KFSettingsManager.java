package com.zaltetro.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the visitor id and the agents' nicknames and avatars the server told about. */
public class KFSettingsManager {
    private static KFSettingsManager instance;
    private final Context app;
    private final SharedPreferences prefs;

    private KFSettingsManager(Context app) {
        this.app = app;
        prefs = app.getSharedPreferences("zaltetro_settings", Context.MODE_PRIVATE);
    }

    public static synchronized KFSettingsManager getSettingsManager(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) instance = new KFSettingsManager(app);
        return instance;
    }

    public String getVisitorId() { return prefs.getString("visitor_id", null); }
    public void setVisitorId(String id) { prefs.edit().putString("visitor_id", id).apply(); }

    public void setAgent(String agentName, String nickname, String avatar) {
        prefs.edit().putString("nickname_" + agentName, nickname).putString("avatar_" + agentName, avatar).apply();
    }

    /** The agent's nickname, or its name when none is known. */
    public String getAgentnickname(String agentName) {
        String nick = prefs.getString("nickname_" + agentName, null);
        return nick == null || nick.isEmpty() ? agentName : nick;
    }

    /** The agent's avatar URL, or null when none is known. */
    public String getAgentavatar(String agentName) {
        String avatar = prefs.getString("avatar_" + agentName, null);
        return avatar == null || avatar.isEmpty() ? null : avatar;
    }
}
