package com.lorridor.app.bean.mine;

/**
 * Header of a user's home page. usersex is "1" for male and "2" for female; userreal is 0 when
 * the user is not verified and 1 when verified.
 */
public class HomePageBean {
    private String personalsignature;
    private double avgevaluatestar;
    private int userid;
    private String usernick;
    private String userpic;
    private String usersex;
    private int userreal;

    public String getPersonalsignature() {
        return personalsignature;
    }

    public double getAvgevaluatestar() {
        return avgevaluatestar;
    }

    public int getUserid() {
        return userid;
    }

    public String getUsernick() {
        return usernick;
    }

    public String getUserpic() {
        return userpic;
    }

    public String getUsersex() {
        return usersex;
    }

    public int getUserreal() {
        return userreal;
    }
}
