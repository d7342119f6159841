/*
 * Exchanges golfer data with the server: syncGolfersData forwards pageIndex and dataTotal in that
 * order, and syncGolfers sends a caller-built RequestBody. Both return the API Observable
 * unchanged.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.SyncGolfersDataBean;
import com.brivavex.golf.contract.SynchronousDataContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class SynchronousDataModel implements SynchronousDataContract.Model {
    @Override
    public Observable<BaseObjectBean<SyncGolfersDataBean>> syncGolfersData(int pageIndex, int dataTotal) {
        return RetrofitClient.getInstance().getApi().syncGolfersData(pageIndex, dataTotal);
    }

    @Override
    public Observable<BaseObjectBean<String>> syncGolfers(RequestBody body) {
        return RetrofitClient.getInstance().getApi().syncGolfers(body);
    }
}
