/*
 * Fetches invited booking details and sends joinOrder and dotJoinOrder requests, forwarding each
 * to the shared API client and returning its Observable unsubscribed.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.contract.InvitedOrderDetailsContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class InvitedOrderDetailsMImp implements InvitedOrderDetailsContract.InvitedOrderDetailsM {
    /**
     * Three Strings then the type, forwarded in this order.
     */
    @Override
    public Observable<BaseObjectBean<BookingDetailsBean>> getBookingDetails(String clientId, String appointmentId, String groupId, int type) {
        return RetrofitClient.getInstance().getApi().getBookingDetails(clientId,appointmentId,groupId,type);
    }

    /**
     * joinOrder and dotJoinOrder take the same kind of map and return the same Object payload but
     * reach different endpoints; the caller sets the map's keys.
     */
    @Override
    public Observable<BaseObjectBean<Object>> joinOrder(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().joinOrder(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> dotJoinOrder(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().dotJoinOrder(map);
    }
}
