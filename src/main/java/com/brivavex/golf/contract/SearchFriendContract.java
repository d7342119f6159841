/*
 * Wires a keyword friend search: the screen calls SearchFriendP.searchFriend, the model returns an
 * RxJava Observable of a BaseObjectBean holding a FriendlistBean for the same keyword, and
 * SearchFriendV.searchFriendSuccess receives that bean.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.FriendlistBean;

import io.reactivex.rxjava3.core.Observable;

public interface SearchFriendContract {
    interface SearchFriendV extends BaseView {
        void searchFriendSuccess(FriendlistBean friendlistBean);
    }

    abstract class SearchFriendP extends BasePresenter2 {
        public abstract void searchFriend(String keyword);
    }

    interface SearchFriendM extends BaseModel {
        Observable<BaseObjectBean<FriendlistBean>> searchFriend(String keyword);
    }
}
