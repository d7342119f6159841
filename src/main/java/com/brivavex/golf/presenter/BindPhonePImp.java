/*
 * Sends a union id and a phone number through BindPhoneMImp to bind the phone, and returns the
 * WXLoginBean result to the view. Unlike the other presenters it has no view-attached check, and
 * it gets its model and typed view by class through getModel and getView inherited from
 * BindPhoneContract.BindPhoneP.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.WXLoginBean;
import com.brivavex.golf.contract.BindPhoneContract;
import com.brivavex.golf.model.BindPhoneMImp;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class BindPhonePImp extends BindPhoneContract.BindPhoneP {

    @Override
    public void bindPhone(final String unionId, final String phone) {
        getModel(BindPhoneMImp.class)
                .bindPhone(unionId, phone)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<WXLoginBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<WXLoginBean> indexBean) {
                        if(indexBean.getErrno()==0){
                            // Success goes through the BindPhoneV-typed view returned by getView,
                            // while loading and errors use mView directly. A non-zero errno is
                            // reported without a toast.
                            getView(BindPhoneContract.BindPhoneV.class).bindPhoneSuccess(indexBean.getData());
                        }else {
                            mView.onError(indexBean.getMsg(),indexBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
