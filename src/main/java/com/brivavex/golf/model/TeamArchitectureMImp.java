/*
 * Forwards team architecture requests to the API object from RetrofitClient's singleton, one
 * method per endpoint. All four calls take a parameter map and return the Observable unchanged, so
 * threading, subscription and error handling belong to the caller. Only the data query returns a
 * typed list; the add, delete and sort calls return BaseObjectBean<Object>.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamArchitectureBean;
import com.brivavex.golf.contract.TeamArchitectureContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class TeamArchitectureMImp implements TeamArchitectureContract.TeamArchitectureM {
    @Override
    public Observable<BaseArrayBean<TeamArchitectureBean>> getArchitectureData(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getArchitectureData(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getAddArchitecture(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getAddArchitecture(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deleteArchitecture(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().deleteArchitecture(map);
    }

    /**
     * Passes whatever order values the caller put in the map; nothing here checks or reorders
     * them.
     */
    @Override
    public Observable<BaseObjectBean<Object>> getArchitectureSort(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getArchitectureSort(map);
    }
}
