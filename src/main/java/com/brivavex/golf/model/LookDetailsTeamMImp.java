/*
 * Supplies the team-details model for its contract by handing the caller's parameter map straight
 * to the shared API client's searchTeam call and returning the resulting Observable unchanged.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.LookDetailsTeamContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class LookDetailsTeamMImp implements LookDetailsTeamContract.LookDetailsTeamM {

    @Override
    public Observable<BaseArrayBean<TeamBean>> getSearchTeamDetails(Map<String, Object> parm) {
        return RetrofitClient.getInstance()
                .getApi().searchTeam(parm);
    }
}
