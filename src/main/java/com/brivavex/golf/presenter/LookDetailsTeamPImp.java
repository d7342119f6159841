/*
 * Loads the details of one team by team_id and place and reports the outcome to the view as a
 * success flag plus data. The request goes through the model returned by getModel, and
 * BaseObserver, built on mView, is the subscriber.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.LookDetailsTeamContract;
import com.brivavex.golf.model.LookDetailsTeamMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * ================================================
 * 查看球队详情
 * ================================================
 */

public class LookDetailsTeamPImp extends LookDetailsTeamContract.LookDetailsTeamP {

    @Override
    public void getTeamDetails(int team_id, String place) {
        Map<String, Object> map = new HashMap<>();
        // team_id is boxed to Integer in the map; place is stored as given, and a HashMap accepts
        // null.
        map.put("team_id", team_id);
        map.put("place", place);
        getModel(LookDetailsTeamMImp.class).getSearchTeamDetails(map).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
            @Override
            public void onRequest(BaseArrayBean<TeamBean> bean) {
                if (bean.getErrno() == 0) {
                    getView(LookDetailsTeamContract.LookDetailsTeamV.class).getTeamDetailsSuccess(true, bean.getData());
                } else {
                    mView.onError(bean.getMsg(), bean.getErrno());
                    // After mView.onError, the errno failure ends with
                    // getTeamDetailsSuccess(false, null), the same call the thrown-error path
                    // below makes.
                    getView(LookDetailsTeamContract.LookDetailsTeamV.class).getTeamDetailsSuccess(false, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so BaseObserver's own error handling is kept before the
                // view is told false with null.
                super.onError(e);
                getView(LookDetailsTeamContract.LookDetailsTeamV.class).getTeamDetailsSuccess(false, null);
            }
        });
    }
}
