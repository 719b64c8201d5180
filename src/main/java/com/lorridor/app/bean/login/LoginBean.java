/*
 * Carries the result of a login: a session token string and a nested user profile. The outer
 * object only pairs the two, while UserBean holds the profile as flat fields, each with a getter
 * and a setter. UserBean's String getters turn null into an empty string, and its int, long and
 * double getters return zero when unset. Its Object fields are returned exactly as stored, so
 * callers must check their runtime type and nullness.
 */
package com.lorridor.app.bean.login;

public class LoginBean {

    /**
     * Both user and token stay null until set, and their getters apply no empty-string fallback,
     * so callers must null-check both.
     */
    private UserBean user;
    private String token;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Static nested class, so it can be created and filled without an outer LoginBean instance.
     */
    public static class UserBean {

        private int userid;
        private String usernick;
        private String userpic;
        private int usersex;
        /**
         * Object-typed fields like this one carry no type information here; a caller must test the
         * runtime type before casting, or a ClassCastException follows.
         */
        private Object userage;
        private String usermobile;
        /**
         * Kept as a plain String field and exposed by a getter with the same null-to-empty rule as
         * the other text fields.
         */
        private String userpass;
        private int userlogintype;
        /**
         * The id and token pairs below mix types. Some ids are String and get the empty-string
         * fallback, while userxinlangid and userqqid are Object and can return null.
         */
        private String userweixinid;
        private String userweixintoken;
        private Object userxinlangid;
        private String userxinlangtoken;
        private Object userqqid;
        private String userqqtoken;
        private String alibabaiid;
        private String alitoken;
        /**
         * usertype, userlevel and userregisttime are all Object, while userregisttype is an int,
         * so only userregisttype has a zero default.
         */
        private Object usertype;
        private Object userlevel;
        private Object userregisttime;
        private int userregisttype;
        private Object usernumber;
        private Object userbirthday;
        /**
         * Stored as a long with no unit conversion; the getter returns 0 when the value was never
         * set.
         */
        private long usercurrentlogintime;
        private String usercurrentloginip;
        private Object useraddressname;
        /**
         * These int flags default to 0 when unset, so a caller cannot tell a stored 0 from a
         * missing value.
         */
        private int userwx;
        private int userfc;
        private Object userqq;
        private Object userali;
        private int userreal;
        private int userisdel;
        private Object voicenotice;
        private Object userpush;
        /**
         * Held as a double and returned unchanged; it reads 0.0 when unset.
         */
        private double useraccount;
        /**
         * Longitude and latitude are doubles here, unlike the String coordinates in
         * IndexPublicshTaskBean. Both read 0.0 when unset, which is also a valid coordinate.
         */
        private double userlongitude;
        private double userlatitude;
        private Object relievetime;
        /**
         * frobidtime is an Object while frobidden is an int, so the two are read differently: the
         * int gives 0 when unset, and the Object gives null.
         */
        private Object frobidtime;
        private int frobidden;
        /**
         * personalsignature and usercity are Strings and, unlike most fields near them, get the
         * empty-string fallback in their getters.
         */
        private String personalsignature;
        private String usercity;
        private Object paypass;
        private Object easemobid;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUsernick() {
            // Null maps to "", so a missing nickname and an empty one look the same to callers;
            // every String getter of this class repeats this rule.
            return usernick==null?"":usernick;
        }

        public void setUsernick(String usernick) {
            this.usernick = usernick;
        }

        public String getUserpic() {
            // Returns the stored picture string or "", so callers must treat "" as no value rather
            // than as a usable string.
            return userpic==null?"":userpic;
        }

        public void setUserpic(String userpic) {
            this.userpic = userpic;
        }

        public int getUsersex() {
            return usersex;
        }

        public void setUsersex(int usersex) {
            this.usersex = usersex;
        }

        public Object getUserage() {
            // Returns the stored Object as is; no default is supplied, so this may be null.
            return userage;
        }

        public void setUserage(Object userage) {
            this.userage = userage;
        }

        public String getUsermobile() {
            return usermobile==null?"":usermobile;
        }

        public void setUsermobile(String usermobile) {
            this.usermobile = usermobile;
        }

        public String getUserpass() {
            // Returns "" when no value was set, so an empty result does not mean that an empty
            // value was stored.
            return userpass==null?"":userpass;
        }

        public void setUserpass(String userpass) {
            this.userpass = userpass;
        }

        public int getUserlogintype() {
            return userlogintype;
        }

        public void setUserlogintype(int userlogintype) {
            this.userlogintype = userlogintype;
        }

        public String getUserweixinid() {
            return userweixinid==null?"":userweixinid;
        }

        public void setUserweixinid(String userweixinid) {
            this.userweixinid = userweixinid;
        }

        public String getUserweixintoken() {
            return userweixintoken==null?"":userweixintoken;
        }

        public void setUserweixintoken(String userweixintoken) {
            this.userweixintoken = userweixintoken;
        }

        public Object getUserxinlangid() {
            return userxinlangid;
        }

        public void setUserxinlangid(Object userxinlangid) {
            this.userxinlangid = userxinlangid;
        }

        public String getUserxinlangtoken() {
            return userxinlangtoken==null?"":userxinlangtoken;
        }

        public void setUserxinlangtoken(String userxinlangtoken) {
            this.userxinlangtoken = userxinlangtoken;
        }

        public Object getUserqqid() {
            return userqqid;
        }

        public void setUserqqid(Object userqqid) {
            this.userqqid = userqqid;
        }

        public String getUserqqtoken() {
            return userqqtoken==null?"":userqqtoken;
        }

        public void setUserqqtoken(String userqqtoken) {
            this.userqqtoken = userqqtoken;
        }

        public String getAlibabaiid() {
            // alibabaiid is a String and gets the fallback, while userali further down is an
            // Object without one.
            return alibabaiid==null?"":alibabaiid;
        }

        public void setAlibabaiid(String alibabaiid) {
            this.alibabaiid = alibabaiid;
        }

        public String getAlitoken() {
            return alitoken==null?"":alitoken;
        }

        public void setAlitoken(String alitoken) {
            this.alitoken = alitoken;
        }

        public Object getUsertype() {
            return usertype;
        }

        public void setUsertype(Object usertype) {
            this.usertype = usertype;
        }

        public Object getUserlevel() {
            return userlevel;
        }

        public void setUserlevel(Object userlevel) {
            this.userlevel = userlevel;
        }

        public Object getUserregisttime() {
            return userregisttime;
        }

        public void setUserregisttime(Object userregisttime) {
            this.userregisttime = userregisttime;
        }

        public int getUserregisttype() {
            return userregisttype;
        }

        public void setUserregisttype(int userregisttype) {
            this.userregisttype = userregisttype;
        }

        public Object getUsernumber() {
            return usernumber;
        }

        public void setUsernumber(Object usernumber) {
            this.usernumber = usernumber;
        }

        public Object getUserbirthday() {
            return userbirthday;
        }

        public void setUserbirthday(Object userbirthday) {
            this.userbirthday = userbirthday;
        }

        public long getUsercurrentlogintime() {
            return usercurrentlogintime;
        }

        public void setUsercurrentlogintime(long usercurrentlogintime) {
            this.usercurrentlogintime = usercurrentlogintime;
        }

        public String getUsercurrentloginip() {
            return usercurrentloginip==null?"":usercurrentloginip;
        }

        public void setUsercurrentloginip(String usercurrentloginip) {
            this.usercurrentloginip = usercurrentloginip;
        }

        public Object getUseraddressname() {
            return useraddressname;
        }

        public void setUseraddressname(Object useraddressname) {
            this.useraddressname = useraddressname;
        }

        public int getUserwx() {
            return userwx;
        }

        public void setUserwx(int userwx) {
            this.userwx = userwx;
        }

        public int getUserfc() {
            return userfc;
        }

        public void setUserfc(int userfc) {
            this.userfc = userfc;
        }

        public Object getUserqq() {
            return userqq;
        }

        public void setUserqq(Object userqq) {
            this.userqq = userqq;
        }

        public Object getUserali() {
            return userali;
        }

        public void setUserali(Object userali) {
            this.userali = userali;
        }

        public int getUserreal() {
            return userreal;
        }

        public void setUserreal(int userreal) {
            this.userreal = userreal;
        }

        public int getUserisdel() {
            return userisdel;
        }

        public void setUserisdel(int userisdel) {
            this.userisdel = userisdel;
        }

        public Object getVoicenotice() {
            return voicenotice;
        }

        public void setVoicenotice(Object voicenotice) {
            this.voicenotice = voicenotice;
        }

        public Object getUserpush() {
            return userpush;
        }

        public void setUserpush(Object userpush) {
            this.userpush = userpush;
        }

        public double getUseraccount() {
            return useraccount;
        }

        public void setUseraccount(double useraccount) {
            this.useraccount = useraccount;
        }

        public double getUserlongitude() {
            return userlongitude;
        }

        public void setUserlongitude(double userlongitude) {
            this.userlongitude = userlongitude;
        }

        public double getUserlatitude() {
            return userlatitude;
        }

        public void setUserlatitude(double userlatitude) {
            this.userlatitude = userlatitude;
        }

        public Object getRelievetime() {
            return relievetime;
        }

        public void setRelievetime(Object relievetime) {
            this.relievetime = relievetime;
        }

        public Object getFrobidtime() {
            return frobidtime;
        }

        public void setFrobidtime(Object frobidtime) {
            this.frobidtime = frobidtime;
        }

        public int getFrobidden() {
            return frobidden;
        }

        public void setFrobidden(int frobidden) {
            this.frobidden = frobidden;
        }

        public String getPersonalsignature() {
            return personalsignature==null?"":personalsignature;
        }

        public void setPersonalsignature(String personalsignature) {
            this.personalsignature = personalsignature;
        }

        public String getUsercity() {
            return usercity==null?"":usercity;
        }

        public void setUsercity(String usercity) {
            this.usercity = usercity;
        }

        public Object getPaypass() {
            // Object-typed like easemobid below, so both may return null, and neither has a
            // fallback.
            return paypass;
        }

        public void setPaypass(Object paypass) {
            this.paypass = paypass;
        }

        public Object getEasemobid() {
            return easemobid;
        }

        public void setEasemobid(Object easemobid) {
            this.easemobid = easemobid;
        }
    }
}
