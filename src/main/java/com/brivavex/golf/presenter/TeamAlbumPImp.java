/*
 * Runs the network calls behind a team album screen: loading an activity's photos, deleting
 * selected photos, uploading new photo paths, and loading team details. Each method builds its
 * request from its arguments, calls TeamAlbumMImp, and subscribes with a BaseObserver tied to
 * mView. On errno 0 it hands the result to the TeamAlbumV callback. The three album calls show the
 * server message as a toast on other errno values. Team details instead reports a false flag to
 * the view on every failure.
 */
package com.brivavex.golf.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamAlbumBean;
import com.brivavex.golf.bean.TeamAlbumTopBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.TeamAlbumContract;
import com.brivavex.golf.model.TeamAlbumMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeamAlbumPImp extends TeamAlbumContract.TeamAlbumP {
    @Override
    public void getTeamActivityAlbum(RecyclerView refreshLayout, boolean first, int event_id) {
        // The event id is the only request parameter and goes through as a plain key/value map,
        // not as a JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("event_id", event_id);
        getModel(TeamAlbumMImp.class).getTeamActivityAlbum(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseObjectBean<TeamAlbumTopBean>>(mView) {
            @Override
            public void onRequest(BaseObjectBean<TeamAlbumTopBean> t) {
                if (t.getErrno() == 0) {
                    // The list is created before the null checks, so missing data or a missing
                    // image array still reaches the view as an empty list rather than null.
                    List<TeamAlbumBean> itemList = new ArrayList<>();
                    if (t.getData() != null) {
                        if (t.getData().getImage() != null) {
                            // Each image string becomes one TeamAlbumBean holding that string as
                            // its path; three strings in the response give three beans, in the
                            // same order.
                            for (String str : t.getData().getImage()) {
                                TeamAlbumBean bean = new TeamAlbumBean();
                                bean.setPath(str);
                                itemList.add(bean);
                            }
                        }
                    }

                    // The RecyclerView argument is passed back untouched so the view knows which
                    // list the result belongs to.
                    getView(TeamAlbumContract.TeamAlbumV.class).getTeamAlbumSuccess(refreshLayout, itemList);
                } else {
                    // A non-zero errno only shows the server message; the view gets no callback
                    // here.
                    ToastUtils.showLong(t.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures are left entirely to BaseObserver, so the view is not told
                // through its album callback.
                super.onError(e);
            }
        });
    }

    @Override
    public void deleteTeamAlbumItems(RecyclerView refreshLayout, ArrayList<Integer> deleteList, int event_id) {
        Map map = new HashMap<>();
        map.put("event_id", event_id);
        // toArray turns the ids into an array, so Gson writes a JSON array; ids 3 and 7 become
        // "key":[3,7] alongside event_id.
        map.put("key", deleteList.toArray());
        String json = GsonUtil.gsonString(map);
        // The map is sent as a JSON request body in UTF-8 rather than as query parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        getModel(TeamAlbumMImp.class).deleteTeamAlbumItems(body).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
            @Override
            public void onRequest(BaseObjectBean<Object> t) {
                if (t.getErrno() == 0) {
                    // The same id list that was sent is returned to the view, so it can remove
                    // exactly the deleted entries.
                    getView(TeamAlbumContract.TeamAlbumV.class).deleteTeamAlbumItemsSuccess(refreshLayout,deleteList);
                } else {
                    ToastUtils.showLong(t.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void uploadPhoto(RecyclerView refreshLayout, ArrayList<String> pathList, int eventId, int teamId) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_id", eventId);
        map.put("team_id", teamId);
        // The local paths are serialised as a JSON string array under "image", next to the event
        // and team ids.
        map.put("image", pathList.toArray());
        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        getModel(TeamAlbumMImp.class).uploadTeamPhoto(body).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
            @Override
            public void onRequest(BaseObjectBean<Object> t) {
                if (t.getErrno() == 0) {
                    // Success carries no data; the view only learns that the upload finished.
                    getView(TeamAlbumContract.TeamAlbumV.class).uploadPhotoSuccess(refreshLayout);
                } else {
                    ToastUtils.showLong(t.getMsg());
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
        getModel(TeamAlbumMImp.class).getTeamDetails(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
            @Override
            public void onRequest(BaseArrayBean<TeamBean> t) {
                if (t.getErrno() == 0) {
                    getView(TeamAlbumContract.TeamAlbumV.class).getTeamDetailsSuccess(true, t.getData());
                } else {
                    // The error is reported first, then the view receives false with null, so it
                    // hears back on failure as well as success.
                    mView.onError(t.getMsg(), t.getErrno());
                    getView(TeamAlbumContract.TeamAlbumV.class).getTeamDetailsSuccess(false, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A transport error also ends with false and null, after BaseObserver's own
                // handling.
                getView(TeamAlbumContract.TeamAlbumV.class).getTeamDetailsSuccess(false, null);
            }
        });
    }
}
