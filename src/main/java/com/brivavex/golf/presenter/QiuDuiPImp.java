/*
 * Loads the team list and reports every outcome to the team view through getTeamSuccess, whose
 * second argument tells whether data came back. The isRefresh flag is not sent with the request;
 * it is passed back to the view unchanged.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.QiuDuiContract;
import com.brivavex.golf.model.QiuDuiMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

public class QiuDuiPImp extends QiuDuiContract.QiuDuiP {
    @Override
    public void getTeam(boolean isRefresh) {
        getModel(QiuDuiMImp.class).getTeamList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
                    @Override
                    public void onRequest(BaseArrayBean<TeamBean> bean) {
                        // A non-zero errno still calls getTeamSuccess, with false and null data,
                        // before the message is passed to onError.
                        if(bean.getErrno()==0)
                            getView(QiuDuiContract.QiuDuiV.class).getTeamSuccess(isRefresh,true,bean.getData());
                        else{
                            getView(QiuDuiContract.QiuDuiV.class).getTeamSuccess(isRefresh,false,null);
                            mView.onError(bean.getMsg(),bean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base observer's own error handling runs, the view receives the
                        // same false-and-null callback as for a refused request.
                        super.onError(e);
                        getView(QiuDuiContract.QiuDuiV.class).getTeamSuccess(isRefresh,false,null);
                    }
                });
    }
}
