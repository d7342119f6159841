/*
 * Bridges the golf-round screens to BallOfficeModel. Every public method first returns silently
 * unless a view is attached. It then gets a request stream from the model, composes it with
 * RxScheduler.Obs_io_main(), passes it through the view's bindAutoDispose() converter and
 * subscribes an anonymous Observer. Each observer follows the same protocol: onSubscribe shows the
 * loading indicator; onNext forwards the payload to a view callback when errno is 0, and otherwise
 * reports msg and errno through mView.onError; either terminal event hides the indicator.
 * Transport failures go to UI.onError rather than to the view's onError, and the JSON-posting
 * methods build their request bodies here before calling the model.
 */
package com.brivavex.golf.presenter;

import android.util.Log;

import com.brivavex.golf.base.BasePresenter;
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
import com.brivavex.golf.contract.BallofficeContract;
import com.brivavex.golf.model.BallOfficeModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BallOfficePresenter  extends BasePresenter<BallofficeContract.View> implements BallofficeContract.Presenter {

    /**
     * Created with the presenter and used by all eleven request methods, so every request from
     * this presenter goes through a BallOfficeModel.
     */
    private BallofficeContract.Model model= new BallOfficeModel();

    /**
     * Fetches one page of current trips. isRefresh is never sent to the server; the observer
     * captures it and passes it unchanged to onGetTripSuccess along with the data.
     */
    @Override
    public void getTrip(int page,boolean isRefresh) {
        // Every observer callback below dereferences mView, so without an attached view the method
        // stops here: no request is made, no loading indicator is shown and no callback runs.
        if(!isViewAttached()){
            return;
        }
        // to(...) hands the Observable to the converter from mView.bindAutoDispose(), and
        // subscribe is called on whatever that converter returns, so every Rx operator has to be
        // applied before it.
        model.getTrip(page)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {
                    // Runs at subscription, before any response arrives. The Disposable is not
                    // stored here, because ending the subscription is left to the bindAutoDispose
                    // converter.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<LocationBallOfficeBean> data) {
                        // errno 0 is the only success code. Any other value is a reply that
                        // arrived but carries a server-side error, and it goes to the view with
                        // its msg; no toast is shown on this path.
                        if(data.getErrno()==0){
                            mView.onGetTripSuccess(data.getData(),isRefresh);
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or decoding failures end here. RxJava delivers either onError or
                        // onComplete but not both, so hideLoading runs once, from whichever
                        // terminal event arrives.
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // When the stream completes after an errno error in onNext, this still
                        // hides the indicator, so business failures clear it just as successes do.
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same request and callback protocol as the two-argument getTrip. The only difference is that
     * isUpdateState is also captured and forwarded to the three-argument onGetTripSuccess.
     */
    @Override
    public void getTrip(int page,boolean isUpdateState,boolean isRefresh) {
        if(!isViewAttached()){
            return;
        }
        model.getTrip(page)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<LocationBallOfficeBean> data) {
                        if(data.getErrno()==0){
                            mView.onGetTripSuccess(data.getData(),isUpdateState,isRefresh);
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 支付完当前行程
     * @param page
     */
    @Override
    public void getHistoryTrip(int page) {
        if(!isViewAttached()){
            return;
        }
        // Pages through model.getHistoryTrip and delivers the same LocationBallOfficeBean shape as
        // getTrip, but to onGetHistoryTripSuccess and without any refresh flag.
        model.getHistoryTrip(page)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<LocationBallOfficeBean> data) {
                        if(data.getErrno()==0){
                            mView.onGetHistoryTripSuccess(data.getData());
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
                            // Unlike getTrip, a non-zero errno here is both reported to
                            // mView.onError and shown to the user as a short toast of msg.
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 同伴二维码
     * @param appointmentId
     * @param groupId
     */
    @Override
    public void getSyncGolferQrcode(int appointmentId, int groupId) {
        if(!isViewAttached()){
            return;
        }
        // Both ids go to the model as given. The SyncGolferQrcodeBean result reaches
        // onSyncGolferQrcodeSuccess, while error codes are reported to the view and toasted.
        model.getSyncGolferQrcode(appointmentId,groupId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SyncGolferQrcodeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<SyncGolferQrcodeBean> data) {
                        if(data.getErrno()==0){
                            mView.onSyncGolferQrcodeSuccess(data.getData());
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 一核一码
     * @param upInfo
     */
    @Override
    public void getQrCode(String upInfo) {
        if(!isViewAttached()){
            return;
        }
        // upInfo must already be JSON text. It is logged, then wrapped unchanged in a body typed
        // application/json; charset=utf-8, so OkHttp encodes it as UTF-8; for example, "{}" is
        // sent as two bytes.
        Log.e("upInfo====", upInfo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), upInfo);
        model.getQrCode(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QrCodeImageBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<QrCodeImageBean> data) {
                        if(data.getErrno()==0){
                            mView.onGetQrcode(data.getData());
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 获取可用虚拟组列表
     */
    @Override
    public void virtualList() {
        if(!isViewAttached()){
            return;
        }
        // Takes no arguments and uses the BaseArrayBean wrapper instead of BaseObjectBean. Its
        // getData() result is handed unchanged to onVirtualListSuccess.
        model.virtualList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VirtualListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<VirtualListBean> data) {
                        if(data.getErrno()==0){
                            mView.onVirtualListSuccess(data.getData());
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 获取客户列表
     * @param latitudeLongitude
     */
    @Override
    public void getClient(String latitudeLongitude) {
        if(!isViewAttached()){
            return;
        }
        // latitudeLongitude is passed through as a single string, with no formatting or checking
        // in this presenter.
        model.getClient(latitudeLongitude)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<GetClientBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<GetClientBean> data) {
                        if(data.getErrno()==0){
                            mView.onGetClientSuccess(data.getData());
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 获取搜索场次列表
     * @param key
     */
    @Override
    public void getRoundsQ(String key) {
        if(!isViewAttached()){
            return;
        }
        // key is forwarded unchanged, so an empty search key reaches the model as is. The
        // RoundsBean result goes to onRoundsQSuccess.
        model.getRoundsQ(key)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<RoundsBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<RoundsBean> data) {
                        if(data.getErrno()==0){
                            mView.onRoundsQSuccess(data.getData());
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 组合店在玩人员
     * @param key
     */
    @Override
    public void getPlayingPersonnel(String key) {
        if(!isViewAttached()){
            return;
        }
        // The payload is a List of PlayingBean wrapped in BaseObjectBean, and it is handed to
        // onPlayingPersonnelSuccess exactly as decoded.
        model.getPlayingPersonnel(key)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<PlayingBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<List<PlayingBean>> data) {
                        if(data.getErrno()==0){
                            mView.onPlayingPersonnelSuccess(data.getData());
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 建立球局
     * @param guest_info
     * @param clientId
     */
    @Override
    public void createVirtual(List<EstablishBallOfficeUserInfo> guest_info, int clientId) {
        if(!isViewAttached()){
            return;
        }
        // Builds the body by hand. guest_info becomes an array through toArray, so a null list
        // throws NullPointerException before any request or loading indicator, and an empty list
        // is sent as an empty JSON array.
        Map map = new HashMap();
        map.put("guest_info",guest_info.toArray());
        map.put("client_id",clientId);
        // GsonUtil.gsonString turns the map into the posted JSON text. For example, clientId 7
        // with one guest yields an object holding client_id 7 and a one-element guest_info array;
        // HashMap fixes no key order.
        String upInfo = GsonUtil.gsonString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), upInfo);
        model.createVirtual(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<String> data) {
                        if(data.getErrno()==0){
                            // The success callback receives errno, which is always 0 on this
                            // branch, rather than the String payload in data.getData().
                            mView.onCreateVirtualSuccess(data.getErrno());
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 组合店入球
     * @param group_id
     * @param appointment_id
     */
    @Override
    public void enterBall(int group_id,int appointment_id) {
        if(!isViewAttached()){
            return;
        }
        // Same hand-built JSON pattern as createVirtual but with two primitive ints. For example,
        // group_id 3 and appointment_id 12 become a body holding just those two numbers.
        Map map = new HashMap();
        map.put("group_id",group_id);
        map.put("appointment_id",appointment_id);
        String upInfo = GsonUtil.gsonString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), upInfo);
        model.enterBall(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EnterBallBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<EnterBallBean> data) {
                        if(data.getErrno()==0){
                            mView.onEnterBallSuccess(data.getData());
                        }else {
                            // Errors from entering a ball are reported only through mView.onError,
                            // with no toast.
                            mView.onError(data.getMsg(),data.getErrno());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
