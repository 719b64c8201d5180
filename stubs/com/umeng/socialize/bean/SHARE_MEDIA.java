package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's SHARE_MEDIA (the real share SDK needs the platforms' apps and keys):
 * the platforms the app signs in with (LoginActivity's answer handler also names ALIPAY).
 */
public enum SHARE_MEDIA {
    WEIXIN, QQ, ALIPAY
}
