/*
 * Holds a server-signed WeChat pay order, filled by Gson from JSON and read only through getters.
 */
package com.lorridor.app.pay;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay order signed by the server, as PayFactory.WxPay turns it into a PayReq.
 */
public class WXPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword and can't be a field name, so Gson maps the JSON key "package",
     * or the alternate "packageValue", onto this field.
     */
    @SerializedName(value = "package", alternate = "packageValue")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
