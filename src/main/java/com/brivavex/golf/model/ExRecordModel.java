/*
 * Forwards the reward-record query with its time and page arguments, in that order, to the shared
 * API client and returns its Observable unsubscribed, so the caller decides when it runs.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.RecordBean;
import com.brivavex.golf.contract.ExRecordContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * @Description 兑换列表Model
 */
public class ExRecordModel implements ExRecordContract.Model {
    /**
     * time is a String while page is an int.
     */
    @Override
    public Observable<BaseObjectBean<RecordBean>> getRewardRecord(String time, int page) {
        return RetrofitClient.getInstance().getApi().getRewardRecord(time,page);
    }
}
