package com.lorridor.app.bean.mine;

import java.io.Serializable;

/**
 * A fixed text (about us, user agreement, bounty description): the text or page URL, the logo and
 * the contact line. Serializable, since About us receives it in an Intent.
 */
public class TextProtocalBean implements Serializable {
    private String textcontent;
    private String logourl;
    private String contactiinfo;

    public String getTextcontent() {
        return textcontent;
    }

    public String getLogourl() {
        return logourl;
    }

    public String getContactiinfo() {
        return contactiinfo;
    }
}
