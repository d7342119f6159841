/*
 * Serves the "mine" screen's model contract as a thin pass-through: each method fetches the API
 * object from the RetrofitClient singleton and returns that call's Observable as is. No state is
 * kept here and no response is inspected or subscribed to, so threading, error handling and when
 * the request runs all belong to the caller. Arguments reach the API unchanged, whether a prebuilt
 * RequestBody, a parameter map or plain values.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.bean.UserIsUpdateBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class MineModel implements MineContract.Model {

    @Override
    public Observable<BaseObjectBean<SelfUserInfoBean>> getUserInfoMe() {
        return RetrofitClient.getInstance()
                .getApi().getUserInfoMe();
    }

    /**
     * The caller builds the RequestBody, so its encoding and fields must already match what the
     * API's updateUserInfo expects, because nothing is added or checked here.
     */
    @Override
    public Observable<BaseObjectBean<String>> updateUserInfo(RequestBody body) {
        return RetrofitClient.getInstance()
                .getApi().updateUserInfo(body);
    }

    @Override
    public Observable<BaseObjectBean<QrCodeImageBean>> getQrCode(RequestBody body) {
        return RetrofitClient.getInstance()
                .getApi().getQrCode(body);
    }

    /**
     * Unlike getQrCode, which sends a RequestBody, this variant forwards a parameter map to
     * getRrCode. Both yield the same QrCodeImageBean wrapper.
     */
    @Override
    public Observable<BaseObjectBean<QrCodeImageBean>> getRrCode(Map<String, Object> parm) {
        return RetrofitClient.getInstance()
                .getApi().getRrCode(parm);
    }

    @Override
    public Observable<BaseObjectBean<String>> logout() {
        return RetrofitClient.getInstance()
                .getApi().logout();
    }

    @Override
    public Observable<BaseObjectBean<HotUpdateBean>> hotUpdate() {
        return RetrofitClient.getInstance()
                .getApi().hotUpdate();
    }

    @Override
    public Observable<BaseObjectBean<Object>> getSavePlayingPersonnel(String key) {
        return RetrofitClient.getInstance()
                .getApi().getSavePlayingPersonnel(key);
    }

    /**
     * page and nickName pass through in that order as the two arguments of getfriendshipList.
     */
    @Override
    public Observable<BaseObjectBean<FriendlistBean>> getfriendshipList(int page, String nickName) {
        return RetrofitClient.getInstance().getApi().getfriendshipList(page,nickName);
    }

    @Override
    public Observable<BaseObjectBean<QueryFriendBean>> getQueryFriends(int year, int count) {
        return RetrofitClient.getInstance().getApi().getQueryFriends(year,count);
    }

    @Override
    public Observable<BaseObjectBean<ParsingBean>> getParsingCode(String code) {
        return RetrofitClient.getInstance().getApi().getParsingCode(code);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getAccountCancellation(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getAccountCancellation(body);
    }

    @Override
    public Observable<BaseObjectBean<UserIsUpdateBean>> getUpdateInfoState() {
        return RetrofitClient.getInstance().getApi().getUpdateInfoState();
    }
}
