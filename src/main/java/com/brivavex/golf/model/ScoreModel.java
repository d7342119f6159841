/*
 * Implements the scoring model by forwarding each request to the API from the RetrofitClient
 * singleton. This covers score entry and editing, caddie switching, PK rule changes, score cards
 * and hole lookups. Every method is a single expression that returns the API's Observable, so no
 * state is shared and no result is inspected; subscription, threading and error handling rest with
 * the caller. Many methods take only int ids, so argument order is the main thing an edit can
 * break.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SupportRangingBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.contract.ScoreContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ScoreModel implements ScoreContract.Model {
    /**
     * ruleId is a String here, although cutCaddie takes an int ruleId. It goes first, followed by
     * fairwayId and holeId.
     */
    @Override
    public Observable<BaseObjectBean<DigitalScoreBeanTwo>> getFigureInfo(String ruleId, int fairwayId, int holeId) {
        return RetrofitClient.getInstance().getApi().getFigureInfo(ruleId, fairwayId, holeId);
    }

    @Override
    public Observable<BaseObjectBean<String>> editFigureInfo(RequestBody body) {
        return RetrofitClient.getInstance().getApi().editFigureInfo(body);
    }

    @Override
    public Observable<BaseObjectBean<String>> addTeeDistance(RequestBody body) {
        return RetrofitClient.getInstance().getApi().addTeeDistance(body);
    }

    @Override
    public Observable<BaseObjectBean<CutCaddieBean>> cutCaddie(int ruleId) {
        return RetrofitClient.getInstance().getApi().cutCaddie(ruleId);
    }

    /**
     * userId, pKId and pKViceId go through in that order. All three are int, so the compiler
     * cannot catch a swap.
     */
    @Override
    public Observable<BaseObjectBean<ScoreCardBean>> getScoreCard(int userId, int pKId, int pKViceId) {
        return RetrofitClient.getInstance().getApi().getScoreCard(userId, pKId, pKViceId);
    }

    @Override
    public Observable<BaseObjectBean<String>> changeFairwayOrder(RequestBody body) {
        return RetrofitClient.getInstance().getApi().changeFairwayOrder(body);
    }

    /**
     * Calls the same API method as PKRuleModel.scoreEnd, with a caller-built RequestBody.
     */
    @Override
    public Observable<BaseObjectBean<String>> scoreEnd(RequestBody body) {
        return RetrofitClient.getInstance().getApi().scoreEnd(body);
    }

    /**
     * Calls the same API residue method as PKRuleModel but passes ruleId and state, where that
     * class passes groupId and clientId.
     */
    @Override
    public Observable<BaseObjectBean<ScoreEndBean>> residue(int ruleId, int state) {
        return RetrofitClient.getInstance().getApi().residue(ruleId, state);
    }

    /**
     * Keyed by appointmentId, while notarizeChangeCaddie just below is keyed by pKId.
     */
    @Override
    public Observable<BaseObjectBean<SwitchTheCaddyBean>> switchTheCaddy(int appointmentId) {
        return RetrofitClient.getInstance().getApi().switchTheCaddy(appointmentId);
    }

    @Override
    public Observable<BaseObjectBean<String>> notarizeChangeCaddie(int pKId) {
        return RetrofitClient.getInstance().getApi().notarizeChangeCaddie(pKId);
    }

    /**
     * groupId, appId and clientId pass through in that order.
     */
    @Override
    public Observable<BaseObjectBean<PkRuleAllBean>> pkRuleAll(int groupId, int appId, int clientId) {
        return RetrofitClient.getInstance().getApi().pkRuleAll(groupId, appId, clientId);
    }

    /**
     * Arguments go to imageDemo in the order day, valueOccupy, month, year, which is not date
     * order. Keep that order when editing.
     */
    @Override
    public Observable<BaseObjectBean<ShearBean>> imageDemo(int day, int valueOccupy, int month, int year) {
        return RetrofitClient.getInstance().getApi().imageDemo(day, valueOccupy, month, year);
    }

    @Override
    public Observable<BaseObjectBean<ChangePkRuleBean>> changePkRule(int pKId) {
        return RetrofitClient.getInstance().getApi().changePkRule(pKId);
    }

    @Override
    public Observable<BaseObjectBean<String>> delPkRule(RequestBody body) {
        return RetrofitClient.getInstance().getApi().delPkRule(body);
    }

    @Override
    public Observable<BaseObjectBean<String>> selectPkRule(RequestBody body) {
        return RetrofitClient.getInstance().getApi().selectPkRule(body);
    }

    @Override
    public Observable<BaseObjectBean<IsEndBean>> isEnd(int pKViceId) {
        return RetrofitClient.getInstance().getApi().isEnd(pKViceId);
    }

    /**
     * id goes first, then pKId, both int.
     */
    @Override
    public Observable<BaseObjectBean<CaddieInfoBean>> getCaddieInfo(int id, int pKId) {
        return RetrofitClient.getInstance().getApi().getCaddieInfo(id,pKId);
    }

    /**
     * This method and the three after it take a HashMap rather than a Map, so callers must build a
     * HashMap. The map goes to the API as is.
     */
    @Override
    public Observable<BaseObjectBean<Object>> clearScore(HashMap<String, Object> stringMap) {
        return RetrofitClient.getInstance().getApi().clearScore(stringMap);
    }

    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getTripItemInfo(HashMap<String, Object> stringMap) {
        return RetrofitClient.getInstance().getApi().getTripItemInfo(stringMap);
    }

    @Override
    public Observable<BaseObjectBean<SupportRangingBean>> getSupportRanging(HashMap<String, Object> stringMap) {
        return RetrofitClient.getInstance().getApi().getSupportRanging(stringMap);
    }

    @Override
    public Observable<BaseObjectBean<FirstHoleBean>> getFirstHole(HashMap<String, Object> stringMap) {
        return RetrofitClient.getInstance().getApi().getFirstHole(stringMap);
    }
}
