/*
 * Declares a member detail screen: fetching a user's info and removing a member from a team, each
 * with its own success callback on TeamMemberDetailsV.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface TeamMemberDetailsContract {

    interface TeamMemberDetailsV extends BaseView {
        void getUserInfoSuccess(UserInfoBean userInfoBean);

        void kickOutTheTeamSuccess();
    }

    abstract class TeamMemberDetailsP extends BasePresenter2 {

        /**
         * Takes id, user_id and user_name separately, while the model accepts a single Map, so
         * they travel as map entries.
         */
        public abstract void kickOutTheTeam(int id, int user_id, String user_name);

        /**
         * Same parameters as the model's getUserInfo, so they can be passed through unchanged.
         */
        public abstract void getUserInfo(String user_name, int status);
    }

    interface TeamMemberDetailsM extends BaseModel {

        Observable<BaseObjectBean<UserInfoBean>> getUserInfo(String user_name, int status);

        Observable<BaseObjectBean<Object>> kickOutTheTeam(Map<String, Object> params);
    }

}
