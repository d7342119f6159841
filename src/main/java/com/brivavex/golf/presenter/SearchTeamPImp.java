/*
 * Sends team-search and join-team requests as parameter maps through the model and reports the
 * results to the search-team view. Both requests are handled by the base observer: onRequest takes
 * the reply, and onError first delegates to the base handling. Neither method checks that a view
 * is attached before making its request.
 */
package com.brivavex.golf.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.SearchTeamContract;
import com.brivavex.golf.model.SearchTeamMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

public class SearchTeamPImp extends SearchTeamContract.SearchTeamP {

    /**
     * Only place and team_name are sent. Nothing here checks either of them for null or emptiness.
     */
    @Override
    public void searchTeam(RecyclerView field, String team_name, String place) {
        Map<String,Object> map=new HashMap<>();
        map.put("place",place);
        map.put("team_name",team_name);
        getModel(SearchTeamMImp.class)
                .searchTeam(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
                    @Override
                    public void onRequest(BaseArrayBean<TeamBean> bean) {
                        // Success passes true with the list. A non-zero errno reports the message
                        // first and then passes false with null, and a stream error also ends in
                        // false with null, so each outcome produces exactly one
                        // getSearchTeamSuccess call.
                        if (bean.getErrno()==0)
                            getView(SearchTeamContract.SearchTeamV.class).getSearchTeamSuccess(true,bean.getData());
                        else{
                            mView.onError(bean.getMsg(),bean.getErrno());
                            getView(SearchTeamContract.SearchTeamV.class).getSearchTeamSuccess(false,null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView(SearchTeamContract.SearchTeamV.class).getSearchTeamSuccess(false,null);
                    }
                });
    }

    /**
     * The joinName value is sent under the key recommend_name, and reason is sent under its own
     * name. Both are placed in the map as the objects given.
     */
    @Override
    public void applyJoinTeam(int team_id, Object joinName, Object reason) {
        Map<String,Object> map=new HashMap<>();
        map.put("team_id",team_id);
        map.put("recommend_name",joinName);
        map.put("reason",reason);
        getModel(SearchTeamMImp.class)
                .applyJoinTeam(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onRequest(BaseObjectBean<Object> objectBaseObjectBean) {
                        // Only success reaches applyJoinTeamSuccess, with true and the reply data.
                        // A non-zero errno goes to onError alone and a stream error to the base
                        // handling alone, so the view never receives a false result from this
                        // method.
                        if(objectBaseObjectBean.getErrno()==0){
                            getView(SearchTeamContract.SearchTeamV.class).applyJoinTeamSuccess(true,objectBaseObjectBean.getData());
                        }else{
                            mView.onError(objectBaseObjectBean.getMsg(),objectBaseObjectBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }
}
