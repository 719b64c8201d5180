/*
 * Response type holding one DataBean field; DataBean declares no members.
 */
package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

public class RealNameBean extends ResponseBean{

    private DataBean data;

    public static class DataBean {
    }
}
