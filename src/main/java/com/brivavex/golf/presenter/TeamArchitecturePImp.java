/*
 * Manages a team's role structure: loading the roles, adding, renaming, deleting and reordering
 * them, and loading team details. Role calls go through TeamArchitectureMImp, team details through
 * CreateTeamMImp. Each subscribes a BaseObserver bound to mView and reports back to
 * TeamArchitectureV. The two load calls always return a true or false flag to the view. Write
 * calls report only success, and leave failures to mView.onError and BaseObserver.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamArchitectureBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.TeamArchitectureContract;
import com.brivavex.golf.model.CreateTeamMImp;
import com.brivavex.golf.model.TeamArchitectureMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

public class TeamArchitecturePImp extends TeamArchitectureContract.TeamArchitectureP {
    @Override
    public void getArchitectureData(boolean b, int teamId) {
        Map<String, Object> map = new HashMap<>();
        // Roles are fetched for one team id.
        map.put("team_id", teamId);
        getModel(TeamArchitectureMImp.class).getArchitectureData(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseArrayBean<TeamArchitectureBean>>(mView) {
            @Override
            public void onRequest(BaseArrayBean<TeamArchitectureBean> t) {
                if (t.getErrno() == 0) {
                    // The returned role list goes to the view as is; it may be empty or null if
                    // the server sends that with errno 0.
                    getView(TeamArchitectureContract.TeamArchitectureV.class).getArchitectureDataSuccess(true, t.getData());
                } else {
                    mView.onError(t.getMsg(), t.getErrno());
                    // The false-and-null callback follows the error message, so the view always
                    // receives an outcome for this load.
                    getView(TeamArchitectureContract.TeamArchitectureV.class).getArchitectureDataSuccess(false, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A transport error also produces the false callback, after BaseObserver's
                // handling.
                getView(TeamArchitectureContract.TeamArchitectureV.class).getArchitectureDataSuccess(false, null);
            }
        });
    }

    @Override
    public void getAddArchitecture(String roleName, int teamId) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        // A new role needs only the team and a name; no role_id is sent, unlike editArchitecture.
        map.put("role_name", roleName);
        getModel(TeamArchitectureMImp.class).getAddArchitecture(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
            @Override
            public void onRequest(BaseObjectBean<Object> t) {
                if (t.getErrno() == 0) {
                    // Success carries no data, so the view has to reload the roles to show the new
                    // one.
                    getView(TeamArchitectureContract.TeamArchitectureV.class).getAddArchitectureSuccess();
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
    public void deleteArchitecture(int roleId) {
        Map<String, Object> map = new HashMap<>();
        // A role is deleted by its id alone, without the team id.
        map.put("role_id", roleId);
        getModel(TeamArchitectureMImp.class).deleteArchitecture(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
            @Override
            public void onRequest(BaseObjectBean<Object> t) {
                if (t.getErrno() == 0) {
                    getView(TeamArchitectureContract.TeamArchitectureV.class).deleteArchitectureSuccess();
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
    public void editArchitecture(int roleId, int teamId, String roleName) {
        Map<String, Object> map = new HashMap<>();
        map.put("role_id", roleId);
        map.put("team_id", teamId);
        map.put("role_name", roleName);
        // Editing calls the same model method as adding, with role_id included in the map; the
        // server receives a request shaped like an add plus the role id.
        getModel(TeamArchitectureMImp.class).getAddArchitecture(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
            @Override
            public void onRequest(BaseObjectBean<Object> t) {
                if (t.getErrno() == 0) {
                    // The edit reports through the add-success callback, so the view treats both
                    // the same way.
                    getView(TeamArchitectureContract.TeamArchitectureV.class).getAddArchitectureSuccess();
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
    public void getArchitectureSort(int roleId, int teamId, int oldSort, int newSort) {
        Map<String, Object> map = new HashMap<>();
        map.put("role_id", roleId);
        map.put("team_id", teamId);
        map.put("old_sort", oldSort);
        // Both the old and the new position are sent; moving a role from slot 2 to slot 5 sends
        // old_sort 2 and new_sort 5.
        map.put("new_sort", newSort);
        getModel(TeamArchitectureMImp.class).getArchitectureSort(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
            @Override
            public void onRequest(BaseObjectBean<Object> t) {
                if (t.getErrno() == 0) {
                    // The view is told only that the reorder succeeded, not the new order.
                    getView(TeamArchitectureContract.TeamArchitectureV.class).onArchitectureSortSuccess();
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
    public void getTeamDetails(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Team details come from CreateTeamMImp, not the architecture model, with the team given
        // as "id".
        getModel(CreateTeamMImp.class).getTeamDetails(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
            @Override
            public void onRequest(BaseArrayBean<TeamBean> t) {
                if (t.getErrno() == 0) {
                    getView(TeamArchitectureContract.TeamArchitectureV.class).getTeamDetailsSuccess(true, t.getData());
                } else {
                    mView.onError(t.getMsg(), t.getErrno());
                    // As with the role load, failure gives the view false and null after the error
                    // message.
                    getView(TeamArchitectureContract.TeamArchitectureV.class).getTeamDetailsSuccess(false, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView(TeamArchitectureContract.TeamArchitectureV.class).getTeamDetailsSuccess(false, null);
            }
        });
    }
}
