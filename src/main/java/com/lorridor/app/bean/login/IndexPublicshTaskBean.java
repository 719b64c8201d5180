/*
 * Collects the inputs for publishing a task into one Serializable object: text, location, reward,
 * deadline, category, order type and an image list. The only constructor takes all ten values, and
 * each can later be replaced through its setter. Unlike the other beans here, its getters return
 * fields unchanged, so any value passed in as null comes back as null.
 */
package com.lorridor.app.bean.login;

import java.io.Serializable;
import java.util.List;

public class IndexPublicshTaskBean implements Serializable {
    private String tasktheme;//标题
    private String taskthemeDetail;//描述

    private String taskLocation;//地址
    /**
     * Coordinates are kept as strings, so any parsing into numbers, and handling of parse
     * failures, falls to the code that reads them.
     */
    private String latx;//经度
    private String laty;//纬度
    private String bounty;//赏金
    private String tasktime;//截止时间
    private String taskCate;//分类

    private String ordercategory;//类型
    /**
     * When the object is serialized, the list object itself must be serializable, as well as its
     * String elements.
     */
    private List<String> imageList;//图片

    public IndexPublicshTaskBean(String tasktheme, String taskthemeDetail, String taskLocation,
                                 String latx, String laty, String bounty, String tasktime,
                                 String taskCate, String ordercategory, List<String> imageList) {
        this.tasktheme = tasktheme;
        this.taskthemeDetail = taskthemeDetail;
        this.taskLocation = taskLocation;
        this.latx = latx;
        this.laty = laty;
        this.bounty = bounty;
        this.tasktime = tasktime;
        this.taskCate = taskCate;
        this.ordercategory = ordercategory;
        // The list reference is stored as given and not copied, so later changes to the caller's
        // list show up in this object.
        this.imageList = imageList;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getOrdercategory() {
        return ordercategory;
    }

    public void setOrdercategory(String ordercategory) {
        this.ordercategory = ordercategory;
    }

    public String getTasktheme() {
        return tasktheme;
    }

    public void setTasktheme(String tasktheme) {
        this.tasktheme = tasktheme;
    }

    public String getTaskthemeDetail() {
        return taskthemeDetail;
    }

    public void setTaskthemeDetail(String taskthemeDetail) {
        this.taskthemeDetail = taskthemeDetail;
    }

    public String getTaskLocation() {
        return taskLocation;
    }

    public void setTaskLocation(String taskLocation) {
        this.taskLocation = taskLocation;
    }

    public String getLatx() {
        return latx;
    }

    public void setLatx(String latx) {
        this.latx = latx;
    }

    public String getLaty() {
        return laty;
    }

    public void setLaty(String laty) {
        this.laty = laty;
    }

    public String getBounty() {
        return bounty;
    }

    public void setBounty(String bounty) {
        this.bounty = bounty;
    }

    public String getTasktime() {
        return tasktime;
    }

    public void setTasktime(String tasktime) {
        this.tasktime = tasktime;
    }

    public String getTaskCate() {
        return taskCate;
    }

    public void setTaskCate(String taskCate) {
        this.taskCate = taskCate;
    }
}
