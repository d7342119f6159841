/*
 * Fetches current and past team events, their details and team info, and adds or removes event
 * registrants, passing each outcome to a sub-view looked up with getView by contract interface.
 * Current and history lists and details all call the same getTeamActivitys model method. They
 * differ only in the type value, 1 or 2, and in whether event_id is added. List loads report both
 * success and failure to the view, with the caller's refresh flag and a boolean. Detail, add and
 * delete calls call the view only on success and otherwise show the server message as a long
 * toast.
 */
package com.brivavex.golf.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamActivityBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.TeamActivityContract;
import com.brivavex.golf.model.CreateTeamMImp;
import com.brivavex.golf.model.TeamActivityMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class TeamActivityPImp  extends TeamActivityContract.TeamActivityP {
    @Override
    public void getTeamActivitys(RecyclerView recyclerView,boolean refresh,int id) {
        // type 1 is what separates this list from getTeamHistoryActivitys, which sends 2 to the
        // same model method.
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("type", 1);
        urlMap.put("team_id", id);
        getModel(TeamActivityMImp.class).getTeamActivitys(urlMap)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamActivityBean>>(mView) {
                    @Override
                    public void onRequest(BaseArrayBean<TeamActivityBean> basebean) {
                        if (basebean.getErrno() == 0) {
                            getView(TeamActivityContract.TeamActivityV.class).getTeamActivitysSuccess(refresh, basebean.getData(), true);
                        } else {
                            // A nonzero errno is not sent to mView.onError here; the view gets
                            // only null and false, the same as for a transport error below.
                            getView(TeamActivityContract.TeamActivityV.class).getTeamActivitysSuccess(refresh, null, false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after BaseObserver's shared handling, so the view still gets a
                        // failed result with the caller's refresh value.
                        getView(TeamActivityContract.TeamActivityV.class).getTeamActivitysSuccess(refresh, null, false);
                    }

                });
    }
    @Override
    public void getTeamHistoryActivitys(RecyclerView recyclerView,boolean refresh,int id) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("type", 2);
        urlMap.put("team_id", id);
        getModel(TeamActivityMImp.class).getTeamActivitys(urlMap)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamActivityBean>>(mView) {
                    @Override
                    public void onRequest(BaseArrayBean<TeamActivityBean> basebean) {
                        if (basebean.getErrno() == 0) {
                            // History results go to TeamHistoryActivityV through
                            // getTeamActivitySuccess, a different callback from the current list's
                            // getTeamActivitysSuccess.
                            getView(TeamActivityContract.TeamHistoryActivityV.class).getTeamActivitySuccess(refresh, basebean.getData(), true);
                        } else {
                            getView(TeamActivityContract.TeamHistoryActivityV.class).getTeamActivitySuccess(refresh, null, false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView(TeamActivityContract.TeamHistoryActivityV.class).getTeamActivitySuccess(refresh, null, false);
                    }

                });
    }

    @Override
    public void deleteRegistrants(int eventPersonId) {
        Map<String, Object> param = new HashMap<>();
        // Removes one registration; for example, eventPersonId 17 is sent as event_person_id=17.
        param.put("event_person_id", eventPersonId);
        getModel(TeamActivityMImp.class).deleteRegistrants(param)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onRequest(BaseObjectBean<Object> basebean) {
                        if (basebean.getErrno() == 0) {
                            // Success is reported to TeamActivityV with no payload; the deleted id
                            // is not passed back.
                            getView(TeamActivityContract.TeamActivityV.class).deleteRegistrantsSuccess();
                        } else {
                            ToastUtils.showLong(basebean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport errors get only BaseObserver's handling; the view is not
                        // called.
                        super.onError(t);
                    }

                });
    }

    @Override
    public void getTeamActivityDetails(int team_id,int event_id) {
        // This is the same request as the current list plus event_id, for example team_id 4 and
        // event_id 9 with type 1. The whole returned array goes to the detail view, not a single
        // item.
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("type", 1);
        urlMap.put("team_id", team_id);
        urlMap.put("event_id", event_id);
        getModel(TeamActivityMImp.class).getTeamActivitys(urlMap)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamActivityBean>>(mView) {
                    @Override
                    public void onRequest(BaseArrayBean<TeamActivityBean> basebean) {
                        if (basebean.getErrno() == 0) {
                            getView(TeamActivityContract.TeamActivityDetailV.class).getTeamActivityDetailsSuccess(basebean.getData());
                        } else {
                            ToastUtils.showLong(basebean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }
    @Override
    public void getTeamHistoryActivityDetails(int team_id,int event_id) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("type", 2);
        urlMap.put("team_id", team_id);
        urlMap.put("event_id", event_id);
        // Mirrors getTeamActivityDetails with type 2 and reports to TeamHistoryActivityDetailV
        // instead.
        getModel(TeamActivityMImp.class).getTeamActivitys(urlMap)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamActivityBean>>(mView) {
                    @Override
                    public void onRequest(BaseArrayBean<TeamActivityBean> basebean) {
                        if (basebean.getErrno() == 0) {
                            getView(TeamActivityContract.TeamHistoryActivityDetailV.class).getTeamHistoryActivityDetailsSuccess(basebean.getData());
                        } else {
                            ToastUtils.showLong(basebean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }
    @Override
    public void addNewRegistrants(RequestBody json) {

        // The body is built by the caller and forwarded unchanged; this presenter does not read
        // its fields.
        getModel(TeamActivityMImp.class).addNewRegistrants(json)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onRequest(BaseObjectBean<Object> basebean) {
                        if (basebean.getErrno() == 0) {
                            getView(TeamActivityContract.TeamActivityV.class).addNewRegistrantsSuccess();
                        } else {
                            // Failure shows the server message as a long toast; the view gets no
                            // failure callback.
                            ToastUtils.showLong(basebean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }
    @Override
    public void getTeamDetails(int id) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("id", id);
        // Team details come from CreateTeamMImp rather than TeamActivityMImp, keyed by id.
        getModel(CreateTeamMImp.class).getTeamDetails(urlMap)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
                    @Override
                    public void onRequest(BaseArrayBean<TeamBean> basebean) {
                        if (basebean.getErrno() == 0) {
                            // In this callback the success flag comes first and there is no
                            // refresh flag; failure sends false with null after mView.onError.
                            getView(TeamActivityContract.TeamInFoDetailV.class).getTeamDetailsSuccess(true, basebean.getData());
                        } else {
                            mView.onError(basebean.getMsg(), basebean.getErrno());
                            getView(TeamActivityContract.TeamInFoDetailV.class).getTeamDetailsSuccess(false, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A transport failure also reaches the view as false with null, but
                        // without the mView.onError call.
                        getView(TeamActivityContract.TeamInFoDetailV.class).getTeamDetailsSuccess(false, null);
                    }

                });
    }
}
