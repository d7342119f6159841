/*
 * Forwards friend-related requests to the shared API client: deleting, adding, querying, searching
 * and listing add history. Each returns its Observable unsubscribed. Only getAddFriend does any
 * work of its own, adjusting the message text before sending. Every other method passes its
 * arguments through in order.
 */
package com.brivavex.golf.model;

import android.text.TextUtils;

import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.ChatContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class ChatModel implements ChatContract.Model {
    @Override
    public Observable<BaseObjectBean<Object>> getdelFriend(int userId, int friendId) {
        return RetrofitClient.getInstance().getApi().getdelFriend(userId,friendId);
    }

    /**
     * Returns the Observable from whichever branch runs, so the initial null is always replaced.
     * When source is 0, a null or empty sendMsg is sent as "": for example, sendMsg null becomes
     * "". For any other source, sendMsg is forwarded unchanged, so source 1 with sendMsg null
     * sends null.
     */
    @Override
    public Observable<BaseObjectBean<Object>> getAddFriend(int userId, int friendId, int source, int verifyType, String sendMsg) {
        Observable<BaseObjectBean<Object>> listObservable=null;
        if (source==0){
            if (TextUtils.isEmpty(sendMsg)){
                listObservable=RetrofitClient.getInstance().getApi().getAddFriend(userId, friendId, source, verifyType,"");
            }else {
                listObservable=RetrofitClient.getInstance().getApi().getAddFriend(userId, friendId, source, verifyType,sendMsg);
            }
        }else {
            listObservable=RetrofitClient.getInstance().getApi().getAddFriend(userId, friendId, source, verifyType,sendMsg);
        }
        return listObservable;
    }

    @Override
    public Observable<BaseObjectBean<QueryFriendBean>> getQueryFriends(int userId, int source) {
        return RetrofitClient.getInstance().getApi().getQueryFriends(userId,source);
    }

    /**
     * Calls isUserFriendship; the Integer payload is passed through without being interpreted
     * here.
     */
    @Override
    public Observable<BaseObjectBean<Integer>> getIsUserFriendship(int userId, int userIdVal) {
        return RetrofitClient.getInstance().getApi().isUserFriendship(userId,userIdVal);
    }

    /**
     * Takes the phone number before userId, the reverse of the other userId-taking methods in this
     * class.
     */
    @Override
    public Observable<BaseObjectBean<UserInfoBean>> getUserFriendInfo(String cellphone, int userId) {
        return RetrofitClient.getInstance().getApi().getUserFriendInfo(cellphone,userId);
    }

    @Override
    public Observable<BaseObjectBean<FriendlistBeans>> getQueryfriendshipList(String key) {
        return RetrofitClient.getInstance().getApi().getQueryfriendshipList(key);
    }

    @Override
    public Observable<BaseObjectBean<ChooseFriendBean>> getChooseFriend(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getChooseFriend(body);
    }

    /**
     * Searches by a telephone string and returns an array result, as getAddHistoryList does; the
     * other lookups return single objects.
     */
    @Override
    public Observable<BaseArrayBean<FriendSearchBean>> getAccurateUser(String tel) {
        return RetrofitClient.getInstance().getApi().getAccurateUser(tel);
    }

    @Override
    public Observable<BaseArrayBean<AddHistoryBean>> getAddHistoryList() {
        return RetrofitClient.getInstance().getApi().getAddHistoryList();
    }


}
