/*
 * Holds one help entry: an id, a title, content, a long createtime and an int isdel. It declares
 * the same fields and getter rules as HelpListBean, with title and content returning "" for null.
 */
package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

/**
 * 使用帮助跳转详情页实体类
 */
public class HelpDetailBean extends ResponseBean {

    private int syshelpid;
    private String helptitle;
    private String helpcontent;
    /**
     * long, so it reads 0 when never set and holds values above the int limit 2147483647 without
     * overflow.
     */
    private long createtime;
    private int isdel;

    public int getSyshelpid() {
        return syshelpid;
    }

    public void setSyshelpid(int syshelpid) {
        this.syshelpid = syshelpid;
    }

    public String getHelptitle() {
        return helptitle == null ? "" : helptitle;
    }

    public void setHelptitle(String helptitle) {
        this.helptitle = helptitle;
    }

    public String getHelpcontent() {
        return helpcontent == null ? "" : helpcontent;
    }

    public void setHelpcontent(String helpcontent) {
        this.helpcontent = helpcontent;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    /**
     * Returns the int unchanged; 0 is returned when the field was never set.
     */
    public int getIsdel() {
        return isdel;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }
}
