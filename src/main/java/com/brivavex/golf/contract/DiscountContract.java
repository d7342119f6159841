package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Groups the view, model and presenter roles for coupons and betting slips.
 */
public interface DiscountContract {
    interface View extends BaseView {

        void hideLoading();

        void onDiscountSuccess(List<DiscountBean> bean);

        void onSlipsListSuccess(SilpListBean silpListBean);

        void onConfirmConsumptionSuccess(Object data);

        void onSlipInfoSuccess(SlipInfoBean infoBean);

        void showLoading();
    }

    interface Model {
        /**
         * Coupons arrive as a BaseArrayBean list, while slips arrive as one object holding the
         * page.
         */
        Observable<BaseArrayBean<DiscountBean>> getCouponsList(int parkid);

        Observable<BaseObjectBean<SilpListBean>> getSlipsList(int page, int limit);

        /**
         * The presenter and model share this exact argument order. All four are ints, so swapping
         * any two still compiles.
         */
        Observable<BaseObjectBean<Object>> getConfirmConsumption(int betslip_id, int useday, int amount, int type);

        /**
         * The same id and type pair is used by the presenter's getSlipInfo.
         */
        Observable<BaseObjectBean<SlipInfoBean>> getSlipInfo(int id, int type);
    }

    interface Presenter {
        void getCouponsList(int parkId);

        void getSlipsList(int page, int limit);

        void getConfirmConsumption(int betslip_id, int useday, int amount, int type);

        void getSlipInfo(int id, int type);
    }


}
