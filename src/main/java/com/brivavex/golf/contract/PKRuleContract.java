/*
 * Declares the MVP roles for setting up and running PK rules: rule lists, distance-measurement
 * entries, several rule-set variants, full-staff checks, fairway data, residue and ending a match.
 * The typed variants pair an add method taking app_id with an update method taking id. Both carry
 * the same person, unit, award and fairway-order lists plus a variant-specific list. The model
 * declares a single addPkRuleSet and a single updatePkRuleSet, each taking a RequestBody, so every
 * variant's arguments have to reach the model inside a body. The View receives beans, lists or int
 * ids back.
 */
package com.brivavex.golf.contract;

import android.widget.TextView;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.AddBIGanBean;
import com.brivavex.golf.bean.AddFightAgainstLandlordsBean;
import com.brivavex.golf.bean.AddHitTigerBean;
import com.brivavex.golf.bean.AddMatchPlayBean;
import com.brivavex.golf.bean.AddQiangDongBean;
import com.brivavex.golf.bean.AddRussBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.FullStateBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.bean.UserInfoSortBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public interface PKRuleContract {
    //MVP模式，与View交互
    interface Presenter {
        void getPkRule();

        /**
         * Takes group_id then client_id, the same order as the model's residue(groupId, clientId);
         * the model yields a ScoreEndBean, the type onResidueSuccess takes.
         */
        void residue(int group_id, int client_id);

        /**
         * startTv stays with the presenter, because the model's researchersList takes only the
         * three ints; the view declares both onResearchersListSuccess and onResearchersListError
         * for the outcome.
         */
        void getResearchersList(int pageNo, int pageSize, int isDesc, TextView startTv);

        /**
         * client_id, group_id and app_id are positional ints of one type, so
         * argument order is the only guard.
         */
        void addTestDistance(int fairway_id, int user_id, int client_id, int group_id, int app_id, String tee_ground, String overall_length, String putting_green, String standard, int pole_type, String num_or_yard, String point);

        /**
         * Order differs from addTestDistance: person_id, play_time and user_type follow app_id,
         * and reality is an int between standard and tee_ground here.
         */
        void alterTestState(int fairway_id, int user_id, int client_id, int group_id, int app_id, int person_id, String play_time, int user_type, String standard, int reality, String tee_ground, String point);

        /**
         * Takes an int pole_id, but the model's delTestDistance takes a RequestBody, so the id has
         * to be wrapped in a body.
         */
        void delTestDistance(int pole_id);

        /**
         * These arguments go to the model's getTestDistanceInfo in the same order.
         */
        void getTestDistanceInfo(int fairway_id, int user_id, int client_id, int group_id);

        /**
         * other comes in as a JSONObject here, while the other add methods take typed lists.
         */
        void addPkRuleSet(String group_num, String app_id, String pk_id,
                          List<UserInfoSortBean> person, String person_num,
                          String basic_unit, String award, String adit, String put_adit, JSONObject other, List<PostFairwayBean> order);
        /**
         * Unlike addPkRuleSet, this also takes the int is_draw_lots and clientId.
         */
        void addPkRuleSetAddFightAgainstLandlords(String group_num, String app_id,String pk_id, List<UserInfoSortBean> person,String person_num,String basic_unit,String award, String adit, String put_adit, List<AddFightAgainstLandlordsBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId);

        /**
         * contestNumber and isJuDuStock must travel in the HashMap that the model's haveFullStaff
         * takes, which returns a FullStateBean; haveFullStaffSuccess takes two ints instead of
         * that bean.
         */
        void haveFullStaff(String contestNumber,int isJuDuStock);

        /**
         * Pairs with addPkRuleSetAddFightAgainstLandlords: the same thirteen parameters, with id
         * in the second position.
         */
        void updatePkRuleSetAddFightAgainstLandlords(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddFightAgainstLandlordsBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId);

        // 8421
        void addPkRuleSet8421(String group_num, String app_id, String pk_id,
                              List<UserInfoSortBean> person, String person_num, String basic_unit,
                              String award, String adit, String put_adit, List<AddMatchPlayBean> other, List<PostFairwayBean> order, int is_draw_lots, int clientId);
        /**
         * The 8421 add and update differ in their second parameter: add takes app_id, update
         * takes id.
         */
        void updatePkRuleSet8421(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddMatchPlayBean> other, List<PostFairwayBean> order, int is_draw_lots, int clientId);

        /**
         * The model's setPk returns BaseObjectBean<String>, yet onSetPkSuccess takes an int
         * teamId, so the view is not handed the String payload directly.
         */
        void setPk(int kid);

        //轮更BiGan赛事
        void addPkRuleSetBIGan(String group_num, String app_id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddBIGanBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId);
        void updatePkRuleSetBIGan(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddBIGanBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId);

        void addPkRuleSetHitTiger(String group_num, String app_id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddHitTigerBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId);
        void updatePkRuleSetHitTiger(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddHitTigerBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId);

        // RUSS比赛
        void addPkRuleSetRuss(String group_num, String app_id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddRussBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId);
        void updatePkRuleSetRuss(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddRussBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId);

        // 抢洞比赛
        void addPkRuleSetQiangDong(String group_num, String app_id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddQiangDongBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId);
        void upudatePkRuleSetQiangDong(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddQiangDongBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId);
        // 球局管理端详情
        void detailPkRule(int kid);

        /**
         * stadiometryFairway and getFairway take the same contestId and userNo, and only
         * stadiometryFairway adds fairwayCount; both model methods return BaseArrayBean lists
         * matching the List parameters of onStadiometryFairwaySuccess and onFairwaySuccess.
         */
        void stadiometryFairway(String contestId, String userNo, int fairwayCount);

        void getFairway(String contestId, String userNo);

        // 结束比赛
        void scoreEnd(int group_id, int client_id);
    }

    //MVP模式，与Presenter交互 用来接收Presenter返回的结果
    interface View extends BaseView {
        void onPkRuleSuccess(List<PKRuleBean> list);

        void onResearchersListSuccess(ResearchersListBean obj);

        void onResearchersListError();

        void onSetPkSuccess(int teamId);

        void onResidueSuccess(ScoreEndBean bean);

        void haveFullStaffSuccess(int state, int againstLandlordsCounterVal);

        /**
         * The view declares this one add-success callback and no update counterpart, while the
         * presenter has many add and update variants.
         */
        void onAddPkRuleSetSuccess(int teamId);

        /**
         * This callback, onAlterTestStateSuccess and onDelTestDistanceSuccess each take an int
         * teamId, while the matching model methods return BaseObjectBean<String>.
         */
        void onAddTestDistanceSuccess(int teamId);

        void onAlterTestStateSuccess(int teamId);

        void onDelTestDistanceSuccess(int teamId);

        /**
         * Receives the TestDistanceBean that the model's getTestDistanceInfo wraps in a
         * BaseObjectBean.
         */
        void onTestDistanceInfoSuccess(TestDistanceBean bean);

        // 球局管理端详情
        void onDetailPkRuleSuccess(DetailPkRuleRussBean data);

        //球场校验场次数
        void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> fairwayArr);

        //球场获取非BOT球场洞数
        void onFairwaySuccess(List<FairwayBean> fairwayArr);

        // 结束比赛
        void onScoreEndSuccess(int teamId);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    //MVP模式，与Presenter交互 用来返回请求结果
    interface Model {
        /**
         * Only getPkRule, stadiometryFairway and getFairway return BaseArrayBean here; every other
         * model method returns a BaseObjectBean.
         */
        Observable<BaseArrayBean<PKRuleBean>> getPkRule();

        Observable<BaseObjectBean<ScoreEndBean>> residue(int groupId, int clientId);

        Observable<BaseObjectBean<ResearchersListBean>> researchersList(int pageNo, int pageSize, int isDesc);

        Observable<BaseObjectBean<String>> setPk(int kid);

        /**
         * addTestDistance, delTestDistance and alterTestState all take a RequestBody, unlike
         * getTestDistanceInfo, which takes its four ints directly.
         */
        Observable<BaseObjectBean<String>> addTestDistance(RequestBody body);

        Observable<BaseObjectBean<String>> delTestDistance(RequestBody body);

        Observable<BaseObjectBean<String>> alterTestState(RequestBody body);

        Observable<BaseObjectBean<String>> addPkRuleSet(RequestBody body);

        /**
         * The only model method here taking a HashMap; the others take ints, Strings, a
         * RequestBody or nothing.
         */
        Observable<BaseObjectBean<FullStateBean>> haveFullStaff(HashMap<String, Object> obj);


        Observable<BaseObjectBean<String>> updatePkRuleSet(RequestBody body);

        //获取测距赛事详情
        Observable<BaseObjectBean<TestDistanceBean>> getTestDistanceInfo(int fairwayId, int userId, int clientId, int groupId);

        //结束比赛
        Observable<BaseObjectBean<String>> scoreEnd(RequestBody body);

        // 球局管理端详情
        Observable<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule(int kid);

        // 是否是bot球场
        Observable<BaseArrayBean<StadiometryFairwayBean>> stadiometryFairway(String contestId, String userNo, int fairwayCount);

        Observable<BaseArrayBean<FairwayBean>> getFairway(String contestId, String userNo);

    }

}
