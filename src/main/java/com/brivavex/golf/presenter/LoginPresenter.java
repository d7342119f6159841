/*
 * Handles sign-in: it requests an SMS code for a phone number, logs in with a verification key and
 * code, refreshes the token, and exchanges a code through getWXToken. sendSms and login serialize
 * a small map with GsonUtil and wrap it in a JSON RequestBody. getWXToken passes its map to the
 * model directly, and refreshToken sends nothing from here. Each request is skipped when no view
 * is attached, shows loading on subscribe and hides it on completion or error. Only sendSms and
 * login toast a server error message; the other two report through the view alone.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.LoginBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.WXLoginBean;
import com.brivavex.golf.contract.LoginContract;
import com.brivavex.golf.model.LoginModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户端：登录
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Built once in the constructor as a LoginModel and used by all four requests.
     */
    private LoginContract.Model model;

    public LoginPresenter() {
        this.model = new LoginModel();
    }

    @Override
    public void sendSms(String phone) {
        if (!isViewAttached()) return;
        // The map holds one entry, phone, which GsonUtil.gsonString turns into the text of the
        // request body.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        String json = GsonUtil.gsonString(map);
        // The media type declares JSON in UTF-8; this overload of RequestBody.create takes the
        // MediaType first and the string second.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<BaseObjectBean<SendCodeBean>> observable = model.sendSms(body);
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SendCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SendCodeBean> bean) {
                        if (bean.getErrno() == 0) {
                            // On success the view gets the SendCodeBean and then a fixed success
                            // toast is shown; failures toast the server message instead.
                            mView.onSmsSuccess(bean.getData());
                            ToastUtils.showShort("验证码获取成功");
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
    public void login(String verification_key, String verification_code) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>();
        // Two entries, verification_key and verification_code, become the JSON body in the same
        // way as in sendSms.
        map.put("verification_key", verification_key);
        map.put("verification_code", verification_code);
        String json = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<BaseObjectBean<LoginBean>> observable = model.login(body);
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<LoginBean> bean) {
                        if (bean.getErrno() == 0) {
                            // errno 0 hands the LoginBean to onLoginSuccess; any other value also
                            // toasts the server message.
                            mView.onLoginSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        // hideLoading here covers thrown errors, which end the stream without
                        // onComplete.
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void refreshToken() {
        if (!isViewAttached()) return;
        // No request body or parameters are passed to the model for a refresh.
        Observable<BaseObjectBean<LoginBean>> observable = model.refreshToken();
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown for a token refresh too, the same as for the other
                        // requests.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<LoginBean> bean) {
                        if (bean.getErrno() == 0) {
                            // The refreshed LoginBean goes to the view's refreshToken callback; a
                            // non-zero errno is reported without a toast.
                            mView.refreshToken(bean.getData());
                        } else {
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

    /**
     * 获取微信登录信息
     *
     * @param code
     */
    @Override
    public void getWXToken(String code) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The map is passed as it is, not turned into a RequestBody, so how code is sent is
        // decided by the model's getWXToken.
        Observable<BaseObjectBean<WXLoginBean>> observable = model.getWXToken(map);
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<WXLoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<WXLoginBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onGetWXTokenSuccess(bean.getData());
                        } else {
                            // No toast on failure; only the view's onError receives the message
                            // and errno.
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
