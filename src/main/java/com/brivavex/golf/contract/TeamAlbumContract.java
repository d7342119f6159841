/*
 * Covers a team photo album: loading team details, loading album items, deleting selected images
 * and uploading photos. Album callbacks each receive a RecyclerView, as the matching presenter
 * methods do, so the view can update that list in place. Deletes and uploads reach the model as
 * RequestBody objects, while fetches use parameter maps.
 */
package com.brivavex.golf.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamAlbumBean;
import com.brivavex.golf.bean.TeamAlbumTopBean;
import com.brivavex.golf.bean.TeamBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface TeamAlbumContract {
    interface TeamAlbumV extends BaseView {

        void getTeamDetailsSuccess(boolean shouldRefresh,List<TeamBean> teamBeanList);

        /**
         * The model returns one TeamAlbumTopBean, but this callback takes a List of TeamAlbumBean,
         * so the presenter takes the list out of that wrapper.
         */
        void getTeamAlbumSuccess(RecyclerView rv,List<TeamAlbumBean> teamAlbumTopBean);

        void deleteTeamAlbumItemsSuccess(RecyclerView rv, ArrayList<Integer> mImgIdsList);

        void uploadPhotoSuccess(RecyclerView rv);
    }
    abstract class TeamAlbumP extends BasePresenter2 {

        public abstract void getTeamDetails(int teamId);

        public abstract void getTeamActivityAlbum(RecyclerView rv,boolean perform,int id);

        public abstract void deleteTeamAlbumItems(RecyclerView rv,ArrayList<Integer> mImgIdsList,int alId);

        /**
         * mUploadList holds Strings while TeamAlbumM.uploadTeamPhoto takes one RequestBody, so
         * they must be packed into that body.
         */
        public abstract void uploadPhoto(RecyclerView rv, ArrayList<String> mUploadList, int teamId,int id);
    }

    interface TeamAlbumM extends BaseModel {
        Observable<BaseArrayBean<TeamBean>> getTeamDetails(Map<String, Object> params);

        Observable<BaseObjectBean<TeamAlbumTopBean>> getTeamActivityAlbum(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> deleteTeamAlbumItems(RequestBody params);

        Observable<BaseObjectBean<Object>> uploadTeamPhoto(RequestBody params);
    }
}
