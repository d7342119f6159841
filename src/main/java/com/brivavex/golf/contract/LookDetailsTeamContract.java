/*
 * Declares presenter, model and view roles for fetching team details, with the presenter bound to
 * its model and view through BasePresenter2.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.TeamBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface LookDetailsTeamContract {

    abstract class LookDetailsTeamP extends BasePresenter2<LookDetailsTeamM, LookDetailsTeamV> {
        public abstract void getTeamDetails(int teamId, String loginToken);
    }

    interface LookDetailsTeamM extends BaseModel {
        /**
         * Takes a Map, while the presenter gets an int id and a token, so any id or token sent
         * must travel inside the map.
         */
        Observable<BaseArrayBean<TeamBean>> getSearchTeamDetails(Map<String, Object> obj);
    }

    interface LookDetailsTeamV extends BaseView {
        void getTeamDetailsSuccess(boolean isOne, List<TeamBean> teamBeans);
    }
}
