/*
 * Groups the roles for creating one appointment. The presenter's createAppointment takes the
 * booking fields as separate arguments, while the model's createAppointment takes a single
 * RequestBody and returns an RxJava Observable of BaseObjectBean<CreateAppointmentBean>. The view
 * gets the result through onCreateAppointmentSuccess.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GuestInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface AddBookingInformationContract {
    interface View extends BaseView {

        void hideLoading();

        void onCreateAppointmentSuccess(CreateAppointmentBean result);

        void showLoading();
    }

    interface Model {
        Observable<BaseObjectBean<CreateAppointmentBean>> createAppointment(RequestBody body);
    }

    interface Presenter {
        /**
         * Every field except hole_num is a String and guest_info is a GuestInfo list, all of which
         * must be combined into the one RequestBody the model accepts.
         */
        void createAppointment(String appointment_id, String client_id, String people_number, String appointment_type, String appointment_time, String out_time, String channel_source, List<GuestInfo> guest_info, String comment_info, String styles_id, String partitions_id, int hole_num);
    }
}
