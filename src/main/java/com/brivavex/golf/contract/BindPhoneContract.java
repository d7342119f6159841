/*
 * Declares the phone-binding roles: the presenter's bindPhone hands a unionId and phone to the
 * model, whose Observable yields a BaseObjectBean<WXLoginBean> that the view receives through
 * bindPhoneSuccess.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.WXLoginBean;

import io.reactivex.rxjava3.core.Observable;

public interface BindPhoneContract {
    interface BindPhoneV extends BaseView {
        void bindPhoneSuccess(WXLoginBean wxLoginBean);
    }

    interface BindPhoneM extends BaseModel {
        Observable<BaseObjectBean<WXLoginBean>> bindPhone(String unionId, String phone);
    }

     /**
      * An abstract class over BasePresenter2 rather than an interface, so implementations extend
      * it.
      */
     abstract class BindPhoneP extends BasePresenter2 {
        /**
         * Takes unionId then phone, in the same order as the model's bindPhone.
         */
        public abstract void bindPhone(String unionId, String phone);
    }


}
