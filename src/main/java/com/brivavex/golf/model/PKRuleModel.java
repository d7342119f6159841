/*
 * Serves the PK rule model: fairway lookup, rule setup, distance testing and scoring each map to
 * one call on the RetrofitClient API, and the Observable comes back unmodified. Requests use three
 * argument styles: plain ids, caller-built RequestBody objects, and a HashMap for haveFullStaff.
 * Each is passed through without checks. The class holds no fields, so it enforces no ordering
 * between steps such as adding a rule and selecting it.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.FullStateBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class PKRuleModel implements PKRuleContract.Model {
    /**
     * parkId and userId are strings here, while getTestDistanceInfo takes numeric ids, so callers
     * holding numbers must convert them first.
     */
    @Override
    public Observable<BaseArrayBean<FairwayBean>> getFairway(String parkId, String userId) {
        return RetrofitClient.getInstance()
                .getApi().getFairway(parkId,userId);
    }

    @Override
    public Observable<BaseObjectBean<String>> addPkRuleSet(RequestBody body) {
        return RetrofitClient.getInstance()
                .getApi().addPkRuleSet(body);
    }

    @Override
    public Observable<BaseArrayBean<PKRuleBean>> getPkRule() {
        return RetrofitClient.getInstance()
                .getApi().getPkRule();
    }

    /**
     * Arguments go to the API in the order fairwayId, userId, clientId, groupId. All four are int,
     * so a swapped pair compiles silently.
     */
    @Override
    public Observable<BaseObjectBean<TestDistanceBean>> getTestDistanceInfo(int fairwayId, int userId, int clientId, int groupId) {
        return RetrofitClient.getInstance()
                .getApi().getTestDistanceInfo(fairwayId,userId,clientId,groupId);
    }

    @Override
    public Observable<BaseObjectBean<String>> setPk(int pkId) {
        return RetrofitClient.getInstance()
                .getApi().setPk(pkId);
    }

    /**
     * Mixes types: pkId and userId are strings and holeId is an int, forwarded in that order.
     */
    @Override
    public Observable<BaseArrayBean<StadiometryFairwayBean>> stadiometryFairway(String pkId, String userId, int holeId) {
        return RetrofitClient.getInstance()
                .getApi().stadiometryFairway(pkId,userId,holeId);
    }

    @Override
    public Observable<BaseObjectBean<String>> addTestDistance(RequestBody body) {
        return RetrofitClient.getInstance()
                .getApi().addTestDistance(body);
    }

    @Override
    public Observable<BaseObjectBean<String>> delTestDistance(RequestBody body) {
        return RetrofitClient.getInstance()
                .getApi().delTestDistance(body);
    }

    @Override
    public Observable<BaseObjectBean<String>> scoreEnd(RequestBody body) {
        return RetrofitClient.getInstance()
                .getApi().scoreEnd(body);
    }

    /**
     * Takes groupId then clientId. ScoreModel.residue calls the same API method with ruleId and
     * state, so the two callers give the same pair of ints different meanings.
     */
    @Override
    public Observable<BaseObjectBean<ScoreEndBean>> residue(int groupId, int clientId) {
        return RetrofitClient.getInstance()
                .getApi().residue(groupId,clientId);
    }

    @Override
    public Observable<BaseObjectBean<String>> alterTestState(RequestBody body) {
        return RetrofitClient.getInstance()
                .getApi().alterTestState(body);
    }

    /**
     * Routed to the API's updatePkRule, not to a method named updatePkRuleSet.
     */
    @Override
    public Observable<BaseObjectBean<String>> updatePkRuleSet(RequestBody body) {
        return RetrofitClient.getInstance()
                .getApi().updatePkRule(body);
    }

    @Override
    public Observable<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule(int ruleId) {
        return RetrofitClient.getInstance()
                .getApi().detailPkRule(ruleId);
    }

    /**
     * ruleId, scoreType and diFairway pass through in that order.
     */
    @Override
    public Observable<BaseObjectBean<ResearchersListBean>> researchersList(int ruleId, int scoreType, int diFairway) {
        return RetrofitClient.getInstance()
                .getApi().researchersList(ruleId,scoreType,diFairway);
    }

    @Override
    public Observable<BaseObjectBean<FullStateBean>> haveFullStaff(HashMap<String, Object> stringMap) {
        return RetrofitClient.getInstance().getApi().haveFullStaff(stringMap);
    }


}
