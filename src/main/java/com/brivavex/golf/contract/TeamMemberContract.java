/*
 * Declares team member lookup and adding: TeamMemberP takes ids, a nickname or a phone,
 * TeamMemberM takes parameter maps, and TeamMemberV reports search results, team details and add
 * outcomes.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.bean.TeamMemberBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface TeamMemberContract {

    interface TeamMemberV extends BaseView {
        void searchTeamMemberSuccess(List<TeamMemberBean> teamMemberBeanList);

        void getTeamDetailsSuccess(boolean shouldRefresh, List<TeamBean> teamBeanList);

        void onAddMemberSuccess();

        /**
         * Failure path for addMember carries only an int code, so the view chooses its response
         * from that value.
         */
        void onAddMemberFail(int code);
    }

    abstract class TeamMemberP extends BasePresenter2 {

        public abstract void getTeamDetails(int teamId);

        /**
         * Search results arrive as a BaseArrayBean of TeamMemberBean from the model and reach the
         * view as a plain List.
         */
        public abstract void searchTeamMember(int teamId,String nickName);

        public abstract void addMember(int id, String phone);
    }

    interface TeamMemberM extends BaseModel {

        Observable<BaseArrayBean<TeamMemberBean>> searchTeamMember(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> addMember(Map<String, Object> params);
    }

}
