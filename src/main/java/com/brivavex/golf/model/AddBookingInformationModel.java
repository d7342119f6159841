/*
 * Forwards an appointment-creation request body to the shared API client and returns its
 * Observable unsubscribed, so the caller chooses when the request runs and on which thread.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.contract.AddBookingInformationContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class AddBookingInformationModel implements AddBookingInformationContract.Model {
    @Override
    public Observable<BaseObjectBean<CreateAppointmentBean>> createAppointment(RequestBody body) {
        return RetrofitClient.getInstance().getApi().createAppointment(body);
    }
}
