/*
 * Handles the team detail screen with four requests: load details, leave a team, update a role's
 * name and power list, and dissolve a team. Each one builds a map, calls CreateTeamMImp, runs on
 * Obs_io_main bound to the view's lifecycle and is handled by a BaseObserver built with mView. A
 * success is reported through getView(DetailsTeamV.class), and a non-zero errno goes to
 * mView.onError. The detail fetch also reports false with null on any failure, so the view always
 * gets a result.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.DetailsTeamContract;
import com.brivavex.golf.model.CreateTeamMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DetailsTeamPImp extends DetailsTeamContract.DetailsTeamP {

    @Override
    public void getTeamDetails(int teamId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", teamId);
        // This is the same request as CreateTeamPImp.getTeamDetails, but the results go to the
        // details view.
        getModel(CreateTeamMImp.class).getTeamDetails(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {

                    @Override
                    public void onRequest(BaseArrayBean<TeamBean> bean) {
                        if(bean.getErrno() == 0){
                            getView(DetailsTeamContract.DetailsTeamV.class).getTeamDetailsSuccess(true,bean.getData());
                        }else{
                            mView.onError(bean.getMsg(),bean.getErrno());
                            getView(DetailsTeamContract.DetailsTeamV.class).getTeamDetailsSuccess(false,null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A transport failure ends in the same false, null callback as a server
                        // error.
                        getView(DetailsTeamContract.DetailsTeamV.class).getTeamDetailsSuccess(false,null);
                    }

                });
    }

    @Override
    public void quitTeam(int teamId, String reason) {
        Map<String, Object> map = new HashMap<>();
        // Leaving a team sends team_id and a free-text reason.
        map.put("team_id", teamId);
        map.put("reason", reason);
        getModel(CreateTeamMImp.class).quitTeam(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {

                    @Override
                    public void onRequest(BaseObjectBean<Object> bean) {
                        if(bean.getErrno() == 0){
                            getView(DetailsTeamContract.DetailsTeamV.class).quitTeamSuccess();
                        }else{
                            mView.onError(bean.getMsg(),bean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // This override only delegates to BaseObserver, so it behaves the same as
                        // not overriding onError.
                        super.onError(throwable);
                    }

                });
    }

    @Override
    public void updateArchitecture(int id,int teamId,String teamName,ArrayList<String> power) {
        Map<String, Object> map = new HashMap<>();
        // The first argument is sent as role_id and the teamName argument as role_name.
        map.put("role_id", id);
        map.put("team_id", teamId);
        map.put("role_name", teamName);
        // The power list is sent as an Object array; for example ["a", "b"] becomes a two-element
        // array. power must not be null.
        map.put("power", power.toArray());
        getModel(CreateTeamMImp.class).updateArchitecture(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {

                    @Override
                    public void onRequest(BaseObjectBean<Object> bean) {
                        if(bean.getErrno() == 0){
                            getView(DetailsTeamContract.DetailsTeamV.class).updateArchitectureSuccess();
                        }else{
                            mView.onError(bean.getMsg(),bean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                });
    }

    @Override
    public void dissolutionTeam(int teamId, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        // Dissolving sends the same team_id and reason keys as quitTeam, but through the model's
        // separate dissolutionTeam call.
        map.put("reason", reason);
        getModel(CreateTeamMImp.class).dissolutionTeam(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {

                    @Override
                    public void onRequest(BaseObjectBean<Object> bean) {
                        if(bean.getErrno() == 0){
                            // On errno 0 the view gets dissolutionTeamSuccess with no payload.
                            getView(DetailsTeamContract.DetailsTeamV.class).dissolutionTeamSuccess();
                        }else{
                            mView.onError(bean.getMsg(),bean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                });
    }
}
