/*
 * Forwards caddie-evaluation requests, namely caddie info lookup, submitting an evaluation and a
 * payment-status query, to the shared API client and returns each Observable unsubscribed.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.PayBean;
import com.brivavex.golf.contract.EvaluateContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * @Description 球童评价Model
 */
public class BatEvluateModel implements EvaluateContract.Model {
    /**
     * userId precedes orderId; both are ints, so a swapped call still compiles.
     */
    @Override
    public Observable<BaseObjectBean<CaddieInfoBean>> getCaddieInfo(int userId, int orderId) {
        return RetrofitClient.getInstance().getApi().getCaddieInfo(userId,orderId);
    }

    @Override
    public Observable<BaseObjectBean<PayBean>> caddieEvaluate(RequestBody body) {
        return RetrofitClient.getInstance().getApi().caddieEvaluate(body);
    }

    /**
     * The payload type is Object, so callers must cast or ignore the returned data.
     */
    @Override
    public Observable<BaseObjectBean<Object>> getSearchPayStatus(int userId) {
        return RetrofitClient.getInstance().getApi().getSearchPayStatus(userId);
    }
}
