/*
 * Declares the presenter, model and view roles for loading one booking's details and joining it.
 * The abstract presenter is bound to the model and view types through BasePresenter2. Model
 * methods return RxJava Observables of BaseObjectBean wrappers, and view methods receive the
 * unwrapped results.
 */
package com.brivavex.golf.contract;

import android.widget.TextView;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface InvitedOrderDetailsContract {

    abstract class InvitedOrderDetailsP extends BasePresenter2<InvitedOrderDetailsM, InvitedOrderDetailsV> {
        /**
         * isShowProgress is taken only here; the model's getBookingDetails receives the other four
         * arguments without it.
         */
        protected abstract void getBookingDetails(String clientId, String appointmentId, String group_id, boolean isShowProgress, int type);

        public abstract void joinOrder(String id, String mobile, String name);

        /**
         * Takes a TextView, while the model's dotJoinOrder gets only a Map, so the widget stays on
         * the presenter side and only map entries reach the model.
         */
        public abstract void dotJoinOrder(String id, String mobile, String inviteCode, TextView dotJoinOrder);
    }

    interface InvitedOrderDetailsM extends BaseModel {
        Observable<BaseObjectBean<BookingDetailsBean>> getBookingDetails(String clientId, String appointmentId, String groupId, int type);

        Observable<BaseObjectBean<Object>> joinOrder(Map<String, Object> map);

        Observable<BaseObjectBean<Object>> dotJoinOrder(Map<String, Object> map);

    }

    interface InvitedOrderDetailsV extends BaseView {
        void onBookingDetailsSuccess(BookingDetailsBean data);

        void onJoinOrderSuccess();
        /**
         * Both join callbacks take no arguments, so the BaseObjectBean<Object> payloads from the
         * model's join methods are not handed to the view.
         */
        void dotJoinOrderSuccess();
    }
}
