/*
 * Wraps one image string set through the only constructor, so no no-argument instance can be
 * created.
 */
package com.lorridor.app.bean.mine;

public class ImageListBean {
    private String ImgeList;
    public ImageListBean(String imgeList){
        this.ImgeList=imgeList;
    }

    public String getImgeList() {
        return ImgeList;
    }

    public void setImgeList(String imgeList) {
        ImgeList = imgeList;
    }
}
