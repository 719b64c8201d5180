/*
 * Holds version details for an app update check on top of ResponseBean fields. Each String getter
 * swaps null for "", so callers can compare or test isEmpty() without a null check, while the
 * setters store values unchanged, so null can still sit in a field.
 */
package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

/**
 * APP自动更新实体类
 */
public class AutoUpdateBean extends ResponseBean {

    private int sysversionid;
    private String versionexplain;
    /**
     * long, so values past the int range, such as 5000000000, fit without overflow; reads 0 when
     * never set.
     */
    private long versiontime;
    private String versionurl;
    private String versionlowest;
    private String version;
    private String versionname;
    private String versionupdate;

    public int getSysversionid() {
        return sysversionid;
    }

    public void setSysversionid(int sysversionid) {
        this.sysversionid = sysversionid;
    }

    public String getVersionexplain() {
        // Returns "" both when nothing was set and when "" was set, so the two cases cannot be
        // told apart here; for example setVersionexplain(null) then getVersionexplain().length()
        // gives 0 rather than a NullPointerException.
        return versionexplain == null ? "" : versionexplain;
    }

    public void setVersionexplain(String versionexplain) {
        this.versionexplain = versionexplain;
    }

    public long getVersiontime() {
        return versiontime;
    }

    public void setVersiontime(long versiontime) {
        this.versiontime = versiontime;
    }

    public String getVersionurl() {
        return versionurl == null ? "" : versionurl;
    }

    public void setVersionurl(String versionurl) {
        this.versionurl = versionurl;
    }

    public String getVersionlowest() {
        return versionlowest == null ? "" : versionlowest;
    }

    public void setVersionlowest(String versionlowest) {
        this.versionlowest = versionlowest;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionname() {
        return versionname == null ? "" : versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public String getVersionupdate() {
        return versionupdate == null ? "" : versionupdate;
    }

    public void setVersionupdate(String versionupdate) {
        this.versionupdate = versionupdate;
    }
}
