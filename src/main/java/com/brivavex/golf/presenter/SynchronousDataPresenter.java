/*
 * Sends two golfer-sync requests through SynchronousDataModel and reports the results to the
 * attached SynchronousDataContract.View. Each public method returns early when no view is
 * attached. Otherwise it subscribes to a model observable that is composed with
 * RxScheduler.Obs_io_main and bound through the view's bindAutoDispose. The loading indicator is
 * shown on subscribe and hidden only when the stream errors or completes. A response with errno 0
 * goes to a success callback; any other errno goes to the view's onError and to a short toast of
 * the server message.
 */
package com.brivavex.golf.presenter;

import android.util.Log;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.SyncGolfersDataBean;
import com.brivavex.golf.contract.SynchronousDataContract;
import com.brivavex.golf.model.SynchronousDataModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SynchronousDataPresenter extends BasePresenter<SynchronousDataContract.View> implements SynchronousDataContract.Presenter {
    /**
     * Created once in the constructor and shared by both requests; it is never reassigned here.
     */
    private SynchronousDataContract.Model model;
    public SynchronousDataPresenter() {
        model=new SynchronousDataModel();
    }

    @Override
    public void syncGolfersData(int client_id,int guest_id) {
        // This guard has to come before mView is used below; with no view attached the request is
        // never made and nothing is reported.
        if (!isViewAttached()) {
            return;
        }
        model.syncGolfersData(client_id, guest_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SyncGolfersDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SyncGolfersDataBean> basebean) {
                        // errno 0 marks success, and the data is passed on without further checks.
                        if (basebean.getErrno() == 0) {
                                mView.onSyncGolfersDataSuccess(basebean.getData());
                        } else {
                            mView.onError(basebean.getMsg(), basebean.getErrno());
                            ToastUtils.showShort(basebean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Loading is hidden here as well as in onComplete, because an error ends
                        // the stream without a call to onComplete.
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void syncGolfers(int person_id,int client_id,int guest_id) {
        if (!isViewAttached()) {
            return;
        }
        // Packs the three ids into one JSON object; for example, person_id 5, client_id 7 and
        // guest_id 9 give an object with those three keys and numbers.
        Map<String, Object> paras = new HashMap<>();
        paras.put("person_id", person_id);
        paras.put("client_id", client_id);
        paras.put("guest_id", guest_id);
        String jsonString = GsonUtil.gsonString(paras);
        // The body is labelled application/json; charset=utf-8, so the receiver reads the string
        // as UTF-8 JSON.
        RequestBody body = RequestBody
                .create
                        (MediaType.parse("application/json; charset=utf-8"),
                                jsonString);
        model.syncGolfers(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> basebean) {
                        // Logs the errno of every response at error level before the branch,
                        // whether or not the sync succeeded.
                        Log.e("errno====2",basebean.getErrno()+"////");
                        if (basebean.getErrno() == 0) {
                                // Passes errno rather than data; in this branch it is always 0.
                                mView.onSyncGolfersSuccess(basebean.getErrno());
                        } else {
                            mView.onError(basebean.getMsg(), basebean.getErrno());
                            ToastUtils.showShort(basebean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UI.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

}
