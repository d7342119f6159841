/*
 * Sends the scoring screen's network requests through a ScoreModel and hands each result back to
 * the attached ScoreContract.View. Every method except getFirstHole first checks isViewAttached.
 * Each method then builds its arguments: plain values, a HashMap, or a map serialized to a JSON
 * RequestBody. It applies the RxScheduler transformer, binds the stream with
 * mView.bindAutoDispose(), and subscribes an Observer that shows loading on subscribe and hides it
 * on completion or error. A reply with errno 0 goes to that call's own success callback, any other
 * errno goes to mView.onError with the server message and code, and transport failures go to
 * UI.onError.
 */
package com.brivavex.golf.presenter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.AddScoreBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SupportRangingBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.contract.ScoreContract;
import com.brivavex.golf.model.ScoreModel;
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
 * The presenter shares the single model field and the mView inherited from BasePresenter across
 * all requests, and keeps no other state between calls, so requests can be issued in any order and
 * may overlap.
 */
public class ScorePresenter extends BasePresenter<ScoreContract.View> implements ScoreContract.Presenter {

    /**
     * Created once in the constructor and never reassigned here; every request in this class goes
     * through this one instance.
     */
    private ScoreContract.Model model;

    /**
     * Binds the presenter to the concrete ScoreModel, so tests or callers cannot swap the model
     * through this constructor.
     */
    public ScorePresenter() {
        model = new ScoreModel();
    }

    /**
     * Convenience overload that calls the full version with showEndTips false and enableScollTo
     * true.
     */
    @Override
    public void getFigureInfo(String groupId, int clientId, int appId, int fairwayId) {
        getFigureInfo(groupId, clientId, appId, fairwayId, false, true);
    }

    /**
     * Loads the score data for one group and fairway; only groupId, clientId and fairwayId reach
     * the model call. The two booleans are not sent to the server; they are carried through the
     * closure and handed unchanged to onGetFigureInfoSuccess, so the view decides what they mean.
     */
    @Override
    public void getFigureInfo(String groupId, int clientId, int appId, int fairwayId, boolean showEndTips, boolean enableScollTo) {
        // With no attached view the method returns before subscribing, so no request is made, no
        // loading indicator appears and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        model.getFigureInfo(groupId, clientId, fairwayId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DigitalScoreBeanTwo>>() {
                    // Loading is shown as soon as the subscription starts, before any reply; each
                    // exit path below must hide it again.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DigitalScoreBeanTwo> bean) {
                        // An errno of 0 marks success in the BaseObjectBean envelope; any other
                        // value is passed to the view together with the server's message.
                        if (bean.getErrno() == 0) {
                            mView.onGetFigureInfoSuccess(bean.getData(), showEndTips, enableScollTo);
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                        }
                    }

                    // In RxJava an error ends the stream without calling onComplete, so loading
                    // has to be hidden here as well or the indicator would stay on screen after a
                    // failure.
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    // Runs after onNext on a normal finish and hides the indicator shown in
                    // onSubscribe.
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Saves scores in one of two request shapes chosen by whether list is null. A batch sends only
     * "type" and "data". A single entry sends the fields copied from addScoreBean plus the three
     * int arguments. teePosition, pushPoleNum and finePoleNum are ignored when list is non-null.
     */
    @Override
    public void editFigureInfo(int type, List<AddScoreBean> list, AddScoreBean addScoreBean, int teePosition, int pushPoleNum, int finePoleNum) {
        if (!isViewAttached()) {
            return;
        }
        // The map is built here and serialized below; its keys are the JSON field names the
        // endpoint receives.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // A non-null list wins over addScoreBean, which is then never read. An empty list ends the
        // call with no request and no loading. For example, type 1 with two beans gives
        // {"type":1,"data":[...two objects...]}.
        if (list != null) {
            if (list.size() == 0) {
                return;
            }
            // The list goes in as-is, so Gson serializes each AddScoreBean with its own field
            // names rather than the snake_case keys used in the branch below.
            map.put("data", list);
        } else {
            // In this branch addScoreBean must be non-null, since each getter is called on it
            // directly.
            map.put("person_id", addScoreBean.getPersonId());
            map.put("app_id", addScoreBean.getAppId());
            map.put("group_id", addScoreBean.getGroupId());
            map.put("play_time", addScoreBean.getPlayTime());
            map.put("client_id", addScoreBean.getClientId());
            map.put("fairway_id", addScoreBean.getFairwayId());
            map.put("user_type", addScoreBean.getUserType());
            map.put("user_id", addScoreBean.getUserId());
            map.put("standard", addScoreBean.getStandard());
            map.put("reality", addScoreBean.getReality());
            map.put("id", addScoreBean.getId());
            // These three values come from the method arguments rather than from addScoreBean, so
            // the caller supplies them separately for each single-entry save.
            map.put("tee_position", teePosition);
            map.put("push_pole_num", pushPoleNum);
            map.put("fine_pole_num", finePoleNum);
        }


        // GsonUtil turns the map into the JSON text that becomes the request body; the whole
        // payload is also written to the log at error level under the tag "json====".
        String gsonString = GsonUtil.gsonString(map);
        Log.e("json====", gsonString);
        // OkHttp's create(MediaType, String) encodes the string with the charset named in the
        // media type, here UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);

        model.editFigureInfo(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> bean) {
                        if (bean.getErrno() == 0) {
                            // The view receives the data string from the reply; clearScore below
                            // calls the same callback with a fixed marker instead.
                            mView.onEditFigureInfoSuccess(bean.getData());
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
     * Records a tee distance for one person: personId goes under "person_id" and the distance
     * string unchanged under "tee_ground", posted as a JSON body.
     */
    @Override
    public void addTeeDistance(int personId, String distance) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("person_id", personId);
        map.put("tee_ground", distance);
        String gsonString = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);

        model.addTeeDistance(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> bean) {
                        // On success the reply's data string is forwarded to
                        // onAddTeeDistanceSuccess; no parsing happens here.
                        if (bean.getErrno() == 0) {
                            mView.onAddTeeDistanceSuccess(bean.getData());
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
     * Passes appId straight to the model and delivers the CutCaddieBean from a successful reply to
     * onCutCaddieSuccess.
     */
    @Override
    public void cutCaddie(int appId) {
        if (!isViewAttached()) {
            return;
        }
        model.cutCaddie(appId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CutCaddieBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CutCaddieBean> bean) {
                        // Same envelope rule as the other requests: only errno 0 reaches the
                        // success callback.
                        if (bean.getErrno() == 0) {
                            mView.onCutCaddieSuccess(bean.getData());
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
     * Fetches the score card by client, app and group ids passed as plain arguments, and delivers
     * the ScoreCardBean to onScoreCardSuccess.
     */
    @Override
    public void getScoreCard(int clientId, int appId, int groupId) {
        if (!isViewAttached()) {
            return;
        }
        model.getScoreCard(clientId, appId, groupId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ScoreCardBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ScoreCardBean> bean) {
                        // A failed reply reaches only mView.onError; no toast is shown here,
                        // unlike scoreEnd, delPkRule and selectPkRule.
                        if (bean.getErrno() == 0) {
                            mView.onScoreCardSuccess(bean.getData());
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
     * Posts a new fairway order for a group and PK. "type" is the string "2", not an int. order is
     * converted with toArray, which Gson writes as a JSON array. order must be non-null because
     * toArray is called on it unconditionally.
     */
    @Override
    public void changeFairwayOrder(int groupId, int pkId, List<PostFairwayBean> order, int firstId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("pk_id", pkId);
        map.put("type", "2");
        // toArray copies the list at call time, so later changes to order do not affect the body
        // built here.
        map.put("order", order.toArray());
        map.put("first_id", firstId);
        String gsonString = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);

        model.changeFairwayOrder(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> bean) {
                        if (bean.getErrno() == 0) {
                            // The success callback receives errno rather than data; on this branch
                            // that value is 0.
                            mView.onChangeFairwayOrderSuccess(bean.getErrno());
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
     * Posts the end-of-round request; isEndTwo is sent under the key "is_end" next to the group,
     * client and app ids.
     */
    @Override
    public void scoreEnd(int groupId, int clientId, int appId,int isEndTwo) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("client_id", clientId);
        map.put("app_id", appId);
        map.put("is_end", isEndTwo);

        String gsonString = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);

        model.scoreEnd(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> bean) {
                        if (bean.getErrno() == 0) {
                            // As in changeFairwayOrder, success passes errno (here 0) instead of
                            // the reply's data string.
                            mView.onScoreEndSuccess(bean.getErrno());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                            // Besides mView.onError, a short toast with the same server message is
                            // shown directly from the presenter.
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

    /**
     * Requests a ScoreEndBean for the client and app and forwards it to onResidueSuccess on errno
     * 0.
     */
    @Override
    public void residue(int clientId, int appId) {
        if (!isViewAttached()) {
            return;
        }
        model.residue(clientId, appId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ScoreEndBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ScoreEndBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onResidueSuccess(bean.getData());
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
     * Passes appId to the model's switchTheCaddy and forwards the SwitchTheCaddyBean to
     * onSwitchTheCaddySuccess.
     */
    @Override
    public void switchTheCaddy(int appId) {
        if (!isViewAttached()) {
            return;
        }
        model.switchTheCaddy(appId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SwitchTheCaddyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SwitchTheCaddyBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onSwitchTheCaddySuccess(bean.getData());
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
     * Sends the confirmation for a caddie change by appId; the reply's data string is not used.
     */
    @Override
    public void notarizeChangeCaddie(int appId) {
        if (!isViewAttached()) {
            return;
        }
        model.notarizeChangeCaddie(appId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> bean) {
                        if (bean.getErrno() == 0) {
                            // The view is told about success with errno, which is 0 here.
                            mView.onNotarizeChangeCaddieSuccess(bean.getErrno());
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
     * Loads the full PkRuleAllBean for a group, app and client, passed as plain arguments in that
     * order.
     */
    @Override
    public void pkRuleAll(int groupId, int appId, int clientId) {
        if (!isViewAttached()) {
            return;
        }
        model.pkRuleAll(groupId, appId, clientId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PkRuleAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<PkRuleAllBean> bean) {
                        if (bean.getErrno() == 0) {
                            // onPkRuleAllSuccess receives the bean as returned and may get null if
                            // the server sends errno 0 without data.
                            mView.onPkRuleAllSuccess(bean.getData());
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
     * Requests a ShearBean for the given ids, passed to model.imageDemo in the order clientId,
     * appId, groupId, fairwayId, and delivers it to onImageDemoSuccess.
     */
    @Override
    public void imageDemo(int clientId, int appId, int groupId, int fairwayId) {
        if (!isViewAttached()) {
            return;
        }
        model.imageDemo(clientId, appId, groupId, fairwayId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ShearBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ShearBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onImageDemoSuccess(bean.getData());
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
     * Fetches a ChangePkRuleBean by pkId and forwards it to onChangePkRule, the one success
     * callback here without a Success suffix.
     */
    @Override
    public void changePkRule(int pkId) {
        if (!isViewAttached()) {
            return;
        }
        model.changePkRule(pkId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ChangePkRuleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ChangePkRuleBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onChangePkRule(bean.getData());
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
     * Deletes a PK rule by posting pk_set_id and group_id as JSON. The signature takes pkSetId
     * first, the reverse of selectPkRule, so callers must match the order per method.
     */
    @Override
    public void delPkRule(int pkSetId, int groupId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pk_set_id", pkSetId);
        map.put("group_id", groupId);
        String gsonString = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);

        model.delPkRule(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> bean) {
                        if (bean.getErrno() == 0) {
                            // Success reports errno (0); the data string is dropped.
                            mView.onDelPkRuleSuccess(bean.getErrno());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                            // A failed delete also shows the server message as a short toast.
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

    /**
     * Posts the same two keys as delPkRule, but the parameters are ordered groupId then pkSetId.
     */
    @Override
    public void selectPkRule(int groupId, int pkSetId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("pk_set_id", pkSetId);
        String gsonString = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);
        model.selectPkRule(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onSelectPkRuleSuccess(bean.getErrno());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                            // A failed selection also shows the server message as a short toast.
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

    /**
     * Asks whether play has ended for a client and hands the IsEndBean to onIsEndSuccess.
     */
    @Override
    public void isEnd(int clientId) {
        if (!isViewAttached()) {
            return;
        }
        model.isEnd(clientId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IsEndBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<IsEndBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onIsEndSuccess(bean.getData());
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
     * Fetches caddie details by client and app id and forwards the CaddieInfoBean on errno 0.
     */
    @Override
    public void getCaddieInfo(int clientId, int appId) {
        if (!isViewAttached()) {
            return;
        }
        model.getCaddieInfo(clientId, appId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CaddieInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CaddieInfoBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onGetCaddieInfoSuccess(bean.getData());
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
     * Clears the scores for one fairway of a group. The HashMap goes to the model directly instead
     * of as a JSON body, so its encoding is decided by ScoreModel.
     */
    @Override
    public void clearScore(int groupId, int appId, int fairwayId) {
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("app_id", appId);
        map.put("fairway_id", fairwayId);
        model.clearScore(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        if (bean.getErrno() == 0) {
                            // Success shows a fixed long toast, then reuses
                            // onEditFigureInfoSuccess with the literal "clearScore", so the view
                            // refreshes as after an edit and can tell the two cases apart by that
                            // string.
                            ToastUtils.showLong("清空成功");
                            mView.onEditFigureInfoSuccess("clearScore");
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
     * Sends groupId as a string in the map, unlike the int group ids elsewhere, and delivers a
     * LocationBallOfficeBean to getTripItemInfoSuccess.
     */
    @Override
    public void getTripItemInfo(String groupId) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        model.getTripItemInfo(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LocationBallOfficeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<LocationBallOfficeBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.getTripItemInfoSuccess(bean.getData());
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
     * Checks whether ranging is supported for a client. tv_refresh is disabled before the request
     * and re-enabled here only on the two failure paths. After a success it stays disabled unless
     * the view's callback enables it. With no attached view the button is left untouched.
     */
    @Override
    public void getSupportRanging(int clientId, TextView tv_refresh) {
        if (!isViewAttached()) {
            return;
        }
        tv_refresh.setEnabled(false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("client_id", clientId);
        model.getSupportRanging(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SupportRangingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SupportRangingBean> bean) {
                        if (bean.getErrno() == 0) {
                            // getData() must be non-null on success, since isStatus() is called on
                            // it. The second argument true tells the view the status came from a
                            // real reply; both failure paths pass false, false.
                            mView.getSupportRangingSuccess(bean.getData().isStatus(), true);
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                            mView.getSupportRangingSuccess(false, false);
                            // Re-enabling lets the user retry after a server-side failure.
                            tv_refresh.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        // Transport failures get the same false, false report and re-enable the
                        // button, so the view cannot tell them apart from server errors through
                        // this callback.
                        mView.getSupportRangingSuccess(false, false);
                        mView.hideLoading();
                        tv_refresh.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Calls the same model endpoint as imageDemo but passes the ids as clientId, groupId, appId,
     * fairwayId, and delivers the ShearBean to getScoringImgSuccess instead.
     */
    public void getScoringImg(int clientId, int appId, int groupId, int fairwayId) {
        if (!isViewAttached()) {
            return;
        }
        model.imageDemo(clientId, groupId, appId, fairwayId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ShearBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ShearBean> bean) {
                        if (bean.getErrno() == 0) {
                            // Only the callback differs from imageDemo's handler, so the view can
                            // tell a scoring image request from the plain image request.
                            mView.getScoringImgSuccess(bean.getData());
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
     * Loads the first hole for a group. Unlike the other requests here, it subscribes without
     * checking isViewAttached, so it relies on mView being set when it is called. screenWidth and
     * tvMore are not sent; they are passed through to the success callback.
     */
    @Override
    public void getFirstHole(int groupId, int screenWidth, View tvMore) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        model.getFirstHole(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FirstHoleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<FirstHoleBean> bean) {
                        if (bean.getErrno() == 0) {
                            // Success needs non-null data, since getFirst_hole() is read from it
                            // before the view is called.
                            mView.getFirstHoleSuccess(bean.getData().getFirst_hole(), screenWidth, tvMore);
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());

                            // A server-side failure triggers both the generic onError and
                            // getFirstHoleError, so the view can reset whatever depends on the
                            // first hole.
                            mView.getFirstHoleError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure hides loading and then calls getFirstHoleError,
                        // mirroring the errno branch without the server message.
                        UI.onError(e);
                        mView.hideLoading();
                        mView.getFirstHoleError();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
