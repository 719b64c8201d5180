package com.lorridor.app.bean.login;

/**
 * Alipay user info that ALiLoginInfo returns for an auth code: the access token, the Alipay user
 * id and the shared profile (nickname, avatar).
 */
public class AliLoginBean {
    private String accessToken;
    private String alipayuserid;
    private AlipayUserInfoShareResponseBean alipay_user_info_share_response;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAlipayuserid() {
        return alipayuserid;
    }

    public AlipayUserInfoShareResponseBean getAlipay_user_info_share_response() {
        return alipay_user_info_share_response;
    }

    public static class AlipayUserInfoShareResponseBean {
        private String nick_name;
        private String avatar;

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
