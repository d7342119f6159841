/*
 * Connects the caddie-evaluation screen to BatEvluateModel using the same request protocol as the
 * other presenters: a view-attached check, the RxScheduler transformer, the view's bindAutoDispose
 * converter, loading shown on subscribe and hidden on either terminal event, and errno 0 as the
 * only success code. Three requests are made: caddie details for an appointment, submission of an
 * evaluation that returns a PayBean, and a pay-status query by appointment. Only the pay-status
 * query also toasts server error messages.
 */
package com.brivavex.golf.presenter;

import android.util.Log;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.PayBean;
import com.brivavex.golf.contract.EvaluateContract;
import com.brivavex.golf.model.BatEvluateModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BatEvaluatePresenter extends BasePresenter<EvaluateContract.View> implements EvaluateContract.Presenter{
    /**
     * Created per presenter and shared by all three request methods.
     */
    private EvaluateContract.Model model=new BatEvluateModel();

    @Override
    public void getCaddieInfo(int appointment_id, int caddie_id) {
        if(!isViewAttached()){
            return;
        }
        // Both ids are sent as given. The CaddieInfoBean result goes to onGetCaddieInfoSuccess,
        // and errors are reported only through mView.onError.
        model.getCaddieInfo(appointment_id,caddie_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CaddieInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<CaddieInfoBean> data) {
                        if(data.getErrno()==0){
                            mView.onGetCaddieInfoSuccess(data.getData());
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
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

    /**
     * Posts all thirteen arguments as one JSON object keyed by the parameter names, except that
     * the two id lists go under the singular keys evaluate_caddie_id and reward_caddie_id. The
     * reply is a PayBean passed to onCaddieEvaluateSuccess.
     */
    @Override
    public void caddieEvaluate(int is_error, String error_content, int evaluates_type, int grade, String content, int client_id, int appointment_id, List<Integer> evaluate_caddie_ids, List<Integer> reward_caddie_ids, int reward_type, int pay_type, String money, int is_evaluation) {
        if(!isViewAttached()){
            return;
        }
        Map upMaps = new HashMap();
        upMaps.put("is_error",is_error);
        upMaps.put("error_content",error_content);
        upMaps.put("evaluates_type",evaluates_type);
        upMaps.put("grade",grade);
        upMaps.put("content",content);
        upMaps.put("client_id",client_id);
        upMaps.put("appointment_id",appointment_id);
        // toArray turns each list into a JSON array, so a null list throws NullPointerException
        // here before any request, while an empty list is sent as an empty array. For example, ids
        // 4 and 9 become a two-element array.
        upMaps.put("evaluate_caddie_id",evaluate_caddie_ids.toArray());
        upMaps.put("reward_caddie_id",reward_caddie_ids.toArray());
        upMaps.put("reward_type",reward_type);
        upMaps.put("pay_type",pay_type);
        upMaps.put("is_evaluation",is_evaluation);
        // money stays a String, so the body carries it as a JSON string rather than as a number.
        upMaps.put("money",money);
        String upInfo = GsonUtil.gsonString(upMaps);
        // The full body is logged under the tag json==== before being wrapped as UTF-8
        // application/json.
        Log.e("json====", upInfo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), upInfo);
        model.caddieEvaluate(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PayBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<PayBean> data) {
                        if(data.getErrno()==0){
                            mView.onCaddieEvaluateSuccess(data.getData());
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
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

    @Override
    public void getSearchPayStatus(int appointment_id) {
        if(!isViewAttached()){
            return;
        }
        model.getSearchPayStatus(appointment_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> data) {
                        if(data.getErrno()==0){
                            // The payload type is Object, so whatever structure was decoded is
                            // passed on untouched. A non-zero errno is both reported to the view
                            // and toasted.
                            mView.onSearchPayStatusSuccess(data.getData());
                        }else {
                            mView.onError(data.getMsg(),data.getErrno());
                            ToastUtils.showShort(data.getMsg());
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
