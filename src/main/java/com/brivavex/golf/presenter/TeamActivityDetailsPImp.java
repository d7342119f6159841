/*
 * Loads four team-event views and one trip lookup through TeamActivityDetailsMImp, routing each
 * result to a sub-view fetched with getView by interface class. Every request builds a small
 * parameter map, composes the model observable with RxScheduler.Obs_io_main, binds it through
 * mView.bindAutoDispose and subscribes with a BaseObserver built on mView. The list-style calls
 * share one rule. Errno 0 delivers the data with a true flag. A nonzero errno or a transport error
 * delivers null with a false flag, and a nonzero errno is also reported through mView.onError.
 */
package com.brivavex.golf.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.bean.TeamGroupBean;
import com.brivavex.golf.bean.TeamGroupDetailBean;
import com.brivavex.golf.bean.TeamRankingBean;
import com.brivavex.golf.contract.TeamActivityDetailsContract;
import com.brivavex.golf.model.TeamActivityDetailsMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class TeamActivityDetailsPImp extends TeamActivityDetailsContract.TeamActivityDetailsP {
    @Override
    public void appRegistrationStatus(RecyclerView recyclerView,boolean refresh,int actId,int appId) {
        // Note the key mapping: actId is sent as team_id and appId as event_id, unlike the
        // grouping call, which sends actId as config_id.
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("team_id", actId);
        urlMap.put("event_id", appId);
        getModel(TeamActivityDetailsMImp.class).appRegistrationStatus(urlMap)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamActivityApplyMembersBean>>(mView) {
                    @Override
                    public void onRequest(BaseArrayBean<TeamActivityApplyMembersBean> basebean) {
                        if (basebean.getErrno() == 0) {
                            getView(TeamActivityDetailsContract.TeamApplyDefaultV.class).getTeamApplyDefaultSuccess(refresh, basebean.getData(),true);
                        } else {
                            mView.onError(basebean.getMsg(), basebean.getErrno());
                            // On failure this call passes false instead of the caller's refresh
                            // value, unlike the other three list loaders, which pass refresh
                            // through.
                            getView(TeamActivityDetailsContract.TeamApplyDefaultV.class).getTeamApplyDefaultSuccess(false, null,false);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs BaseObserver's shared error handling before the
                        // sub-view is told the load failed.
                        super.onError(t);
                        getView(TeamActivityDetailsContract.TeamApplyDefaultV.class).getTeamApplyDefaultSuccess(false, null,false);
                    }

                });
    }

    @Override
    public void getTeamActivityGrouping(RecyclerView recyclerView,boolean refresh,int actId,int appId) {
        Map<String, Object> urlMap = new HashMap<>();
        // Here actId names the config; for example, actId 3 and appId 11 send config_id=3 and
        // event_id=11.
        urlMap.put("config_id", actId);
        urlMap.put("event_id", appId);
        getModel(TeamActivityDetailsMImp.class).getEventGroupList(urlMap)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<TeamGroupDetailBean>>(mView) {
                    @Override
                    public void onRequest(BaseObjectBean<TeamGroupDetailBean> basebean) {
                        if (basebean.getErrno() == 0) {
                            // TeamApplyGroupingV receives the group detail object; the same view
                            // class also receives getTripByAppIdSuccess below.
                            getView(TeamActivityDetailsContract.TeamApplyGroupingV.class).getTeamGroupingSuccess(refresh, basebean.getData(),true);
                        } else {
                            mView.onError(basebean.getMsg(), basebean.getErrno());
                            getView(TeamActivityDetailsContract.TeamApplyGroupingV.class).getTeamGroupingSuccess(refresh, null,false);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView(TeamActivityDetailsContract.TeamApplyGroupingV.class).getTeamGroupingSuccess(refresh, null,false);


                    }

                });
    }
    @Override
    public void getTeamActivityRanking(RecyclerView recyclerView,boolean refresh,int actId) {
        Map<String, Object> urlMap = new HashMap<>();
        // The ranking request carries only config_id, filled from actId.
        urlMap.put("config_id", actId);
        getModel(TeamActivityDetailsMImp.class).getTeamActivityRanking(urlMap)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamRankingBean>>(mView) {
                    @Override
                    public void onRequest(BaseArrayBean<TeamRankingBean> basebean) {
                        if (basebean.getErrno() == 0) {
                            getView(TeamActivityDetailsContract.TeamApplyRankingV.class).getTeamRankingSuccess(refresh, basebean.getData(),true);
                        } else {
                            mView.onError(basebean.getMsg(), basebean.getErrno());
                            getView(TeamActivityDetailsContract.TeamApplyRankingV.class).getTeamRankingSuccess(refresh, null,false);


                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView(TeamActivityDetailsContract.TeamApplyRankingV.class).getTeamRankingSuccess(refresh, null,false);


                    }

                });
    }
    @Override
    public void getTeamActivityGroupingList(RecyclerView recyclerView,boolean refresh,int actId) {
        Map<String, Object> urlMap = new HashMap<>();
        // type is the fixed string "app", and actId here is sent as event_id, not as config_id as
        // in the two calls above.
        urlMap.put("type", "app");
        urlMap.put("event_id", actId);
        getModel(TeamActivityDetailsMImp.class).getConfigurationList(urlMap)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamGroupBean>>(mView) {
                    @Override
                    public void onRequest(BaseArrayBean<TeamGroupBean> basebean) {
                        if (basebean.getErrno() == 0) {
                            getView(TeamActivityDetailsContract.TeamApplyGroupingListV.class).getTeamGroupingListSuccess(refresh, basebean.getData(),true);
                        } else {
                            mView.onError(basebean.getMsg(), basebean.getErrno());
                            getView(TeamActivityDetailsContract.TeamApplyGroupingListV.class).getTeamGroupingListSuccess(refresh, null,false);


                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView(TeamActivityDetailsContract.TeamApplyGroupingListV.class).getTeamGroupingListSuccess(refresh, null,false);

                    }

                });

    }

    /**
     * Looks up the trip for one appointment and passes it on only when the first returned entry
     * belongs to that appointment. Every other outcome ends in a toast or in the view's error
     * callback, with no sub-view callback.
     */
    @Override
    public void getTripByAppId(int app_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("app_id", app_id);
        getModel(TeamActivityDetailsMImp.class).getTripByAppId(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<LocationBallOfficeBean>>(mView) {
                    @Override
                    public void onRequest(BaseObjectBean<LocationBallOfficeBean> basebean) {
                        if (basebean.getErrno() == 0) {
                            // Requires a non-null wrapper, a non-null inner list and at least one
                            // entry; if any of these is missing, the long toast in the outer else
                            // branch is shown instead.
                            if (basebean.getData() != null&&basebean.getData().getData()!=null&&basebean.getData().getData().size()!=0){
                                // Only the first entry is checked. With app_id 42, a first entry
                                // whose appointment id is 42 is delivered, while one with 40 shows
                                // the toast in the inner else branch, even if a later entry
                                // matches.
                                if ((basebean.getData().getData().get(0))!=null&&basebean.getData().getData().get(0).getAppointmentId()==app_id){
                                    getView(TeamActivityDetailsContract.TeamApplyGroupingV.class).getTripByAppIdSuccess(basebean.getData().getData().get(0));
                                }else {
                                    ToastUtils.showLong("球局尚未开始");
                                }
                            }else {
                                ToastUtils.showLong("球局已结束，请到历史球局查看");
                            }
                        } else {
                            // A nonzero errno here is only reported to mView; no toast and no
                            // sub-view callback follow.
                            mView.onError(basebean.getMsg(), basebean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport errors get only BaseObserver's handling; the sub-view is not
                        // notified.
                        super.onError(t);

                    }

                });

    }
}
