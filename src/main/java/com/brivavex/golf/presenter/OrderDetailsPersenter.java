/*
 * Drives the order-details screen. Each public method first checks that a view is attached, then
 * builds the request parameters, gets an observable from the shared model, and routes the reply to
 * view callbacks, toasts, an adapter or the widgets passed in. Most requests show the view's
 * loading indicator on subscribe and hide it in onComplete or onError. Adding or removing a person
 * ends by requesting the booking details again, so the screen is refreshed from the server's reply
 * rather than by editing local data. Widgets passed in are disabled while some requests run and
 * re-enabled from their handlers.
 */
package com.brivavex.golf.presenter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivavex.golf.adapter.OrderDetailsAdapter;
import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.bean.MyReservationBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SharePhotoBean;
import com.brivavex.golf.contract.OrderDetailsContract;
import com.brivavex.golf.model.OrderDetailsModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.weight.OnSearchResultCallBack;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetailsPersenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {
    /**
     * A single model instance is created with the presenter, and every request in this class goes
     * through it.
     */
    private OrderDetailsContract.Model model=new OrderDetailsModel();
    /**
     * 预约详情
     * @param clientId
     * @param appointmentId
     * @param groupId
     * @param type
     * @param showLoading
     * @param adapter
     */
    @Override
    public void getBookingDetails(String clientId, String appointmentId, String groupId, int type, boolean showLoading, final OrderDetailsAdapter adapter) {
        // With no view attached, nothing is requested and no loading or adapter state is touched.
        // Every method below starts with the same guard.
        if(!isViewAttached())
            return;
        model.getBookingDetails(clientId,appointmentId,groupId,type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BookingDetailsBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The indicator appears only when the caller asks for it. The matching
                        // hideLoading runs in onComplete or onError whatever this flag is.
                        if (showLoading)
                            mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<BookingDetailsBean> bookingDetailsBeanBaseObjectBean) {
                            // An errno of 0 means success. Any other code sends the server message
                            // and code to the view's onError, and no data is delivered.
                            if(bookingDetailsBeanBaseObjectBean.getErrno()==0)
                                mView.onBookingDetailsSuccess(bookingDetailsBeanBaseObjectBean.getData());
                            else
                                mView.onError(bookingDetailsBeanBaseObjectBean.getMsg(),bookingDetailsBeanBaseObjectBean.getErrno());
                        // The option button is re-enabled after any server reply, whether it
                        // succeeded or not. Passing a null adapter simply skips this step.
                        if(adapter!=null){
                            adapter.setOptionButtonClickable(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A stream error never reaches onNext, so the loading indicator and the
                        // option button are reset here as well.
                        UI.onError(e);
                        mView.hideLoading();
                        if(adapter!=null){
                            adapter.setOptionButtonClickable(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends the same request and handles it the same way as the overload above. When isAddUser is
     * true and the reply succeeds, the fresh details are also passed to showFullPersonDialog.
     */
    @Override
    public void getBookingDetails(String clientId, String appointmentId, String groupId, int type, boolean showLoading, final OrderDetailsAdapter adapter, boolean isAddUser) {
        if(!isViewAttached())
            return;
        model.getBookingDetails(clientId,appointmentId,groupId,type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BookingDetailsBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (showLoading)
                            mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<BookingDetailsBean> bookingDetailsBeanBaseObjectBean) {
                        if(bookingDetailsBeanBaseObjectBean.getErrno()==0){
                            mView.onBookingDetailsSuccess(bookingDetailsBeanBaseObjectBean.getData());
                            // The dialog opens only on success, and only after
                            // onBookingDetailsSuccess has already received the same data.
                            if (isAddUser)
                                mView.showFullPersonDialog(bookingDetailsBeanBaseObjectBean.getData());
                        }
                        else
                            mView.onError(bookingDetailsBeanBaseObjectBean.getMsg(),bookingDetailsBeanBaseObjectBean.getErrno());
                        if(adapter!=null){
                            adapter.setOptionButtonClickable(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                        if(adapter!=null){
                            adapter.setOptionButtonClickable(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches one page of the user's reservations. Data goes to onMyReservationSuccess and a
     * non-zero errno goes to onError.
     */
    @Override
    public void myReservation(int page, int type) {
        if(!isViewAttached())
            return;
        // page and type go to the model unchanged. The loading indicator is always shown for
        // this call.
        model.myReservation(page,type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MyReservationBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<MyReservationBean> myReservationBeanBaseObjectBean) {
                        if(myReservationBeanBaseObjectBean.getErrno()==0)
                            mView.onMyReservationSuccess(myReservationBeanBaseObjectBean.getData());
                        else
                            mView.onError(myReservationBeanBaseObjectBean.getMsg(),myReservationBeanBaseObjectBean.getErrno());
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
     * Unlike the other requests here, the cancel is sent as a JSON request body rather than as a
     * map handed to the model.
     */
    @Override
    public void cancelOrder(String groupId,String appointmentId,String clientId,String cancel_info) {
        if(!isViewAttached())
            return;
        Map<String,Object> map=new HashMap<>();
        map.put("group_id", groupId);              //预约号
        map.put("appointment_id", appointmentId);
        map.put("client_id", clientId);
        map.put("cancel_info", cancel_info);//取消原因
        // The four fields are serialized with GsonUtil and wrapped as an application/json UTF-8
        // body.
        String s=GsonUtil.gsonString(map);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),s);

        model.cancelOrder(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<String> cancalResultBeanBaseObjectBean) {
                        if(cancalResultBeanBaseObjectBean.getErrno()==0){
                            // The view receives the errno, which is always 0 on this branch, and a
                            // short success toast follows.
                            mView.onCancelOrderSuccess(cancalResultBeanBaseObjectBean.getErrno());
                            ToastUtils.showShort("取消成功");
                        } else{
                            mView.onError(cancalResultBeanBaseObjectBean.getMsg(),cancalResultBeanBaseObjectBean.getErrno());
                            // On failure the server message is reported twice: once through the
                            // view's onError and once as a short toast.
                            ToastUtils.showShort(cancalResultBeanBaseObjectBean.getMsg());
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
     * Adds a person to the booking, then reloads the booking details. The type value is not part
     * of the add request; it is used only for that reload.
     */
    @Override
    public void addUserToOrder(String client_id, String group_id, String appointment_id, String name, String tel,String sex,int type) {
        if(!isViewAttached())
            return;
        HashMap<String,Object> map=new HashMap<>();
        map.put("client_id",client_id);
        map.put("group_id",group_id);
        map.put("appointment_id",appointment_id);
        map.put("name",name);
        map.put("tel",tel);
        // TextUtils.equals accepts null, so only the exact string 先生 maps to sex 1. Any other
        // value, including null, maps to 0.
        if(TextUtils.equals("先生",sex)){
            map.put("sex",1);
        }else{
            map.put("sex",0);
        }
        model.addUserToOrder(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno()==0){
                            // On success the details are fetched again with loading shown, no
                            // adapter, and isAddUser set to true. The view therefore also receives
                            // showFullPersonDialog with the updated data.
                            getBookingDetails(client_id,appointment_id,group_id,type,true,null,true);
                        }else{
                            // A failed add only shows the server message as a long toast. The
                            // view's onError is not called on this path.
                            ToastUtils.showLong(objectBaseObjectBean.getMsg());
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
     * The adapter must not be null, because it is dereferenced before the request and again in
     * every outcome.
     */
    @Override
    public void removeUserToOrder(String client_id, String group_id, String appointment_id, int person_id, int type, OrderDetailsAdapter adapter) {
        if(!isViewAttached())
            return;
        // The option button is made unclickable before the request is sent. Because the guard
        // above returns first, a detached view leaves the button unchanged.
        adapter.setOptionButtonClickable(false);
        HashMap<String,Object> map=new HashMap<>();
        map.put("client_id",client_id);
        map.put("group_id",group_id);
        map.put("appointment_id",appointment_id);
        map.put("person_id",person_id);

        model.removeUserToOrder(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        if (objectBaseObjectBean.getErrno()==0){
                            // On success the adapter is handed to the refresh call, which makes
                            // the button clickable again once the details reply arrives. The
                            // button therefore stays disabled across both requests.
                            getBookingDetails(client_id,appointment_id,group_id,type,true,adapter);
                        }else{
                            // A refused removal re-enables the button here, since no refresh will
                            // follow to do it.
                            adapter.setOptionButtonClickable(true);
                            ToastUtils.showLong(objectBaseObjectBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                        adapter.setOptionButtonClickable(true);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }


    /**
     * 分享图片生成
     * @param groupId
     * @param appointmentId
     * @param tv_weixin
     */
    @Override
    public void getSharePhoto(String groupId, String appointmentId,TextView tv_weixin) {
        if(!isViewAttached())
            return;
        tv_weixin.setClickable(false);
        HashMap<String,Object> map=new HashMap<>();
        map.put("group_id",groupId);
        map.put("appointment_id",appointmentId);
        model.getSharePhoto(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SharePhotoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<SharePhotoBean> bean) {
                        // Only the URL is forwarded. A non-zero errno and a stream error both call
                        // getSharePhotoSuccess with null, so null is how the view learns that the
                        // photo failed.
                        if (bean.getErrno()==0)
                            mView.getSharePhotoSuccess(bean.getData().getUrl());
                        else
                            mView.getSharePhotoSuccess(null);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        UI.onError(throwable);
                        mView.hideLoading();
                        mView.getSharePhotoSuccess(null);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The type and pMap arguments are not sent with the request. They are passed unchanged,
     * together with the raw errno, to getHavePKRuleSuccess, which leaves the view to interpret the
     * code.
     */
    @Override
    public void getHavePKRule(String groupId, String appointmentId, int type, Map<String, Object> pMap, TextView tvWeixin) {
        if(!isViewAttached())
            return;
        tvWeixin.setClickable(false);
        HashMap<String,Object> map=new HashMap<>();
        map.put("group_id",groupId);
        map.put("appointment_id",appointmentId);
        model.getHavePKRule(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        //不管有没有团队赛事均调用分享接口
                        mView.getHavePKRuleSuccess(objectBaseObjectBean.getErrno(),type,pMap);
                        // The share view becomes clickable again after a reply of any errno, and
                        // also after a stream error.
                        tvWeixin.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        UI.onError(throwable);
                        mView.hideLoading();
                        tvWeixin.setClickable(true);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Searches users by the trimmed text of the given field and returns matches through the
     * callback, not the view. No loading indicator is shown on subscribe, although onComplete
     * still calls hideLoading.
     */
    @Override
    public void onSearchUser(EditText editText, OnSearchResultCallBack callBack) {
        if(!isViewAttached())
            return;
        model.onSearchUser(editText.getText().toString().trim())
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ScreenBookBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<ScreenBookBean> screenBookBeanBaseArrayBean) {
                        if(screenBookBeanBaseArrayBean.getErrno()==0){
                            // A successful reply with null data is dropped without any callback.
                            // Otherwise the same editText is handed back along with the list.
                            if(screenBookBeanBaseArrayBean.getData()!=null)
                                callBack.onSearchResultSuccess(screenBookBeanBaseArrayBean.getData(),editText);
                        }else
                            mView.onError(screenBookBeanBaseArrayBean.getMsg(),screenBookBeanBaseArrayBean.getErrno());
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only UI.onError runs here; neither the callback nor the loading state is
                        // touched.
                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Requests the booking's QR code for the current client. The container and its label stay
     * disabled until a reply or an error arrives.
     */
    @Override
    public void getQrcode(String groupId,String clientId,String appointmentId,LinearLayout ll_code,TextView tv_code) {
        if(!isViewAttached())
            return;
        ll_code.setEnabled(false);
        tv_code.setEnabled(false);
        Map<String,Object> map=new HashMap<>();
        map.put("group_id", groupId);       //预约号
        map.put("client_id",clientId);      //当前用户id
        map.put("appointment_id", appointmentId);
        model.getQrcode(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QrCodeImageBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<QrCodeImageBean> qrCodeImageBeanBaseObjectBean) {
                        if (qrCodeImageBeanBaseObjectBean.getErrno()==0){
                            // Only the code field of the reply data is passed to the view.
                            mView.getQrcodeSuccess(qrCodeImageBeanBaseObjectBean.getData().getCode());
                        }else{
                            mView.onError(qrCodeImageBeanBaseObjectBean.getMsg(),qrCodeImageBeanBaseObjectBean.getErrno());
                        }
                        // Both views are re-enabled after a reply of any errno, and again in
                        // onError, so no outcome leaves them disabled.
                        ll_code.setEnabled(true);
                        tv_code.setEnabled(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ll_code.setEnabled(true);
                        tv_code.setEnabled(true);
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
