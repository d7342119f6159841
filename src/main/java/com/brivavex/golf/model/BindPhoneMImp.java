package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.WXLoginBean;
import com.brivavex.golf.contract.BindPhoneContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * @Description 绑定手机号
 */
public class BindPhoneMImp implements BindPhoneContract.BindPhoneM {
    /**
     * Binds the phone to the WeChat unionId; the reply uses the same WXLoginBean type as WeChat login.
     */
    @Override
    public Observable<BaseObjectBean<WXLoginBean>> bindPhone(String unionId, String phone) {
        return RetrofitClient.getInstance().getApi().bindPhone(unionId,phone);
    }
}
