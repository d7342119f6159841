/*
 * Forwards member detail requests to the API object from RetrofitClient's singleton and returns
 * each Observable unchanged for the caller to subscribe to.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.TeamMemberDetailsContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class TeamMemberDetailsMImp implements TeamMemberDetailsContract.TeamMemberDetailsM {

    /**
     * Maps onto the API's getUserFriendInfo, passing userId and type through as given.
     */
    @Override
    public Observable<BaseObjectBean<UserInfoBean>> getUserInfo(String userId,int type) {
        return RetrofitClient.getInstance().getApi().getUserFriendInfo(userId,type);
    }

    /**
     * Whatever identifies the member and team must already be in the map.
     */
    @Override
    public Observable<BaseObjectBean<Object>> kickOutTheTeam(Map<String, Object> hashMap) {
        return RetrofitClient.getInstance().getApi().kickOutTheTeam(hashMap);
    }
}
