/*
 * Declares the team activity detail screens for registrants, grouping lists, one grouping with its
 * trip, and rankings. Each list callback receives a boolean position flag, the data and a see
 * flag; the single abstract presenter takes a RecyclerView plus such a flag for its list requests,
 * and TeamActivityDetailsM exposes four model calls, all taking a parameter Map.
 */
package com.brivavex.golf.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.bean.TeamGroupBean;
import com.brivavex.golf.bean.TeamGroupDetailBean;
import com.brivavex.golf.bean.TeamRankingBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface TeamActivityDetailsContract {
    interface TeamApplyRankingV extends BaseView {

        void getTeamRankingSuccess(boolean scrollPositionCurrent,List<TeamRankingBean> rankingBeanList,boolean see);
    }

    interface TeamApplyGroupingListV extends BaseView {

        void getTeamGroupingListSuccess(boolean scrollPositionCurrent,List<TeamGroupBean> teamGroupBeanList,boolean see);
    }

    interface TeamApplyGroupingV extends BaseView {

        void getTeamGroupingSuccess(boolean scrollToHead,TeamGroupDetailBean groupBeanList,boolean see);

        /**
         * Receives only the nested DataDTO, while TeamActivityDetailsM.getTripByAppId returns a
         * whole LocationBallOfficeBean, so the presenter has to extract it.
         */
        void getTripByAppIdSuccess(LocationBallOfficeBean.DataDTO tripByAppId);
    }

    interface TeamApplyManagerV extends BaseView {

        /**
         * Same shape as TeamApplyDefaultV.getTeamApplyDefaultSuccess, so one list of
         * TeamActivityApplyMembersBean can serve either screen.
         */
        void getTeamApplyManagerSuccess(boolean scrollPositionCurrent,List<TeamActivityApplyMembersBean> teamMembersBean,boolean see);
    }

    interface TeamApplyDefaultV extends BaseView {
        void getTeamApplyDefaultSuccess(boolean scrollPositionCurrent,List<TeamActivityApplyMembersBean> teamMembersBean,boolean see);
    }

    abstract class TeamActivityDetailsP extends BasePresenter2 {
        /**
         * TeamActivityDetailsM has no method for registration status and all its methods take a
         * Map, so appId and status can reach it only as map entries.
         */
        public abstract void appRegistrationStatus(RecyclerView recyclerView, boolean scrollPositionCurrent,int appId, int status);

        public abstract void getTeamActivityGroupingList(RecyclerView recyclerView,boolean scrollToHead,int id);

        /**
         * scrollToHead pairs with the boolean of the same name in
         * TeamApplyGroupingV.getTeamGroupingSuccess.
         */
        public abstract void getTeamActivityGrouping(RecyclerView recyclerView, boolean scrollToHead,int tripId, int appId);

        public abstract void getTeamActivityRanking(RecyclerView recyclerView, boolean scrollPositionCurrent,int appId);

        public abstract void getTripByAppId(int appId);
    }

    interface TeamActivityDetailsM extends BaseModel {
        Observable<BaseArrayBean<TeamGroupBean>> getConfigurationList(Map<String, Object> params);

        Observable<BaseObjectBean<TeamGroupDetailBean>> getEventGroupList(Map<String, Object> params);

        Observable<BaseArrayBean<TeamRankingBean>> getTeamActivityRanking(Map<String, Object> params);

        Observable<BaseObjectBean<LocationBallOfficeBean>> getTripByAppId(Map<String, Object> params);
    }


}
