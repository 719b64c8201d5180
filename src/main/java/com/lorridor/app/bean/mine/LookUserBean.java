/*
 * Holds the result of a user-profile lookup: nickname, picture, city, level, signature and two
 * status integers on the outer object, plus an optional nested MbuserrealBean with
 * identity-verification details. It extends ResponseBean and implements Serializable. The nested
 * type also implements Serializable, which Java serialization needs whenever mbuserreal is
 * non-null, since a non-serializable field value would make writeObject throw
 * NotSerializableException. Outer getters return fields exactly as stored, so string getters there
 * can return null, while nested string getters replace null with an empty string. Setters do no
 * checking and store whatever they receive.
 */
package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

import java.io.Serializable;

/**
 * @describe:查看用户
 */

public class LookUserBean extends ResponseBean implements Serializable {

    /**
     * usercity : null
     * userlevel : null
     * realstatus : 0
     * personalsignature : 哈啊哈
     */

    private int userreal;

    /**
     * userreal is an int kept apart from realstatus; it reads 0 when never set, so 0 cannot tell
     * an unset value from a received zero.
     */
    public int getUserreal() {
        return userreal;
    }

    public void setUserreal(int userreal) {
        this.userreal = userreal;
    }

    private String usercity;
    private String userpic;
    private String userlevel;
    private int realstatus;
    private String usernick;
    /**
     * Null when no verification block was set; callers must check it before calling getters on it.
     */
    private MbuserrealBean mbuserreal;
    private String personalsignature;

    /**
     * Returns the stored value with no null fallback, unlike the string getters of the nested
     * class.
     */
    public String getUsercity() {
        return usercity;
    }

    public void setUsercity(String usercity) {
        this.usercity = usercity;
    }

    public String getPersonalsignature() {
        return personalsignature;
    }

    public void setPersonalsignature(String personalsignature) {
        this.personalsignature = personalsignature;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public int getRealstatus() {
        return realstatus;
    }

    public void setRealstatus(int realstatus) {
        this.realstatus = realstatus;
    }

    public String getUsernick() {
        return usernick;
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    public MbuserrealBean getMbuserreal() {
        return mbuserreal;
    }

    public void setMbuserreal(MbuserrealBean mbuserreal) {
        this.mbuserreal = mbuserreal;
    }

    /**
     * Verification details nested inside the lookup result; its realstatus is a separate field
     * from the outer realstatus, so the two can hold different values.
     */
    public static class MbuserrealBean implements Serializable {
        /**
         * realid : 24
         * userid : 3
         * realname : 真实姓名
         * realcardnum : 身份证号
         * realcardname : ceshi
         * realpic2 : 身份证反面
         * realpic3 : 手持身份证
         * applytime : null
         * realstatus : 0
         * refusereason : 拒绝理由
         * usersex : 0
         */

        private int realid;
        private int userid;
        private String realname;
        private String realcardnum;
        private String realcardname;
        private String realpic1;
        private String realpic2;
        private String realpic3;
        /**
         * Typed as Object, so it accepts any assigned value including null; callers must check its
         * runtime type or cast before use.
         */
        private Object applytime;
        private int realstatus;
        private String refusereason;
        private String usermobile;
        private int usersex;

        public int getRealid() {
            return realid;
        }

        public void setRealid(int realid) {
            this.realid = realid;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        /**
         * Null-to-empty fallback: a missing name yields "", so getRealname().isEmpty() returns
         * true instead of throwing NullPointerException, while the stored field itself stays null.
         */
        public String getRealname() {
            return realname == null ? "" : realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getRealcardnum() {
            return realcardnum == null ? "" : realcardnum;
        }

        public void setRealcardnum(String realcardnum) {
            this.realcardnum = realcardnum;
        }

        public String getRealcardname() {
            return realcardname == null ? "" : realcardname;
        }

        public void setRealcardname(String realcardname) {
            this.realcardname = realcardname;
        }

        public String getRealpic1() {
            return realpic1 == null ? "" : realpic1;
        }

        public void setRealpic1(String realpic1) {
            this.realpic1 = realpic1;
        }

        public String getRealpic2() {
            return realpic2 == null ? "" : realpic2;
        }

        public void setRealpic2(String realpic2) {
            this.realpic2 = realpic2;
        }

        public String getRealpic3() {
            return realpic3 == null ? "" : realpic3;
        }

        public void setRealpic3(String realpic3) {
            this.realpic3 = realpic3;
        }

        public Object getApplytime() {
            return applytime;
        }

        public void setApplytime(Object applytime) {
            this.applytime = applytime;
        }

        public int getRealstatus() {
            return realstatus;
        }

        public void setRealstatus(int realstatus) {
            this.realstatus = realstatus;
        }

        public String getRefusereason() {
            return refusereason == null ? "" : refusereason;
        }

        public void setRefusereason(String refusereason) {
            this.refusereason = refusereason;
        }

        public String getUsermobile() {
            return usermobile == null ? "" : usermobile;
        }

        public void setUsermobile(String usermobile) {
            this.usermobile = usermobile;
        }

        public int getUsersex() {
            return usersex;
        }

        public void setUsersex(int usersex) {
            this.usersex = usersex;
        }
    }
}
