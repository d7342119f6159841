/*
 * Loads one member's profile and removes a member from a team, through TeamMemberDetailsMImp, with
 * subscriptions bound to mView. Success goes to TeamMemberDetailsV. A non-zero errno goes to
 * mView.onError with the server message and code.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.TeamMemberDetailsContract;
import com.brivavex.golf.model.TeamMemberDetailsMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

public class TeamMemberDetailsPImp extends TeamMemberDetailsContract.TeamMemberDetailsP {
    @Override
    public void getUserInfo(String user_name, int user_id) {
        // The name and id go straight to the model as arguments instead of a parameter map.
        getModel(TeamMemberDetailsMImp.class).getUserInfo(user_name, user_id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseObjectBean<UserInfoBean>>(mView) {
            @Override
            public void onRequest(BaseObjectBean<UserInfoBean> t) {
                if (t.getErrno() == 0) {
                    // The profile is passed on as returned, without a null check on the data.
                    getView(TeamMemberDetailsContract.TeamMemberDetailsV.class).getUserInfoSuccess(t.getData());
                } else {
                    mView.onError(t.getMsg(), t.getErrno());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void kickOutTheTeam(int teamId, int userId, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        map.put("user_id", userId);
        // The reason text goes with the team and user ids, so the server can record why the member
        // was removed.
        map.put("reason", reason);
        getModel(TeamMemberDetailsMImp.class).kickOutTheTeam(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
            @Override
            public void onRequest(BaseObjectBean<Object> t) {
                if (t.getErrno() == 0) {
                    // Success carries no data; the view decides what to show after the member is
                    // removed.
                    getView(TeamMemberDetailsContract.TeamMemberDetailsV.class).kickOutTheTeamSuccess();
                } else {
                    mView.onError(t.getMsg(), t.getErrno());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures are left to BaseObserver alone; the view gets no dedicated
                // callback.
                super.onError(e);
            }
        });
    }
}
