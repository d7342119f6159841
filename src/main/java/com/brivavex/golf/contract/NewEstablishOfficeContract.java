/*
 * Declares the roles for setting up a game at a course: listing nearby parks by location, creating
 * a virtual game, switching course, checking fairways, QR codes, and adding or removing users.
 * Model methods return Observables of BaseObjectBean or BaseArrayBean. NewSelectUserV declares a
 * second view with overlapping callbacks, but the presenter's type parameters bind it only to
 * NewEstablishOfficeV.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CheckHowManyFairwaysBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.PartInfoBean;
import com.brivavex.golf.bean.QrCodeImageBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface NewEstablishOfficeContract {

    abstract class NewEstablishOfficeP extends BasePresenter2<NewEstablishOfficeM, NewEstablishOfficeV> {
        //获取附近球场列表
        public abstract void getParkList(double lat, double lng);

        /**
         * Takes the user list, a person count and two PartInfoBean values, while the model's
         * createVirtual takes one RequestBody, so all of them have to be serialized into that
         * body.
         */
        public abstract void createVirtual(List<EstablishBallOfficeUserInfo> data, int personNum, PartInfoBean info, PartInfoBean info1);
        // 虚拟创建球局
        public abstract void createVirtualGame(double lng, double lat);
        // 球场切换球场
        public abstract void changeClient(String indexNo, int id, ParkListBean parkListBean);
        // 球场检查场次数
        public abstract void checkHowManyFairways(int checkLine,boolean isShowLoading);

        public abstract void qiujuQRCode(String orderId);

        /**
         * virtualGameList and getVirtualGameList both take an orderId; only the latter has an
         * isShowLoading flag, and the model declares a single getVirtualGameList that takes a Map.
         */
        public abstract void virtualGameList(String orderId);

        public abstract void getVirtualGameList(String orderId,boolean isShowLoading);

        public abstract void removeUserToQiuJu(int id,String userId);
        public abstract void addUserToQiuJu(int id, String userId,String userToken);
        /**
         * The model declares only removeUserToQiuJu and addUserToQiuJu, both taking a Map;
         * deleteUserToQiuJu has no same-named model method, and only addUserToQiuJu also carries a
         * userToken.
         */
        public abstract void deleteUserToQiuJu(int id, String userId);

        public abstract void getQueryFriends(int pageNo, int pageSize);
    }

    interface NewEstablishOfficeM extends BaseModel {
        /**
         * The presenter's getParkList takes two doubles, while this takes one String
         * latitudeLongitude, so the presenter packs the coordinates.
         */
        Observable<BaseArrayBean<ParkListBean>> getParkList(String latitudeLongitude);

        Observable<BaseObjectBean<String>> createVirtual(RequestBody body);

        Observable<BaseObjectBean<CreateVirtualGameBean>> createVirtualGame(String latitudeLongitude);

        Observable<BaseObjectBean<CheckHowManyFairwaysBean>> checkHowManyFairways(Map<String, Object> obj);

        Observable<BaseObjectBean<Object>> removeUserToQiuJu(Map<String, Object> obj);
        Observable<BaseObjectBean<Object>> addUserToQiuJu(Map<String, Object> obj);

        Observable<BaseObjectBean<QrCodeImageBean>> qiujuQRCode(Map<String, Object> obj);
        Observable<BaseObjectBean<EstablishBallOfficeUserBean>> getVirtualGameList(Map<String, Object> obj);
        Observable<BaseObjectBean<Object>> changeClient(Map<String, Object> obj);

        Observable<BaseObjectBean<FriendlistBean>> getQueryFriends(int pageNo, int pageSize);
    }

    interface NewEstablishOfficeV extends BaseView {
        void getParkListSuccess(List<ParkListBean> list);

        void onCreateVirtualSuccess();

        void createVirtualGameSuccess(CreateVirtualGameBean createVirtualGameBean);
        /**
         * fairwayCount and isShowLoading arrive with the bean; isShowLoading mirrors the
         * presenter's checkHowManyFairways parameter, which takes checkLine rather than a count.
         */
        void checkHowManyFairwaysSuccess(CheckHowManyFairwaysBean checkHowManyFairwaysBean,int fairwayCount,boolean isShowLoading);
        void removeUserToQiuJuSuccess();

        /**
         * Receives a ParkListBean of the kind changeClient takes; the model's changeClient returns
         * only BaseObjectBean<Object>, so this bean cannot come from that response.
         */
        void changeClientSuccess(ParkListBean parkListBean);

        void getQiujuQRCodeSuccess(QrCodeImageBean qrCodeImageBean);

        void getVirtualGameListSuccess(EstablishBallOfficeUserBean beans);
    }


    /**
     * Second view contract, sharing removeUserToQiuJuSuccess and getVirtualGameListSuccess with
     * NewEstablishOfficeV; onQueryFriendsSuccess takes the FriendlistBean type that the model's
     * getQueryFriends yields.
     */
    interface NewSelectUserV extends BaseView {
        void addUserToQiuJuSuccess();
        void removeUserToQiuJuSuccess();

        void onQueryFriendsSuccess(FriendlistBean bean);
        void getVirtualGameListSuccess(EstablishBallOfficeUserBean beans);

    }
}
