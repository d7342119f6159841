/*
 * Implements the ball-office model as thin pass-throughs to the shared API client, covering trips,
 * QR codes, virtual games, clients, rounds and playing personnel. Each method fetches the API from
 * RetrofitClient, forwards its arguments in order and returns the Observable for the caller to
 * subscribe to. No state is kept, and page arguments are passed on without any bounds check here.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.GetClientBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PlayingBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.RoundsBean;
import com.brivavex.golf.bean.SyncGolferQrcodeBean;
import com.brivavex.golf.bean.VirtualListBean;
import com.brivavex.golf.contract.BallofficeContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * @Description 球务所Model
 */
public class BallOfficeModel implements BallofficeContract.Model {

    /**
     * getTrip and getHistoryTrip take the same page and return the same bean type; only the
     * endpoint differs.
     */
    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getTrip(int page) {
        return RetrofitClient.getInstance().getApi().getTrip(page);
    }

    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getHistoryTrip(int page) {
        return RetrofitClient.getInstance().getApi().getHistoryTrip(page);
    }

    /**
     * appointmentId comes before groupId; both are ints, so a swapped call still compiles.
     */
    @Override
    public Observable<BaseObjectBean<SyncGolferQrcodeBean>> getSyncGolferQrcode(int appointmentId, int groupId) {
        return RetrofitClient.getInstance().getApi().getSyncGolferQrcode(appointmentId,groupId);
    }

    @Override
    public Observable<BaseObjectBean<QrCodeImageBean>> getQrCode(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getQrCode(body);
    }

    @Override
    public Observable<BaseArrayBean<VirtualListBean>> virtualList() {
        return RetrofitClient.getInstance().getApi().virtualList();
    }

    /**
     * latitudeLongitude is sent as a single String.
     */
    @Override
    public Observable<BaseObjectBean<GetClientBean>> getClient(String latitudeLongitude) {
        return RetrofitClient.getInstance().getApi().getClient(latitudeLongitude);
    }

    @Override
    public Observable<BaseObjectBean<RoundsBean>> getRoundsQ(String key) {
        return RetrofitClient.getInstance().getApi().getRoundsQ(key);
    }

    /**
     * The list arrives inside a BaseObjectBean rather than a BaseArrayBean, so callers take the
     * List from the object payload.
     */
    @Override
    public Observable<BaseObjectBean<List<PlayingBean>>> getPlayingPersonnel(String key) {
        return RetrofitClient.getInstance().getApi().getPlayingPersonnel(key);
    }

    /**
     * The only method here whose payload is a plain String.
     */
    @Override
    public Observable<BaseObjectBean<String>> createVirtual(RequestBody body) {
        return RetrofitClient.getInstance().getApi().createVirtual(body);
    }

    /**
     * The body is sent unchanged; filling in its fields is up to the caller.
     */
    @Override
    public Observable<BaseObjectBean<EnterBallBean>> enterBall(RequestBody body) {
        return RetrofitClient.getInstance().getApi().enterBall(body);
    }
}
