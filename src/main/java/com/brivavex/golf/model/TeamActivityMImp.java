/*
 * Forwards team activity requests to the API object from RetrofitClient's singleton and returns
 * each call's Observable as is, so no scheduler or error handling is added here and the caller
 * subscribes. Listing and deleting registrants send a key-value map, while adding registrants
 * sends a prebuilt request body.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamActivityBean;
import com.brivavex.golf.contract.TeamActivityContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class TeamActivityMImp implements TeamActivityContract.TeamActivityM {

    @Override
    public Observable<BaseArrayBean<TeamActivityBean>> getTeamActivitys(Map<String, Object> hashMap) {
        return RetrofitClient.getInstance().getApi().getTeamActivitys(hashMap);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deleteRegistrants(Map<String, Object> hashMap) {
        return RetrofitClient.getInstance().getApi().deleteRegistrants(hashMap);
    }

    /**
     * The caller builds the RequestBody, including its content type; it is passed through
     * untouched.
     */
    @Override
    public Observable<BaseObjectBean<Object>> addNewRegistrants(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().addNewRegistrants(requestBody);
    }
}
