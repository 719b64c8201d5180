package com.lorridor.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the tests read from the backend replacement's data (in its package, so its fields are at
 * hand), and the two things they put in: money in a wallet and a newer app version.
 */
public class BackendState {
    public final Backend server;

    public BackendState(Backend server) {
        this.server = server;
    }

    /** The state of the server started last. */
    public static BackendState current() {
        return new BackendState(Backend.current());
    }

    /** The SMS code sent last to this phone and not used yet, or null. */
    public String lastSmsCode(String phone) {
        synchronized (server) {
            Object[] last = null;
            for (Map.Entry<String, Object[]> c : server.users.codes.entrySet()) {
                if (c.getKey().startsWith(phone + "/") && (last == null || (Long) c.getValue()[1] >= (Long) last[1])) last = c.getValue();
            }
            return last == null ? null : (String) last[0];
        }
    }

    /** Puts money into the wallet of the user with this phone, recorded as a refund (type 3). */
    public void creditWallet(String phone, double amount) {
        synchronized (server) {
            server.users.record(server.users.byMobile(phone), amount, 3, "测试入账");
        }
    }

    /** The user id of the user with this phone, or -1. */
    public int userId(String phone) {
        synchronized (server) {
            Users.User u = server.users.byMobile(phone);
            return u == null ? -1 : u.userid;
        }
    }

    /** The feedback texts the user with this phone has sent, oldest first. */
    public List<String> feedbackOf(String phone) {
        synchronized (server) {
            List<String> l = new ArrayList<>();
            Object id = userId(phone);
            for (Map<String, Object> f : server.users.feedback) {
                if (f.get("userid").equals(id)) l.add((String) f.get("content"));
            }
            return l;
        }
    }

    /** Publishes a new app version (force: versionupdate "1", the check on every start). */
    public void setVersion(String version, String explain, boolean force) {
        synchronized (server) {
            JsonObject v = server.content.getAsJsonObject("version");
            v.addProperty("version", version);
            v.addProperty("name", version);
            v.addProperty("explain", explain);
            v.addProperty("update", force ? "1" : "0");
        }
    }

    /** The body of the last push sent to the user with this phone, or null. */
    public String lastPush(String phone) {
        synchronized (server) {
            return server.pushes.get("lorridor" + userId(phone));
        }
    }
}
