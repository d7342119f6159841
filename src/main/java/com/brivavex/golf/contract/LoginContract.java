/*
 * Defines the three MVP roles for login. Presenter methods take plain Strings. Model methods
 * return Observables of BaseObjectBean-wrapped beans. View callbacks receive those beans, along
 * with hooks to show and hide loading.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.LoginBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.WXLoginBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface LoginContract {
    //MVP模式，与View交互
    interface Presenter{
        void sendSms(String phone);
        void login(String phone,String smsCode);
        void refreshToken();
        void getWXToken(String code);
    }
    //MVP模式，与Presenter交互 用来接收Presenter返回的结果
    interface View extends BaseView {
        void onSmsSuccess(SendCodeBean bean);
        void onLoginSuccess(LoginBean bean);
        void refreshToken(LoginBean bean);
        void onGetWXTokenSuccess(WXLoginBean bean);
        @Override
        void showLoading();
        @Override
        void hideLoading();
    }
    //MVP模式，与Model交互 用来返回请求结果
    interface Model {
        /**
         * sendSms and login take an okhttp3 RequestBody, so the phone and code the presenter gets
         * as Strings must be encoded into a body first; getWXToken takes a Map instead.
         */
        Observable<BaseObjectBean<SendCodeBean>> sendSms(RequestBody phone);
        Observable<BaseObjectBean<LoginBean>> login(RequestBody request);
        Observable<BaseObjectBean<LoginBean>> refreshToken();
        Observable<BaseObjectBean<WXLoginBean>> getWXToken(Map<String, Object> map);
    }

}
