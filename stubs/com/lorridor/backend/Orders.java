/*
 * Stand-in for the app's backend server (orders part): publishing and paying for tasks, the home
 * list and map with their filters, grabbing, dispatch (with child orders for a price difference),
 * cancelling, completion, evaluation, browse history and the call centre. See Backend.
 *
 * Order status (needstatus): 6 created and unpaid (seen by nobody), 0 waiting for dispatch, 1
 * dispatched, 2 confirmed complete and waiting for evaluation (shown as 3 to a side that has
 * already evaluated), 3 completed, 4 cancelled, 5 expired (start time passed before dispatch).
 */
package com.lorridor.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.lorridor.backend.Backend.fail;
import static com.lorridor.backend.Backend.obj;
import static com.lorridor.backend.Backend.ok;
import static com.lorridor.backend.Users.round;

/**
 * Keeps every order, child order, evaluation and browse row in in-memory lists and registers the
 * order handlers on the backend's auth and open route maps through routes(). Most handlers that
 * read or change open orders first call expire(), so expiry happens lazily on the next request and
 * not on a timer. State changes such as grabbing, dispatch, cancelling, completion and evaluation
 * also write task messages through the messages part, and changes that move money write wallet
 * records through the users part. Each payment route first finds its target by id, as either an
 * order or a child order.
 */
class Orders {
    static class Invite {
        int inviteid, userid;
        double price;
        long time;
    }

    static class Eval {
        int orderid, from, to, star, platformstar;
        String content;
        long time;
    }

    static class Order {
        int orderid, userid, category, needstatus = 6, viewnumber, takerid;
        String tradenum, theme, content, place;
        List<String> imgs = new ArrayList<>();
        double reward, extra, lng, lat;
        long addtime, starttime;
        final List<Invite> invites = new ArrayList<>();
        boolean takerDone;
        Eval pubEval, takerEval;
        String cancletitle = "", cancelexplain = "", cancelimgs = "";
        int cancelreason;

        double total() {
            return round(reward + extra);
        }
    }

    /** A payment for the difference between an applicant's price and the bounty. */
    static class Child {
        int orderid, parentid, userid;
        double payprice;
        String tradenum;
        boolean paid;
    }

    private final Backend b;
    private final List<Order> all = new ArrayList<>();
    private final List<Child> children = new ArrayList<>();
    private final List<Eval> evals = new ArrayList<>();
    /** Browse history rows: {userid, orderid, time}, newest first. */
    private final List<long[]> browse = new ArrayList<>();
    private int nextId = 1, nextInvite = 1;

    Orders(Backend b) {
        this.b = b;
    }

    Order byId(int id) {
        for (Order o : all) if (o.orderid == id) return o;
        return null;
    }

    private Order byId(String id) {
        try {
            return byId(Integer.parseInt(id.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Child child(String id) {
        for (Child c : children) if (String.valueOf(c.orderid).equals(id.trim())) return c;
        return null;
    }

    private Invite invite(Order o, int userid) {
        for (Invite i : o.invites) if (i.userid == userid) return i;
        return null;
    }

    private String tradeNo() {
        return "no" + Backend.now() + nextId;
    }

    // ---- derived values ----

    double averageStars(int userid) {
        double sum = 0;
        int n = 0;
        for (Eval e : evals) {
            if (e.to == userid) {
                sum += e.star;
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    List<Object> evaluationsOf(int userid) {
        List<Object> l = new ArrayList<>();
        for (int i = evals.size() - 1; i >= 0; i--) {
            Eval e = evals.get(i);
            if (e.to != userid) continue;
            Users.User from = b.users.byId(e.from);
            l.add(obj("userpic", from.pic, "usernick", from.nick, "avgevaluatestar", (double) e.star,
                    "evaluatecontent", e.content, "evaluatetime", e.time, "orderid", e.orderid));
        }
        return l;
    }

    /** The status as the given user sees it: an evaluation already given reads as completed. */
    int statusFor(Order o, Users.User u) {
        if (o.needstatus == 2 && u != null
                && (u.userid == o.userid ? o.pubEval != null : u.userid == o.takerid && o.takerEval != null)) {
            return 3;
        }
        return o.needstatus;
    }

    /** Metres between two points (haversine); 0 when either point is unknown. */
    static int distance(double lng1, double lat1, double lng2, double lat2) {
        if ((lng1 == 0 && lat1 == 0) || (lng2 == 0 && lat2 == 0)) return 0;
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * r * Math.asin(Math.sqrt(a)));
    }

    private static String ago(long t) {
        long m = Math.max(0, (Backend.now() - t) / 60000);
        if (m < 1) return "刚刚";
        if (m < 60) return m + "分钟前";
        if (m < 24 * 60) return m / 60 + "小时前";
        return m / (24 * 60) + "天前";
    }

    /** Completed tasks of a taker and the share of the tasks dispatched to them that were completed. */
    private double[] takerStats(int userid) {
        int done = 0, got = 0;
        for (Order o : all) {
            if (o.takerid != userid) continue;
            got++;
            if (o.needstatus == 2 || o.needstatus == 3) done++;
        }
        return new double[]{done, got == 0 ? 0 : round((double) done / got)};
    }

    /** Orders still waiting for dispatch when their start time has passed expire; the bounty goes back. */
    private void expire() {
        long now = Backend.now();
        for (Order o : all) {
            if (o.needstatus != 0 || o.starttime > now) continue;
            o.needstatus = 5;
            Users.User p = b.users.byId(o.userid);
            b.users.record(p, o.total(), 3, "任务过期退款");
            b.messages.task(p, o, true, "任务已过期", "您发布的任务“" + o.theme + "”在开始时间前未派单，已过期，赏金¥"
                    + o.total() + "已退回您的钱包。", o.total());
            for (Invite i : o.invites) {
                b.messages.task(b.users.byId(i.userid), o, false, "任务已过期", "您申请的任务“" + o.theme + "”已过期。", 0);
            }
        }
    }

    // ---- views ----

    private List<Object> pics(List<String> imgs, int orderid) {
        List<Object> l = new ArrayList<>();
        int n = 0;
        for (String s : imgs) {
            l.add(obj("picid", orderid * 100 + ++n, "orderid", orderid, "trendpic", s, "ispic", 1,
                    "conplainid", null, "flag", null));
        }
        return l;
    }

    private Map<String, Object> applicant(Order o, Invite i) {
        Users.User u = b.users.byId(i.userid);
        double[] st = takerStats(u.userid);
        return obj("inviteid", i.inviteid, "userid", u.userid, "usernick", u.nick, "userpic", u.pic,
                "userlevel", b.users.level(u), "distance", distance(u.lng, u.lat, o.lng, o.lat),
                "serviceprice", i.price, "transactionrate", st[1], "servicetimes", (int) st[0]);
    }

    /** Before dispatch every applicant; after it, the taker only. */
    private List<Object> applicants(Order o) {
        List<Object> l = new ArrayList<>();
        for (Invite i : o.invites) if (o.takerid == 0 || i.userid == o.takerid) l.add(applicant(o, i));
        return l;
    }

    /** The order's own fields. */
    private Map<String, Object> orderFields(Order o, Users.User viewer) {
        return obj("orderid", o.orderid, "servicetradenum", o.tradenum, "tasktheme", o.theme,
                "needcontent", o.content, "moneyreward", String.valueOf(o.reward), "viewnumber", o.viewnumber,
                "needstatus", statusFor(o, viewer), "servicestarttime", o.starttime, "servernum", o.invites.size(),
                "serviceplace", o.place, "longitude", o.lng, "latitude", o.lat, "serviceid", null,
                "ordercategory", o.category, "totleprice", o.total(), "ismine", viewer != null && viewer.userid == o.userid ? 1 : 0,
                "evaluatestatus", viewer != null && viewer.userid == o.takerid && o.takerEval != null ? 1 : 0,
                "userpiclist", pics(o.imgs, o.orderid));
    }

    /** A list row: the publisher's fields, the distance from the viewer and the order's fields flattened. */
    private Map<String, Object> row(Order o, Users.User viewer) {
        Users.User p = b.users.byId(o.userid);
        Map<String, Object> m = obj("userid", p.userid, "usernick", p.nick, "userpic", p.pic,
                "userlevel", b.users.level(p), "distance", distance(viewer.lng, viewer.lat, o.lng, o.lat),
                "counttime", ago(o.addtime), "order", null);
        m.putAll(orderFields(o, viewer));
        m.put("serverlist", applicants(o));
        return m;
    }

    private static String km(String code) {
        switch (code) {
            case "2":
                return "1";
            case "3":
                return "5";
            case "4":
                return "10";
            default:
                return "";
        }
    }

    /** Open orders matching the filters of the home list and map. */
    private List<Order> open(Users.User u, Backend.Req r, String distCode, String minKey, String maxKey) {
        expire();
        String km = km(distCode), cat = r.s("ordercategory"), text = r.s("searchtext").toLowerCase();
        long from = parseLong(r.s("starttime"), 0), to = parseLong(r.s("endtime"), Long.MAX_VALUE);
        double min = r.d(minKey, 0), max = r.d(maxKey, Double.MAX_VALUE);
        List<Order> l = new ArrayList<>();
        for (Order o : all) {
            if (o.needstatus != 0) continue;
            if (!km.isEmpty() && (u.lng != 0 || u.lat != 0)
                    && distance(u.lng, u.lat, o.lng, o.lat) > Integer.parseInt(km) * 1000) continue;
            if (!cat.isEmpty() && !"0".equals(cat) && !cat.equals(String.valueOf(o.category))) continue;
            if (o.starttime < from || o.starttime > to) continue;
            if (o.reward < min || o.reward > max) continue;
            if (!text.isEmpty() && !(o.theme + "\n" + o.content + "\n" + o.place).toLowerCase().contains(text)) continue;
            l.add(o);
        }
        l.sort(Comparator.comparingLong((Order o) -> -o.addtime));
        return l;
    }

    private static long parseLong(String s, long def) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void locate(Users.User u, Backend.Req r) {
        try {
            double lng = Double.parseDouble(r.s("userlongitude")), lat = Double.parseDouble(r.s("userlatitude"));
            if (lng != 0 || lat != 0) {
                u.lng = lng;
                u.lat = lat;
            }
        } catch (NumberFormatException ignored) {
        }
    }

    /** Counts of the four status tabs for the publisher's (publisher true) or taker's side. */
    Map<String, Object> counts(Users.User u, boolean publisher) {
        expire();
        int[] n = new int[4];
        for (Order o : mine(u, publisher)) {
            int s = statusFor(o, u);
            if (s >= 0 && s < 4) n[s]++;
        }
        return obj("waitinglist", n[0], "tobecompletedlist", n[1], "evaluatelist", n[2], "completelist", n[3]);
    }

    /** The orders u published (paid ones), or those u applied for and were not passed over on. */
    private List<Order> mine(Users.User u, boolean publisher) {
        List<Order> l = new ArrayList<>();
        for (int k = all.size() - 1; k >= 0; k--) {
            Order o = all.get(k);
            if (o.needstatus == 6) continue;
            if (publisher ? o.userid == u.userid
                    : invite(o, u.userid) != null && (o.takerid == 0 || o.takerid == u.userid)) l.add(o);
        }
        return l;
    }

    private List<Object> mineRows(Users.User u, boolean publisher, Backend.Req r) {
        expire();
        int want = r.i("needstatus", 4);
        List<Object> l = new ArrayList<>();
        for (Order o : mine(u, publisher)) {
            if (want >= 0 && want < 4 && statusFor(o, u) != want) continue;
            l.add(row(o, u));
        }
        return Users.page(l, r);
    }

    // ---- money ----

    /** Pays an unpaid order or child order from the wallet. */
    private Object balancePay(Backend.Req r) {
        Users.User u = r.user;
        Order o = byId(r.s("orderid"));
        Child c = o == null ? child(r.s("orderid")) : null;
        if (o == null && c == null) return fail("订单不存在");
        if (u.paypass.isEmpty()) return fail("请先设置支付密码");
        if (!b.users.payPassMatches(u, r.s("paypass"))) return fail("支付密码错误");
        if (o != null) {
            if (o.userid != u.userid) return fail("无权支付该订单");
            if (o.needstatus != 6) return fail("该订单已支付");
            if (u.account < o.reward) return fail("余额不足");
            b.users.record(u, o.reward, 1, "发布任务：" + o.theme);
            o.needstatus = 0;
            o.addtime = Backend.now();
            return ok("支付成功，任务已发布", null);
        }
        Order p = byId(c.parentid);
        if (p.userid != u.userid) return fail("无权支付该订单");
        if (c.paid) return fail("该订单已支付");
        if (p.needstatus != 0) return fail("该任务当前不能派单");
        Invite i = invite(p, c.userid);
        if (i == null) return fail("该接单人已取消接单");
        if (u.account < c.payprice) return fail("余额不足");
        b.users.record(u, c.payprice, 1, "补差价：" + p.theme);
        c.paid = true;
        p.extra = round(p.extra + c.payprice);
        dispatch(p, i);
        return ok("支付成功，已派单", null);
    }

    private Object payTarget(Backend.Req r) {
        Order o = byId(r.s("orderId"));
        Child c = o == null ? child(r.s("orderId")) : null;
        if (o == null && c == null) return null;
        if (o != null && o.needstatus != 6) return "paid";
        if (c != null && c.paid) return "paid";
        return o != null ? o : c;
    }

    private Object aliSign(Backend.Req r) throws Exception {
        Object t = payTarget(r);
        if (t == null) return fail("订单不存在");
        if ("paid".equals(t)) return fail("该订单已支付");
        String no = t instanceof Order ? ((Order) t).tradenum : ((Child) t).tradenum;
        double amount = t instanceof Order ? ((Order) t).reward : ((Child) t).payprice;
        JsonObject pay = b.content.getAsJsonObject("pay");
        String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + String.format("%.2f", amount)
                + "\",\"subject\":\"" + pay.get("subject").getAsString() + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String s = "app_id=" + pay.get("aliAppId").getAsString() + "&biz_content=" + enc(biz)
                + "&charset=utf-8&method=alipay.trade.app.pay&notify_url=" + enc(b.url("alipay/notify.do"))
                + "&sign_type=RSA2&timestamp=" + enc(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
                + "&version=1.0";
        // The sign here is an MD5 hex digest of the query string, whereas Alipay, for sign_type
        // RSA2, expects an SHA256withRSA signature made with the merchant's private key over the
        // unencoded parameters.
        return ok("成功", s + "&sign=" + enc(Users.md5(s)));
    }

    private Object wxSign(Backend.Req r) {
        Object t = payTarget(r);
        if (t == null) return fail("订单不存在");
        if ("paid".equals(t)) return fail("该订单已支付");
        JsonObject pay = b.content.getAsJsonObject("pay");
        String nonce = Users.md5("n" + Backend.now() + r.s("orderId")).substring(0, 16);
        String ts = String.valueOf(Backend.now() / 1000);
        // WeChat Pay issues the prepay id in its unified-order response; this stub makes one up
        // locally from the time and the order id.
        String prepay = "wx" + Backend.now() + (t instanceof Order ? ((Order) t).orderid : ((Child) t).orderid);
        String appid = pay.get("wxAppId").getAsString(), partner = pay.get("wxPartnerId").getAsString();
        // WeChat Pay's MD5 app sign appends "&key=" and the merchant API key before hashing; this
        // stub hashes the fields without any key.
        String sign = Users.md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                + "&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase();
        return ok(obj("appid", appid, "partnerid", partner, "prepayid", prepay, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", ts, "sign", sign));
    }

    private static String enc(String s) throws Exception {
        return java.net.URLEncoder.encode(s, "UTF-8");
    }

    // ---- order events ----

    private void dispatch(Order o, Invite chosen) {
        o.needstatus = 1;
        o.takerid = chosen.userid;
        Users.User p = b.users.byId(o.userid), t = b.users.byId(chosen.userid);
        b.messages.task(t, o, false, "派单成功", "发单人" + p.nick + "已将任务“" + o.theme + "”派给您，请按时完成。", 0);
        b.messages.task(p, o, true, "派单成功", "您已将任务“" + o.theme + "”派给" + t.nick + "。", o.total());
        for (Invite i : o.invites) {
            if (i != chosen) {
                b.messages.task(b.users.byId(i.userid), o, false, "未被选中", "任务“" + o.theme + "”已派给其他接单人。", 0);
            }
        }
    }

    /** Who may call whom about this order, or why not (null when allowed). */
    private String callRefusal(Order o, Users.User u) {
        boolean pub = u.userid == o.userid;
        if (!pub && u.userid != o.takerid) {
            return invite(o, u.userid) != null && o.takerid == 0 ? "用户确认派单给您后才可电话沟通哦" : "无权拨打该订单电话";
        }
        if (o.takerid == 0) return "派单后才可电话沟通";
        if (o.needstatus == 3 ? Backend.now() > o.starttime + 3 * 86400000L
                : o.needstatus > 3 && Backend.now() + 86400000L > o.starttime) return "完成订单三天内可拨号";
        return null;
    }

    // ---- routes ----

    void routes() {
        Map<String, Backend.Handler> a = b.auth;

        a.put("mbUserHome/auth/getOrderList.do", r -> {
            locate(r.user, r);
            List<Order> l = open(r.user, r, r.s("distance"), "minmoney", "maxmoney");
            if ("1".equals(r.s("moneyorder"))) l.sort(Comparator.comparingDouble((Order o) -> -o.reward));
            List<Object> rows = new ArrayList<>();
            for (Order o : Users.page(l, r)) rows.add(row(o, r.user));
            return ok(rows);
        });
        a.put("mbUserHome/auth/getOrderMap.do", r -> {
            locate(r.user, r);
            List<Object> l = new ArrayList<>();
            for (Order o : open(r.user, r, r.s("distance"), "minmoney", "maxmoney")) {
                if (o.userid == r.user.userid) continue;
                l.add(obj("longitude", String.valueOf(o.lng), "latitude", String.valueOf(o.lat), "orderid", o.orderid));
            }
            return ok(l);
        });
        a.put("mbUserHome/auth/SearchOrder.do", r -> {
            expire();
            double lng = r.d("userlongitude", 0), lat = r.d("userlatitude", 0);
            int radius = b.content.get("searchRadiusMetres").getAsInt();
            List<Object> l = new ArrayList<>();
            for (Order o : all) {
                if (o.needstatus != 0 || o.userid == r.user.userid || distance(lng, lat, o.lng, o.lat) > radius) continue;
                l.add(obj("longitude", String.valueOf(o.lng), "latitude", String.valueOf(o.lat), "orderid", o.orderid));
            }
            // no order near the place: no data, as the map screen expects ("没有查询到数据")
            return l.isEmpty() ? ok("没有查询到数据", null) : ok(l);
        });
        a.put("mbUserHome/auth/OrderDetail.do", r -> {
            expire();
            Order o = byId(r.s("orderid"));
            if (o == null || (o.needstatus == 6 && o.userid != r.user.userid)) return fail("订单不存在");
            // viewnumber counts the people (other than the publisher) who viewed the order
            boolean seen = browse.removeIf(x -> x[0] == r.user.userid && x[1] == o.orderid);
            if (o.userid != r.user.userid && !seen) o.viewnumber++;
            browse.add(0, new long[]{r.user.userid, o.orderid, Backend.now()});
            Users.User p = b.users.byId(o.userid);
            Map<String, Object> data = obj("userid", p.userid, "usernick", p.nick, "userpic", p.pic,
                    "userlevel", b.users.level(p), "distance", distance(r.user.lng, r.user.lat, o.lng, o.lat),
                    "counttime", ago(o.addtime), "order", orderFields(o, r.user), "listorder", null, "userpiclist", null);
            Map<String, Object> env = ok(data);
            env.put("content", invite(o, r.user.userid) != null ? 1 : 0);
            return env;
        });
        a.put("mbUserHome/auth/GrapOrder.do", r -> {
            expire();
            Order o = byId(r.s("orderid"));
            if (o == null || o.needstatus == 6) return fail("订单不存在");
            if (o.userid == r.user.userid) return fail("不能接自己发布的任务");
            if (o.needstatus != 0) return fail("该任务已不能接单");
            if (invite(o, r.user.userid) != null) return fail("您已接过该单，请等待发单人派单");
            double price = o.reward;
            if (!"1".equals(r.s("isaccept"))) {
                if (r.s("pricce").isEmpty()) return fail("请输入您的报价");
                price = round(r.d("pricce", -1));
                if (price <= o.reward) return fail("您的报价需高于赏金¥" + o.reward);
            }
            Invite i = new Invite();
            i.inviteid = nextInvite++;
            i.userid = r.user.userid;
            i.price = price;
            i.time = Backend.now();
            o.invites.add(i);
            b.messages.task(b.users.byId(o.userid), o, true, "有人接单", r.user.nick + "申请接您发布的任务“" + o.theme + "”"
                    + (price == o.reward ? "。" : "，报价¥" + price + "。"), 0);
            return ok("接单成功，请等待发单人派单", null);
        });
        a.put("MbuserOrder/auth/CancleOrder.do", r -> {
            Order o = byId(r.s("orderid"));
            if (o == null) return fail("订单不存在");
            Invite i = invite(o, r.user.userid);
            if (i == null) return fail("您未接该订单");
            if (o.needstatus != 0) return fail("已派单的任务不能取消接单");
            o.invites.remove(i);
            children.removeIf(c -> c.parentid == o.orderid && c.userid == r.user.userid && !c.paid);
            b.messages.task(b.users.byId(o.userid), o, true, "接单人取消接单", r.user.nick + "取消了对任务“" + o.theme + "”的接单。", 0);
            return ok("已取消接单", null);
        });
        a.put("MbuserOrder/auth/getMyTaskList.do", r -> {
            locate(r.user, r);
            return ok(mineRows(r.user, false, r));
        });
        a.put("MbuserOrder/auth/ServerConfirm.do", r -> {
            Order o = byId(r.s("orderid"));
            if (o == null) return fail("订单不存在");
            if (o.takerid != r.user.userid) return fail("该任务未派给您");
            if (o.needstatus != 1) return fail("该任务当前不能确认完成");
            if (o.takerDone) return fail("您已确认完成，请等待发单人确认");
            o.takerDone = true;
            b.messages.task(b.users.byId(o.userid), o, true, "任务已完成", "接单人" + r.user.nick + "已完成任务“" + o.theme
                    + "”，请确认完成。", 0);
            return ok("已确认完成，请等待发单人确认", null);
        });
        a.put("MbuserOrder/auth/evaluateUser.do", r -> evaluate(r, false));
        a.put("MyPublish/auth/evaluateServerUser.do", r -> evaluate(r, true));

        a.put("MyPublish/auth/createOrder.do", r -> {
            Users.User u = r.user;
            if (u.realstatus != 0) return fail("请先完成实名认证");
            double reward = round(r.d("moneyreward", 0));
            long start = parseLong(r.s("starttime"), 0);
            if (r.s("tasktheme").isEmpty()) return fail("请输入任务主题");
            if (r.s("needcontent").isEmpty()) return fail("请输入任务描述");
            if (reward < 10) return fail("赏金不能低于10元");
            if (r.s("serviceplace").isEmpty() || r.d("longitude", 0) == 0) return fail("请选择任务地点");
            if (start <= Backend.now()) return fail("任务开始时间需晚于当前时间");
            int cat = r.i("orderCategory", 0);
            if (cat < 0 || cat > 3) return fail("任务类型错误");
            Order o = new Order();
            o.orderid = nextId++;
            o.userid = u.userid;
            o.tradenum = tradeNo();
            o.theme = r.s("tasktheme");
            o.content = r.s("needcontent");
            String imgs = b.ownUrls(r.s("imgs"));
            if (imgs != null && !imgs.isEmpty()) for (String s : imgs.split(",")) o.imgs.add(s);
            o.place = r.s("serviceplace");
            o.reward = reward;
            o.starttime = start;
            o.lng = r.d("longitude", 0);
            o.lat = r.d("latitude", 0);
            o.category = cat;
            o.addtime = Backend.now();
            all.add(o);
            return ok("订单已创建，请支付", obj("servicetradenum", o.tradenum, "orderid", o.orderid));
        });
        a.put("MyPublish/auth/balancePay.do", this::balancePay);
        b.open.put("alipay/aliPaySign.do", this::aliSign);
        b.open.put("wxpay/weixinPaySign.do", this::wxSign);
        a.put("MyPublish/auth/getMyPublish.do", r -> ok(mineRows(r.user, true, r)));
        a.put("MyPublish/auth/getOrderCount.do", r -> ok(counts(r.user, "0".equals(r.s("type")))));
        a.put("MyPublish/auth/WaitingOrder.do", r -> {
            expire();
            Order o = byId(r.s("orderid"));
            if (o == null) return fail("订单不存在");
            if (o.userid != r.user.userid) return fail("无权查看该订单");
            Users.User t = b.users.byId(o.takerid);
            Map<String, Object> ord = orderFields(o, r.user);
            ord.put("cancletitle", o.cancletitle);
            ord.put("cancelexplain", o.cancelexplain);
            ord.put("cancelreason", o.cancelreason);
            ord.put("cancelimgs", o.cancelimgs);
            String deadline = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.starttime));
            return ok(obj("userid", r.user.userid, "usernick", r.user.nick, "userpic", r.user.pic,
                    "userlevel", b.users.level(r.user),
                    "distance", t == null ? 0 : distance(t.lng, t.lat, o.lng, o.lat),
                    "counttime", deadline, "order", ord, "userpiclist", null,
                    "userrate", t == null ? null : b.users.level(t), "serverlist", applicants(o)));
        });
        a.put("MyPublish/auth/delServerUser.do", r -> {
            for (Order o : all) {
                for (Invite i : o.invites) {
                    if (!String.valueOf(i.inviteid).equals(r.s("inviteid"))) continue;
                    if (o.userid != r.user.userid) return fail("无权操作该订单");
                    if (o.needstatus != 0) return fail("已派单的任务不能删除接单人");
                    o.invites.remove(i);
                    b.messages.task(b.users.byId(i.userid), o, false, "未被选中", "发单人已移除您对任务“" + o.theme + "”的接单申请。", 0);
                    return ok("删除成功", null);
                }
            }
            return fail("接单人不存在");
        });
        a.put("MyPublish/auth/PublishOrder.do", r -> {
            expire();
            Order o = byId(r.s("orderid"));
            if (o == null || o.userid != r.user.userid) return fail("订单不存在");
            if (o.needstatus != 0) return fail("该任务当前不能派单");
            Users.User t = b.users.byId(r.s("userid"));
            Invite i = t == null ? null : invite(o, t.userid);
            if (i == null) return fail("该接单人已取消接单");
            if (i.price != o.reward) return fail("接单人报价与赏金不同，请先支付差价");
            dispatch(o, i);
            return ok("派单成功", null);
        });
        a.put("MyPublish/auth/CreateChildOrder.do", r -> {
            expire();
            Order o = byId(r.s("orderid"));
            if (o == null || o.userid != r.user.userid) return fail("订单不存在");
            if (o.needstatus != 0) return fail("该任务当前不能派单");
            Users.User t = b.users.byId(r.s("userid"));
            Invite i = t == null ? null : invite(o, t.userid);
            if (i == null) return fail("该接单人已取消接单");
            if (i.price <= o.reward) return fail("接单人报价不高于赏金，可直接派单");
            Child c = new Child();
            c.orderid = nextId++;
            c.parentid = o.orderid;
            c.userid = t.userid;
            c.payprice = round(i.price - o.reward);
            c.tradenum = tradeNo();
            children.add(c);
            return ok("请支付差价", obj("servicetradenum", c.tradenum, "orderid", c.orderid, "needstatus", 0,
                    "payprice", c.payprice));
        });
        a.put("MyPublish/auth/CancleToBeCompletedOrder.do", r -> {
            expire();
            Order o = byId(r.s("orderid"));
            if (o == null || o.userid != r.user.userid) return fail("订单不存在");
            if (o.needstatus != 0) return fail("已派单的任务请填写取消原因");
            o.needstatus = 4;
            o.cancelreason = 1;
            o.cancletitle = "发单人取消任务";
            b.users.record(r.user, o.total(), 3, "取消任务退款");
            b.messages.task(r.user, o, true, "任务已取消", "您已取消任务“" + o.theme + "”，赏金¥" + o.total() + "已退回您的钱包。", o.total());
            for (Invite i : o.invites) {
                b.messages.task(b.users.byId(i.userid), o, false, "任务已取消", "您申请的任务“" + o.theme + "”已被发单人取消。", 0);
            }
            return ok("取消成功，赏金已退回您的钱包", null);
        });
        a.put("MyPublish/auth/CanclePublishOrder.do", r -> {
            Order o = byId(r.s("orderid"));
            if (o == null || o.userid != r.user.userid) return fail("订单不存在");
            if (o.needstatus != 1) return fail("该任务当前不能取消");
            if (r.s("cancaletitle").isEmpty()) return fail("请选择取消原因");
            o.needstatus = 4;
            o.cancelreason = 2;
            o.cancletitle = r.s("cancaletitle");
            o.cancelexplain = r.s("cancleexplain");
            o.cancelimgs = b.ownUrls(r.s("imgs"));
            b.users.record(r.user, o.total(), 3, "取消任务退款");
            Users.User t = b.users.byId(o.takerid);
            b.messages.task(r.user, o, true, "任务已取消", "您已取消任务“" + o.theme + "”（" + o.cancletitle + "），¥"
                    + o.total() + "已退回您的钱包。", o.total());
            b.messages.task(t, o, false, "任务已取消", "发单人取消了任务“" + o.theme + "”，原因：" + o.cancletitle + "。", 0);
            return ok("取消成功，金额已退回您的钱包", null);
        });
        a.put("MyPublish/auth/UserConfirm.do", r -> {
            Order o = byId(r.s("orderid"));
            if (o == null || o.userid != r.user.userid) return fail("订单不存在");
            if (o.needstatus != 1) return fail("该任务当前不能确认完成");
            if (!o.takerDone) return fail("接单人尚未确认完成");
            o.needstatus = 2;
            Users.User t = b.users.byId(o.takerid);
            b.users.record(t, o.total(), 2, "完成任务：" + o.theme);
            b.messages.task(t, o, false, "赏金已到账", "发单人已确认任务“" + o.theme + "”完成，赏金¥" + o.total() + "已转入您的钱包。", 0);
            b.messages.task(r.user, o, true, "任务已完成", "您已确认任务“" + o.theme + "”完成，请评价接单人。", 0);
            return ok("确认成功", null);
        });
        a.put("mbUser/auth/browseRecord.do", r -> {
            List<Object> l = new ArrayList<>();
            for (long[] x : browse) {
                Order o = byId((int) x[1]);
                if (x[0] == r.user.userid && o != null) {
                    Map<String, Object> row = row(o, r.user);
                    row.put("browsetime", x[2]);
                    l.add(row);
                }
            }
            return ok(Users.page(l, r));
        });
        b.open.put("QiMoor/auth/doWebCall.do", r -> {
            Users.User u = b.users.byToken(r.s("token"));
            if (u == null) return obj("status", Backend.LOGGED_OUT, "message", "请先登录");
            Order o = byId(r.s("orderid"));
            if (o == null) return obj("status", 0, "message", "订单不存在");
            String why = callRefusal(o, u);
            if (why != null) return obj("status", 0, "message", why);
            Users.User other = b.users.byId(u.userid == o.userid ? o.takerid : o.userid);
            System.out.println("CALL " + u.mobile + " -> " + other.mobile + " (order " + o.orderid + ")");
            return obj("status", 1, "message", "正在为您接通" + other.nick + "，请注意接听来电");
        });
    }

    private Object evaluate(Backend.Req r, boolean publisher) {
        Order o = byId(r.s("orderid"));
        if (o == null || (publisher ? o.userid : o.takerid) != r.user.userid) return fail("订单不存在");
        if (o.needstatus != 2) return fail("该任务当前不能评价");
        if ((publisher ? o.pubEval : o.takerEval) != null) return fail("您已评价过该任务");
        int star = r.i("evaluatestar", 0), plat = r.i("platformstar", 0);
        if (star < 1 || star > 5 || plat < 1 || plat > 5) return fail("请选择评分");
        Eval e = new Eval();
        e.orderid = o.orderid;
        e.from = r.user.userid;
        e.to = publisher ? o.takerid : o.userid;
        e.star = star;
        e.platformstar = plat;
        e.content = r.s("evaluatecontent");
        e.time = Backend.now();
        evals.add(e);
        if (publisher) o.pubEval = e;
        else o.takerEval = e;
        if (o.pubEval != null && o.takerEval != null) o.needstatus = 3;
        b.messages.task(b.users.byId(e.to), o, !publisher, "收到评价", r.user.nick + "评价了任务“" + o.theme + "”：" + star + "星。", 0);
        return ok("评价成功", null);
    }
}
