/*
 * Declares golfer data syncing: Presenter.syncGolfers and syncGolfersData correspond to Model
 * calls returning RxJava Observables, with results reported through View callbacks. syncGolfers
 * reaches the Model only as a RequestBody, while the Model form of syncGolfersData takes the same
 * two ints.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.SyncGolfersDataBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface SynchronousDataContract {
    interface View extends BaseView{

        @Override
        void showLoading();

        @Override
        void hideLoading();

        /**
         * Receives the int pen value rather than the String payload that the model's syncGolfers
         * call returns.
         */
        void onSyncGolfersSuccess(int pen);

        void onSyncGolfersDataSuccess(SyncGolfersDataBean syncGolfersDataBean);
    }

    interface Presenter {

        void syncGolfers(int allId, int gameType, int pen);

        void syncGolfersData(int allId, int pen);
    }

    interface Model{
        Observable<BaseObjectBean<String>> syncGolfers(RequestBody requestBody);

        Observable<BaseObjectBean<SyncGolfersDataBean>> syncGolfersData(int allId, int pen);
    }
}
