/*
 * Defines the scoring screen's three roles: a View that receives results, a Presenter that the
 * screen calls with group, hole, order and card ids, and a Model that issues the requests.
 * Presenter methods all return void, so their outcomes can reach the screen only through the View
 * callbacks. Every Model method returns an RxJava Observable of a BaseObjectBean and takes plain
 * values, HashMaps or ready OkHttp RequestBody objects, so Presenter arguments must be put into
 * those forms to reach the Model.
 */
package com.brivavex.golf.contract;

import android.widget.TextView;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.AddScoreBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SupportRangingBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public interface ScoreContract {
    /**
     * Named View, so inside this contract it shadows android.view.View, which is why widget
     * parameters below spell out the full android.view.View type.
     */
    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onScoreCardSuccess(ScoreCardBean scoreCardBean);

        void onGetFigureInfoSuccess(DigitalScoreBeanTwo figureInfoBean, boolean isCaddy, boolean isUpdate);

        /**
         * hole is a boxed Integer and may be null, unlike the primitive ints used elsewhere, so
         * implementations must check it before unboxing; view has the same type as the widget
         * given to Presenter.getFirstHole.
         */
        void getFirstHoleSuccess(Integer hole, int type, android.view.View view);

        void getFirstHoleError();

        void onCutCaddieSuccess(CutCaddieBean cutCaddieBean);

        void onNotarizeChangeCaddieSuccess(int status);

        void onGetCaddieInfoSuccess(CaddieInfoBean caddieInfoBean);

        void onIsEndSuccess(IsEndBean isEndBean);

        void onSwitchTheCaddySuccess(SwitchTheCaddyBean switchTheCaddyBean);

        void onScoreEndSuccess(int groupId);

        void onResidueSuccess(ScoreEndBean scoreEndBean);

        void onPkRuleAllSuccess(PkRuleAllBean pkRuleAllBean);

        /**
         * simulator is a boxed Boolean, so a null value would throw a NullPointerException if
         * unboxed without a check.
         */
        void getSupportRangingSuccess(Boolean simulator, boolean isUpdate);

        void getTripItemInfoSuccess(LocationBallOfficeBean locationBallOfficeBean);

        void onChangePkRule(ChangePkRuleBean changePkRuleBean);

        void onSelectPkRuleSuccess(int id);

        void onDelPkRuleSuccess(int id);

        void onAddTeeDistanceSuccess(String teeDistance);

        void onChangeFairwayOrderSuccess(int groupId);

        void getScoringImgSuccess(ShearBean shearBean);

        void onImageDemoSuccess(ShearBean shearBean);

        void onEditFigureInfoSuccess(String msg);
    }

    /**
     * A plain interface, unlike the abstract BasePresenter2 subclasses in the other contracts of
     * this package, so it inherits nothing from BasePresenter2.
     */
    interface Presenter {

        void getScoreCard(int hole, int type, int count);

        /**
         * Overloaded: this form carries a type code, while the next form carries a hole number
         * plus the isCaddy and isUpdate flags that onGetFigureInfoSuccess also takes.
         */
        void getFigureInfo(String userId, int groupId, int tripId, int type);

        void getFigureInfo(String userId, int groupId, int tripId, int hole, boolean isCaddy, boolean isUpdate);

        void getFirstHole(int groupId, int hole, android.view.View view);

        void cutCaddie(int groupId);

        void getCaddieInfo(int groupId, int order);

        void isEnd(int groupId);

        void switchTheCaddy(int appId);

        void notarizeChangeCaddie(int groupId);

        void scoreEnd(int groupId, int order, int hole, int num);

        void residue(int groupId, int cardId);

        void pkRuleAll(int groupId, int appId, int clientId);

        /**
         * The TextView stops at the presenter: the Model counterpart takes only a HashMap, so
         * groupId must be put into that map.
         */
        void getSupportRanging(int groupId, TextView ranging);

        void getTripItemInfo(String artificialId);

        void changePkRule(int artificialId);

        void selectPkRule(int ruleId, int groupId);

        void delPkRule(int ruleId, int groupId);

        void addTeeDistance(int groupId, String teeDistance);

        void changeFairwayOrder(int cardId, int groupId, List<PostFairwayBean> fairwayOrderList, int sign);

        void imageDemo(int groupId, int sportCount, int order, int type);

        /**
         * Receives the full AddScoreBean list and a single entry separately; the Model counterpart
         * takes only a RequestBody, so whatever of these values it needs must be encoded there.
         */
        void editFigureInfo(int groupId, List<AddScoreBean> total, AddScoreBean ScoreBean, int hole, int order, int num);

        void clearScore(int groupId, int order, int hole);
    }

    interface Model {

        Observable<BaseObjectBean<ScoreCardBean>> getScoreCard(int teeId, int type, int count);

        /**
         * The first parameter is a String named groupId, while both Presenter overloads pass an
         * int groupId and a String userId, so arguments must be matched by position and type
         * rather than by name.
         */
        Observable<BaseObjectBean<DigitalScoreBeanTwo>> getFigureInfo(String groupId, int allId, int cardId);

        Observable<BaseObjectBean<CutCaddieBean>> cutCaddie(int groupId);

        Observable<BaseObjectBean<String>> notarizeChangeCaddie(int cardId);

        Observable<BaseObjectBean<CaddieInfoBean>> getCaddieInfo(int groupId, int order);

        Observable<BaseObjectBean<IsEndBean>> isEnd(int groupId);

        Observable<BaseObjectBean<SwitchTheCaddyBean>> switchTheCaddy(int appointmentId);

        Observable<BaseObjectBean<ScoreEndBean>> residue(int groupId, int cardId);

        Observable<BaseObjectBean<PkRuleAllBean>> pkRuleAll(int groupId, int appId, int clientId);

        /**
         * The map is named type but is the only argument, so every request parameter for this call
         * travels in it.
         */
        Observable<BaseObjectBean<SupportRangingBean>> getSupportRanging(HashMap<String, Object> type);

        Observable<BaseObjectBean<LocationBallOfficeBean>> getTripItemInfo(HashMap<String, Object> clubId);

        Observable<BaseObjectBean<ChangePkRuleBean>> changePkRule(int groupId);

        Observable<BaseObjectBean<String>> addTeeDistance(RequestBody requestBody);

        Observable<BaseObjectBean<String>> changeFairwayOrder(RequestBody requestBody);

        Observable<BaseObjectBean<String>> scoreEnd(RequestBody requestBody);

        Observable<BaseObjectBean<String>> selectPkRule(RequestBody requestBody);

        Observable<BaseObjectBean<String>> delPkRule(RequestBody requestBody);

        Observable<BaseObjectBean<ShearBean>> imageDemo(int allId, int groupId, int sportCount, int type);

        Observable<BaseObjectBean<String>> editFigureInfo(RequestBody requestBody);

        Observable<BaseObjectBean<Object>> clearScore(HashMap<String, Object> map);

        Observable<BaseObjectBean<FirstHoleBean>> getFirstHole(HashMap<String, Object> map);

    }
}
