package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

/**
 * 反馈提交返回实体类
 */
public class FeedBackBean extends ResponseBean {
}
