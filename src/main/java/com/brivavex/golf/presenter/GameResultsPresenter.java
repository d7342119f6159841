/*
 * Requests one page of historical game details from GameResultsModel, sized by page and page_size,
 * and passes the result to the view. It uses the same attach check, loading show and hide, and
 * errno 0 success rule as the other presenters. A non-zero errno is reported only through the
 * view's onError, with no toast. The model is built once in the constructor.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.HistoricalGamesDetails;
import com.brivavex.golf.contract.GameResultsContract;
import com.brivavex.golf.model.GameResultsModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class GameResultsPresenter extends BasePresenter<GameResultsContract.View> implements GameResultsContract.Presenter {
    private GameResultsContract.Model model;

    public GameResultsPresenter() {
        this.model = new GameResultsModel();
    }


    @Override
    public void getHistoricalGamesDetails(int page, int page_size) {
        if (!isViewAttached()) return;
        // page and page_size pass through unchanged; for page 2 with page_size 10 the model
        // receives exactly 2 and 10.
        Observable<BaseObjectBean<HistoricalGamesDetails>> observable = model.getHistoricalGamesDetails(page, page_size);
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<HistoricalGamesDetails>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<HistoricalGamesDetails> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onHistoricalGamesDetailsSuccess(bean.getData());
                        } else {
                            // No toast here, unlike DiscountPresenter; the message reaches the
                            // user only if the view's onError shows it.
                            mView.onError(bean.getMsg(), bean.getErrno());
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
