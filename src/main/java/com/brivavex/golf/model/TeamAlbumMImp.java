/*
 * Forwards team album requests to the API object from RetrofitClient's singleton and returns each
 * Observable unchanged for the caller to subscribe to. Loading the activity album and team details
 * take a parameter map; uploading a photo and deleting album items take an already built request
 * body.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamAlbumTopBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.TeamAlbumContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class TeamAlbumMImp implements TeamAlbumContract.TeamAlbumM {
    @Override
    public Observable<BaseObjectBean<TeamAlbumTopBean>> getTeamActivityAlbum(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getTeamActivityAlbum(map);
    }

    /**
     * Upload and delete both yield BaseObjectBean<Object>, so callers get no typed payload back
     * from these two calls.
     */
    @Override
    public Observable<BaseObjectBean<Object>> uploadTeamPhoto(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().uploadTeamPhoto(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deleteTeamAlbumItems(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().deleteTeamAlbumItems(requestBody);
    }

    /**
     * Team details come back as a BaseArrayBean list of TeamBean, unlike the single-object album
     * result above.
     */
    @Override
    public Observable<BaseArrayBean<TeamBean>> getTeamDetails(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getTeamDetails(map);
    }
}
