/*
 * Sends a new booking to the server and reports the result to the attached view. The booking
 * fields are packed into a map, turned into JSON by GsonUtil and wrapped as an OkHttp request body
 * for the model. The model's stream goes through RxScheduler.Obs_io_main and the view's
 * bindAutoDispose before it is subscribed. The loading indicator is shown when the subscription
 * starts and hidden on either terminal event.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GuestInfo;
import com.brivavex.golf.contract.AddBookingInformationContract;
import com.brivavex.golf.model.AddBookingInformationModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddBookingInformationPersenter extends BasePresenter<AddBookingInformationContract.View> implements AddBookingInformationContract.Presenter {

    /**
     * Created once in the constructor, so every request from this presenter goes through the same
     * AddBookingInformationModel instance.
     */
    private AddBookingInformationContract.Model model;

    public AddBookingInformationPersenter() {
        model = new AddBookingInformationModel();
    }
    @Override
    public void createAppointment(String appointment_id, String client_id, String people_number, String appointment_type, String appointment_time, String out_time, String channel_source, List<GuestInfo> guest_info, String comment_info, String styles_id, String partitions_id, int hole_num) {
        // With no attached view the mView calls below would have no target, so the request is not
        // even built.
        if (!isViewAttached()) {
            return;
        }

        Map<String, Object> params =new HashMap<>();
        params.put("appointment_id", appointment_id);
        params.put("client_id", client_id);
        params.put("people_number", people_number);
        params.put("appointment_type", appointment_type);
        params.put("appointment_time", appointment_time);
        params.put("out_time", out_time);
        params.put("channel_source", channel_source);
        // The list becomes an array so Gson writes it as a JSON array of guest objects; a null
        // list throws here before anything is sent.
        params.put("guest_info", guest_info.toArray());
        params.put("comment_info", comment_info);
        params.put("styles_id", styles_id);
        params.put("partitions_id", partitions_id);
        // hole_num is an int, so it goes out as a JSON number while the other scalar fields are
        // strings.
        params.put("hole_num", hole_num);
        String jsonString= GsonUtil.gsonString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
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
                        // Errno 0 means success; any other value sends the server's message and
                        // code to the view's onError instead of the data.
                        if (mbean.getErrno() == 0) {
                            mView.onCreateAppointmentSuccess(mbean.getData());
                        } else {
                            mView.onError(mbean.getMsg(), mbean.getErrno());
                        }
                    }

                    // RxJava never calls onComplete after onError, so the loading indicator must
                    // also be hidden here.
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
