/*
 * String constants used as tags, grouped by their comments into payment, profile (nickname, real
 * name, signature), location and order-list keys.
 */
package com.lorridor.app.utils;

public class RxBusTag {
    //付款
    public static final String PAY_CANCEL = "pay_cancel";

    public static final String TAG_RELEASE_ORDER_UPDATE = "tag_lat_tude";
    //昵称更新
    public static final String TAG_NICK_NAME_MSG = "tag_nick_name_msg";
    public static final String TAG_REAL_NAME = "tag_real_name_msg";
    public static final String PAY_SUCESS = "pay_sucess";
    //个性签名
    public static final String TAG_PERSONAL_SIGN_MSG = "tag_personal_sign_msg";
    //定位
    public static final String TAG_LAT_TUDE = "tag_lat_tude";
    /**
     * TAG_RELEASE_ORDER_UPDATE, TAG_LAT_TUDE and this constant all hold "tag_lat_tude", so code
     * that compares tag strings cannot tell them apart.
     */
    public static final String TASK_PREVIEW = "tag_lat_tude";
    public static final String TAG_LONG_TUDE = "tag_long_tude";
    public static final String TAG_CITY_MSG = "tag_city_msg";
    public static final String TAG_ADDRESS_MSG = "tag_address_msg";

    public static final String GO_ORDER_LIST = "go_order_list";

}
