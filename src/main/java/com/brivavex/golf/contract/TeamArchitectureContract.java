/*
 * Declares management of a team's role structure: listing, adding, reordering, deleting and
 * renaming entries. The presenter receives team and role ids as ints, the model takes each request
 * as a parameter Map, and the add, sort and delete success callbacks carry no data.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamArchitectureBean;
import com.brivavex.golf.bean.TeamBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface TeamArchitectureContract {
    interface TeamArchitectureV extends BaseView {

        void getTeamDetailsSuccess(boolean shouldRefresh,List<TeamBean> teamBeanList);

        void getArchitectureDataSuccess(boolean shouldRefresh,List<TeamArchitectureBean> architectureBeanList);

        void getAddArchitectureSuccess();

        void onArchitectureSortSuccess();

        void deleteArchitectureSuccess();
    }
    abstract class TeamArchitectureP extends BasePresenter2 {

        public abstract void getTeamDetails(int teamId);

        public abstract void getArchitectureData(boolean perform,int teamId);

        /**
         * The new entries arrive as a String named json, while
         * TeamArchitectureM.getAddArchitecture takes a Map, so the string reaches the model as a
         * map value.
         */
        public abstract void getAddArchitecture(String json,int teamId);

        /**
         * Four ints with no typed grouping; callers must pass item, teamId, axis and id in
         * declared order, since the compiler cannot catch swapped values.
         */
        public abstract void getArchitectureSort(int item,int teamId,int axis,int id);

        public abstract void deleteArchitecture(int id);

        public abstract void editArchitecture(int roleId, int teamId, String roleName);
    }

    interface TeamArchitectureM extends BaseModel {

        Observable<BaseArrayBean<TeamArchitectureBean>> getArchitectureData(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> getAddArchitecture(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> getArchitectureSort(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> deleteArchitecture(Map<String, Object> params);
    }
}
