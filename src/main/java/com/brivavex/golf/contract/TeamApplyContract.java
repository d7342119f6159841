/*
 * Pairs three view interfaces with one abstract presenter: a presenter method starts each request
 * and the matching view callback receives its result. TeamApplyV gets lists for join and leave
 * requests, MyTeamApplyV gets the user's own applications, and TeamApplyDetailsV gets one
 * application and the outcome of agreeing or refusing it. Every view extends BaseView, and
 * TeamApplyP extends BasePresenter2.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.ApplyTeamBean;
import com.brivavex.golf.bean.MyTeamApplyBean;

import java.util.List;

/**
 * Joining and leaving teams, the manager's review of applications, and the user's own applications.
 */
public interface TeamApplyContract {

    interface TeamApplyV extends BaseView {
        /**
         * The list arrives with a success flag, so a view can tell a failed load from an empty
         * list.
         */
        void getJoinTeamSuccess(boolean success, List<ApplyTeamBean> list);

        void getOutTeamSuccess(boolean success, List<ApplyTeamBean> list);
    }

    interface MyTeamApplyV extends BaseView {
        void getMyTeamApplySuccess(boolean success, List<MyTeamApplyBean> data);
    }

    interface TeamApplyDetailsV extends BaseView {
        void getApplyDetailsSuccess(ApplyTeamBean data);

        void getAgreeApplySuccess();

        void getNoAgreeApplySuccess();

        void getMyApplyDetailsSuccess(MyTeamApplyBean myTeamApplyBean);
    }

    abstract class TeamApplyP extends BasePresenter2 {
        public abstract void getJoinTeam(boolean b, int teamId, String teamName);

        public abstract void getOutTeam(boolean b, int teamId, String teamName);

        public abstract void getMyTeamApply(boolean b);

        public abstract void getApplyDetails(int applyId, int teamId, String teamName);

        /**
         * type, status and userId are boxed Integer, so a caller may pass null for them, unlike
         * the int ids.
         */
        public abstract void getAgreeApply(int teamId, int applyId, Integer type, Integer status, Integer userId);

        /**
         * Takes getAgreeApply's arguments plus notPassReason; getNoAgreeApplySuccess takes no
         * arguments, so the view learns only that the refusal finished.
         */
        public abstract void getNoAgreeApply(int teamId, int applyId, Integer type, Integer status, Integer userId, String notPassReason);

        public abstract void getMyApplyDetails(int id);
    }
}
