/*
 * Serves the ball-game screens by forwarding each call, with its arguments in the same order, to
 * the API object taken from the shared RetrofitClient on every call. Each method returns the
 * resulting Observable without subscribing, so the caller decides when the request runs.
 * BaseArrayBean wraps list results and BaseObjectBean wraps single objects. No state is kept
 * between calls.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseInfoBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GetDateBean;
import com.brivavex.golf.bean.ImPoseBean;
import com.brivavex.golf.bean.IsVipBean;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.bean.SharePhotoBean;
import com.brivavex.golf.contract.BallgameContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class BallGameModel implements BallgameContract.Model{
    @Override
    public Observable<BaseArrayBean<ParkListBean>> parkList() {
        return RetrofitClient.getInstance().getApi().parkList();
    }

    /**
     * All five parameters are Strings, so a swapped date, parkId, limit, page or pageSize still
     * compiles; they are passed through in exactly this order.
     */
    @Override
    public Observable<BaseArrayBean<OnlineBooKingqQeryListBean>> OnlineBookingqQeryList(String date, String parkId, String limit, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().OnlineBookingqQeryList(date,parkId,limit,page,pageSize);
    }

    @Override
    public Observable<BaseObjectBean<GetDateBean>> getDate(int after) {
        return RetrofitClient.getInstance().getApi().getDate(after);
    }

    @Override
    public Observable<BaseObjectBean<BaseInfoBean>> baseInfo(int userId, String account) {
        return RetrofitClient.getInstance().getApi().baseInfo(userId,account);
    }

    /**
     * Calls getUserInfoMe and takes no user id, unlike baseInfo, which needs both userId and
     * account.
     */
    @Override
    public Observable<BaseObjectBean<SelfUserInfoBean>> user() {
        return RetrofitClient.getInstance().getApi().getUserInfoMe();
    }

    @Override
    public Observable<BaseObjectBean<IsVipBean>> isVip(RequestBody body) {
        return RetrofitClient.getInstance().getApi().isVip(body);
    }

    @Override
    public Observable<BaseArrayBean<ScreenBookBean>> screenBook(String search) {
        return RetrofitClient.getInstance().getApi().screenBook(search);
    }

    @Override
    public Observable<BaseObjectBean<ImPoseBean>> imPose(int venueId) {
        return RetrofitClient.getInstance().getApi().imPose(venueId);
    }

    /**
     * Same endpoint and result type as AddBookingInformationModel's createAppointment.
     */
    @Override
    public Observable<BaseObjectBean<CreateAppointmentBean>> createAppointment(RequestBody body) {
        return RetrofitClient.getInstance().getApi().createAppointment(body);
    }

    /**
     * The params map is forwarded as given; no keys are added or checked here.
     */
    @Override
    public Observable<BaseObjectBean<SharePhotoBean>> getSharePhoto(HashMap<String, Object> params) {
        return RetrofitClient.getInstance().getApi().getSharePhoto( params);
    }
}
