/*
 * Forwards team requests to the shared API client: creating, viewing, quitting, restructuring and
 * dissolving a team, and handling join applications. All methods but getMyTeamApply take a
 * Map<String, Object> of request parameters and send it as given, so the caller sets the keys each
 * endpoint expects. Each returns its Observable unsubscribed, and no state is kept.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.ApplyTeamBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.MyTeamApplyBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.CreateTeamContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class CreateTeamMImp implements CreateTeamContract.CreateTeamM {
    @Override
    public Observable<BaseObjectBean<Object>> createTeam(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().createTeam(map);
    }

    /**
     * Returns an array result, as getJoinTeam, getApplyDetails, getMyTeamApply and
     * getMyApplyDetails do; the remaining calls return an Object payload.
     */
    @Override
    public Observable<BaseArrayBean<TeamBean>> getTeamDetails(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getTeamDetails(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> quitTeam(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().quitTeam(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> updateArchitecture(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().updateArchitecture(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> dissolutionTeam(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().dissolutionTeam(map);
    }

    @Override
    public Observable<BaseArrayBean<ApplyTeamBean>> getJoinTeam(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getJoinTeam(map);
    }

    /**
     * Same ApplyTeamBean result type as getJoinTeam, but a separate endpoint.
     */
    @Override
    public Observable<BaseArrayBean<ApplyTeamBean>> getApplyDetails(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getApplyDetails(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getAgreeApply(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getAgreeApply(map);
    }

    /**
     * The only call here with no parameters; it shares MyTeamApplyBean with getMyApplyDetails,
     * which takes a map.
     */
    @Override
    public Observable<BaseArrayBean<MyTeamApplyBean>> getMyTeamApply() {
        return RetrofitClient.getInstance().getApi().getMyTeamApply();

    }

    @Override
    public Observable<BaseArrayBean<MyTeamApplyBean>> getMyApplyDetails(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getMyApplyDetails(map);

    }
}
