/*
 * Declares the reward-record roles: the presenter's getRewardRecord passes a date string and a
 * page to the model, and the resulting RecordBean reaches the view.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.RecordBean;

import io.reactivex.rxjava3.core.Observable;

public interface ExRecordContract {
    interface View extends BaseView {

        void hideLoading();

        /**
         * Despite its name, this callback carries the RecordBean.
         */
        void onDiscountSuccess(RecordBean recordBean);

        void showLoading();
    }

    interface Model {

        Observable<BaseObjectBean<RecordBean>> getRewardRecord(String date, int page);
    }

    interface Presenter {

        void getRewardRecord(String date, int page);
    }


}
