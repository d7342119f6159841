/*
 * Presenter for the profile screens. Each public method asks MineModel for an Observable and
 * passes it to request, which runs it on IO, delivers on the main thread, shows and hides the
 * view's loading state, and unwraps the server envelope. Only a response with errno 0 reaches the
 * method's lambda, which forwards the data to the matching MineContract.View callback; other errno
 * values go to the view's onError with the server message. The model is created once in the
 * constructor.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.UpdateUserBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.model.MineModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.UI;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的：用户信息、版本更新、二维码、退出登录
 */
public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    private MineContract.Model model;

    public MinePresenter() {
        this.model = new MineModel();
    }

    /**
     * Wraps a JSON string as a request body typed application/json with UTF-8.
     */
    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Hands data to onSuccess when errno is 0; otherwise the view gets the server's message.
     */
    private <T> void request(Observable<BaseObjectBean<T>> observable, Consumer<BaseObjectBean<T>> onSuccess) {
        // Without an attached view nothing is subscribed, so no request is made.
        if (!isViewAttached()) return;
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.<BaseObjectBean<T>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<T> bean) {
                        if (bean.getErrno() == 0) {
                            try {
                                // An exception thrown by a success lambda, such as a failing view
                                // callback, is routed to this observer's onError, which reports it
                                // and hides loading.
                                onSuccess.accept(bean);
                            } catch (Throwable e) {
                                onError(e);
                            }
                        } else {
                            // A non-zero errno reaches only the view's onError; hiding the loading
                            // state is left to onComplete.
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

    @Override
    public void getQueryFriends(int pageNo, int pageSize) {
        request(model.getQueryFriends(pageNo, pageSize), bean -> mView.onQueryFriendsSuccess(bean.getData()));
    }

    @Override
    public void getfriendshipList(boolean isUpdate, int state, String keyWord, SmartRefreshLayout refreshLayout) {
        request(model.getfriendshipList(state, keyWord), bean -> {
            // The refresh layout is closed only on an errno-0 response; on any other outcome the
            // view's hideLoading has to close it, as QiuYouFragment does.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            mView.onfriendshipListSuccess(isUpdate, bean.getData());
        });
    }

    @Override
    public void logout() {
        // Only errno 0 reaches this lambda, so onLogoutSuccess is always called with 0.
        request(model.logout(), bean -> mView.onLogoutSuccess(bean.getErrno()));
    }

    @Override
    public void getAccountCancellation() {
        // Account cancellation sends an empty JSON object as its body.
        request(model.getAccountCancellation(json("{}")), bean -> mView.getAccountCancellationSuccess(bean.getData()));
    }

    @Override
    public void getUserInfoMe() {
        request(model.getUserInfoMe(), bean -> mView.onGetUserInfoMeSuccess(bean.getData()));
    }

    @Override
    public void getQrCode(String json) {
        request(model.getQrCode(json(json)), bean -> mView.onGetQrcode(bean.getData()));
    }

    @Override
    public void getUpdateInfoState() {
        // True only when data is present and is_update is 0: is_update 1 gives false, and null
        // data also gives false.
        request(model.getUpdateInfoState(), bean -> mView.getUpdateInfoStateSuccess(bean.getData() != null && bean.getData().getIs_update() == 0));
    }

    @Override
    public void updateUserInfo(UpdateUserBean updateInfo) {
        request(model.updateUserInfo(json(GsonUtil.gsonString(updateInfo))), bean -> mView.onUpdateUserInfoSuccess(bean.getMsg()));
    }

    @Override
    public void hotUpdate() {
        request(model.hotUpdate(), bean -> mView.onHotUpdateSuccess(bean.getData()));
    }

    @Override
    public void getParsingCode(String userNo) {
        request(model.getParsingCode(userNo), bean -> mView.onParsingCodeSuccess(bean.getData()));
    }

    @Override
    public void getSavePlayingPersonnel(String data) {
        request(model.getSavePlayingPersonnel(data), bean -> mView.onSavePlayingPersonnelSuccess(bean.getData()));
    }

    @Override
    public void getRrCode(Map<String, Object> map) {
        // A null map is replaced by an empty one; the result goes to the same onGetQrcode callback
        // as getQrCode.
        request(model.getRrCode(map == null ? new HashMap<>() : map), bean -> mView.onGetQrcode(bean.getData()));
    }
}
