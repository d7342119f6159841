/*
 * Handles the venue choice screen with two requests: a keyword search for venue part info and a
 * change of a key's adapter value. The model comes from getModel(ChooseVenueMImp.class) and the
 * venue-specific callbacks from getView(ChooseVenueV.class). Both run through the same Obs_io_main
 * and bindAutoDispose pipeline and show or hide loading on mView. changeAdapter also disables the
 * save button it is given until the request ends.
 */
package com.brivavex.golf.presenter;

import android.widget.TextView;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.PartInfoBean;
import com.brivavex.golf.contract.ChooseVenueContract;
import com.brivavex.golf.model.ChooseVenueMImp;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ChooseVenuePImp extends ChooseVenueContract.ChooseVenueP{

    @Override
    public void getPartInfo(String keyword) {
        // The model is looked up by class on each call; there is no view-attached check before
        // mView is used.
        getModel(ChooseVenueMImp.class).getPartInfo(keyword)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<PartInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<PartInfoBean> listBaseBean) {
                        if(listBaseBean.getErrno() == 0){
                            // Success goes to the venue view's getPartInfoSuccess, while errors
                            // use the generic mView.onError.
                            getView(ChooseVenueContract.ChooseVenueV.class).getPartInfoSuccess(listBaseBean.getData());
                        }else{
                            mView.onError(listBaseBean.getMsg(),listBaseBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void changeAdapter(String key, String adapter, TextView save) {
        // The save button is disabled before the request is sent, so it cannot be pressed again
        // while this request is in progress.
        save.setEnabled(false);
        Map<String,Object> params = new HashMap<>();
        // Request keys are virtual_key and adapter, taken directly from the two string arguments.
        params.put("virtual_key",key);
        params.put("adapter",adapter);
        getModel(ChooseVenueMImp.class).changeAdapter(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> listBaseBean) {
                        if(listBaseBean.getErrno() == 0){
                            // The view receives the adapter value the caller sent, not a value
                            // read from the response.
                            getView(ChooseVenueContract.ChooseVenueV.class).changeAdapterSuccess(adapter);
                        }else{
                            mView.onError(listBaseBean.getMsg(),listBaseBean.getErrno());
                        }
                        // The button is re-enabled after either outcome of the response, success
                        // or errno failure.
                        save.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                        // The button must also be re-enabled on a transport failure, since onNext
                        // never runs in that case.
                        save.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        // Completion only hides loading; the button was already re-enabled in
                        // onNext.
                        mView.hideLoading();
                    }
                });

    }
}
