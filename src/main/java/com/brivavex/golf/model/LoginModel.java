/*
 * Forwards login-related requests to the shared API client: login, sending a verification code,
 * refreshing the token and WeChat login. Each returns its Observable unsubscribed.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.LoginBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.WXLoginBean;
import com.brivavex.golf.contract.LoginContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class LoginModel implements LoginContract.Model {
    /**
     * 用户登录
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> login(RequestBody body) {
        return RetrofitClient.getInstance().getApi().login(body);
    }

    /**
     * 发送验证码
     */
    @Override
    public Observable<BaseObjectBean<SendCodeBean>> sendSms(RequestBody body) {
        return RetrofitClient.getInstance().getApi().sendSms(body);
    }

    /**
     * 刷新token
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> refreshToken() {
        return RetrofitClient.getInstance().getApi().refreshToken();
    }

    /**
     * 微信登录
     */
    @Override
    public Observable<BaseObjectBean<WXLoginBean>> getWXToken(Map<String, Object> params) {
        return RetrofitClient.getInstance().getApi().getWXToken(params);
    }
}
