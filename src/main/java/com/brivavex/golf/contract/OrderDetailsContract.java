/*
 * Declares the MVP roles for one booking's details: adding and removing people, cancelling, paged
 * reservation lists, QR codes, user search, share images and a PK-rule check. Many Presenter
 * methods take Android widgets or an OrderDetailsAdapter. The Model takes only ids, maps or a
 * RequestBody, and returns Observables of BaseObjectBean or BaseArrayBean.
 */
package com.brivavex.golf.contract;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivavex.golf.adapter.OrderDetailsAdapter;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.bean.MyReservationBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SharePhotoBean;
import com.brivavex.golf.weight.OnSearchResultCallBack;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface OrderDetailsContract {
    //MVP模式，与View交互
    interface Presenter {
        /**
         * Six String parameters in a row, so a swapped argument still compiles.
         */
        void addUserToOrder(String client_id, String group_id, String appointment_id, String name, String tel, String sex, int type);
        /**
         * Takes four Strings, but the model's cancelOrder accepts a RequestBody, so they have to
         * be encoded into one body.
         */
        void cancelOrder(String groupId, String appointmentId, String clientId, String cancel_info);

        // 获取订单详情
        void getBookingDetails(String clientId, String appointmentId, String groupId, int type, boolean showLoading, OrderDetailsAdapter adapter);
        /**
         * Adds isAddUser, a flag separate from showLoading.
         */
        void getBookingDetails(String clientId, String appointmentId, String groupId, int type, boolean showLoading, OrderDetailsAdapter adapter, boolean isAddUser);

        /**
         * type and the adapter stay in the presenter; the model gets only a HashMap.
         */
        void removeUserToOrder(String client_id, String group_id, String appointment_id, int person_id, int type, OrderDetailsAdapter adapter);

        void myReservation(int page,int type);

        /**
         * The layout and text view stay with the presenter; the model's getQrcode gets a Map, and
         * the view's getQrcodeSuccess receives a String rather than the QrCodeImageBean.
         */
        void getQrcode(String groupId, String clientId, String appointmentId, LinearLayout ll_code,TextView tv_code);

        /**
         * Takes the EditText itself and a callback instead of a query string; the model's
         * onSearchUser takes a String userKey and returns a BaseArrayBean of ScreenBookBean.
         */
        void onSearchUser(EditText searchEditText, OnSearchResultCallBack resultCall);

        void getSharePhoto(String groupId,String appointmentId,TextView tv_weixin);

        /**
         * pMap reaches getHavePKRuleSuccess again alongside errno and type.
         */
        void getHavePKRule(String groupId, String appointmentId, int type,Map<String, Object> pMap,TextView tvWeixin);
    }

    //MVP模式，与Presenter交互 用来接收Presenter返回的结果
    interface View extends BaseView {
        void getHavePKRuleSuccess(int errno,int type, Map<String, Object> pMap);
        /**
         * Gets a String, while the model's getSharePhoto yields a SharePhotoBean, so only a single
         * value from that bean reaches the view.
         */
        void getSharePhotoSuccess(String url);
        void getQrcodeSuccess(String mUrl);
        void onCancelOrderSuccess(int errno);

        // 获取订单详情成功
        void onBookingDetailsSuccess(BookingDetailsBean data);

        void showFullPersonDialog(BookingDetailsBean data);
        void onMyReservationSuccess(MyReservationBean data);
        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    //MVP模式，与Presenter交互 用来返回请求结果
    interface Model {
        Observable<BaseObjectBean<Object>> addUserToOrder(HashMap<String, Object> addUserMap);
        Observable<BaseObjectBean<String>> cancelOrder(RequestBody cancelOrderBody);

        // 获取订单详情
        Observable<BaseObjectBean<BookingDetailsBean>> getBookingDetails(String clientId, String appointmentId, String groupId, int type);

        /**
         * Shares the parameter name addUserMap with addUserToOrder and, like it, takes a HashMap
         * rather than the plain Map used by getQrcode.
         */
        Observable<BaseObjectBean<Object>> removeUserToOrder(HashMap<String, Object> addUserMap);

        Observable<BaseObjectBean<MyReservationBean>> myReservation(int page,int type);

        Observable<BaseObjectBean<QrCodeImageBean>> getQrcode(Map<String, Object> qrCodeMap);

        Observable<BaseArrayBean<ScreenBookBean>> onSearchUser(String userKey);

        Observable<BaseObjectBean<SharePhotoBean>> getSharePhoto(HashMap<String, Object> map);

        Observable<BaseObjectBean<Object>> getHavePKRule(HashMap<String, Object> map);
        }
}
