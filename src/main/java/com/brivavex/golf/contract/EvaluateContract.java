/*
 * Declares caddie evaluation roles: the presenter loads caddie info, checks a payment's status by
 * record id and submits an evaluation, and the view gets CaddieInfoBean, Object and PayBean
 * results. The model's caddieEvaluate takes a single RequestBody, so the presenter packs its
 * thirteen arguments into it.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.PayBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface EvaluateContract {
    interface View extends BaseView {

        void hideLoading();

        void onGetCaddieInfoSuccess(CaddieInfoBean info);

        void showLoading();

        void onSearchPayStatusSuccess(Object data);

        void onCaddieEvaluateSuccess(PayBean payBean);
    }

    interface Model {

        Observable<BaseObjectBean<CaddieInfoBean>> getCaddieInfo(int caddie_id, int type);

        Observable<BaseObjectBean<Object>> getSearchPayStatus(int record_id);

        Observable<BaseObjectBean<PayBean>> caddieEvaluate(@Body RequestBody body);
    }

    interface Presenter {

        void getCaddieInfo(int caddie_id, int type);

        void getSearchPayStatus(int record_id);

        /**
         * money is a String while grade and the type flags are ints; two separate lists hold
         * caddie ids.
         */
        void caddieEvaluate(int is_error, String error_content, int evaluates_type, int grade, String content, int client_id, int appointment_id, List<Integer> evaluate_caddie_ids, List<Integer> reward_caddie_ids, int reward_type, int pay_type, String money, int is_evaluation);
    }

}
