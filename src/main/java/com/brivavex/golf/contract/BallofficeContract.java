/*
 * Declares the View, Model and Presenter roles for trips, entering a ball game, virtual games,
 * rounds, playing personnel and QR codes. Model methods return RxJava Observables of
 * BaseObjectBean or BaseArrayBean. The presenter takes ids, lists or strings and reports through
 * View callbacks named on...Success or onGetQrcode. For enterBall, createVirtual and getQrCode the
 * model takes a RequestBody, so the presenter has to build the body from its own arguments.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo;
import com.brivavex.golf.bean.GetClientBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PlayingBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.RoundsBean;
import com.brivavex.golf.bean.SyncGolferQrcodeBean;
import com.brivavex.golf.bean.VirtualListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface BallofficeContract {
    interface View extends BaseView {

        void hideLoading();

        /**
         * Receives an int code, while the model's createVirtual yields a BaseObjectBean<String>,
         * so the presenter passes on a code rather than that String data.
         */
        void onCreateVirtualSuccess(int code);

        void onEnterBallSuccess(EnterBallBean mLocationInfoBean);

        void onGetHistoryTripSuccess(LocationBallOfficeBean location);

        /**
         * One of two overloads; it has no isHistory flag, and any two-argument call binds here.
         */
        void onGetTripSuccess(LocationBallOfficeBean locationInfoBean, boolean isLoading);

        void onGetClientSuccess(GetClientBean info);

        void onVirtualListSuccess(List<VirtualListBean> list);

        void onRoundsQSuccess(RoundsBean roundsBean);

        void onPlayingPersonnelSuccess(List<PlayingBean> list);

        /**
         * Adds isHistory after isLoading.
         */
        void onGetTripSuccess(LocationBallOfficeBean locationInfoBean, boolean isLoading, boolean isHistory);

        void onGetQrcode(QrCodeImageBean qrCodeImageBean);

        void onSyncGolferQrcodeSuccess(SyncGolferQrcodeBean bean);

        void showLoading();
    }


    interface Model {
        Observable<BaseObjectBean<GetClientBean>> getClient(String latitudeLongitude);

        /**
         * Here page is an int, while getRoundsQ and getPlayingPersonnel take a String key.
         */
        Observable<BaseObjectBean<LocationBallOfficeBean>> getTrip(int page);

        Observable<BaseObjectBean<LocationBallOfficeBean>> getHistoryTrip(int page);

        Observable<BaseObjectBean<EnterBallBean>> enterBall(RequestBody requestBody);

        Observable<BaseArrayBean<VirtualListBean>> virtualList();

        Observable<BaseObjectBean<RoundsBean>> getRoundsQ(String key);

        /**
         * The list is wrapped in BaseObjectBean rather than BaseArrayBean, unlike virtualList.
         */
        Observable<BaseObjectBean<List<PlayingBean>>> getPlayingPersonnel(String key);

        Observable<BaseObjectBean<String>> createVirtual(RequestBody requestBody);

        Observable<BaseObjectBean<QrCodeImageBean>> getQrCode(RequestBody requestBody);

        Observable<BaseObjectBean<SyncGolferQrcodeBean>> getSyncGolferQrcode(int appointmentId, int groupId);
    }

    interface Presenter {
        void getClient(String latitudeLongitude);

        void getHistoryTrip(int page);

        /**
         * Takes an id and an int flag, while the model's enterBall takes a RequestBody.
         */
        void enterBall(int id, int flag);

        void virtualList();

        void getRoundsQ(String key);

        void getPlayingPersonnel(String key);

        void createVirtual(List<EstablishBallOfficeUserInfo> userInfoList, int id);

        void getQrCode(String serializable);

        void getSyncGolferQrcode(int appointmentId, int groupId);

        /**
         * The second argument is isRefresh here but isUpdateState in the overload below. Any (int,
         * boolean) call binds to this form.
         */
        void getTrip(int page, boolean isRefresh);

        /**
         * Only calls passing two booleans reach this form.
         */
        void getTrip(int page, boolean isUpdateState, boolean isRefresh);
    }


}
