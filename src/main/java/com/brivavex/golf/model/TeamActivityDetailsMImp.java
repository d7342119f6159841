/*
 * Supplies team activity data by passing each caller's map to the matching API method and
 * returning its Observable unchanged. This covers rankings, the trip for an app id, configuration
 * and event group lists, and registration status.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.bean.TeamGroupBean;
import com.brivavex.golf.bean.TeamGroupDetailBean;
import com.brivavex.golf.bean.TeamRankingBean;
import com.brivavex.golf.contract.TeamActivityDetailsContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class TeamActivityDetailsMImp implements TeamActivityDetailsContract.TeamActivityDetailsM {

    @Override
    public Observable<BaseArrayBean<TeamRankingBean>> getTeamActivityRanking(Map<String, Object> stringObjectMap) {
        return RetrofitClient.getInstance().getApi().getTeamActivityRanking(stringObjectMap);
    }

    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getTripByAppId(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getTripByAppId(map);
    }

    /**
     * The parameter is named tripId but holds a whole map, which is forwarded as is to
     * getConfigurationList.
     */
    @Override
    public Observable<BaseArrayBean<TeamGroupBean>> getConfigurationList(Map<String, Object> tripId) {
        return RetrofitClient.getInstance().getApi().getConfigurationList(tripId);
    }

    @Override
    public Observable<BaseObjectBean<TeamGroupDetailBean>> getEventGroupList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getEventGroupList(map);
    }

    public Observable<BaseArrayBean<TeamActivityApplyMembersBean>> appRegistrationStatus(Map<String, Object> appId) {
        return RetrofitClient.getInstance().getApi().appRegistrationStatus(appId);
    }

}
