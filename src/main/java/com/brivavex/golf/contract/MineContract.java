/*
 * Declares the MVP roles for friend queries and lists, logout and account cancellation, the user's
 * own info and its update state, QR codes, hot-update checks, parsing a user number and saving
 * playing personnel. The Presenter takes plain values and UI objects such as a SmartRefreshLayout.
 * The Model returns RxJava Observables of BaseObjectBean wrappers, and the View receives unwrapped
 * beans, flags or messages.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.bean.UpdateUserBean;
import com.brivavex.golf.bean.UserIsUpdateBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface MineContract {
    //MVP模式，与View交互
    interface Presenter {
        void getQueryFriends(int pageNo, int pageSize);

        /**
         * isUpdate and the refresh layout stay with the presenter, because the model's
         * getfriendshipList takes only state and keyWord; isUpdate reappears as the first argument
         * of onfriendshipListSuccess.
         */
        void getfriendshipList(boolean isUpdate, int state, String keyWord, SmartRefreshLayout refreshLayout);

        void logout();
        /**
         * Takes no arguments, yet the model's getAccountCancellation needs a RequestBody, so the
         * presenter has to build that body itself.
         */
        void getAccountCancellation();

        void getUserInfoMe();

        void getQrCode(String phone);

        void getUpdateInfoState();

        void updateUserInfo(UpdateUserBean updateInfo);

        void hotUpdate();

        void getParsingCode(String userNo);
        void getSavePlayingPersonnel(String data);

        /**
         * Both getRrCode and getQrCode reach model methods that return QrCodeImageBean, but this
         * one passes a Map instead of a RequestBody; the View declares only onGetQrcode for QR
         * results.
         */
        void getRrCode(Map<String, Object> map);
    }


    //MVP模式，与Presenter交互 用来接收Presenter返回的结果
    interface View extends BaseView {
        void onQueryFriendsSuccess(QueryFriendBean bean);

        void onfriendshipListSuccess(boolean isUpdate, FriendlistBean bean);

        void onLogoutSuccess(int isOne);
        void getAccountCancellationSuccess(Object o);

        void onUpdateUserInfoSuccess(String msg);

        void onGetUserInfoMeSuccess(SelfUserInfoBean dataBean);

        void onGetQrcode(QrCodeImageBean dataBean);

        void onHotUpdateSuccess(HotUpdateBean bean);
        void getUpdateInfoStateSuccess(boolean isUpdate);

        void onParsingCodeSuccess(ParsingBean bean);
        void onSavePlayingPersonnelSuccess(Object o);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    //MVP模式，与Model交互 用来返回请求结果
    interface Model {
        Observable<BaseObjectBean<QueryFriendBean>> getQueryFriends(int pageNo, int pageSize);

        Observable<BaseObjectBean<FriendlistBean>> getfriendshipList(int state, String keyWord);

        Observable<BaseObjectBean<String>> logout();
        Observable<BaseObjectBean<Object>> getAccountCancellation(RequestBody body);

        Observable<BaseObjectBean<QrCodeImageBean>> getQrCode(RequestBody body);
        Observable<BaseObjectBean<QrCodeImageBean>> getRrCode(Map<String, Object> map);

        Observable<BaseObjectBean<SelfUserInfoBean>> getUserInfoMe();

        Observable<BaseObjectBean<UserIsUpdateBean>> getUpdateInfoState();

        Observable<BaseObjectBean<String>> updateUserInfo(RequestBody request);

        Observable<BaseObjectBean<HotUpdateBean>> hotUpdate();
        Observable<BaseObjectBean<ParsingBean>> getParsingCode(String userNo);
        Observable<BaseObjectBean<Object>> getSavePlayingPersonnel(String data);
    }

}
