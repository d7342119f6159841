/*
 * Declares the team roles. Ten Model methods cover creating, updating, dissolving and quitting
 * teams, team details and join applications, each returning an RxJava Observable. All of them
 * except getMyTeamApply take a Map<String, Object> of parameters. The abstract presenter exposes
 * createTeam, getTeamDetails and updateTeam, and the view hears back through createTeamSuccess and
 * getTeamDetailsSuccess.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.ApplyTeamBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.MyTeamApplyBean;
import com.brivavex.golf.bean.TeamBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface CreateTeamContract {
    interface CreateTeamV extends BaseView {
        void createTeamSuccess();

        /**
         * The boolean update comes before the team list.
         */
        void getTeamDetailsSuccess(boolean update, List<TeamBean> teamBeans);

    }

    interface CreateTeamM extends BaseModel {
        Observable<BaseObjectBean<Object>> createTeam(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> updateArchitecture(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> dissolutionTeam(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> quitTeam(Map<String, Object> params);

        Observable<BaseArrayBean<TeamBean>> getTeamDetails(Map<String, Object> params);


        Observable<BaseArrayBean<ApplyTeamBean>> getApplyDetails(Map<String, Object> params);

        Observable<BaseArrayBean<ApplyTeamBean>> getJoinTeam(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> getAgreeApply(Map<String, Object> params);

        Observable<BaseArrayBean<MyTeamApplyBean>> getMyTeamApply();

        Observable<BaseArrayBean<MyTeamApplyBean>> getMyApplyDetails(Map<String, Object> params);

    }

     abstract class CreateTeamP extends BasePresenter2 {
        /**
         * isPublic is a boxed Boolean and so may be null; dissolveTime is a long.
         */
        public abstract void createTeam(String photo,  String name, String desc, long dissolveTime, String tag, int max, String location, Boolean isPublic);


        public abstract void getTeamDetails(int team_id);

        /**
         * Takes the same arguments as createTeam in the same order, with team_id added last.
         */
        public abstract void updateTeam(String photo, String name, String desc, long dissolveTime, String tag, int max, String location, Boolean isPublic, int team_id);
    }


}
