/*
 * Loads one page of the user's exchange record through ExRecordModel, filtered by an exType
 * string, and hands the RecordBean to the view. The request runs only while a view is attached. It
 * shows loading on subscribe and hides it on completion or error. An errno other than 0 goes to
 * the view's onError and is also toasted.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.RecordBean;
import com.brivavex.golf.contract.ExRecordContract;
import com.brivavex.golf.model.ExRecordModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 用户端：兑换记录
 */
public class ExRecordPresenter extends BasePresenter<ExRecordContract.View> implements ExRecordContract.Presenter {
    private ExRecordContract.Model model;

    public ExRecordPresenter() {
        this.model = new ExRecordModel();
    }

    @Override
    public void getRewardRecord(String exType, int page) {
        // exType and page are passed to the model as given.
        if (!isViewAttached()) return;
        Observable<BaseObjectBean<RecordBean>> observable = model.getRewardRecord(exType, page);
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<RecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<RecordBean> bean) {
                        if (bean.getErrno() == 0) {
                            // The view's onDiscountSuccess is the callback that receives the
                            // RecordBean page here.
                            mView.onDiscountSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so hideLoading is repeated
                        // here.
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
