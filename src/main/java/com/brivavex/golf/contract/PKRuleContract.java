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

/**
 * Every game type has its own add and update presenter method, but the model has only addPkRuleSet
 * and updatePkRuleSet taking a RequestBody, so each variant's arguments are packed into one body.
 */
public interface PKRuleContract {
    //MVP模式，与View交互
    interface Presenter {
        void getPkRule();

        void residue(int isJuDuStock, int contestType);

        void getResearchersList(int pageNo, int pageSize, int isDesc, TextView startTv);

        /**
         * deviationValue, deviationValue2 and deviationValue3 are positional ints of one type, so
         * argument order is the only guard.
         */
        void addTestDistance(int contestType, int teamType, int deviationValue, int deviationValue2, int deviationValue3, String hole, String longitude, String latitude, String playerId, int coefficient, String from, String scoreType);

        /**
         * Order differs from addTestDistance: coefficient precedes the deviation values, and
         * playerId is an int between longitude and latitude here but a String in addTestDistance.
         */
        void alterTestState(int contestId, int teamType, int coefficient, int deviationValue, int deviationValue2, int deviationValue3, String hole, int oldStatus, String longitude, int playerId, String latitude, String from);

        void delTestDistance(int teamId);

        /**
         * These arguments differ from the model's getTestDistanceInfo, which takes testId, status,
         * contestId and newVer.
         */
        void getTestDistanceInfo(int hole, int deviationValue2, int deviationValue3, int playerId);

        /**
         * The journey comes in as a JSONObject here, while the other add methods take typed lists.
         */
        void addPkRuleSet(String imgUrl, String submit, String contestPlace,
                          List<UserInfoSortBean> userInfoSort, String againstLandlordsWageType,
                          String againstLandlordsCounterVal, String fightAgainstLandlordsScoringMode, String closed, String userId, JSONObject json, List<PostFairwayBean> holeArr);
        /**
         * The wage type is an int here but a String in addPkRuleSet.
         */
        void addPkRuleSetAddFightAgainstLandlords(String imgUrl, String submit,String contestPlace, List<UserInfoSortBean> userInfoSort,String againstLandlordsVal,String againstLandlordsCounterVal,String fightAgainstLandlordsScoringMode, String closed, String userId, List<AddFightAgainstLandlordsBean> journey, List<PostFairwayBean> holeArr, int againstLandlordsWageType, int jiabiType);

        /**
         * The model returns a FullStateBean, while haveFullStaffSuccess receives two ints.
         */
        void haveFullStaff(String contestNumber,int isJuDuStock);

        void updatePkRuleSetAddFightAgainstLandlords(String img, String title, String desc, List<UserInfoSortBean> players, String contestId, String type, String endTime, String tag, String userNo, List<AddFightAgainstLandlordsBean> journey, List<PostFairwayBean> holeArr, int againstLandlordsWageType, int jiabiType);

        // 8421
        void addPkRuleSet8421(String teamActivityImageUrl, String imgSource, String title,
                              List<UserInfoSortBean> playerMList, String inputText, String numeric,
                              String scoreEnd, String folded, String userNo, List<AddMatchPlayBean> jsonCE, List<PostFairwayBean> holeArrInfo, int gameMode, int luckyCoin);
        /**
         * The 8421 add and update differ in their leading parameters: add takes an image url and
         * source, update takes img, title and desc.
         */
        void updatePkRuleSet8421(String img, String title, String desc, List<UserInfoSortBean> players, String matchPlay, String rewardAmt, String contestType, String contestId, String userNo, List<AddMatchPlayBean> pKRuleMatchPlayBeans, List<PostFairwayBean> holeArr, int gameMode, int luckyCoin);

        void setPk(int kid);

        //轮更BiGan赛事
        void addPkRuleSetBIGan(String img, String title, String desc, List<UserInfoSortBean> players, String bigan, String rewardMin, String gameScoreMode, String contestType, String contestId, List<AddBIGanBean> pKRuleCalculationBeans, List<PostFairwayBean> holeArr, int chromulation, int luckyCoin);
        /**
         * Same parameter list as addPkRuleSetBIGan, so the two differ only by name.
         */
        void updatePkRuleSetBIGan(String img, String title, String desc, List<UserInfoSortBean> players, String bigan, String rewardMin, String gameScoreMode, String contestType, String contestId, List<AddBIGanBean> pKRuleCalculationBeans, List<PostFairwayBean> holeArr, int chromulation, int luckyCoin);

        /**
         * HitTiger add and update have identical parameter lists.
         */
        void addPkRuleSetHitTiger(String img, String title, String desc, List<UserInfoSortBean> players, String tigerMoneyMin, String scoreLimit, String scoreMode, String contestType, String contestId, List<AddHitTigerBean> pKRuleHoleHitTigerBeans, List<PostFairwayBean> holeArr, int shuiduoType, int soakNetwork);
        void updatePkRuleSetHitTiger(String img, String title, String desc, List<UserInfoSortBean> players, String tigerMoneyMin, String scoreLimit, String scoreMode, String contestType, String contestId, List<AddHitTigerBean> pKRuleHoleHitTigerBeans, List<PostFairwayBean> holeArr, int shuiduoType, int soakNetwork);

        // RUSS比赛
        void addPkRuleSetRuss(String img, String title, String desc, List<UserInfoSortBean> players, String originMoney, String imposeRule, String calculatePeopleType, String contestType, String contestId, List<AddRussBean> journey, List<PostFairwayBean> holeArr, int originType, int jiabiType);
        void updatePkRuleSetRuss(String img, String title, String desc, List<UserInfoSortBean> players, String originMoney, String imposeRule, String calculatePeopleType, String contestType, String contestId, List<AddRussBean> journey, List<PostFairwayBean> holeArr, int originType, int jiabiType);

        // 抢洞比赛
        void addPkRuleSetQiangDong(String img, String title, String desc, List<UserInfoSortBean> players, String perHolePay, String gameScoreMode, String totalHolePay, String contestType, String contestId, List<AddQiangDongBean> journey, List<PostFairwayBean> holeArr, int jicanType, int liveholeType);
        /**
         * The update name is spelled upudate, and callers must use it as written.
         */
        void upudatePkRuleSetQiangDong(String img, String title, String desc, List<UserInfoSortBean> players, String perHolePay, String gameScoreMode, String totalHolePay, String contestType, String contestId, List<AddQiangDongBean> journey, List<PostFairwayBean> holeArr, int jicanType, int liveholeType);
        // 球局管理端详情
        void detailPkRule(int kid);

        /**
         * fairwayCount is an int passed straight through to the model's stadiometryFairway.
         */
        void stadiometryFairway(String contestId, String userNo, int fairwayCount);

        void getFairway(String contestId, String userNo);

        // 结束比赛
        void scoreEnd(int isJuDuStock, int contestType);
    }

    //MVP模式，与Presenter交互 用来接收Presenter返回的结果
    interface View extends BaseView {
        void onPkRuleSuccess(List<PKRuleBean> list);

        void onResearchersListSuccess(ResearchersListBean obj);

        /**
         * The researchers list is the only request here with its own error callback.
         */
        void onResearchersListError();

        /**
         * Set, add, alter, delete and end callbacks report an int teamId, while their model calls
         * return String results.
         */
        void onSetPkSuccess(int teamId);

        void onResidueSuccess(ScoreEndBean bean);

        void haveFullStaffSuccess(int state, int againstLandlordsCounterVal);

        void onAddPkRuleSetSuccess(int teamId);

        void onAddTestDistanceSuccess(int teamId);

        void onAlterTestStateSuccess(int teamId);

        void onDelTestDistanceSuccess(int teamId);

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
        Observable<BaseArrayBean<PKRuleBean>> getPkRule();

        /**
         * residue takes the two ints directly, but the model's scoreEnd takes a RequestBody even
         * though the presenter's scoreEnd has the same arguments.
         */
        Observable<BaseObjectBean<ScoreEndBean>> residue(int isJuDuStock, int contestType);

        Observable<BaseObjectBean<ResearchersListBean>> researchersList(int pageNo, int pageSize, int isDesc);

        Observable<BaseObjectBean<String>> setPk(int kid);

        Observable<BaseObjectBean<String>> addTestDistance(RequestBody body);

        Observable<BaseObjectBean<String>> delTestDistance(RequestBody body);

        Observable<BaseObjectBean<String>> alterTestState(RequestBody body);

        Observable<BaseObjectBean<String>> addPkRuleSet(RequestBody body);

        Observable<BaseObjectBean<FullStateBean>> haveFullStaff(HashMap<String, Object> obj);


        Observable<BaseObjectBean<String>> updatePkRuleSet(RequestBody body);

        //获取测距赛事详情
        Observable<BaseObjectBean<TestDistanceBean>> getTestDistanceInfo(int testId, int status, int contestId, int newVer);

        //结束比赛
        Observable<BaseObjectBean<String>> scoreEnd(RequestBody body);

        // 球局管理端详情
        Observable<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule(int kid);

        // 是否是bot球场
        Observable<BaseArrayBean<StadiometryFairwayBean>> stadiometryFairway(String contestId, String userNo, int fairwayCount);

        Observable<BaseArrayBean<FairwayBean>> getFairway(String contestId, String userNo);

    }

}
