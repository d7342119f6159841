/*
 * Declares team search and join-request flows: SearchTeamP takes paging values and a RecyclerView,
 * SearchTeamM takes flat parameter maps, and results return through SearchTeamV, with search
 * results wrapped as a BaseArrayBean of TeamBean.
 */
package com.brivavex.golf.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface SearchTeamContract {
    interface SearchTeamV extends BaseView {
        void getSearchTeamSuccess(boolean shouldRefresh, List<TeamBean> data);

        void applyJoinTeamSuccess(boolean certificationApply, Object data);
    }

    abstract class SearchTeamP extends BasePresenter2 {
        /**
         * page and page_size are Strings here, and the model accepts only a Map, so they can reach
         * it only as map entries.
         */
        public abstract void searchTeam(RecyclerView rv, String page, String page_size);

        /**
         * info and auth are untyped Objects, so this signature fixes neither their type nor their
         * content.
         */
        public abstract void applyJoinTeam(int teamId, Object info, Object auth);
    }

    interface SearchTeamM extends BaseModel {
        Observable<BaseArrayBean<TeamBean>> searchTeam(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> applyJoinTeam(Map<String, Object> params);
    }
}
