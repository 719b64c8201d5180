/*
 * Stand-in for the app's backend server (accounts part): SMS codes, registration, logins, open-id
 * binding, profiles, real-name review, pay password, wallets and withdrawals. See Backend.
 */
package com.lorridor.backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lorridor.backend.Backend.EXISTS;
import static com.lorridor.backend.Backend.fail;
import static com.lorridor.backend.Backend.obj;
import static com.lorridor.backend.Backend.ok;

/**
 * Keeps accounts in memory and registers the account and wallet routes on the backend's open and
 * auth handler maps. SMS codes are stored per phone and purpose, and takeCode consumes them on
 * registration, code login, open-id binding and password or mobile changes. Each login issues a
 * random token that byToken maps back to its user. Wallet changes go through record, which adjusts
 * the balance and prepends a capital record, and several routes post system messages through the
 * backend's Messages.
 */
class Users {
    static class User {
        int userid;
        String mobile = "", pass = "", nick = "", pic = "", city = "", sign = "", paypass = "";
        int sex, push = 1, logintype = 1;
        String token;
        String wxid, wxtoken, qqid, qqtoken, aliid, alitoken;
        long registtime, logintime, activetime, startuptime;
        double account;
        double lng, lat;
        /** Real-name data: realstatus 3 none, 0 approved, 1 pending, 2 rejected. */
        int realstatus = 3, realid, realsex;
        String realname = "", realcardnum = "", realpic1 = "", realpic2 = "", refusereason = "", realmobile = "";
        long applytime;
        final List<Map<String, Object>> records = new ArrayList<>();
    }

    private final Backend b;
    private final SecureRandom random = new SecureRandom();
    final List<User> all = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    /** Codes by phone + "/" + usertype: {code, sent time}. */
    final Map<String, Object[]> codes = new HashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    /**
     * User ids are never reused within the process, not even by a new server: the IM, helpdesk
     * and push stand-ins, which live as long as the process, know users by them ("lorridor" + id).
     */
    private static final java.util.concurrent.atomic.AtomicInteger USER_IDS = new java.util.concurrent.atomic.AtomicInteger();
    private int nextReal = 1;

    Users(Backend b) {
        this.b = b;
    }

    User byToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    User byMobile(String m) {
        for (User u : all) if (u.mobile.equals(m)) return u;
        return null;
    }

    User byId(int id) {
        for (User u : all) if (u.userid == id) return u;
        return null;
    }

    User byId(String id) {
        try {
            return byId(Integer.parseInt(id.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private User create(String mobile, String pass, String nick, String pic) {
        User u = new User();
        u.userid = USER_IDS.incrementAndGet();
        u.mobile = mobile;
        u.pass = pass;
        u.nick = nick == null || nick.isEmpty() ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : nick;
        u.pic = pic == null || pic.isEmpty() ? b.url("img/avatar" + u.userid + ".png") : pic;
        u.registtime = Backend.now();
        all.add(u);
        var w = b.content.getAsJsonObject("welcome");
        b.messages.system(u, w.get("title").getAsString(), w.get("content").getAsString());
        return u;
    }

    private String newToken(User u) {
        u.token = new BigInteger(96, random).toString(36);
        tokens.put(u.token, u);
        u.logintime = Backend.now();
        return u.token;
    }

    /** A money movement: capitaltype 0 withdrawal, 1 paid for a task, 2 earned, 3 refund. */
    void record(User u, double amount, int type, String note) {
        u.account = round(u.account + (type == 0 || type == 1 ? -amount : amount));
        u.records.add(0, obj("capitalid", u.records.size() + 1, "userid", u.userid, "capitaltype", type,
                "capital", round(amount), "capitaladdtime", Backend.now(), "capitalexplain", note,
                "useraccount", u.account));
    }

    /** Unset text reads "" (the app saves these with "" + value). */
    static String nz(String s) {
        return s == null ? "" : s;
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static boolean validPhone(String m) {
        return m.matches("1\\d{10}");
    }

    /** Checks and uses up the code last sent to this phone for this purpose. */
    private boolean takeCode(String phone, String type, String code) {
        Object[] c = codes.get(phone + "/" + type);
        if (c == null || !c[0].equals(code) || Backend.now() - (Long) c[1] > 10 * 60_000L) return false;
        codes.remove(phone + "/" + type);
        return true;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The pay password check: the app sends MD5 hex of what was typed. */
    boolean payPassMatches(User u, String sent) {
        if (u.paypass.isEmpty()) return false;
        String a = md5(u.paypass).replaceFirst("^0+", ""), c = sent.toLowerCase().replaceFirst("^0+", "");
        return a.equals(c);
    }

    // ---- views ----

    /** The user object of LoginBean / RegisterByOpenBean. */
    Map<String, Object> userView(User u) {
        return obj("userid", u.userid, "usernick", u.nick, "userpic", u.pic, "usersex", u.sex,
                "userage", null, "usermobile", u.mobile, "userpass", null, "userlogintype", u.logintype,
                "userweixinid", nz(u.wxid), "userweixintoken", nz(u.wxtoken), "userxinlangid", null, "userxinlangtoken", null,
                "userqqid", nz(u.qqid), "userqqtoken", nz(u.qqtoken), "alibabaiid", nz(u.aliid), "alitoken", nz(u.alitoken),
                "usertype", 0, "userlevel", level(u), "userregisttime", u.registtime, "userregisttype", 0,
                "usernumber", null, "userbirthday", null, "usercurrentlogintime", u.logintime,
                "usercurrentloginip", "127.0.0.1", "useraddressname", null, "userwx", u.wxid == null ? 0 : 1,
                "userfc", 0, "userqq", u.qqid == null ? 0 : 1, "userali", u.aliid == null ? 0 : 1,
                "userreal", u.realstatus == 0 ? 1 : 0, "userisdel", 0, "voicenotice", null, "userpush", u.push,
                "useraccount", u.account, "userlongitude", u.lng, "userlatitude", u.lat, "relievetime", null,
                "frobidtime", null, "frobidden", 0, "personalsignature", u.sign, "usercity", u.city,
                // no pay password reads 0 (the app tests "0.0" / "0" for "not set")
                "paypass", u.paypass.isEmpty() ? 0 : 1, "easemobid", u.userid);
    }

    /** Average stars of the evaluations this user received, as the string the app parses. */
    String level(User u) {
        double avg = b.orders.averageStars(u.userid);
        return String.valueOf(Math.round(avg * 10) / 10.0);
    }

    private Map<String, Object> loginData(User u) {
        return obj("user", userView(u), "token", newToken(u));
    }

    Map<String, Object> lookView(User u) {
        Map<String, Object> real = u.realstatus == 3 ? null : obj("realid", u.realid, "userid", u.userid,
                "realname", u.realname, "realcardnum", u.realcardnum, "realcardname", u.realname,
                "realpic1", u.realpic1, "realpic2", u.realpic2, "realpic3", "", "applytime", u.applytime,
                "realstatus", u.realstatus, "refusereason", u.refusereason, "usermobile", u.realmobile,
                "usersex", u.realsex);
        return obj("userreal", u.realstatus == 0 ? 1 : 0, "usercity", u.city, "userpic", u.pic,
                "userlevel", level(u), "realstatus", u.realstatus, "usernick", u.nick, "mbuserreal", real,
                "personalsignature", u.sign);
    }

    // ---- real-name review ----

    /** Why this request fails review, or null when it passes. */
    static String reviewReal(String name, String card, String mobile, String sex, String pic1, String pic2) {
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,15}")) return "姓名应为2-15个汉字";
        if (!card.matches("\\d{17}[\\dXx]")) return "身份证号应为18位";
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (card.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(card.charAt(17))) return "身份证号校验位不正确";
        try {
            java.time.LocalDate birth = java.time.LocalDate.parse(card.substring(6, 14),
                    java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.getYear() < 1900 || birth.isAfter(java.time.LocalDate.now())) return "身份证号出生日期不正确";
        } catch (RuntimeException e) {
            return "身份证号出生日期不正确";
        }
        if (!sex.isEmpty()) {
            boolean male = (card.charAt(16) - '0') % 2 == 1;
            if (("1".equals(sex)) != male) return "性别与身份证号不符";
        }
        if (!validPhone(mobile)) return "手机号格式不正确";
        if (pic1.isEmpty() || pic2.isEmpty()) return "请上传身份证正反面照片";
        return null;
    }

    // ---- routes ----

    void routes() {
        Map<String, Backend.Handler> open = b.open, auth = b.auth;

        open.put("QiMoor/SendWebSMS.do", r -> {
            String m = r.s("usermobile"), type = r.s("usertype");
            if (!validPhone(m)) return fail("请输入正确的手机号");
            User u = byMobile(m);
            if ("0".equals(type) && u != null) return Backend.env(EXISTS, "该手机号已注册", null);
            if (("1".equals(type) || "3".equals(type)) && u == null) return fail("该手机号未注册");
            if (!"0123".contains(type) || type.isEmpty()) return fail("短信类型错误");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(m + "/" + type, new Object[]{code, Backend.now()});
            b.printSms(m, code);
            return ok("发送成功", null);
        });
        open.put("mbUser/toRegis.do", r -> {
            String m = r.s("usermobile"), pass = r.s("userpass");
            if (!validPhone(m)) return fail("请输入正确的手机号");
            if (byMobile(m) != null) return Backend.env(EXISTS, "该手机号已注册", null);
            if (pass.length() < 6) return fail("密码不能少于6位");
            if (!takeCode(m, "0", r.s("code"))) return fail("验证码错误");
            create(m, pass, null, null);
            return ok("注册成功", null);
        });
        open.put("mbUser/login.do", r -> {
            User u = byMobile(r.s("userMobile"));
            if ("0".equals(r.s("loginType"))) {
                if (u == null) return fail("该手机号未注册");
                if (!takeCode(u.mobile, "1", r.s("code"))) return fail("验证码错误");
            } else if (u == null || u.pass.isEmpty() || !u.pass.equals(r.s("userPass"))) {
                return fail("账号或密码错误");
            }
            return ok("登录成功", loginData(u));
        });
        open.put("mbUser/registByOpen.do", r -> {
            String id = r.s("useropenid"), type = r.s("userlogintype");
            if (id.isEmpty()) return fail("授权信息错误");
            User u = null;
            for (User x : all) {
                String xid = "1".equals(type) ? x.wxid : "2".equals(type) ? x.qqid : x.aliid;
                if (id.equals(xid)) u = x;
            }
            if (u == null) {
                String m = r.s("usermobile");
                if (m.isEmpty()) return fail("请绑定手机号");
                if (!validPhone(m)) return fail("请输入正确的手机号");
                if (!takeCode(m, "2", r.s("code"))) return fail("验证码错误");
                u = byMobile(m);
                if (u == null) {
                    if (r.s("userpass").length() < 6) return fail("密码不能少于6位");
                    u = create(m, r.s("userpass"), r.s("usernick"), r.s("userpic"));
                } else if (("1".equals(type) ? u.wxid : "2".equals(type) ? u.qqid : u.aliid) != null) {
                    return fail("该手机号已绑定其他账号");
                }
                if ("1".equals(type)) {
                    u.wxid = id;
                    u.wxtoken = r.s("useropentoken");
                } else if ("2".equals(type)) {
                    u.qqid = id;
                    u.qqtoken = r.s("useropentoken");
                } else {
                    u.aliid = id;
                    u.alitoken = r.s("useropentoken");
                }
            }
            u.logintype = "1".equals(type) ? 1 : "2".equals(type) ? 2 : 0;
            return ok("登录成功", loginData(u));
        });
        // The auth string has fixed app_id and pid values, and its sign is the MD5 hex of a
        // timestamp and a random number rather than an RSA2 signature as sign_type states, so
        // Alipay's SDK would not accept it as a signed request.
        open.put("mbUser/GenerateCode.do", r -> ok("成功",
                "apiname=com.alipay.account.auth&app_id=2016000000000000&app_name=mc&auth_type=AUTHACCOUNT"
                        + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=2088000000000000"
                        + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id="
                        + Backend.now() + "&sign=" + md5("auth" + Backend.now() + random.nextInt())));
        open.put("mbUser/AliLoginInfo.do", r -> {
            String code = r.s("authcode");
            if (code.isEmpty()) return fail("授权失败");
            // No request goes to Alipay here: the access token and the "2088" user id come from
            // the MD5 of the auth code, so the same code always gives the same id.
            String h = md5(code);
            return ok(obj("accessToken", "authusrB" + h.substring(0, 24),
                    "alipayuserid", "2088" + new BigInteger(h.substring(0, 12), 16).mod(BigInteger.TEN.pow(12)),
                    "alipay_user_info_share_response", obj("nick_name", "支付宝用户", "avatar", b.url("img/avatar_ali.png"))));
        });
        open.put("mbUser/updatePass.do", r -> {
            User u = byMobile(r.s("userMobile"));
            if (u == null) return fail("该手机号未注册");
            if (r.s("newPass").length() < 6) return fail("密码不能少于6位");
            if (!takeCode(u.mobile, "3", r.s("code"))) return fail("验证码错误");
            u.pass = r.s("newPass");
            return ok("修改成功", null);
        });
        open.put("mbUser/GetCount.do", r -> {
            User u = byToken(r.s("token"));
            if (u == null) return Backend.env(Backend.LOGGED_OUT, "请先登录", null);
            return ok(obj("publish", b.orders.counts(u, true), "task", b.orders.counts(u, false)));
        });
        auth.put("mbUser/auth/updatePayPass.do", r -> {
            String m = r.s("usermobile");
            if (!m.equals(r.user.mobile)) return fail("请输入当前绑定的手机号");
            if (!r.s("newpaypass").matches("\\d{6}")) return fail("支付密码为6位数字");
            if (!takeCode(m, "3", r.s("code"))) return fail("验证码错误");
            r.user.paypass = r.s("newpaypass");
            return ok("支付密码设置成功", null);
        });
        auth.put("mbUser/auth/shieldPush.do", r -> {
            r.user.push = "0".equals(r.s("userpush")) ? 0 : 1;
            return ok(r.user.push == 1 ? "已开启消息推送" : "已关闭消息推送", null);
        });
        auth.put("mbUser/auth/bindWeixin.do", r -> {
            String id = r.s("userweixinid");
            if (id.isEmpty()) return fail("授权信息错误");
            for (User x : all) if (id.equals(x.wxid) && x != r.user) return fail("该微信已绑定其他账号");
            r.user.wxid = id;
            r.user.wxtoken = r.s("userweixintoken");
            return ok("绑定成功", null);
        });
        auth.put("mbUser/auth/updateUser.do", r -> {
            User u = r.user;
            String[] keys = {"userpic", "usernick", "usercity", "personalsignature"};
            boolean changed = false, any = false;
            for (String k : keys) {
                if (!r.p.containsKey(k)) continue;
                any = true;
                String v = "userpic".equals(k) ? b.ownUrl(r.s(k)) : r.s(k);
                if ("usernick".equals(k) && v.isEmpty()) return fail("昵称不能为空");
                String old = "userpic".equals(k) ? u.pic : "usernick".equals(k) ? u.nick : "usercity".equals(k) ? u.city : u.sign;
                if (v.equals(old)) continue;
                changed = true;
                if ("userpic".equals(k)) u.pic = v;
                else if ("usernick".equals(k)) u.nick = v;
                else if ("usercity".equals(k)) u.city = v;
                else u.sign = v;
            }
            if (!any || !changed) return Backend.env(EXISTS, "信息未修改", null);
            return ok("修改成功", obj("userid", u.userid, "usernick", u.nick, "userpic", u.pic,
                    "usercity", u.city, "personalsignature", u.sign));
        });
        auth.put("mbUser/auth/mbuserreal.do", r -> {
            User u = r.user;
            if (u.realstatus == 0) return fail("您已通过实名认证");
            String name = r.s("realname"), card = r.s("realcardnum"), m = r.s("usermobile"), sex = r.s("usersex");
            if (name.isEmpty() || card.isEmpty() || m.isEmpty()) return fail("请填写完整的认证信息");
            u.realname = name;
            u.realcardnum = card.toUpperCase();
            u.realmobile = m;
            u.realsex = "2".equals(sex) ? 2 : 1;
            u.realpic1 = b.ownUrl(r.s("realpic1"));
            u.realpic2 = b.ownUrl(r.s("realpic2"));
            u.applytime = Backend.now();
            if (u.realid == 0) u.realid = nextReal++;
            String why = reviewReal(name, card, m, sex, u.realpic1, u.realpic2);
            u.realstatus = why == null ? 0 : 2;
            u.refusereason = why == null ? "" : why;
            if (why == null) u.sex = u.realsex;
            b.messages.system(u, why == null ? "实名认证通过" : "实名认证未通过",
                    why == null ? "您的实名认证已通过审核。" : "您的实名认证未通过审核：" + why + "。请修改后重新提交。");
            return ok("认证信息已提交", null);
        });
        auth.put("mbUser/auth/lookUser.do", r -> ok(lookView(r.user)));
        auth.put("mbUser/auth/updateMobile.do", r -> {
            User u = r.user;
            String old = r.s("usermobile"), m = r.s("newusermobile");
            if (!old.equals(u.mobile)) return fail("原手机号不正确");
            if (!validPhone(m)) return fail("请输入正确的新手机号");
            if (m.equals(u.mobile)) return fail("新手机号与原手机号相同");
            if (byMobile(m) != null) return fail("该手机号已注册");
            if (!takeCode(old, "2", r.s("code"))) return fail("验证码错误");
            u.mobile = m;
            return ok("修改成功", null);
        });
        auth.put("mbUser/auth/homePage.do", r -> {
            User u = byId(r.s("userid"));
            if (u == null) return fail("用户不存在");
            return ok(obj("personalsignature", u.sign, "avgevaluatestar", b.orders.averageStars(u.userid),
                    "userid", u.userid, "usernick", u.nick, "userpic", u.pic,
                    "usersex", u.sex == 0 ? null : String.valueOf(u.sex), "userreal", u.realstatus == 0 ? 1 : 0));
        });
        auth.put("mbUser/auth/getEvaluate.do", r -> {
            User u = byId(r.s("userid"));
            if (u == null) return fail("用户不存在");
            return ok(obj("persioninfovo", page(b.orders.evaluationsOf(u.userid), r)));
        });
        auth.put("mbUser/auth/MyWallet.do", r -> ok(obj("useraccount", r.user.account)));
        auth.put("mbUser/auth/WithdrawalsRecord.do", r -> ok(page(r.user.records, r)));
        auth.put("mbUser/auth/cashWithdrawal.do", r -> {
            double money = r.d("money", -1);
            if (money <= 0) return fail("请输入正确的提现金额");
            if (r.s("aliaccount").isEmpty() || r.s("username").isEmpty()) return fail("请填写支付宝账号和姓名");
            if (round(money) > r.user.account) return fail("余额不足");
            record(r.user, round(money), 0, "提现到支付宝 " + r.s("aliaccount"));
            b.messages.system(r.user, "提现申请已提交", "您申请提现¥" + round(money) + "到支付宝账号" + r.s("aliaccount") + "，将在1-3个工作日内到账。");
            return ok("提现申请已提交", null);
        });
        auth.put("MbUserActive/auth/UserActive.do", r -> {
            r.user.activetime = Backend.now();
            return ok(null);
        });
        auth.put("MbUserActive/auth/StarupTime.do", r -> {
            r.user.startuptime = Backend.now();
            return ok(null);
        });
    }

    /** One page (currentPage from 1, pageSize) of a list. */
    static <T> List<T> page(List<T> l, Backend.Req r) {
        int size = Math.max(1, r.i("pageSize", 10)), pg = Math.max(1, r.i("currentPage", 1));
        int from = Math.min(l.size(), (pg - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static Map<String, Object> copy(Map<String, Object> m) {
        return new LinkedHashMap<>(m);
    }
}
