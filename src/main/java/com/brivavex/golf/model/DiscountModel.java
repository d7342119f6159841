package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;
import com.brivavex.golf.contract.DiscountContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * @Description 优惠券Model
 */
public class DiscountModel implements DiscountContract.Model {
    @Override
    public Observable<BaseArrayBean<DiscountBean>> getCouponsList(int type) {
        return RetrofitClient.getInstance().getApi().getCouponsList(type);
    }

    @Override
    public Observable<BaseObjectBean<SilpListBean>> getSlipsList(int page, int status) {
        // page comes before status; both are ints, so swapping them compiles silently.
        return RetrofitClient.getInstance().getApi().getSlipsList(page,status);
    }

    @Override
    public Observable<BaseObjectBean<SlipInfoBean>> getSlipInfo(int clientId, int slipsId) {
        // Forwards to getslipsInfo, with a lower-case s.
        return RetrofitClient.getInstance().getApi().getslipsInfo(clientId,slipsId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getConfirmConsumption(int golferId, int slipsId, int moudelId, int clientId) {
        // Four ints in the order golferId, slipsId, moudelId, clientId; a misordered call still
        // compiles.
        return RetrofitClient.getInstance().getApi().getConfirmConsumption(golferId,slipsId,moudelId,clientId);
    }
}
