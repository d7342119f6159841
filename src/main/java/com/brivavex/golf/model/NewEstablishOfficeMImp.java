/*
 * Backs the screen that creates a virtual game by forwarding location strings, parameter maps and
 * request bodies to the shared Retrofit API and returning each Observable untouched. Several
 * methods call API methods under other names, so anyone searching the API must follow the mapping
 * written here rather than the method names. The class keeps no state, so it imposes no call order
 * of its own.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CheckHowManyFairwaysBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.contract.NewEstablishOfficeContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class NewEstablishOfficeMImp implements NewEstablishOfficeContract.NewEstablishOfficeM {

    @Override
    public Observable<BaseObjectBean<CreateVirtualGameBean>> createVirtualGame(String latitudeLongitude) {
        return RetrofitClient.getInstance()
                .getApi().createVirtualGame(latitudeLongitude);
    }

    /**
     * Routed to the API's getClients, not to a method named getParkList. The latitudeLongitude
     * string is passed through as is.
     */
    @Override
    public Observable<BaseArrayBean<ParkListBean>> getParkList(String latitudeLongitude) {
        return RetrofitClient.getInstance().getApi().getClients(latitudeLongitude);
    }

    @Override
    public Observable<BaseObjectBean<Object>> changeClient(Map<String, Object> parm) {
        return RetrofitClient.getInstance().getApi().changeClient(parm);
    }

    @Override
    public Observable<BaseObjectBean<EstablishBallOfficeUserBean>> getVirtualGameList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getVirtualGameList(map);
    }

    /**
     * Routed to the API's getWeiXinQrcode, the same API method that OrderDetailsModel.getQrcode
     * uses.
     */
    @Override
    public Observable<BaseObjectBean<QrCodeImageBean>> qiujuQRCode(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getWeiXinQrcode(map);
    }

    @Override
    public Observable<BaseObjectBean<FriendlistBean>> getQueryFriends(int year, int pageSize) {
        return RetrofitClient.getInstance().getApi().getfriendshipList(year,"");
    }

    /**
     * addUserToQiuJu and removeUserToQiuJu share one shape: a caller-supplied map goes in and an
     * untyped Object payload comes out.
     */
    @Override
    public Observable<BaseObjectBean<Object>> addUserToQiuJu(Map<String, Object> parm) {
        return RetrofitClient.getInstance().getApi().addUserToQiuJu(parm);
    }

    @Override
    public Observable<BaseObjectBean<Object>> removeUserToQiuJu(Map<String, Object> parm) {
        return RetrofitClient.getInstance().getApi().removeUserToQiuJu(parm);
    }

    /**
     * The other mutations here send maps, but createVirtual takes a caller-built RequestBody and
     * returns a String payload.
     */
    @Override
    public Observable<BaseObjectBean<String>> createVirtual(RequestBody body) {
        return RetrofitClient.getInstance().getApi().createVirtual(body);
    }

    @Override
    public Observable<BaseObjectBean<CheckHowManyFairwaysBean>> checkHowManyFairways(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().checkHowManyFairways(map);
    }


}
