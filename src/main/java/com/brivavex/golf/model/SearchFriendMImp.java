/*
 * Searches friends by nickname through the shared API, always passing Integer.MAX_VALUE
 * (2147483647) as the first argument of searchFriend and the nickname second.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.contract.SearchFriendContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class SearchFriendMImp implements SearchFriendContract.SearchFriendM {

    @Override
    public Observable<BaseObjectBean<FriendlistBean>> searchFriend(String nickName) {
        return RetrofitClient.getInstance()
                .getApi().searchFriend(Integer.MAX_VALUE,nickName);
    }

}
