/*
 * Forwards team member requests to the API object from RetrofitClient's singleton and returns each
 * Observable unchanged. Adding a member and searching members both take a parameter map; only the
 * search returns a typed list of TeamMemberBean.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamMemberBean;
import com.brivavex.golf.contract.TeamMemberContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class TeamMemberMImp implements TeamMemberContract.TeamMemberM {

    @Override
    public Observable<BaseObjectBean<Object>> addMember(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().addMember(map);
    }

    @Override
    public Observable<BaseArrayBean<TeamMemberBean>> searchTeamMember(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().searchTeamMember(map);
    }
}
