/*
 * Fetches the user's coupon list, slip list, a single slip's details and a consumption
 * confirmation, each through the DiscountModel created in the constructor. Every public method
 * follows the same path: it returns early if no view is attached, takes an Observable from the
 * model, composes RxScheduler.Obs_io_main(), converts the stream with the view's bindAutoDispose
 * and subscribes. The subscriber shows loading on subscribe. An errno of 0 sends the data to a
 * per-request success callback on the view, and any other errno goes to onError plus a short
 * toast. Loading is hidden on either terminal event.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;
import com.brivavex.golf.contract.DiscountContract;
import com.brivavex.golf.model.DiscountModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 用户端：优惠券
 */
public class DiscountPresenter extends BasePresenter<DiscountContract.View> implements DiscountContract.Presenter {
    /**
     * Built once per presenter and shared by all four requests; it is the only source of the
     * Observables handled in this class.
     */
    private DiscountContract.Model model;

    public DiscountPresenter() {
        this.model = new DiscountModel();
    }

    @Override
    public void getCouponsList(int type) {
        // Without an attached view nothing is requested and no callback fires; mView is
        // dereferenced in every callback below, so this guard comes before the model call.
        if (!isViewAttached()) return;
        Observable<BaseArrayBean<DiscountBean>> observable = model.getCouponsList(type);
        // compose applies RxScheduler.Obs_io_main() to the model's stream, and
        // to(mView.bindAutoDispose()) converts the result, so subscribe is called on whatever the
        // view's converter returns.
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<DiscountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // RxJava calls onSubscribe before any onNext, so the loading indicator is
                        // up for the whole request.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<DiscountBean> bean) {
                        // errno 0 is the only success code: it passes getData() to
                        // onDiscountSuccess, while errno 1 or any other non-zero value goes to
                        // onError with getMsg() and is also toasted.
                        if (bean.getErrno() == 0) {
                            mView.onDiscountSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error ends the stream without onComplete, so hideLoading is
                        // repeated here after UI.onError receives the Throwable.
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Reached after onNext on a normal finish, including when errno was
                        // non-zero, so a server-reported failure still clears the loading
                        // indicator.
                        mView.hideLoading();

                    }
                });
    }

    @Override
    public void getSlipsList(int page, int status) {
        // page and status go to the model unchanged; no range check is made here.
        if (!isViewAttached()) return;
        Observable<BaseObjectBean<SilpListBean>> observable = model.getSlipsList(page, status);
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SilpListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SilpListBean> bean) {
                        // Same errno rule as getCouponsList, but the success data is a single
                        // SilpListBean object rather than an array wrapper.
                        if (bean.getErrno() == 0) {
                            mView.onSlipsListSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());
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
    public void getSlipInfo(int clientId, int slipsId) {
        if (!isViewAttached()) return;
        // clientId and slipsId are forwarded in that order.
        Observable<BaseObjectBean<SlipInfoBean>> observable = model.getSlipInfo(clientId, slipsId);
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SlipInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SlipInfoBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onSlipInfoSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());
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
    public void getConfirmConsumption(int golfer_id, int slips_id, int moudel_id, int client_id) {
        if (!isViewAttached()) return;
        // Arguments reach the model in parameter order: golfer_id first, then
        // slips_id, moudel_id and client_id.
        Observable<BaseObjectBean<Object>> observable = model.getConfirmConsumption(golfer_id, slips_id, moudel_id, client_id);
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        // The payload type is Object, so onConfirmConsumptionSuccess receives
                        // getData() as it is, with no conversion.
                        if (bean.getErrno() == 0) {
                            mView.onConfirmConsumptionSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());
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
}
