/*
 * Serves the booking screen: it loads the park list, booking query results, dates, base info, user
 * info, VIP status, screenBook and imPose data, checks contact and guest phone numbers, creates
 * the booking and fetches a share photo for it. Each network method returns at once if no view is
 * attached. Otherwise it takes an Observable from BallGameModel, passes it through
 * RxScheduler.Obs_io_main and the view's bindAutoDispose, and maps errno 0 to a view success
 * callback and any other errno to the view's onError. checkPhone sends no request and reports to
 * the view only when every check passes.
 */
package com.brivavex.golf.presenter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.brivavex.golf.base.BasePresenter;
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
import com.brivavex.golf.contract.BallgameContract;
import com.brivavex.golf.model.BallGameModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.RegexUtils;
import com.brivavex.golf.utils.SPUtils;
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

public class BallGamePresenter extends BasePresenter<BallgameContract.View> implements BallgameContract.Presenter {

    /**
     * Set once in the constructor and shared by every request method below.
     */
    private BallgameContract.Model model;

    public BallGamePresenter() {
        model = new BallGameModel();
    }

    @Override
    public void parkList() {
        // The same guard opens each request method, so a call made after the view detaches does
        // nothing.
        if (!isViewAttached()) {
            return;
        }
        model.parkList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ParkListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<ParkListBean> mbean) {
                        // Errno 0 passes the list to the view. Any other errno calls onError and
                        // also shows the server message as a toast, which most other methods here
                        // do not do.
                        if (mbean.getErrno() == 0) {
                            mView.onparkListSuccess(mbean.getData());
                        } else {
                            mView.onError(mbean.getMsg(), mbean.getErrno());
                            ToastUtils.showShort(mbean.getMsg());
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

    @Override
    public void OnlineBookingqQeryList(String now_date, String range, String hole_num, String appointment_time,
                                       String outstyle_ids) {
        // The five filter strings go to the model unchanged; nothing is checked here, so empty
        // values reach the request as they are.
        if (!isViewAttached()) {
            return;
        }

        model.OnlineBookingqQeryList(now_date, range, hole_num, appointment_time, outstyle_ids)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<OnlineBooKingqQeryListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<OnlineBooKingqQeryListBean> mbean) {
                        if (mbean.getErrno() == 0) {
                            mView.onlineBookingqQeryListSuccess(mbean.getData());
                        } else {
                            mView.onError(mbean.getMsg(), mbean.getErrno());
                            ToastUtils.showShort(mbean.getMsg());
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

    @Override
    public void getDate(int dayOffset) {
        if (!isViewAttached()) {
            return;
        }

        model.getDate(dayOffset)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<GetDateBean>>() {
                    // This call shows no loading indicator, so neither terminal callback hides
                    // one.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<GetDateBean> mbean) {
                        if (mbean.getErrno() == 0) {
                            // A success reply with null data triggers no callback at all, so the
                            // view then hears neither success nor error.
                            if (mbean.getData() != null) {
                                mView.onGetDateSuccess(mbean.getData());
                            }
                        } else {
                            mView.onError(mbean.getMsg(), mbean.getErrno());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport failure goes only to UI.onError; the view gets no callback
                        // of its own for it.
                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void baseInfo(int partition_type, String partitions_id) {
        if (!isViewAttached()) {
            return;
        }

        // Both arguments are passed to the model as they are; like getDate, this call shows no
        // loading indicator.
        model.baseInfo(partition_type, partitions_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BaseInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<BaseInfoBean> mbean) {
                        if (mbean.getErrno() == 0) {
                            mView.onBaseInfoSuccess(mbean.getData());
                        } else {
                            mView.onError(mbean.getMsg(), mbean.getErrno());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void user() {
        if (!isViewAttached()) {
            return;
        }

        // Takes no arguments, so the request carries no input from the screen.
        model.user()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SelfUserInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<SelfUserInfoBean> mbean) {
                        if (mbean.getErrno() == 0) {
                            mView.onUserSuccess(mbean.getData());
                        } else {
                            mView.onError(mbean.getMsg(), mbean.getErrno());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void isVip(int set_time_count, int set_limit) {
        if (!isViewAttached()) {
            return;
        }

        // set_time_count is sent under the key "id" and set_limit under "reserve_astrict_type"; no
        // other keys go into the JSON body.
        Map<String, Object> params = new HashMap<>();
        params.put("id", set_time_count);
        params.put("reserve_astrict_type", set_limit);
        String jsonString = GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        model.isVip(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IsVipBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<IsVipBean> mbean) {
                        if (mbean.getErrno() == 0) {
                            mView.onIsVipSuccess(mbean.getData());
                        } else {
                            mView.onError(mbean.getMsg(), mbean.getErrno());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Only the completion path calls hideLoading here; the error path calls
                        // UI.onError alone.
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void screenBook(EditText editText) {
        if (!isViewAttached()) {
            return;
        }

        // The text is read and trimmed once, when the call is made. The same EditText is handed
        // back with the result, so the success callback gets both the list and the field it was
        // requested for.
        String db_time = editText.getText().toString().trim();
        model.screenBook(db_time)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ScreenBookBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<ScreenBookBean> mbean) {
                        if (mbean.getErrno() == 0) {
                            mView.onScreenBookSuccess(mbean.getData(), editText);
                        } else {
                            mView.onError(mbean.getMsg(), mbean.getErrno());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void imPose(int id) {
        if (!isViewAttached()) {
            return;
        }

        // The id goes to the model unchanged; the reply is handled with the same errno rule as the
        // other calls.
        model.imPose(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ImPoseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<ImPoseBean> mbean) {
                        if (mbean.getErrno() == 0) {
                            mView.onImPoseSuccess(mbean.getData());
                        } else {
                            mView.onError(mbean.getMsg(), mbean.getErrno());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void checkPhone(List<GuestInfo> listGuest, int set_guest_count) {
        // Index 0 is the contact and indexes 1 to 3 are guests; entries after index 3 are never
        // checked. The first failed check shows a toast and returns, so checkPhoneSuccess is
        // skipped and no later checks run.
        for (int i = 0; i < listGuest.size(); i++) {
            // The contact must have a name and a phone, and the phone must pass
            // RegexUtils.isMobileExact; the checks run in that order.
            if (i == 0) {
                if (TextUtils.isEmpty(listGuest.get(0).getName())) {
                    ToastUtils.showShort("联系人姓名不能为空!");
                    return;
                }

                if (TextUtils.isEmpty(listGuest.get(0).getTel())) {
                    ToastUtils.showShort("联系人电话不能为空!");
                    return;
                }

                if (!RegexUtils.isMobileExact(listGuest.get(0).getTel())) {
                    ToastUtils.showShort("联系人手机号格式不正确！");
                    return;
                }
            }

            if (i == 1) {
                // The reserve_message_type setting is read from SPUtils each time. Only the value
                // 1 makes a guest phone required; otherwise an empty guest phone is allowed and
                // every later check for that guest is skipped.
                if (SPUtils.getInstance().getInt("reserve_message_type") == 1) {
                    if (TextUtils.isEmpty(listGuest.get(1).getTel())) {
                        ToastUtils.showShort("嘉宾1电话不能为空!");
                        return;
                    }
                }

                // Duplicates are only compared when both phones are non-empty. For example, if the
                // contact and guest 1 both hold 13800000000, the toast is shown and validation
                // stops.
                if (!TextUtils.isEmpty(listGuest.get(1).getTel()) && !TextUtils.isEmpty(listGuest.get(0).getTel()) && listGuest.get(1).getTel().equals(listGuest.get(0).getTel())) {
                    ToastUtils.showShort("嘉宾1电话不能和联系人相同!");
                    return;
                }

                if (!TextUtils.isEmpty(listGuest.get(1).getTel())) {
                    if (!RegexUtils.isMobileExact(listGuest.get(1).getTel())) {
                        ToastUtils.showShort("嘉宾1手机号格式不正确！");
                        return;
                    }
                }
            }

            if (i == 2) {
                if (SPUtils.getInstance().getInt("reserve_message_type") == 1) {
                    if (TextUtils.isEmpty(listGuest.get(2).getTel())) {
                        ToastUtils.showShort("嘉宾2电话不能为空!");
                        return;
                    }
                }

                // Guest 2 is compared with the contact and then with guest 1, before its format is
                // checked.
                if (!TextUtils.isEmpty(listGuest.get(0).getTel()) && !TextUtils.isEmpty(listGuest.get(2).getTel()) && listGuest.get(2).getTel().equals(listGuest.get(0).getTel())) {
                    ToastUtils.showShort("嘉宾2电话不能和联系人相同!");
                    return;
                }

                if (!TextUtils.isEmpty(listGuest.get(1).getTel()) && !TextUtils.isEmpty(listGuest.get(2).getTel()) && listGuest.get(1).getTel().equals(listGuest.get(2).getTel())) {
                    ToastUtils.showShort("嘉宾2电话不能和嘉宾1相同!");
                    return;
                }

                if (!TextUtils.isEmpty(listGuest.get(2).getTel())) {
                    if (!RegexUtils.isMobileExact(listGuest.get(2).getTel())) {
                        ToastUtils.showShort("嘉宾2手机号格式不正确！");
                        return;
                    }
                }
            }

            if (i == 3) {
                if (SPUtils.getInstance().getInt("reserve_message_type") == 1) {
                    if (TextUtils.isEmpty(listGuest.get(3).getTel())) {
                        ToastUtils.showShort("嘉宾3电话不能为空!");
                        return;
                    }
                }

                // Guest 3 is compared with the contact, guest 1 and guest 2, before its format is
                // checked.
                if (!TextUtils.isEmpty(listGuest.get(0).getTel()) && !TextUtils.isEmpty(listGuest.get(3).getTel()) && listGuest.get(3).getTel().equals(listGuest.get(0).getTel())) {
                    ToastUtils.showShort("嘉宾3电话不能和联系人相同!");
                    return;
                }

                if (!TextUtils.isEmpty(listGuest.get(1).getTel()) && !TextUtils.isEmpty(listGuest.get(3).getTel()) && listGuest.get(1).getTel().equals(listGuest.get(3).getTel())) {
                    ToastUtils.showShort("嘉宾3电话不能和嘉宾1相同!");
                    return;
                }

                if (!TextUtils.isEmpty(listGuest.get(0).getTel()) && !TextUtils.isEmpty(listGuest.get(3).getTel()) && listGuest.get(3).getTel().equals(listGuest.get(0).getTel())) {
                    ToastUtils.showShort("嘉宾3电话不能和联系人相同!");
                    return;
                }

                if (!TextUtils.isEmpty(listGuest.get(2).getTel()) && !TextUtils.isEmpty(listGuest.get(3).getTel()) && listGuest.get(2).getTel().equals(listGuest.get(3).getTel())) {
                    ToastUtils.showShort("嘉宾3电话不能和嘉宾2相同!");
                    return;
                }

                if (!TextUtils.isEmpty(listGuest.get(3).getTel())) {
                    if (!RegexUtils.isMobileExact(listGuest.get(3).getTel())) {
                        ToastUtils.showShort("嘉宾3手机号格式不正确！");
                        return;
                    }
                }
            }
        }

        // Reached only when every index passed its checks; an empty list skips the loop and lands
        // here at once. set_guest_count is passed on unchanged.
        mView.checkPhoneSuccess(set_guest_count);
    }

    @Override
    public void createAppointment(String appointment_id, String client_id, String people_number, String appointment_type,
                                  String appointment_time, String out_time, String channel_source, List<GuestInfo> guest_info,
                                  String comment_info, String styles_id, String partitions_id, int hole_num, TextView tvConfirmBok, int set_limit) {
        if (!isViewAttached()) {
            return;
        }
        // The confirm button is disabled before the request is sent, so repeated taps cannot send
        // it again. Only the two failure paths below enable it again; after a success it stays
        // disabled.
        tvConfirmBok.setClickable(false);
        Map<String, Object> params =new HashMap<>();
        params.put("appointment_id", appointment_id);
        params.put("client_id", client_id);
        params.put("people_number", people_number);
        params.put("appointment_type", appointment_type);
        params.put("appointment_time", appointment_time);
        params.put("out_time", out_time);
        params.put("channel_source", channel_source);
        // Serialized as a JSON array of guest objects, the same way as the other createAppointment
        // in this document; a null list throws before the button is enabled again.
        params.put("guest_info", guest_info.toArray());
        params.put("comment_info", comment_info);
        params.put("styles_id", styles_id);
        params.put("partitions_id", partitions_id);
        params.put("hole_num", hole_num);
        String jsonString= GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // set_limit is not part of the request body; it is only passed through to
        // onCreateAppointmentSuccess.
        model.createAppointment(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CreateAppointmentBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<CreateAppointmentBean> mbean) {
                        if (mbean.getErrno() == 0) {
                            mView.onCreateAppointmentSuccess(mbean.getData(), set_limit);
                        } else {
                            // On a server-side rejection the button is enabled again, and the view
                            // gets both the generic onError and onCreateAppointmentError with the
                            // server's message.
                            tvConfirmBok.setClickable(true);
                            mView.onError(mbean.getMsg(), mbean.getErrno());
                            mView.onCreateAppointmentError(mbean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On a transport failure the loading indicator is hidden and the button
                        // enabled here, because onComplete will not run. The view gets a fixed
                        // network-failure message instead of a server message.
                        UI.onError(e);
                        mView.hideLoading();
                        tvConfirmBok.setClickable(true);
                        mView.onCreateAppointmentError("网络异常，接口请求失败");
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getSharePhoto(CreateAppointmentBean response) {
        if (!isViewAttached()) {
            return;
        }

        // The request uses only the group_id and appointment_id from the booking the server has
        // just created.
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", response.getGroup_id());
        params.put("appointment_id", response.getAppointment_id());
        model.getSharePhoto(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SharePhotoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<SharePhotoBean> mbean) {
                        // Every outcome calls getSharePhotoSuccess: with the URL on errno 0 and
                        // with null otherwise, always together with the original booking, so the
                        // view has to handle a null URL.
                        if (mbean.getErrno() == 0) {
                            mView.getSharePhotoSuccess(mbean.getData().getUrl(), response);
                        } else {
                            mView.getSharePhotoSuccess(null, response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport failures end the same way as server errors: loading is hidden
                        // and the view gets a null URL.
                        UI.onError(e);
                        mView.hideLoading();
                        mView.getSharePhotoSuccess(null, response);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

}
