/*
 * Drives the invited-order details screen: it loads booking details, joins an order, and sends a
 * second join request named dotJoinOrder. The model and the typed view come from getModel and
 * getView, inherited from InvitedOrderDetailsContract.InvitedOrderDetailsP, while mView handles
 * loading, errors and the bindAutoDispose converter. None of these methods checks whether a view
 * is attached before using mView. Both join requests send a map of client_id, appointment_id and
 * group_id. dotJoinOrder also disables the button passed in until a response or error arrives.
 */
package com.brivavex.golf.presenter;

import android.widget.TextView;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.contract.InvitedOrderDetailsContract;
import com.brivavex.golf.model.InvitedOrderDetailsMImp;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class InvitedOrderDetailsPImp extends InvitedOrderDetailsContract.InvitedOrderDetailsP{
    @Override
    public void getBookingDetails(String clientId,String appointmentId,String group_id,  boolean isShowProgress, int type) {
        // isShowProgress only decides whether showLoading is called; hideLoading still runs at the
        // end either way.
        getModel(InvitedOrderDetailsMImp.class).getBookingDetails(clientId,appointmentId,group_id,type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BookingDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isShowProgress)
                            mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<BookingDetailsBean> bean) {
                        if (bean.getErrno() == 0) {
                            // The typed view from getView receives only the success callback;
                            // errors go through mView.
                            getView(InvitedOrderDetailsContract.InvitedOrderDetailsV.class).onBookingDetailsSuccess(bean.getData());
                        } else
                            mView.onError(bean.getMsg(), bean.getErrno());
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void joinOrder(String clientId,String appointmentId,String group_id) {
        // The map keys are the request field names. The parameter order here is clientId then
        // appointmentId, the same as getBookingDetails.
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", clientId);
        map.put("appointment_id", appointmentId);
        map.put("group_id", group_id);

        getModel(InvitedOrderDetailsMImp.class).joinOrder(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        if (bean.getErrno() == 0) {
                            // A successful join carries no data to the view; onJoinOrderSuccess
                            // takes no arguments.
                            getView(InvitedOrderDetailsContract.InvitedOrderDetailsV.class).onJoinOrderSuccess();
                        } else
                            mView.onError(bean.getMsg(), bean.getErrno());
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void dotJoinOrder(String clientId,String appointmentId,String group_id, TextView btn_join) {
        // Disabled before the request so taps on the button do not start another dotJoinOrder
        // while this one is pending; it is enabled again in onNext and onError.
        btn_join.setEnabled(false);

        // Same three request keys as joinOrder, sent to the model's dotJoinOrder instead.
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", clientId);
        map.put("appointment_id", appointmentId);
        map.put("group_id", group_id);

        getModel(InvitedOrderDetailsMImp.class).dotJoinOrder(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike getBookingDetails, loading is always shown for the join requests.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        if (bean.getErrno() == 0) {
                            getView(InvitedOrderDetailsContract.InvitedOrderDetailsV.class).dotJoinOrderSuccess();
                        } else
                            mView.onError(bean.getMsg(), bean.getErrno());
                        // Re-enabled after both the success branch and the errno failure branch,
                        // so a server-side refusal lets the user tap again.
                        btn_join.setEnabled(true);

                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                        // A thrown error skips onNext, so the button must be re-enabled here as
                        // well, or a network failure would leave it disabled.
                        btn_join.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
