/*
 * Builds the create-game screen's server requests and hands each reply back to a view. Every
 * public method packs its arguments into a query map, a coordinate string or a JSON body and calls
 * NewEstablishOfficeMImp. The returned Observable goes through RxScheduler.Obs_io_main, is bound
 * to the view's auto-dispose lifecycle, then is subscribed by an anonymous Observer. On errno 0
 * the payload goes to a success callback on NewEstablishOfficeV or NewSelectUserV, picked through
 * getView. Any other errno goes to mView.onError, and thrown failures go to UI.onError. The
 * methods keep no fields of their own, so calls are independent and may run in any order.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CheckHowManyFairwaysBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.PartInfoBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.contract.NewEstablishOfficeContract;
import com.brivavex.golf.model.NewEstablishOfficeMImp;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能描述：创建球局界面
 */
public class NewEstablishOfficePImp extends NewEstablishOfficeContract.NewEstablishOfficeP {
    /**
     * Sends the location to the model and passes the returned CreateVirtualGameBean to
     * createVirtualGameSuccess. The parameters are declared as (lng, lat), the reverse of
     * getParkList's (lat, lng), so callers must match each signature even though both build the
     * string latitude first.
     */
    @Override
    public void createVirtualGame(double lng, double lat) {
        // Coordinates go latitude first here, e.g. lat 31.2 and lng 121.5 give "31.2,121.5".
        // getParkList sends them in the same order.
        getModel(NewEstablishOfficeMImp.class).createVirtualGame(lat + "," + lng)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CreateVirtualGameBean>>() {
                    // Runs when the subscription starts, before any reply arrives, so the spinner
                    // appears for the whole request.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CreateVirtualGameBean> listBaseBean) {
                        // Errno 0 is the only success value. For any other value the server's
                        // message and code go to the view, and the spinner stays up until
                        // onComplete hides it.
                        if (listBaseBean.getErrno() == 0) {
                            getView(NewEstablishOfficeContract.NewEstablishOfficeV.class).createVirtualGameSuccess(listBaseBean.getData());
                        } else {
                            mView.onError(listBaseBean.getMsg(), listBaseBean.getErrno());
                        }
                    }


                    // Covers network or parsing failures rather than server-reported errors. The
                    // spinner is hidden here because RxJava never calls onComplete after onError,
                    // so without this line it would stay visible.
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    // Ends the normal path after onNext. Together with onError, this means either
                    // terminal event hides the spinner.
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches the parks for a location string and passes the list to getParkListSuccess. Failures
     * take the same errno and UI.onError paths as createVirtualGame.
     */
    @Override
    public void getParkList(double lat, double lng) {
        // Latitude goes first here, e.g. lat 31.2 and lng 121.5 give "31.2,121.5". This is the
        // same order as createVirtualGame.
        getModel(NewEstablishOfficeMImp.class).getParkList(lat + "," + lng)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ParkListBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<ParkListBean> listBaseBean) {
                        if (listBaseBean.getErrno() == 0) {
                            getView(NewEstablishOfficeContract.NewEstablishOfficeV.class).getParkListSuccess(listBaseBean.getData());
                        } else {
                            mView.onError(listBaseBean.getMsg(), listBaseBean.getErrno());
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
     * Only virtual_key and client_id go to the server. parkListBean is never sent; it is captured
     * so the view gets back the same park object once the server accepts the change.
     */
    @Override
    public void changeClient(String virtualKey, int clientId, final ParkListBean parkListBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("virtual_key", virtualKey);
        map.put("client_id", clientId);
        getModel(NewEstablishOfficeMImp.class).changeClient(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> listBaseBean) {
                        if (listBaseBean.getErrno() == 0) {
                            // Passes back the caller's own ParkListBean rather than response data,
                            // because the reply body is typed Object and carries nothing the view
                            // uses.
                            getView(NewEstablishOfficeContract.NewEstablishOfficeV.class).changeClientSuccess(parkListBean);
                        } else {
                            mView.onError(listBaseBean.getMsg(), listBaseBean.getErrno());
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
     * Loads the game's participant data for virtual_key and delivers it to NewEstablishOfficeV.
     * isShowLoading lets a caller refresh without showing a spinner.
     */
    @Override
    public void getVirtualGameList(String virtualKey, final boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("virtual_key", virtualKey);
        getModel(NewEstablishOfficeMImp.class).getVirtualGameList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EstablishBallOfficeUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // With isShowLoading false no spinner is shown, yet onError and onComplete
                        // below still call hideLoading on every termination, whatever the flag.
                        if (isShowLoading) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseObjectBean<EstablishBallOfficeUserBean> listBaseBean) {
                        if (listBaseBean.getErrno() == 0) {
                            getView(NewEstablishOfficeContract.NewEstablishOfficeV.class).getVirtualGameListSuccess(listBaseBean.getData());
                        } else {
                            mView.onError(listBaseBean.getMsg(), listBaseBean.getErrno());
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
     * Requests the QR image for virtual_key and passes the QrCodeImageBean to
     * getQiujuQRCodeSuccess.
     */
    @Override
    public void qiujuQRCode(String virtualKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("virtual_key", virtualKey);
        getModel(NewEstablishOfficeMImp.class).qiujuQRCode(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QrCodeImageBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<QrCodeImageBean> listBaseBean) {
                        if (listBaseBean.getErrno() == 0) {
                            getView(NewEstablishOfficeContract.NewEstablishOfficeV.class).getQiujuQRCodeSuccess(listBaseBean.getData());
                        } else {
                            mView.onError(listBaseBean.getMsg(), listBaseBean.getErrno());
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
     * Passes pageNo and pageSize to the model unchanged, so paging arithmetic is the caller's job.
     * This is the first method whose success goes to NewSelectUserV instead of
     * NewEstablishOfficeV, which means this presenter serves both views.
     */
    @Override
    public void getQueryFriends(int pageNo, int pageSize) {
        getModel(NewEstablishOfficeMImp.class).getQueryFriends(pageNo, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FriendlistBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<FriendlistBean> listBaseBean) {
                        if (listBaseBean.getErrno() == 0) {
                            // getView is keyed by the view interface, so the cast target decides
                            // which screen gets the friend list.
                            getView(NewEstablishOfficeContract.NewSelectUserV.class).onQueryFriendsSuccess(listBaseBean.getData());
                        } else {
                            mView.onError(listBaseBean.getMsg(), listBaseBean.getErrno());
                            // On a rejected request this method both reports through mView.onError
                            // and shows a short toast with the same server message.
                            // addUserToQiuJu, removeUserToQiuJu, deleteUserToQiuJu and
                            // checkHowManyFairways do the same.
                            ToastUtils.showShort(listBaseBean.getMsg());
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
     * Sends user_id, client_id and virtual_key as query fields. client_id is a String here, while
     * changeClient and checkHowManyFairways take it as an int.
     */
    @Override
    public void addUserToQiuJu(int user_id, String client_id, String virtualKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("client_id", client_id);
        map.put("virtual_key", virtualKey);
        getModel(NewEstablishOfficeMImp.class).addUserToQiuJu(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> listBaseBean) {
                        if (listBaseBean.getErrno() == 0) {
                            // The success callback carries no data, because the reply body is
                            // typed Object and is not read.
                            getView(NewEstablishOfficeContract.NewSelectUserV.class).addUserToQiuJuSuccess();
                        } else {
                            mView.onError(listBaseBean.getMsg(), listBaseBean.getErrno());
                            ToastUtils.showShort(listBaseBean.getMsg());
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
     * Removes user_id from the game named by virtualKey and reports success to NewSelectUserV.
     */
    @Override
    public void removeUserToQiuJu(int user_id, String virtualKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("virtual_key", virtualKey);
        getModel(NewEstablishOfficeMImp.class).removeUserToQiuJu(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> listBaseBean) {
                        if (listBaseBean.getErrno() == 0) {
                            getView(NewEstablishOfficeContract.NewSelectUserV.class).removeUserToQiuJuSuccess();
                        } else {
                            mView.onError(listBaseBean.getMsg(), listBaseBean.getErrno());
                            ToastUtils.showShort(listBaseBean.getMsg());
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
     * Makes the same model call with the same single-key map as getVirtualGameList. It differs in
     * two ways: it always shows the spinner, and it delivers the result to NewSelectUserV's
     * getVirtualGameListSuccess instead.
     */
    @Override
    public void virtualGameList(String virtualKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("virtual_key", virtualKey);
        getModel(NewEstablishOfficeMImp.class).getVirtualGameList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EstablishBallOfficeUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<EstablishBallOfficeUserBean> listBaseBean) {
                        if (listBaseBean.getErrno() == 0) {
                            getView(NewEstablishOfficeContract.NewSelectUserV.class).getVirtualGameListSuccess(listBaseBean.getData());
                        } else {
                            mView.onError(listBaseBean.getMsg(), listBaseBean.getErrno());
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
     * Calls the same model method, removeUserToQiuJu, with the same map as removeUserToQiuJu
     * above. The only difference is that success is reported to NewEstablishOfficeV rather than
     * NewSelectUserV.
     */
    @Override
    public void deleteUserToQiuJu(int user_id, String virtualKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("virtual_key", virtualKey);
        getModel(NewEstablishOfficeMImp.class).removeUserToQiuJu(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> listBaseBean) {
                        if (listBaseBean.getErrno() == 0) {
                            getView(NewEstablishOfficeContract.NewEstablishOfficeV.class).removeUserToQiuJuSuccess();
                        } else {
                            mView.onError(listBaseBean.getMsg(), listBaseBean.getErrno());
                            ToastUtils.showShort(listBaseBean.getMsg());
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
     * Unlike the other methods, this one sends a JSON request body instead of a query map.
     * guest_info holds the guest list as an array and client_id the club. part_id is added only
     * when both part beans are present: ids 3 and 7 give "3,7", and if either bean is null the key
     * is left out entirely.
     */
    @Override
    public void createVirtual(List<EstablishBallOfficeUserInfo> guest_info_array, int client_id, PartInfoBean partInfoBeanFrom, PartInfoBean partInfoBeanTo) {
        // A raw HashMap is used because its values mix an array, an int and a String.
        HashMap map = new HashMap();
        // The list is turned into an array so it becomes a JSON array in the body. A null
        // guest_info_array throws a NullPointerException here, before any request or spinner.
        map.put("guest_info", guest_info_array.toArray());
        map.put("client_id", client_id);
        if (partInfoBeanFrom!=null && partInfoBeanTo!=null) {
            // The from id comes first and the to id second. Swapping the arguments swaps the order
            // in the string sent to the server.
            map.put("part_id", partInfoBeanFrom.getId() + "," + partInfoBeanTo.getId());
        }
        // GsonUtil converts the whole map into one JSON string, so any key added to the map above
        // ends up in the body.
        String strEntity = GsonUtil.gsonString(map);
        // The body is declared as UTF-8 JSON through OkHttp's RequestBody.create(MediaType,
        // String), so non-ASCII guest names are sent as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        getModel(NewEstablishOfficeMImp.class).createVirtual(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> baseObjectBean) {
                        if (baseObjectBean.getErrno() == 0) {
                            // The String payload of the reply is ignored, and the view only learns
                            // that creation succeeded.
                            getView(NewEstablishOfficeContract.NewEstablishOfficeV.class).onCreateVirtualSuccess();
                        } else {
                            mView.onError(baseObjectBean.getMsg(), baseObjectBean.getErrno());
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
     * Asks how many fairways the club client_id has. clientId and isCreateGame are final so the
     * anonymous Observer can read them later.
     */
    @Override
    public void checkHowManyFairways(final int clientId, final boolean isCreateGame) {
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", clientId);

        getModel(NewEstablishOfficeMImp.class).checkHowManyFairways(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CheckHowManyFairwaysBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CheckHowManyFairwaysBean> listBaseBean) {
                        if (listBaseBean.getErrno() == 0) {
                            // Passes clientId and isCreateGame back unchanged with the fairway
                            // data, so the view can match the answer to its request and branch on
                            // the flag without storing them itself.
                            getView(NewEstablishOfficeContract.NewEstablishOfficeV.class).
                                    checkHowManyFairwaysSuccess(listBaseBean.getData(),clientId,isCreateGame);
                        } else {
                            mView.onError(listBaseBean.getMsg(), listBaseBean.getErrno());
                            ToastUtils.showShort(listBaseBean.getMsg());
                        }
                    }


                    // Hides the spinner on transport failure. The view gets no
                    // checkHowManyFairwaysSuccess call, so any step waiting on it does not
                    // continue.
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
