/*
 * Models the reply to a registration through an outside account as a token string plus a nested
 * UserBean of profile fields, carried on top of whatever ResponseBean supplies. Every member is a
 * plain field with a getter and a setter that store and return values unchanged, with no checks or
 * conversion. Unlike most beans under the mine package, the getters here never replace null with
 * "", so callers must null-check getUser(), getToken() and each String or Object field before use.
 */
package com.lorridor.app.bean.login;

import com.handong.framework.base.ResponseBean;

public class RegisterByOpenBean extends ResponseBean {

    /**
     * Null until setUser is called, and getUser returns this same reference, so edits made through
     * the returned object change the bean's own user.
     */
    private UserBean user;
    /**
     * Held exactly as received; nothing here checks it for null or empty before getToken returns
     * it.
     */
    private String token;

    public UserBean getUser() {
        return user;
    }

    /**
     * Stores the reference as given, with no copy, so later edits by the caller show up here;
     * passing null clears the user.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    /**
     * Accepts null or an empty string without complaint.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Static nested, so it can be built with new RegisterByOpenBean.UserBean() without an outer
     * instance. Primitive fields default to 0 or 0.0 and Object fields to null when never set.
     */
    public static class UserBean {

        private int userid;
        /**
         * usernick, userpic and the other String fields hold null when absent, and their getters
         * pass that null straight through.
         */
        private String usernick;
        private String userpic;
        private Object userage;
        private int usersex;
        /**
         * Fields typed Object, such as usermobile, accept any value, so code reading them must
         * check the runtime type before casting, and gets null when nothing was set.
         */
        private Object usermobile;
        private Object userpass;
        private int userlogintype;
        private Object userweixinid;
        private Object userweixintoken;
        private Object userxinlangid;
        private Object userxinlangtoken;
        /**
         * userqqid and userqqtoken are typed String, unlike the neighbouring id and token fields
         * typed Object, so they can be used as text without a cast but may still be null.
         */
        private String userqqid;
        private String userqqtoken;
        private Object alibabaiid;
        private Object alitoken;
        private Object usertype;
        private Object userlevel;
        /**
         * userregisttime and usercurrentlogintime are long, so values past the int limit of
         * 2147483647 fit without overflow; for example 1500000000000 would overflow an int but is
         * stored exactly here. Each reads 0 when never set.
         */
        private long userregisttime;
        private Object userregisttype;
        private Object usernumber;
        private Object userbirthday;
        private long usercurrentlogintime;
        private Object usercurrentloginip;
        /**
         * userwx, userfc, userqq, userreal, userisdel and userpush are int, so each reads 0 when
         * never set, while userali between them is Object and reads null; the two kinds need
         * different checks for an absent value.
         */
        private int userwx;
        private int userfc;
        private int userqq;
        private Object userali;
        private int userreal;
        private int userisdel;
        private Object voicenotice;
        private int userpush;
        private Object useraccount;
        /**
         * userlongitude and userlatitude are double and default to 0.0, so an unset position reads
         * as 0.0, 0.0 and cannot be told apart from that real coordinate.
         */
        private double userlongitude;
        private double userlatitude;
        private Object relievetime;
        private Object frobidtime;
        private int frobidden;
        private Object personalsignature;
        private Object usercity;
        private Object useraddressname;
        private Object paypass;
        private String easemobid;

        /**
         * Returns the primitive directly, so an unset id comes back as 0 rather than null; callers
         * cannot tell that from a real id of 0.
         */
        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        /**
         * May return null, unlike getUsernick in BroseRecordBean, which returns "" for null.
         */
        public String getUsernick() {
            return usernick;
        }

        public void setUsernick(String usernick) {
            this.usernick = usernick;
        }

        public String getUserpic() {
            return userpic;
        }

        public void setUserpic(String userpic) {
            this.userpic = userpic;
        }

        public Object getUserage() {
            return userage;
        }

        public void setUserage(Object userage) {
            this.userage = userage;
        }

        public int getUsersex() {
            return usersex;
        }

        public void setUsersex(int usersex) {
            this.usersex = usersex;
        }

        public Object getUsermobile() {
            return usermobile;
        }

        public void setUsermobile(Object usermobile) {
            this.usermobile = usermobile;
        }

        public Object getUserpass() {
            return userpass;
        }

        public void setUserpass(Object userpass) {
            this.userpass = userpass;
        }

        public int getUserlogintype() {
            return userlogintype;
        }

        public void setUserlogintype(int userlogintype) {
            this.userlogintype = userlogintype;
        }

        public Object getUserweixinid() {
            return userweixinid;
        }

        public void setUserweixinid(Object userweixinid) {
            this.userweixinid = userweixinid;
        }

        public Object getUserweixintoken() {
            return userweixintoken;
        }

        public void setUserweixintoken(Object userweixintoken) {
            this.userweixintoken = userweixintoken;
        }

        public Object getUserxinlangid() {
            return userxinlangid;
        }

        public void setUserxinlangid(Object userxinlangid) {
            this.userxinlangid = userxinlangid;
        }

        public Object getUserxinlangtoken() {
            return userxinlangtoken;
        }

        public void setUserxinlangtoken(Object userxinlangtoken) {
            this.userxinlangtoken = userxinlangtoken;
        }

        public String getUserqqid() {
            return userqqid;
        }

        public void setUserqqid(String userqqid) {
            this.userqqid = userqqid;
        }

        public String getUserqqtoken() {
            return userqqtoken;
        }

        public void setUserqqtoken(String userqqtoken) {
            this.userqqtoken = userqqtoken;
        }

        public Object getAlibabaiid() {
            return alibabaiid;
        }

        public void setAlibabaiid(Object alibabaiid) {
            this.alibabaiid = alibabaiid;
        }

        public Object getAlitoken() {
            return alitoken;
        }

        public void setAlitoken(Object alitoken) {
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

        /**
         * Returns the long unchanged; 0 means the field was never set or was sent as 0.
         */
        public long getUserregisttime() {
            return userregisttime;
        }

        public void setUserregisttime(long userregisttime) {
            this.userregisttime = userregisttime;
        }

        public Object getUserregisttype() {
            return userregisttype;
        }

        public void setUserregisttype(Object userregisttype) {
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

        public Object getUsercurrentloginip() {
            return usercurrentloginip;
        }

        public void setUsercurrentloginip(Object usercurrentloginip) {
            this.usercurrentloginip = usercurrentloginip;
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

        public int getUserqq() {
            return userqq;
        }

        public void setUserqq(int userqq) {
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

        public int getUserpush() {
            return userpush;
        }

        public void setUserpush(int userpush) {
            this.userpush = userpush;
        }

        public Object getUseraccount() {
            return useraccount;
        }

        public void setUseraccount(Object useraccount) {
            this.useraccount = useraccount;
        }

        /**
         * Returns 0.0 when unset, the same as a real longitude of 0.0.
         */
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

        public Object getPersonalsignature() {
            return personalsignature;
        }

        public void setPersonalsignature(Object personalsignature) {
            this.personalsignature = personalsignature;
        }

        public Object getUsercity() {
            return usercity;
        }

        public void setUsercity(Object usercity) {
            this.usercity = usercity;
        }

        public Object getPaypass() {
            return paypass;
        }

        public void setPaypass(Object paypass) {
            this.paypass = paypass;
        }

        /**
         * Returns the stored string or null; nothing here checks its form.
         */
        public String getEasemobid() {
            return easemobid;
        }

        public void setEasemobid(String easemobid) {
            this.easemobid = easemobid;
        }
    }
}
