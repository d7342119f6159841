/*
 * Declares presenter, model and view roles for loading a team list, with the presenter tied to its
 * model and view through BasePresenter2.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.TeamBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface QiuDuiContract {

    abstract class QiuDuiP extends BasePresenter2<QiuDuiM, QiuDuiV> {
        public abstract void getTeam(boolean isSh);
    }

    interface QiuDuiM extends BaseModel {
        Observable<BaseArrayBean<TeamBean>> getTeamList();
    }

    interface QiuDuiV extends BaseView {
        /**
         * isSh comes back to the view beside an extra isViOrFi flag, while the model's getTeamList
         * takes no arguments.
         */
        void getTeamSuccess(boolean isViOrFi, boolean isSh, List<TeamBean> obj);
    }
}
