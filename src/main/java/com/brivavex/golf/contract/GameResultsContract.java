/*
 * Declares the roles for one historical game's details: the presenter passes a series id and a
 * user id to the model, whose Observable yields HistoricalGamesDetails for
 * onHistoricalGamesDetailsSuccess.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.HistoricalGamesDetails;

import io.reactivex.rxjava3.core.Observable;

public interface GameResultsContract {
    interface View extends BaseView {

        void hideLoading();

        void onHistoricalGamesDetailsSuccess(HistoricalGamesDetails historicalGamesDetails);

        void showLoading();
    }

    interface Model {
        Observable<BaseObjectBean<HistoricalGamesDetails>> getHistoricalGamesDetails(int seriesId, int userId);
    }

    interface Presenter {
        /**
         * Takes seriesId and userId in the same order as the model method.
         */
        void getHistoricalGamesDetails(int seriesId, int userId);
    }
}
