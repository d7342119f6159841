/*
 * Forwards venue requests to the shared API client. getPartInfo passes a match string and
 * changeAdapter passes a key-value map, and each returns its Observable unsubscribed.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.PartInfoBean;
import com.brivavex.golf.contract.ChooseVenueContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class ChooseVenueMImp implements ChooseVenueContract.ChooseVenueM {
    @Override
    public Observable<BaseArrayBean<PartInfoBean>> getPartInfo(String match) {
        return RetrofitClient.getInstance().getApi().getPartInfo(match);
    }

    /**
     * The map is forwarded as given; this class adds or checks no keys.
     */
    @Override
    public Observable<BaseObjectBean<Object>> changeAdapter(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().changeAdapter(map);

    }
}
