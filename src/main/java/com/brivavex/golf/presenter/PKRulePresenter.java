/*
 * Turns view requests about PK rule sets, fairways, distance tests and score completion into calls
 * on one PKRuleModel, and reports each outcome back to the view. Each public method first checks
 * isViewAttached and returns at once if it is false. Otherwise it builds either plain arguments or
 * a JSON request body from a HashMap serialized by GsonUtil, then subscribes an Observer to the
 * model's Observable through RxScheduler's transformer and the view's converter. In every
 * observer, onSubscribe shows loading, onNext treats errno 0 as success and any other value as an
 * error for the view, and onError or onComplete hides loading again. The only state is the model
 * field plus the view reached through BasePresenter, so a request made before a view is attached
 * is dropped without any callback.
 */
package com.brivavex.golf.presenter;

import android.util.Log;
import android.widget.TextView;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.AddBIGanBean;
import com.brivavex.golf.bean.AddFightAgainstLandlordsBean;
import com.brivavex.golf.bean.AddHitTigerBean;
import com.brivavex.golf.bean.AddMatchPlayBean;
import com.brivavex.golf.bean.AddQiangDongBean;
import com.brivavex.golf.bean.AddRussBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.FullStateBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.bean.UserInfoSortBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.model.PKRuleModel;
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

import org.json.JSONObject;

/**
 * Implements PKRuleContract.Presenter for the view type given as BasePresenter's type argument;
 * mView and isViewAttached, used in every method below, come from that base class.
 */
public class PKRulePresenter extends BasePresenter<PKRuleContract.View> implements PKRuleContract.Presenter {

    /**
     * Created once with the presenter and used by every method, so all requests in this class go
     * through this single PKRuleModel instance; no method replaces it.
     */
    private PKRuleContract.Model model = new PKRuleModel();

    /**
     * Fetches the fairways for a group and app. Unlike most methods here, a non-zero errno reaches
     * the view only through onError, with no toast. The data list goes to onFairwaySuccess as
     * received.
     */
    @Override
    public void getFairway(String group_num, String app_id) {
        // Without an attached view the later mView calls would have no target, so nothing is
        // requested and no callback fires; the same guard opens every method below.
        if (!isViewAttached()) return;
        model.getFairway(group_num, app_id).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<FairwayBean>>() {
            // RxJava calls onSubscribe before any other callback, so loading appears before the
            // result. It is hidden again only in onError or onComplete, never in onNext.
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseArrayBean<FairwayBean> bean) {
                // errno 0 is the success code. With errno 0 the data goes to the view. With errno
                // 3 and msg "busy", onError("busy", 3) is called instead. In both cases the stream
                // then completes, and onComplete hides loading.
                if (bean.getErrno() == 0) {
                    mView.onFairwaySuccess(bean.getData());
                } else {
                    mView.onError(bean.getMsg(), bean.getErrno());
                }
            }

            // A transport or parsing failure ends the stream here and onComplete does not follow,
            // so hideLoading must be called in this branch too or the loading state would stay on
            // screen.
            @Override
            public void onError(Throwable e) {
                UI.onError(e);
                mView.hideLoading();
            }

            // Normal end of the stream, reached after onNext whatever errno the reply carried.
            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }

    /**
     * Creates a PK rule set whose extra settings arrive as a JSONObject rather than a list. The
     * three numeric settings are converted to integers, person and order become arrays, and
     * everything is posted as one JSON body to model.addPkRuleSet. A reply with errno 0 goes to
     * onAddPkRuleSetSuccess.
     */
    @Override
    public void addPkRuleSet(String group_num, String app_id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, JSONObject other, List<PostFairwayBean> order) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        // toArray copies the element references into a new Object array now, so later adds or
        // removals on the caller's list do not change the request. A null list throws
        // NullPointerException here, before any loading is shown.
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        // award must be an integer string. Integer.parseInt fails on null, empty, decimal, padded
        // or out-of-range text, and the catch then sends 1 instead. For example, "5" sends 5 and
        // "-2" sends -2, while "2.5" and "3000000000" both send 1.
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        // adit follows the same rule as award. Any parse failure, including null, is printed with
        // printStackTrace and replaced by 1, so the request is still sent.
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        // put_adit uses the same fallback. Text "0" parses normally and is sent as 0; only
        // unparseable text turns into 1.
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        // other is put as the JSONObject itself, not as an array. This is the one difference in
        // the body from the list-based add methods below.
        map.put("other", other);
        map.put("order", order.toArray());

        // Serialization happens once, after every field is in the map, so the body reflects the
        // values as they are at this point.
        String objectJson = GsonUtil.gsonString(map);
        // OkHttp encodes the string with the charset named in the media type, here UTF-8, and uses
        // that media type as the body's content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        // The body goes to model.addPkRuleSet. Every add variant below posts to this same call and
        // differs only in the body it builds.
        model.addPkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    // errno is always 0 on this branch, so the view receives 0 whenever this
                    // success callback runs.
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
                } else {
                    mView.onError(bean.getMsg(), bean.getErrno());
                    // Besides being reported to the view's onError, which runs first, the server
                    // message is also shown as a short toast.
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
     * Creates a rule set whose extra settings are AddMatchPlayBean items. Compared with
     * addPkRuleSet, it sends other as an array and adds is_draw_lots and client_id. The parse
     * fallbacks, the endpoint and the callbacks are the same.
     */
    @Override
    public void addPkRuleSet8421(String group_num, String app_id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit, String award, String adit, String put_adit, List<AddMatchPlayBean> other, List<PostFairwayBean> order, int is_draw_lots, int clientId) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        // other is copied to an array like person and order, so a null list throws here before the
        // request starts.
        map.put("other", other.toArray());
        map.put("order", order.toArray());
        // Both ints go in unchanged; the parameter clientId is sent under the key client_id.
        map.put("is_draw_lots", is_draw_lots);
        map.put("client_id", clientId);

        String objectJson = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        // Same endpoint and same success callback as addPkRuleSet. The callback carries only errno
        // 0, not which variant was posted.
        model.addPkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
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

    //新增Russ
    @Override
    public void addPkRuleSetRuss(String group_num, String app_id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit,
                                 String award, String adit, String put_adit, List<AddRussBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId) {
        // Creates a rule set with AddRussBean extras. The body matches addPkRuleSet8421, with the
        // items taken from the add list, and the JSON is logged before sending.
        if (!isViewAttached()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        // The add list is sent under the key other, the same key every add variant uses for its
        // extra settings.
        map.put("other", add.toArray());
        map.put("order", order.toArray());
        map.put("is_draw_lots", is_draw_lots);
        map.put("client_id", clientId);

        String objectJson = GsonUtil.gsonString(map);
        // Logs the full request body at error level under a fixed tag, including the person and
        // order data.
        Log.e("json====///", objectJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.addPkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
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

    //新增BIGan
    @Override
    public void addPkRuleSetBIGan(String group_num, String app_id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit,
                                  String award, String adit, String put_adit, List<AddBIGanBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId) {
        // Creates a rule set with AddBIGanBean extras. Body construction, the integer fallbacks to
        // 1, the model.addPkRuleSet call and the success and error handling all match
        // addPkRuleSetRuss; only the element type of add and the log tag differ.
        if (!isViewAttached()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        map.put("other", add.toArray());
        map.put("order", order.toArray());
        map.put("is_draw_lots", is_draw_lots);
        map.put("client_id", clientId);

        String objectJson = GsonUtil.gsonString(map);
        // Uses its own tag, so this variant's body can be told apart from the other logged bodies.
        Log.e("json===////////", objectJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.addPkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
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

    //新增强洞
    @Override
    public void addPkRuleSetQiangDong(String group_num, String app_id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit,
                                      String award, String adit, String put_adit, List<AddQiangDongBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId) {
        // Creates a rule set with AddQiangDongBean extras, with the same body layout and handling
        // as the other add variants but without logging the JSON.
        if (!isViewAttached()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        map.put("other", add.toArray());
        map.put("order", order.toArray());
        map.put("is_draw_lots", is_draw_lots);
        map.put("client_id", clientId);

        String objectJson = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.addPkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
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

    //新增打虎
    @Override
    public void addPkRuleSetHitTiger(String group_num, String app_id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit,
                                     String award, String adit, String put_adit, List<AddHitTigerBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId) {
        // Creates a rule set with AddHitTigerBean extras. As in every add variant, a null person,
        // add or order list throws NullPointerException while the body is built, before
        // onSubscribe could show loading.
        if (!isViewAttached()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        map.put("other", add.toArray());
        map.put("order", order.toArray());
        map.put("is_draw_lots", is_draw_lots);
        map.put("client_id", clientId);

        String objectJson = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.addPkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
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

    //新增斗地主
    @Override
    public void addPkRuleSetAddFightAgainstLandlords(String group_num, String app_id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit,
                                                     String award, String adit, String put_adit, List<AddFightAgainstLandlordsBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId) {
        // Creates a rule set with AddFightAgainstLandlordsBean extras and logs the body. Apart
        // from the element type, it is the same request as addPkRuleSetRuss.
        if (!isViewAttached()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("app_id", app_id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        map.put("other", add.toArray());
        map.put("order", order.toArray());
        map.put("is_draw_lots", is_draw_lots);
        map.put("client_id", clientId);

        String objectJson = GsonUtil.gsonString(map);
        Log.e("json=====///", objectJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.addPkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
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

    /**
     * Loads the list of PK rules and takes no parameters. As in getFairway, a non-zero errno goes
     * to onError only, without a toast.
     */
    @Override
    public void getPkRule() {
        if (!isViewAttached()) return;
        model.getPkRule().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<PKRuleBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseArrayBean<PKRuleBean> bean) {
                if (bean.getErrno() == 0) {
                    mView.onPkRuleSuccess(bean.getData());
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
     * Loads the distance-test data for one fairway, user, client and group, and passes the bean to
     * onTestDistanceInfoSuccess. On a non-zero errno the view is told and the message is also
     * toasted.
     */
    @Override
    public void getTestDistanceInfo(int fairway_id, int user_id, int client_id, int group_id) {
        if (!isViewAttached()) return;
        model.getTestDistanceInfo(fairway_id, user_id, client_id, group_id).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<TestDistanceBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<TestDistanceBean> bean) {
                if (bean.getErrno() == 0) {
                    mView.onTestDistanceInfoSuccess(bean.getData());
                } else {
                    mView.onError(bean.getMsg(), bean.getErrno());
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                UI.onError(e);
                // Any exception thrown by hideLoading is caught and dropped here, so it cannot
                // escape from onError; UI.onError has already run by this point.
                try {
                    mView.hideLoading();
                } catch (Exception exception) {

                }
            }

            @Override
            public void onComplete() {
                // Same guard as in onError: an exception from hideLoading on completion is
                // swallowed.
                try {
                    mView.hideLoading();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Sends the chosen pk_rule_id through model.setPk and reports errno 0 to onSetPkSuccess; any
     * other code goes to onError and a toast.
     */
    @Override
    public void setPk(int pk_rule_id) {
        if (!isViewAttached()) return;
        model.setPk(pk_rule_id).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onSetPkSuccess(bean.getErrno());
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

    /**
     * Loads the StadiometryFairwayBean list for a group and client at one fairway. The group and
     * client ids are strings here, unlike the int ids of getTestDistanceInfo. Every callback body
     * except onSubscribe is wrapped in try/catch, so exceptions thrown while updating the view are
     * discarded.
     */
    @Override
    public void stadiometryFairway(String group_id, String client_id, int fairway_id) {
        if (!isViewAttached()) return;
        model.stadiometryFairway(group_id, client_id, fairway_id).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<StadiometryFairwayBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseArrayBean<StadiometryFairwayBean> bean) {
                // An exception from getErrno, the success callback, onError or the toast is caught
                // and ignored. The stream then goes on to onComplete, and loading is still hidden.
                try {
                    if (bean.getErrno() == 0) {
                        mView.onStadiometryFairwaySuccess(bean.getData());
                    } else {
                        mView.onError(bean.getMsg(), bean.getErrno());
                        ToastUtils.showShort(bean.getMsg());
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Throwable e) {
                // UI.onError is inside the try as well. If it throws, hideLoading is skipped for
                // this error and nothing more is reported.
                try {
                    UI.onError(e);
                    mView.hideLoading();
                } catch (Exception exception) {
                }
            }

            @Override
            public void onComplete() {
                try {
                    mView.hideLoading();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Saves a distance-test entry. All twelve arguments become top-level JSON fields under their
     * own names and are posted to model.addTestDistance; errno 0 goes to onAddTestDistanceSuccess.
     */
    @Override
    public void addTestDistance(int fairway_id, int user_id, int client_id, int group_id, int app_id, String tee_ground, String overall_length, String putting_green, String standard, int pole_type, String num_or_yard, String point) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("fairway_id", fairway_id);
        map.put("user_id", user_id);
        map.put("client_id", client_id);
        map.put("group_id", group_id);
        map.put("app_id", app_id);
        // The string arguments are sent exactly as given. Unlike the award fields of the rule-set
        // methods, nothing here is parsed or defaulted.
        map.put("tee_ground", tee_ground);
        map.put("overall_length", overall_length);
        map.put("putting_green", putting_green);
        map.put("standard", standard);
        map.put("pole_type", pole_type);
        map.put("num_or_yard", num_or_yard);
        map.put("point", point);

        String objectJson = GsonUtil.gsonString(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.addTestDistance(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAddTestDistanceSuccess(bean.getErrno());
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

    /**
     * Deletes one distance-test record, identified by pole_id, which is sent as the only field of
     * a JSON body.
     */
    @Override
    public void delTestDistance(int pole_id) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("pole_id", pole_id);

        String objectJson = GsonUtil.gsonString(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.delTestDistance(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onDelTestDistanceSuccess(bean.getErrno());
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

    /**
     * Posts group_id and client_id as a JSON body to model.scoreEnd. On errno 0, onScoreEndSuccess
     * receives 0; otherwise the message goes to onError and a toast.
     */
    @Override
    public void scoreEnd(int group_id, int client_id) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", group_id);
        map.put("client_id", client_id);
        String objectJson = GsonUtil.gsonString(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.scoreEnd(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onScoreEndSuccess(bean.getErrno());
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

    /**
     * Calls model.residue with the group and client ids as plain arguments rather than a JSON
     * body, and passes the returned ScoreEndBean to onResidueSuccess.
     */
    @Override
    public void residue(int group_id, int client_id) {
        if (!isViewAttached()) return;
        model.residue(group_id, client_id).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<ScoreEndBean>>() {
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
     * Updates a test state by posting the ids, play_time, user_type, standard and reality as a
     * JSON body to model.alterTestState; errno 0 is reported through onAlterTestStateSuccess.
     */
    @Override
    public void alterTestState(int fairway_id, int user_id, int client_id, int group_id, int app_id, int person_id, String play_time, int user_type, String standard, int reality, String tee_ground, String point) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>();
        map.put("fairway_id", fairway_id);
        map.put("user_id", user_id);
        map.put("client_id", client_id);
        map.put("group_id", group_id);
        map.put("app_id", app_id);
        map.put("person_id", person_id);
        map.put("play_time", play_time);
        map.put("user_type", user_type);
        map.put("standard", standard);
        map.put("reality", reality);

        String objectJson = GsonUtil.gsonString(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.alterTestState(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAlterTestStateSuccess(bean.getErrno());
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

    //更改BIGan
    @Override
    public void updatePkRuleSetBIGan(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit,
                                     String award, String adit, String put_adit, List<AddBIGanBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId) {
        // Changes an existing BIGan rule set. The body matches addPkRuleSetBIGan except that the
        // key id replaces app_id and the lists are put as List objects instead of arrays. It is
        // posted to model.updatePkRuleSet, and success still goes to onAddPkRuleSetSuccess.
        if (!isViewAttached()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        // id identifies the rule set to change and is sent as the caller's string, without integer
        // parsing.
        map.put("id", id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        // add and order are put as the caller's lists, not toArray copies. Putting a null value
        // does not throw, and the map holds these references until serialization a few lines down.
        map.put("other", add);
        map.put("order", order);
        map.put("is_draw_lots", is_draw_lots);
        map.put("client_id",clientId);

        String objectJson = GsonUtil.gsonString(map);
        // Logs the body with a trailing marker appended, under this method's own tag.
        Log.e("json=====",objectJson+"//");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.updatePkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    // Updates reuse the add success callback, so the view handles creation and
                    // change through the same method, receiving 0.
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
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

    //更改强洞
    @Override
    public void upudatePkRuleSetQiangDong(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit,
                                          String award, String adit, String put_adit, List<AddQiangDongBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId) {
        // Changes an existing QiangDong rule set. The body is the same as in updatePkRuleSetBIGan
        // but with AddQiangDongBean items, and it is not logged.
        if (!isViewAttached()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("id", id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        map.put("other", add);
        map.put("order", order);
        map.put("is_draw_lots", is_draw_lots);
        map.put("client_id",clientId);

        String objectJson = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.updatePkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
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

    //更改斗地主
    @Override
    public void updatePkRuleSetAddFightAgainstLandlords(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit,
                                                        String award, String adit, String put_adit, List<AddFightAgainstLandlordsBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId) {
        // Changes an existing FightAgainstLandlords rule set through model.updatePkRuleSet with
        // the shared update body layout. person is still copied to an array, while add and order
        // are not.
        if (!isViewAttached()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("id", id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        map.put("other", add);
        map.put("order", order);
        map.put("is_draw_lots", is_draw_lots);
        map.put("client_id",clientId);

        String objectJson = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.updatePkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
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

    //更改打虎
    @Override
    public void updatePkRuleSetHitTiger(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit,
                                        String award, String adit, String put_adit, List<AddHitTigerBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId) {
        // Changes an existing HitTiger rule set with the same layout, logging the body under its
        // own tag before sending.
        if (!isViewAttached()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("id", id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        map.put("other", add);
        map.put("order", order);
        map.put("is_draw_lots", is_draw_lots);
        map.put("client_id",clientId);

        String objectJson = GsonUtil.gsonString(map);
        Log.e("json====",objectJson+"////");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.updatePkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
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

    //更改Russ
    @Override
    public void updatePkRuleSetRuss(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit,
                                    String award, String adit, String put_adit, List<AddRussBean> add, List<PostFairwayBean> order, int is_draw_lots, int clientId) {
        // Changes an existing Russ rule set. award, adit and put_adit fall back to 1 when they
        // fail to parse; for example, an empty adit string sends adit 1.
        if (!isViewAttached()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("id", id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        map.put("other", add);
        map.put("order", order);
        map.put("is_draw_lots", is_draw_lots);
        map.put("client_id",clientId);

        String objectJson = GsonUtil.gsonString(map);
        Log.e("json====2///",objectJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.updatePkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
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

    //更改8421
    @Override
    public void updatePkRuleSet8421(String group_num, String id, String pk_id, List<UserInfoSortBean> person, String person_num, String basic_unit,
                                    String award, String adit, String put_adit, List<AddMatchPlayBean> other, List<PostFairwayBean> order, int is_draw_lots, int clientId) {
        // Changes an existing 8421 rule set. The AddMatchPlayBean list is sent under other, the
        // same key addPkRuleSet8421 uses.
        if (!isViewAttached()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("group_num", group_num);
        map.put("id", id);
        map.put("pk_id", pk_id);
        map.put("person", person.toArray());
        map.put("person_num", person_num);
        map.put("basic_unit", basic_unit);
        try {
            map.put("award", Integer.parseInt(award));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("award", 1);
        }
        try {
            map.put("adit", Integer.parseInt(adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("adit", 1);
        }
        try {
            map.put("put_adit", Integer.parseInt(put_adit));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("put_adit", 1);
        }
        map.put("other", other);
        map.put("order", order);
        map.put("is_draw_lots", is_draw_lots);
        map.put("client_id",clientId);

        String objectJson = GsonUtil.gsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objectJson);
        model.updatePkRuleSet(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> bean) {
                if (bean.getErrno() == 0) {
                    mView.onAddPkRuleSetSuccess(bean.getErrno());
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

    /**
     * Loads the details of one PK rule by pk_id and hands the DetailPkRuleRussBean to
     * onDetailPkRuleSuccess; a non-zero errno goes to onError and a toast.
     */
    @Override
    public void detailPkRule(int pk_id) {
        if (!isViewAttached()) return;
        model.detailPkRule(pk_id).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<DetailPkRuleRussBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<DetailPkRuleRussBean> bean) {
                if (bean.getErrno() == 0) {
                    mView.onDetailPkRuleSuccess(bean.getData());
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


    /**
     * Loads the ResearchersListBean for a user, group and client. tvScore stays disabled from just
     * before the request until a reply or an error arrives, so it cannot be clicked again in the
     * meantime.
     */
    @Override
    public void getResearchersList(int user_id, int group_id, int client_id, TextView tvScore) {
        if (!isViewAttached()) return;
        // This runs only after the attach check, so when no view is attached the TextView keeps
        // its current enabled state.
        tvScore.setEnabled(false);
        model.researchersList(user_id, group_id, client_id).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<ResearchersListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<ResearchersListBean> bean) {
                // Re-enabled first, before the errno check, so both the success path and the
                // server-error path leave the TextView usable.
                tvScore.setEnabled(true);
                if (bean.getErrno() == 0) {
                    mView.onResearchersListSuccess(bean.getData());
                } else {
                    // The view gets the list-specific error signal before the generic onError and
                    // the toast.
                    mView.onResearchersListError();
                    mView.onError(bean.getMsg(), bean.getErrno());
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a failed request the list-specific error comes first, then UI.onError and
                // hideLoading, and the TextView is re-enabled last.
                mView.onResearchersListError();
                UI.onError(e);
                mView.hideLoading();
                tvScore.setEnabled(true);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }

    /**
     * Asks the server about a group's full state by passing groupId under the key group_id to
     * model.haveFullStaff. group is never sent; it only travels to the success callback.
     */
    @Override
    public void haveFullStaff(String groupId, int group) {
        if (!isViewAttached()) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        model.haveFullStaff(map).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<FullStateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<FullStateBean> bean) {
                if (bean.getErrno() == 0) {
                    // The status from FullStateBean is forwarded together with the caller's group
                    // value, so the view can match the answer to the group it asked about. A null
                    // data object would throw NullPointerException at this call.
                    mView.haveFullStaffSuccess(bean.getData().getStatus(), group);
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
