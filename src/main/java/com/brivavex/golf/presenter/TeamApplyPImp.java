/*
 * Drives team membership requests: applying to join or leave a team, listing the user's own
 * applications, loading one application's details, and approving or rejecting an application.
 * Every call goes through CreateTeamMImp and is subscribed with a BaseObserver bound to mView.
 * Results go to one of three view types: TeamApplyV, MyTeamApplyV or TeamApplyDetailsV, each
 * chosen through getView. List calls tell the view true with data or false with null on any
 * failure. Detail and approval calls report failures only through mView.onError.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.bean.ApplyTeamBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.MyTeamApplyBean;
import com.brivavex.golf.contract.TeamApplyContract;
import com.brivavex.golf.model.CreateTeamMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

public class TeamApplyPImp extends TeamApplyContract.TeamApplyP {
    @Override
    public void getJoinTeam(boolean b, int teamId, String teamName) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        map.put("team_name", teamName);
        // Type 1 marks this request as joining; getOutTeam sends the same fields with type 2.
        map.put("type", 1);
        getModel(CreateTeamMImp.class).getJoinTeam(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseArrayBean<ApplyTeamBean>>(mView) {
            @Override
            public void onRequest(BaseArrayBean<ApplyTeamBean> t) {
                if (t.getErrno() == 0) {
                    // The full data list is handed over as returned, without checking for null or
                    // empty.
                    getView(TeamApplyContract.TeamApplyV.class).getJoinTeamSuccess(true, t.getData());
                } else {
                    mView.onError(t.getMsg(), t.getErrno());
                    // Failure is passed to the view as false with null, after the error message,
                    // so the view can leave its waiting state.
                    getView(TeamApplyContract.TeamApplyV.class).getJoinTeamSuccess(false, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Transport errors get the same false and null callback after BaseObserver has
                // handled them.
                getView(TeamApplyContract.TeamApplyV.class).getJoinTeamSuccess(false, null);
            }
        });
    }

    @Override
    public void getOutTeam(boolean b, int teamId, String teamName) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        map.put("team_name", teamName);
        map.put("type", 2);
        // Leaving uses the same model call as joining; only the type value of 2 tells the two
        // apart.
        getModel(CreateTeamMImp.class).getJoinTeam(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseArrayBean<ApplyTeamBean>>(mView) {
            @Override
            public void onRequest(BaseArrayBean<ApplyTeamBean> t) {
                if (t.getErrno() == 0) {
                    getView(TeamApplyContract.TeamApplyV.class).getOutTeamSuccess(true, t.getData());
                } else {
                    mView.onError(t.getMsg(), t.getErrno());
                    getView(TeamApplyContract.TeamApplyV.class).getOutTeamSuccess(false, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView(TeamApplyContract.TeamApplyV.class).getOutTeamSuccess(false, null);
            }
        });
    }

    @Override
    public void getMyTeamApply(boolean b) {
        // No parameters are sent; which applications come back is up to the model and server.
        getModel(CreateTeamMImp.class).getMyTeamApply().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseArrayBean<MyTeamApplyBean>>(mView) {
            @Override
            public void onRequest(BaseArrayBean<MyTeamApplyBean> t) {
                if (t.getErrno() == 0) {
                    // The result goes to MyTeamApplyV rather than TeamApplyV, so the current view
                    // must be of that type.
                    getView(TeamApplyContract.MyTeamApplyV.class).getMyTeamApplySuccess(true, t.getData());
                } else {
                    mView.onError(t.getMsg(), t.getErrno());
                    getView(TeamApplyContract.MyTeamApplyV.class).getMyTeamApplySuccess(false, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView(TeamApplyContract.MyTeamApplyV.class).getMyTeamApplySuccess(false, null);
            }
        });
    }

    @Override
    public void getApplyDetails(int applyId, int teamId, String teamName) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        map.put("team_name", teamName);
        // The application is identified by record_id, sent along with the team id and name.
        map.put("record_id", applyId);
        getModel(CreateTeamMImp.class).getApplyDetails(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseArrayBean<ApplyTeamBean>>(mView) {
            @Override
            public void onRequest(BaseArrayBean<ApplyTeamBean> t) {
                // Only the first element of the returned list is used, so an empty or null list
                // counts as a failure even when errno is 0.
                if (t.getErrno() == 0 && t.getData() != null && t.getData().size() > 0) {
                    getView(TeamApplyContract.TeamApplyDetailsV.class).getApplyDetailsSuccess(t.getData().get(0));
                } else {
                    // In the empty-data case errno can still be 0, so the view may get onError
                    // with code 0 and whatever message the server sent.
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
    public void getAgreeApply(int teamId, int applyId, Integer type, Integer status, Integer userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        map.put("record_id", applyId);
        // The caller supplies type, status and user id as boxed Integers, and the server reads the
        // decision from them.
        map.put("type", type);
        map.put("status", status);
        map.put("user_id", userId);
        getModel(CreateTeamMImp.class).getAgreeApply(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
            @Override
            public void onRequest(BaseObjectBean<Object> t) {
                if (t.getErrno() == 0) {
                    // Success carries no payload; the view must reload if it needs fresh state.
                    getView(TeamApplyContract.TeamApplyDetailsV.class).getAgreeApplySuccess();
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
    public void getNoAgreeApply(int teamId, int applyId, Integer type, Integer status, Integer userId, String notPassReason) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        map.put("record_id", applyId);
        map.put("type", type);
        map.put("status", status);
        map.put("user_id", userId);
        map.put("not_pass_reason", notPassReason);
        // Rejection uses the same model call as approval, adding not_pass_reason; the status value
        // passed in decides the outcome.
        getModel(CreateTeamMImp.class).getAgreeApply(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
            @Override
            public void onRequest(BaseObjectBean<Object> t) {
                if (t.getErrno() == 0) {
                    // Only the callback differs from approval, letting the view react to a
                    // rejection on its own.
                    getView(TeamApplyContract.TeamApplyDetailsV.class).getNoAgreeApplySuccess();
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
    public void getMyApplyDetails(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        getModel(CreateTeamMImp.class).getMyApplyDetails(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseArrayBean<MyTeamApplyBean>>(mView) {
            @Override
            public void onRequest(BaseArrayBean<MyTeamApplyBean> t) {
                // As with getApplyDetails, an empty list is a failure, and only the first record
                // is shown.
                if (t.getErrno() == 0 && t.getData() != null && t.getData().size() > 0) {
                    getView(TeamApplyContract.TeamApplyDetailsV.class).getMyApplyDetailsSuccess(t.getData().get(0));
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
}
