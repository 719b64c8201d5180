/*
 * Holds one advertisement record as plain fields, with a getter and a setter for each. The String
 * getters return an empty string instead of null, so callers can use the text without a null
 * check. The numeric getters return zero when nothing was set. The two Object fields come back
 * exactly as stored, which may be null.
 */
package com.lorridor.app.bean.login;

public class GetImgAdBean {

    private int advertisementid;
    private String advertisementurl;
    private String advertisementtitle;
    private String advertisementtourl;
    private int advertisementstatus;
    private long addtime;
    /**
     * Typed as Object, so whatever value was stored is returned unchanged, and callers must check
     * its runtime type before casting it.
     */
    private Object advertisementsort;
    private Object advertisementtype;

    public int getAdvertisementid() {
        return advertisementid;
    }

    public void setAdvertisementid(int advertisementid) {
        this.advertisementid = advertisementid;
    }

    public String getAdvertisementurl() {
        // Null maps to "" here, so a missing value and an empty one read the same to callers; the
        // other two String getters follow the same rule.
        return advertisementurl==null?"":advertisementurl;
    }

    public void setAdvertisementurl(String advertisementurl) {
        this.advertisementurl = advertisementurl;
    }

    public String getAdvertisementtitle() {
        return advertisementtitle==null?"":advertisementtitle;
    }

    public void setAdvertisementtitle(String advertisementtitle) {
        this.advertisementtitle = advertisementtitle;
    }

    public String getAdvertisementtourl() {
        return advertisementtourl==null?"":advertisementtourl;
    }

    public void setAdvertisementtourl(String advertisementtourl) {
        this.advertisementtourl = advertisementtourl;
    }

    public int getAdvertisementstatus() {
        return advertisementstatus;
    }

    public void setAdvertisementstatus(int advertisementstatus) {
        this.advertisementstatus = advertisementstatus;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public Object getAdvertisementsort() {
        return advertisementsort;
    }

    public void setAdvertisementsort(Object advertisementsort) {
        this.advertisementsort = advertisementsort;
    }

    public Object getAdvertisementtype() {
        return advertisementtype;
    }

    public void setAdvertisementtype(Object advertisementtype) {
        this.advertisementtype = advertisementtype;
    }
}
