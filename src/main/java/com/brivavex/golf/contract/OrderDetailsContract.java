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
         * Five String parameters in a row, so a swapped argument still compiles; ID and userId are
         * separate values.
         */
        void addUserToOrder(String orderId, String userId, String userPhone, String userLoginToken, String netPermission, String ID, int groupPosition);
        void cancelOrder(String orderId, String userId, String userLoginToken, String cancelReason);

        // 获取订单详情
        void getBookingDetails(String id, String userNo, String userLoginToken, int isLoadMore, boolean isShowLoading, OrderDetailsAdapter adapter);
        /**
         * Adds isShowLoadingDialog, a flag separate from isShowLoading.
         */
        void getBookingDetails(String id, String userNo, String userLoginToken, int isLoadMore, boolean isShowLoading, OrderDetailsAdapter adapter, boolean isShowLoadingDialog);

        /**
         * Paging values and the adapter go to the presenter; the model gets only a HashMap.
         */
        void removeUserToOrder(String orderId, String userId, String userPhone, int pageNo, int pageSize, OrderDetailsAdapter bookingListAdapter);

        void myReservation(int pageNo,int pageSize);

        void getQrcode(String orderId, String userId, String mobile, LinearLayout llQrcode,TextView tvName);

        /**
         * The model takes a String userKey, so the presenter reads the EditText, and results go
         * through the callback rather than View.
         */
        void onSearchUser(EditText searchEditText, OnSearchResultCallBack resultCall);

        void getSharePhoto(String orderId,String userId,TextView nickName);

        /**
         * editMap reaches getHavePKRuleSuccess again alongside isState and contestId.
         */
        void getHavePKRule(String contestNumber, String userNo, int isJuDuStock,Map<String, Object> editMap,TextView tvConfirm);
    }

    //MVP模式，与Presenter交互 用来接收Presenter返回的结果
    interface View extends BaseView {
        void getHavePKRuleSuccess(int isState,int contestId, Map<String, Object> editMap);
        void getSharePhotoSuccess(String url);
        void getQrcodeSuccess(String mUrl);
        void onCancelOrderSuccess(int isOne);

        // 获取订单详情成功
        void onBookingDetailsSuccess(BookingDetailsBean data);

        /**
         * Receives the same BookingDetailsBean type as onBookingDetailsSuccess.
         */
        void showFullPersonDialog(BookingDetailsBean data);
        void onMyReservationSuccess(MyReservationBean data);
        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    //MVP模式，与Presenter交互 用来返回请求结果
    interface Model {
        /**
         * Model maps here are typed HashMap, not Map, so callers must build a HashMap.
         */
        Observable<BaseObjectBean<Object>> addUserToOrder(HashMap<String, Object> addUserMap);
        Observable<BaseObjectBean<String>> cancelOrder(RequestBody cancelOrderBody);

        // 获取订单详情
        Observable<BaseObjectBean<BookingDetailsBean>> getBookingDetails(String orderId, String userId, String userToken, int isOpen);

        Observable<BaseObjectBean<Object>> removeUserToOrder(HashMap<String, Object> addUserMap);

        Observable<BaseObjectBean<MyReservationBean>> myReservation(int pageNo,int pageSize);

        Observable<BaseObjectBean<QrCodeImageBean>> getQrcode(Map<String, Object> qrCodeMap);

        Observable<BaseArrayBean<ScreenBookBean>> onSearchUser(String userKey);

        Observable<BaseObjectBean<SharePhotoBean>> getSharePhoto(HashMap<String, Object> map);

        Observable<BaseObjectBean<Object>> getHavePKRule(HashMap<String, Object> map);
        }
}
