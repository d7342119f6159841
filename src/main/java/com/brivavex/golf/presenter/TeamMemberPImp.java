package com.brivavex.golf.presenter;

import android.text.TextUtils;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.bean.TeamMemberBean;
import com.brivavex.golf.contract.TeamMemberContract;
import com.brivavex.golf.model.CreateTeamMImp;
import com.brivavex.golf.model.TeamMemberMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.RegexUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Each request builds its own parameter map, runs on the IO scheduler, delivers on the main thread
 * and is disposed with the view's lifecycle.
 */
public class TeamMemberPImp extends TeamMemberContract.TeamMemberP {
    @Override
    public void searchTeamMember(int id, String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", id);
        // An 11-digit mobile number is searched as phone, anything else as free text
        if (!TextUtils.isEmpty(keyword) && keyword.length() == 11 && RegexUtils.isMobileExact(keyword)) {
            map.put("phone", keyword);
        } else {
            // A null or empty keyword also lands here and is sent unchanged as "search".
            map.put("search", keyword);
        }
        getModel(TeamMemberMImp.class).searchTeamMember(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamMemberBean>>(mView) {
                    @Override
                    public void onRequest(BaseArrayBean<TeamMemberBean> teamMemberBeanBaseArrayBean) {
                        if (teamMemberBeanBaseArrayBean.getErrno() == 0) {
                            getView(TeamMemberContract.TeamMemberV.class).searchTeamMemberSuccess(teamMemberBeanBaseArrayBean.getData());
                        } else {
                            // The view still gets a callback with null after the error, so it can
                            // clear or stop loading either way.
                            mView.onError(teamMemberBeanBaseArrayBean.getMsg(), teamMemberBeanBaseArrayBean.getErrno());
                            getView(TeamMemberContract.TeamMemberV.class).searchTeamMemberSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport failure ends the same way as a server error: base handling
                        // first, then a null result.
                        getView(TeamMemberContract.TeamMemberV.class).searchTeamMemberSuccess(null);
                    }
                });
    }

    @Override
    public void addMember(int id, String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", id);
        // The keyword goes out as "phone" as it is, without the mobile-number check that search
        // applies.
        map.put("phone", keyword);
        getModel(TeamMemberMImp.class).addMember(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onRequest(BaseObjectBean<Object> teamMemberBeanBaseArrayBean) {
                        if (teamMemberBeanBaseArrayBean.getErrno() == 0) {
                            getView(TeamMemberContract.TeamMemberV.class).onAddMemberSuccess();
                        } else if (teamMemberBeanBaseArrayBean.getErrno() == 121) {
                            getView(TeamMemberContract.TeamMemberV.class).onAddMemberFail(teamMemberBeanBaseArrayBean.getErrno());
                        } else {
                            mView.onError(teamMemberBeanBaseArrayBean.getMsg(), teamMemberBeanBaseArrayBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only base handling runs here; the view gets no add-specific callback on
                        // a transport failure.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getTeamDetails(int id) {
        Map<String, Object> map = new HashMap<>();
        // The team is keyed as "id" here, not "team_id" as in the member calls.
        map.put("id", id);
        getModel(CreateTeamMImp.class).getTeamDetails(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
                    @Override
                    public void onRequest(BaseArrayBean<TeamBean> listBaseArrayBean) {
                        if (listBaseArrayBean.getErrno() == 0) {
                            getView(TeamMemberContract.TeamMemberV.class).getTeamDetailsSuccess(true, listBaseArrayBean.getData());
                        } else {
                            mView.onError(listBaseArrayBean.getMsg(), listBaseArrayBean.getErrno());
                            // False always comes with null data, so the view should read the flag
                            // before the list.
                            getView(TeamMemberContract.TeamMemberV.class).getTeamDetailsSuccess(false, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView(TeamMemberContract.TeamMemberV.class).getTeamDetailsSuccess(false, null);
                    }
                });
    }
}
