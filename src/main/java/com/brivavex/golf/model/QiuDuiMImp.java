/*
 * Loads the team list for its contract through one argument-free call on the shared API client and
 * returns the Observable list wrapper unchanged.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.QiuDuiContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class QiuDuiMImp implements QiuDuiContract.QiuDuiM {

    @Override
    public Observable<BaseArrayBean<TeamBean>> getTeamList() {
        return RetrofitClient.getInstance()
                .getApi().getTeamList();
    }
}
