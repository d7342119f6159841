/*
 * Builds request maps for creating, updating and loading a team, and sends them through
 * CreateTeamMImp. Each call runs on Obs_io_main, is bound to the view's lifecycle and is handled
 * by a BaseObserver built with mView. Only onRequest is overridden, plus onError for the detail
 * fetch. Success is reported through getView(CreateTeamV.class), and a non-zero errno goes to
 * mView.onError. updateTeam reuses the model's createTeam call and reports the same
 * createTeamSuccess as creation.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.CreateTeamContract;
import com.brivavex.golf.model.CreateTeamMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

public class CreateTeamPImp extends CreateTeamContract.CreateTeamP {

    @Override
    public void createTeam(String teamName, String icon, String place, long establishTime, String slogan, int scale, String introduce, Boolean isSeek) {

        // The map keys are the server field names; establishTime is sent as a long.
        Map<String, Object> map = new HashMap<>();
        map.put("team_name", teamName);
        map.put("team_icon", icon);
        map.put("team_place", place);
        map.put("establish_time", establishTime);
        map.put("team_slogan", slogan);
        map.put("team_scale", scale);
        map.put("team_introduce", introduce);
        // is_seek is inverted: true sends 0 and false sends 1. isSeek must not be null, because
        // unboxing a null Boolean throws NullPointerException.
        if (isSeek){
            map.put("is_seek", 0);
        }else {
            map.put("is_seek", 1);
        }
        // Only onRequest is supplied here; the other observer callbacks come from BaseObserver.
        getModel(CreateTeamMImp.class).createTeam(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {

                    @Override
                    public void onRequest(BaseObjectBean<Object> bean) {
                        if(bean.getErrno() == 0){
                            getView(CreateTeamContract.CreateTeamV.class).createTeamSuccess();
                        }else{
                            mView.onError(bean.getMsg(),bean.getErrno());
                        }
                    }

                });
    }

    @Override
    public void getTeamDetails(int teamId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", teamId);
        getModel(CreateTeamMImp.class).getTeamDetails(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {

                    @Override
                    public void onRequest(BaseArrayBean<TeamBean> bean) {
                        if(bean.getErrno() == 0){
                            // The view always gets a getTeamDetailsSuccess call: true with the
                            // list on errno 0, and false with null on a server error or a
                            // transport error.
                            getView(CreateTeamContract.CreateTeamV.class).getTeamDetailsSuccess(true,bean.getData());
                        }else{
                            mView.onError(bean.getMsg(),bean.getErrno());
                            getView(CreateTeamContract.CreateTeamV.class).getTeamDetailsSuccess(false,null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError keeps BaseObserver's own error handling before the view is
                        // told that the fetch failed.
                        super.onError(throwable);
                        getView(CreateTeamContract.CreateTeamV.class).getTeamDetailsSuccess(false,null);
                    }

                });
    }

    @Override
    public void updateTeam(String teamName, String icon, String place, long establishTime, String slogan, int scale, String introduce, Boolean isSeek, int id) {
        // The same fields and encodings as createTeam, including the inverted is_seek, plus the
        // team id.
        Map<String, Object> map = new HashMap<>();
        map.put("team_name", teamName);
        map.put("team_icon", icon);
        map.put("team_place", place);
        map.put("establish_time", establishTime);
        map.put("team_slogan", slogan);
        map.put("team_scale", scale);
        map.put("team_introduce", introduce);
        if (isSeek){
            map.put("is_seek", 0);
        }else {
            map.put("is_seek", 1);
        }
        // The id is the only field that createTeam does not send.
        map.put("id", id);
        // This goes through the same model createTeam call as creation, so a successful update
        // also triggers createTeamSuccess.
        getModel(CreateTeamMImp.class).createTeam(map)
            .compose(RxScheduler.Obs_io_main())
            .to(mView.bindAutoDispose())
            .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {

                @Override
                public void onRequest(BaseObjectBean<Object> bean) {
                    if(bean.getErrno() == 0){
                        getView(CreateTeamContract.CreateTeamV.class).createTeamSuccess();
                    }else{
                        mView.onError(bean.getMsg(),bean.getErrno());
                    }
                }

            });
    }
}
