/*
 * Stand-in for the app's backend server (messages part): per-user system messages (msgtype 2) and
 * task messages (msgtype 1, written on order events) with read state and unread counts. See Backend.
 */
package com.lorridor.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.lorridor.backend.Backend.fail;
import static com.lorridor.backend.Backend.obj;
import static com.lorridor.backend.Backend.ok;

class Messages {
    static final int TASK = 1, SYSTEM = 2;

    static class Msg {
        int id, userid, type, orderid, ordertype;
        String title, context;
        long time;
        boolean read;
        double backprice;
    }

    private final Backend b;
    private final List<Msg> all = new ArrayList<>();
    private int nextId = 1;

    Messages(Backend b) {
        this.b = b;
    }

    private Msg add(Users.User u, int type, String title, String context) {
        Msg m = new Msg();
        m.id = nextId++;
        m.userid = u.userid;
        m.type = type;
        m.title = title;
        m.context = context;
        m.time = Backend.now();
        all.add(0, m);
        return m;
    }

    void system(Users.User u, String title, String context) {
        push(u, add(u, SYSTEM, title, context));
    }

    /** A task message about an order; publisher tells whether u published it (ordertype 0) or takes it (1). */
    void task(Users.User u, Orders.Order o, boolean publisher, String title, String context, double backprice) {
        Msg m = add(u, TASK, title, context);
        m.orderid = o.orderid;
        m.ordertype = publisher ? 0 : 1;
        m.backprice = backprice;
        push(u, m);
    }

    /**
     * Sends the message as a push notification to the alias the app sets at login ("lorridor" +
     * user id), unless the user turned pushes off (shieldPush). The extra is what the app's
     * NotificationBean reads: msgtype "0" for a system message, else obj names the order and the
     * user's side of it (type 0: publisher).
     */
    private void push(Users.User u, Msg m) {
        if (u.push != 1) return;
        String o = m.type == TASK ? Backend.GSON.toJson(obj("orderid", m.orderid, "type", m.ordertype)) : null;
        b.push("lorridor" + u.userid, Backend.GSON.toJson(obj("display_type", "notification",
                "body", obj("title", m.title, "text", m.context),
                "extra", obj("msgid", String.valueOf(m.id), "msgtype", m.type == SYSTEM ? "0" : "1", "obj", o))));
    }

    private List<Msg> of(Users.User u, int type) {
        List<Msg> l = new ArrayList<>();
        for (Msg m : all) if (m.userid == u.userid && (type == 0 || m.type == type)) l.add(m);
        return l;
    }

    private int unread(Users.User u, int type) {
        int n = 0;
        for (Msg m : of(u, type)) if (!m.read) n++;
        return n;
    }

    private Msg byId(Users.User u, String id) {
        for (Msg m : all) if (String.valueOf(m.id).equals(id) && m.userid == u.userid) return m;
        return null;
    }

    private Map<String, Object> view(Msg m) {
        Map<String, Object> v = obj("msgid", m.id, "msgtitle", m.title, "msgcontext", m.context, "msgtype", m.type,
                "msgtime", m.time, "msgdel", 0, "usertype", 1, "msgstate", 1, "pushtime", m.time,
                "isread", m.read ? 1 : 0, "isreceive", 1, "usermsgtime", m.time);
        if (m.type == TASK) {
            Orders.Order o = b.orders.byId(m.orderid);
            v.put("orderid", String.valueOf(m.orderid));
            v.put("needstatus", o == null ? "5" : String.valueOf(o.needstatus));
            v.put("backprice", String.valueOf(m.backprice));
            v.put("ordertype", String.valueOf(m.ordertype));
        }
        return v;
    }

    void routes() {
        b.auth.put("sysUserMsg/auth/getUnReadmsg.do", r -> {
            int sys = unread(r.user, SYSTEM), task = unread(r.user, TASK);
            return ok(obj("totalenum", sys + task, "sysnum", sys, "usernum", task));
        });
        b.auth.put("sysUserMsg/auth/getAllMsg.do", r -> {
            List<Msg> t = of(r.user, TASK), s = of(r.user, SYSTEM);
            return ok(obj("usermag", t.isEmpty() ? null : view(t.get(0)), "sysmsg", s.isEmpty() ? null : view(s.get(0))));
        });
        b.auth.put("sysUserMsg/auth/getUserSysMsg.do", r -> {
            int type = r.i("msgtype", 0);
            List<Object> l = new ArrayList<>();
            for (Msg m : of(r.user, type == TASK || type == SYSTEM ? type : 0)) l.add(view(m));
            return ok(Users.page(l, r));
        });
        b.auth.put("sysUserMsg/auth/getMsgDetail.do", r -> {
            Msg m = byId(r.user, r.s("msgid"));
            if (m == null) return fail("消息不存在");
            return ok(obj("usermsgid", m.id, "sysmsg", view(m)));
        });
        b.auth.put("sysUserMsg/auth/updateReadState.do", r -> {
            Msg m = byId(r.user, r.s("usermsgid"));
            if (m == null) return fail("消息不存在");
            m.read = true;
            return ok("已读", null);
        });
    }
}
