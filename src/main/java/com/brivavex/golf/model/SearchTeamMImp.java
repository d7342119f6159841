/*
 * Lets a user search teams and ask to join one: searchTeam and applyJoinTeam each forward the
 * caller's parameter map to the API method of the same name and return its Observable unchanged.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.SearchTeamContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class SearchTeamMImp implements SearchTeamContract.SearchTeamM {

    @Override
    public Observable<BaseArrayBean<TeamBean>> searchTeam(Map<String, Object> parm) {
        return RetrofitClient.getInstance()
                .getApi().searchTeam(parm);
    }

    @Override
    public Observable<BaseObjectBean<Object>> applyJoinTeam(Map<String, Object> parm) {
        return RetrofitClient.getInstance()
                .getApi().applyJoinTeam(parm);
    }
}
