/*
 * Groups several team activity screens under one contract: five view interfaces each declare their
 * own callbacks, one abstract presenter, TeamActivityP, declares the requests behind all of them,
 * and TeamActivityM declares three model calls. The activity list comes back as a BaseArrayBean,
 * while deleting and adding registrants return a BaseObjectBean of Object.
 */
package com.brivavex.golf.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamActivityBean;
import com.brivavex.golf.bean.TeamBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface TeamActivityContract {
    interface TeamHistoryActivityV extends BaseView {

        /**
         * Same parameter shape as TeamActivityV.getTeamActivitysSuccess, so identical arguments
         * can feed either screen.
         */
        void getTeamActivitySuccess(boolean shouldRefresh,List<TeamActivityBean> activityBeanList,boolean see);
    }

    interface TeamActivityDetailV extends BaseView {

        void getTeamActivityDetailsSuccess(List<TeamActivityBean> activityBeanList);
    }

    interface TeamHistoryActivityDetailV extends BaseView {

        void getTeamHistoryActivityDetailsSuccess(List<TeamActivityBean> activityBeanList);
    }

    interface TeamActivityV extends BaseView {

        void getTeamActivitysSuccess(boolean shouldRefresh,List<TeamActivityBean> activityBeanList,boolean see);

        void deleteRegistrantsSuccess();

        void addNewRegistrantsSuccess();
    }

    interface TeamInFoDetailV extends BaseView {

        void getTeamDetailsSuccess(boolean shouldRefresh,List<TeamBean> teamBeanList);
    }


    abstract class TeamActivityP extends BasePresenter2 {

        /**
         * The RecyclerView and perform flag stay with the presenter;
         * TeamActivityM.getTeamActivitys takes only a Map, so teamId reaches it as a map entry.
         */
        public abstract void getTeamActivitys(RecyclerView recyclerView, boolean perform,int teamId);

        public abstract void deleteRegistrants(int appId);

        /**
         * Takes a RequestBody, the same type TeamActivityM.addNewRegistrants accepts, so the
         * caller builds and encodes the body.
         */
        public abstract void addNewRegistrants(RequestBody params);

        public abstract void getTeamHistoryActivitys(RecyclerView recyclerView, boolean perform,int teamId);

        public abstract void getTeamActivityDetails(int teamId,int id);

        public abstract void getTeamHistoryActivityDetails(int teamId,int id);

        public abstract void getTeamDetails(int teamId);
    }

    interface TeamActivityM extends BaseModel {
        Observable<BaseArrayBean<TeamActivityBean>> getTeamActivitys(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> deleteRegistrants(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> addNewRegistrants(RequestBody params);
    }

}
