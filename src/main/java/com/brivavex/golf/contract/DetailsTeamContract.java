/*
 * Declares team-detail roles: the presenter loads details, updates the architecture, dissolves or
 * quits a team, and the view has one success callback for each. DetailsTeamM adds no methods to
 * BaseModel.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.TeamBean;

import java.util.ArrayList;
import java.util.List;

public interface DetailsTeamContract {
    interface DetailsTeamV extends BaseView {
        void getTeamDetailsSuccess(boolean update, List<TeamBean> teamBean);

        void updateArchitectureSuccess();

        void dissolutionTeamSuccess();

        void quitTeamSuccess();
    }

    interface DetailsTeamM extends BaseModel {
    }

     abstract class DetailsTeamP extends BasePresenter2 {
        public abstract void getTeamDetails(int team_id);

        /**
         * Takes a team id, an int named one, a description and an image list.
         */
        public abstract void updateArchitecture(int team_id, int one, String desc, ArrayList<String> mImgList);

        public abstract void dissolutionTeam(int team_id, String desc);

        public abstract void quitTeam(int team_id, String desc);
    }

}
