/*
 * Provides the booking and order model: every method pulls the API from the RetrofitClient
 * singleton, passes its arguments through in the same order and returns the Observable without
 * subscribing or altering it. Most map parameters are typed as HashMap, so callers must pass a
 * HashMap rather than any Map. The exception is getQrcode, which accepts a plain Map.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.bean.MyReservationBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SharePhotoBean;
import com.brivavex.golf.contract.OrderDetailsContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class OrderDetailsModel implements OrderDetailsContract.Model {
    /**
     * The four identifiers go to getBookingDetails in the order clientId, appointmentId, groupId,
     * type. Swapping any of the three strings would still compile but would send the wrong values.
     */
    @Override
    public Observable<BaseObjectBean<BookingDetailsBean>> getBookingDetails(String clientId, String appointmentId, String groupId, int type) {
        return RetrofitClient.getInstance()
                .getApi().getBookingDetails(clientId,appointmentId,groupId,type);
}

    @Override
    public Observable<BaseObjectBean<MyReservationBean>> myReservation(int page, int type) {
        return RetrofitClient.getInstance()
                .getApi().myReservation(page,type);
    }

    @Override
    public Observable<BaseObjectBean<String>> cancelOrder(RequestBody body) {
        return RetrofitClient.getInstance()
                .getApi().cancelOrder(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> addUserToOrder(HashMap<String, Object> stringMap) {
        return RetrofitClient.getInstance()
                .getApi().addUserToOrder(stringMap);
    }

    @Override
    public Observable<BaseObjectBean<Object>> removeUserToOrder(HashMap<String, Object> stringMap) {
        return RetrofitClient.getInstance()
                .getApi().removeUserToOrder(stringMap);
    }

    @Override
    public Observable<BaseObjectBean<SharePhotoBean>> getSharePhoto(HashMap<String, Object> remap) {
        return RetrofitClient.getInstance()
                .getApi().getSharePhoto(remap);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getHavePKRule(HashMap<String, Object> stringMap) {
        return RetrofitClient.getInstance().getApi().getHavePKRule(stringMap);
    }

    /**
     * Routed to the API's screenBook with the keyword unchanged. The result is a list wrapper, not
     * an object wrapper.
     */
    @Override
    public Observable<BaseArrayBean<ScreenBookBean>> onSearchUser(String keyword) {
        return RetrofitClient.getInstance().getApi().screenBook(keyword);
    }

    /**
     * Routed to getWeiXinQrcode, which NewEstablishOfficeMImp.qiujuQRCode also calls.
     */
    @Override
    public Observable<BaseObjectBean<QrCodeImageBean>> getQrcode(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getWeiXinQrcode(map);
    }

}
