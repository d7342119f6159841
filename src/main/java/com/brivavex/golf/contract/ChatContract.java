/*
 * Declares the roles for friends: listing, adding, deleting, choosing, phone search, relationship
 * checks, friend info and add history. Each Presenter method has a Model method of the same name
 * that returns an RxJava Observable, and the result reaches a View callback. Parameter names
 * differ between the layers in several pairs, so names alone do not show how they line up.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ChatContract {
    interface View extends BaseView {

        void hideLoading();

        void onQueryFriendsSuccess(QueryFriendBean result);

        void onChooseFriendSuccess(ChooseFriendBean result);

        /**
         * Besides the result, the view gets an int type and a keyword.
         */
        void onAddFriendSuccess(Object result, int type, String keyword);

        void ondelFriendSuccess(Object data);

        void onQueryfriendshipListSuccess(FriendlistBeans infoBean);

        /**
         * Receives the Integer from getIsUserFriendship; its values are not defined here.
         */
        void onIsUserFriendshipSuccess(Integer infoBean);

        void onAccurateUserSuccess(List<FriendSearchBean> friendSearchBeans);

        void onUserFriendInfoSuccess(UserInfoBean selfInfoBean);

        void showLoading();

        void getAddHistoryListSuccess(List<AddHistoryBean> list);
    }

    interface Model {
        Observable<BaseObjectBean<QueryFriendBean>> getQueryFriends(int page, int limit);

        /**
         * The fourth int is named category here but where in the presenter's getAddFriend.
         */
        Observable<BaseObjectBean<Object>> getAddFriend(int userId, int userfriendId, int status, int category, String message);

        Observable<BaseObjectBean<Object>> getdelFriend(int userId, int userfriendId);

        Observable<BaseObjectBean<ChooseFriendBean>> getChooseFriend(RequestBody body);

        Observable<BaseObjectBean<FriendlistBeans>> getQueryfriendshipList(String searchKey);

        Observable<BaseObjectBean<Integer>> getIsUserFriendship(int userFriendId, int friendId);

        Observable<BaseArrayBean<FriendSearchBean>> getAccurateUser(String tel);

        Observable<BaseObjectBean<UserInfoBean>> getUserFriendInfo(String code, int userId);

        Observable<BaseArrayBean<AddHistoryBean>> getAddHistoryList();
    }

    interface Presenter {
        void getQueryFriends(int page, int limit);

        void getAddFriend(int userId, int userfriendId, int status, int where, String message);

        void getdelFriend(int userId, int userfriendId);

        /**
         * Takes a String userId and a list of friend ids, while the model takes one RequestBody,
         * so the presenter builds it.
         */
        void getChooseFriend(String userId, List<Integer> userfriendIds);

        void getQueryfriendshipList(String searchKey);

        void getIsUserFriendship(int userFriendId, int friendId);

        void getAccurateUser(String content);

        /**
         * Named userId and currentId here, against code and userId in the model.
         */
        void getUserFriendInfo(String userId, int currentId);

        void getAddHistoryList();
    }
}
