/*
 * Fetches one historical game's details by forwarding orderId and then userId to the shared API
 * client; both are ints, so swapping them still compiles.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.HistoricalGamesDetails;
import com.brivavex.golf.contract.GameResultsContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class GameResultsModel implements GameResultsContract.Model {
    @Override
    public Observable<BaseObjectBean<HistoricalGamesDetails>> getHistoricalGamesDetails(int orderId, int userId) {
        return RetrofitClient.getInstance().getApi().getHistoricalGamesDetails(orderId,userId);
    }
}
