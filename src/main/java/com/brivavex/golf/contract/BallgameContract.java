/*
 * Declares the View, Model and Presenter roles for booking work: searching bookings, creating
 * appointments, user, base, park and date info, share images, phone checks and VIP status. Each
 * Model method returns an RxJava Observable of a BaseObjectBean or BaseArrayBean wrapper. Each
 * Presenter method takes plain values or widgets, and its results come back through View callbacks
 * such as onScreenBookSuccess or onIsVipSuccess. Where Presenter and Model signatures differ, the
 * presenter has to build the RequestBody or HashMap the model wants.
 */
package com.brivavex.golf.contract;

import android.widget.EditText;
import android.widget.TextView;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseInfoBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GetDateBean;
import com.brivavex.golf.bean.GuestInfo;
import com.brivavex.golf.bean.ImPoseBean;
import com.brivavex.golf.bean.IsVipBean;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.bean.SharePhotoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public interface BallgameContract {
    interface View extends BaseView {

        void hideLoading();

        /**
         * screenBook takes an EditText and this callback receives one with the results, so results
         * can be tied back to an input field.
         */
        void onScreenBookSuccess(List<ScreenBookBean> result, EditText mEtScreen);

        /**
         * Unlike the callback in AddBookingInformationContract, this one adds an int flag, and no
         * values for it are defined here.
         */
        void onCreateAppointmentSuccess(CreateAppointmentBean result, int flag);

        void onImPoseSuccess(ImPoseBean imPoseBean);

        void onCreateAppointmentError(String string);

        void onBaseInfoSuccess(BaseInfoBean infoBean);

        /**
         * Delivers a share URL together with a CreateAppointmentBean, the same type getSharePhoto
         * takes.
         */
        void getSharePhotoSuccess(String url, CreateAppointmentBean appointmentBean);

        void onUserSuccess(SelfUserInfoBean selfInfoBean);

        void onlineBookingqQeryListSuccess(List<OnlineBooKingqQeryListBean> onlineBooKingqQeryListBeans);

        void onparkListSuccess(List<ParkListBean> parkListBeans);

        void showLoading();

        void checkPhoneSuccess(int type);

        void onGetDateSuccess(GetDateBean dateBean);

        void onIsVipSuccess(IsVipBean isVipBean);
    }

    interface Model {
        Observable<BaseArrayBean<ScreenBookBean>> screenBook(String search);

        Observable<BaseObjectBean<CreateAppointmentBean>> createAppointment(RequestBody body);

        Observable<BaseObjectBean<ImPoseBean>> imPose(int userid);

        Observable<BaseObjectBean<SelfUserInfoBean>> user();

        Observable<BaseObjectBean<BaseInfoBean>> baseInfo(int apptype, String token);

        /**
         * Page number, page size and ids are passed as Strings rather than ints, so callers format
         * numbers before the call.
         */
        Observable<BaseArrayBean<OnlineBooKingqQeryListBean>> OnlineBookingqQeryList(String day, String parkId, String venueId, String pageNum, String pageSize);

        Observable<BaseArrayBean<ParkListBean>> parkList();

        Observable<BaseObjectBean<GetDateBean>> getDate(int id);

        /**
         * Takes a HashMap of parameters while the presenter's getSharePhoto takes a
         * CreateAppointmentBean, so the presenter builds the map.
         */
        Observable<BaseObjectBean<SharePhotoBean>> getSharePhoto(HashMap<String, Object> params);

        /**
         * Takes a RequestBody, while the presenter's isVip takes userId and parkId as ints that
         * have to be packed into it.
         */
        Observable<BaseObjectBean<IsVipBean>> isVip(RequestBody body);
    }

    interface Presenter {
        void screenBook(EditText mEtScreen);

        /**
         * Adds a TextView and a set_limit int to the booking fields; the int flag appears only on
         * the View callback.
         */
        void createAppointment(String appointment_id, String client_id, String people_number, String appointment_type, String appointment_time, String out_time, String channel_source, List<GuestInfo> guest_info, String comment_info, String styles_id, String partitions_id, int hole_num, TextView tvConfirmBok, int set_limit);

        void imPose(int userid);

        void user();

        void baseInfo(int apptype, String token);

        void OnlineBookingqQeryList(String day, String parkId, String venueId, String pageNum, String pageSize);

        void parkList();

        void checkPhone(List<GuestInfo> guestInfos, int type);

        void getDate(int id);

        void getSharePhoto(CreateAppointmentBean mOnlineAppintmentBeanData);

        void isVip(int userId, int parkId);
    }


}
