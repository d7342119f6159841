/*
 * Declares the coupon and slip roles: the presenter lists coupons by type, pages slips by status,
 * confirms a consumption and loads one slip's info. Each call goes through the Model method of the
 * same name, whose RxJava Observable result reaches a View callback.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface DiscountContract {
    interface View extends BaseView {

        void hideLoading();

        void onDiscountSuccess(List<DiscountBean> bean);

        void onSlipsListSuccess(SilpListBean silpListBean);

        /**
         * The confirmation result is typed Object, so the view gets no structured data.
         */
        void onConfirmConsumptionSuccess(Object data);

        void onSlipInfoSuccess(SlipInfoBean infoBean);

        void showLoading();
    }

    interface Model {
        Observable<BaseArrayBean<DiscountBean>> getCouponsList(int type);

        Observable<BaseObjectBean<SilpListBean>> getSlipsList(int page, int status);

        Observable<BaseObjectBean<Object>> getConfirmConsumption(int golferId, int slipsId, int moudelId, int clientId);

        /**
         * The same clientId and slipsId pair is used by the presenter's getSlipInfo.
         */
        Observable<BaseObjectBean<SlipInfoBean>> getSlipInfo(int clientId, int slipsId);
    }

    interface Presenter {
        void getCouponsList(int type);

        void getSlipsList(int page, int status);

        /**
         * Takes the same four ints as the model's getConfirmConsumption in the same order, with
         * snake_case names here.
         */
        void getConfirmConsumption(int golfer_id, int slips_id, int moudel_id, int client_id);

        void getSlipInfo(int clientId, int slipsId);
    }


}
