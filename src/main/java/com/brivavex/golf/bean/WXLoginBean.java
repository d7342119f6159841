/*
 * Holds a login result: phone, union id, an access token with its type and expiry, and the IM user
 * name and password. Being Serializable, the whole result can be passed as one object.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class WXLoginBean implements Serializable {
    private String phone;
    private String unionid;
    private String access_token;
    private String token_type;
    /**
     * An int as received; the class neither converts it nor records when it was issued, so any
     * expiry check needs its own clock.
     */
    private int expires_in;
    private String im_password;
    private String im_username;

    public String getPhone() {
        return phone;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getIm_password() {
        return im_password;
    }

    public String getIm_username() {
        return im_username;
    }
}
