/*
 * Holds the values returned by a login in five fields set only by the constructor. With no
 * setters, an instance keeps them for its whole life, and callers read the access token, its
 * expiry and the im account through getters.
 */
package com.brivavex.golf.bean;

public class LoginBean {
    private String access_token;
    private String token_type;
    private int expires_in;
    private String im_password;
    private String im_username;

    /**
     * Stores each argument exactly as given, with no null or range checks, so a null token stays
     * null.
     */
    public LoginBean(String access_token, String token_type, int expires_in, String im_password, String im_username) {
        this.access_token = access_token;
        this.token_type = token_type;
        this.expires_in = expires_in;
        this.im_password = im_password;
        this.im_username = im_username;
    }

    public String getAccess_token() {
        return access_token;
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
