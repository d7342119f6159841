/*
 * Shows the details of one golf course booking and keeps them current by asking the presenter for
 * the booking again every three seconds, using ids taken from the launch intent. Presenter
 * callbacks fill the views, the player list and the button states. Clicks go back to the presenter
 * to cancel, fetch a QR code, invite through a WeChat mini page, or add and remove players.
 * Invite, add and remove first pass through a PK-rule check that may ask the user to confirm.
 * mBookingDetailsBean is replaced on each successful load and is read by the click handlers and
 * setButtonState, so those handlers depend on at least one response having arrived.
 */
package com.brivavex.golf.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.NoTimeJoinAdapter;
import com.brivavex.golf.adapter.OrderDetailsAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.bean.MyReservationBean;
import com.brivavex.golf.contract.OrderDetailsContract;
import com.brivavex.golf.dialogs.AddUserOrderDialogFragment;
import com.brivavex.golf.enums.OrderDetailsEnum;
import com.brivavex.golf.presenter.OrderDetailsPersenter;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.utils.AntiShakeUtils;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.WXShareUtils;
import com.brivavex.golf.weight.DialogUtils;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.OnSearchResultCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the view for OrderDetailsPersenter and as the item-click callback for
 * OrderDetailsAdapter. Player add and remove requests from list rows come in through
 * onUserItemClick.
 */
public class OrderDetailsActivity extends BaseMvpActivity<OrderDetailsPersenter> implements OrderDetailsContract.View, OrderDetailsAdapter.OnItemClickCallBack {

    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_order_id)
    TextView tvOrderId;

    @BindView(R.id.place_order_time)
    TextView tvOrderTime;

    @BindView(R.id.tee_time)
    TextView tvTeeTime;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.cancel_order)
    TextView tvCancelOrder;

    @BindView(R.id.isCollage)
    TextView isCollage;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_weixin)
    TextView tvWeixin;

    @BindView(R.id.ll_code)
    LinearLayout ll_code;

    @BindView(R.id.tv_code)
    TextView tv_code;
    /**
     * The latest booking response. It is null until the first onBookingDetailsSuccess and is read
     * by callPhone, setButtonState, showFullPersonDialog and the invite toast.
     */
    private BookingDetailsBean mBookingDetailsBean;
    /**
     * The ids come from the launch intent and default to 0 when an extra is missing. They are sent
     * to the presenter as decimal strings, for example 12 becomes "12".
     */
    private int client_id;
    private int appointment_id, state;
    private int group_id;
    private OrderDetailsAdapter adapter;
    /**
     * These action codes are passed to getHavePKRule and returned in getHavePKRuleSuccess, where
     * they select the branch in optionMethodByType.
     */
    private static final int SHARE_PHOTO = 0;
    private static final int ADD_USER = 1;
    private static final int REMOVE_USER = 2;
    private int type;
    private String remarks = null;
    /**
     * This is the list object taken from the first response and handed to the adapter. Later
     * responses refill this same list rather than replacing it.
     */
    private List<BookingDetailsBean.PlayStaffBean> mUsers;
    /**
     * The timer and its task are created together once, after the first successful load, and both
     * are cancelled in onDestroy.
     */
    private Timer mTimer;
    private TimerTaskImp mTimerTaskImp;
    /**
     * Set when a WeChat share starts, so that onResume can make the invite button clickable again
     * when the user comes back.
     */
    private boolean mIsShared;
    /**
     * Defaults to 1 when the intent does not carry it, and is forwarded unchanged to every
     * booking, add and remove request.
     */
    private int isHistory = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderdetails;
    }

    @Override
    public void initView() {
        client_id = getIntent().getIntExtra("client_id", 0);
        appointment_id = getIntent().getIntExtra("appointment_id", 0);
        group_id = getIntent().getIntExtra("group_id", 0);
        state = getIntent().getIntExtra("state", 0);
        isHistory = getIntent().getIntExtra("isHistory", 1);
        // The title depends only on the intent's state value. Values outside 0 to 6 leave the
        // title text as the layout defines it.
        switch (state) {
            case 0:
                tvTitle.setText("待确认");
                break;
            case 1:
                tvTitle.setText("预订成功");
                break;
            case 2:
                tvTitle.setText("已完成");
                break;
            case 3:
                tvTitle.setText("已取消");
                break;
            case 4:
                tvTitle.setText("待付款");
                break;
            case 5:
                tvTitle.setText("退款中");
                break;
            case 6:
                tvTitle.setText("预订失败");
                break;
        }
        // The presenter is created and attached before the first request, because every later
        // callback and the timer go through mPresenter.
        mPresenter = new OrderDetailsPersenter();
        mPresenter.attachView(this);
        // The first load passes true as the fifth argument, while the periodic refresh in
        // TimerTaskImp passes false.
        mPresenter.getBookingDetails(client_id + "", appointment_id + "",
                group_id + "", isHistory, true, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        joinUserRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data and is filled from getCheckNoTime whenever a response
        // carries entries.
        mNoTimeJoinAdapter = new NoTimeJoinAdapter(null);
        joinUserRecyclerView.setAdapter(mNoTimeJoinAdapter);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks. Without this, the task could keep posting
        // refresh requests to an activity that has been destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTaskImp != null) {
            mTimerTaskImp.cancel();
            mTimerTaskImp = null;
        }

        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void onMyReservationSuccess(MyReservationBean data) {

    }

    @Override
    public void onBookingDetailsSuccess(BookingDetailsBean dataBean) {
        tvName.setText(dataBean.getClient_name());
        tvAddress.setText(dataBean.getClient_address());
        tvOrderId.setText(dataBean.getOrder_ref());
        tvOrderTime.setText(dataBean.getPlace_order_time());
        tvTeeTime.setText(dataBean.getTee_time());
        if (dataBean.getAppointment_type() == 0) {
            isCollage.setText("拼组");
        } else {
            isCollage.setText("非拼组");
        }
        // When person_state is 2 the count is shown as number_people followed by the character 人.
        // Otherwise the value of getPerson_num is shown as it is.
        if (dataBean.getPerson_state() == 2) {
            tvNumber.setText(dataBean.getNumber_people() + "人");
        } else {
            tvNumber.setText(dataBean.getPerson_num());
        }
        mBookingDetailsBean = dataBean;
        // The button first defaults to contacting the course with an is_cancel tag of false. Only
        // appointment_state 0 turns it into a cancel button with the tag true. onViewClicked reads
        // this tag to choose between dialing and cancelling.
        tvCancelOrder.setVisibility(View.VISIBLE);
        tvCancelOrder.setText("联系球场");
        tvCancelOrder.setTag(R.id.is_cancel, false);
        // Icon mapping: 0 pending, 1 succeeded, 3 cancelled, 4 or 6 failed, 5 refunding. Every
        // other value, including 2, shows the completed icon.
        if (mBookingDetailsBean.getAppointment_state() == 0) {
            ivState.setBackgroundResource(R.mipmap.pending);
            tvCancelOrder.setText("取消订单");
            tvCancelOrder.setTag(R.id.is_cancel, true);
        } else if (mBookingDetailsBean.getAppointment_state() == 1) {
            ivState.setBackgroundResource(R.mipmap.reservation_succeeded);
        } else if (mBookingDetailsBean.getAppointment_state() == 3) {
            ivState.setBackgroundResource(R.mipmap.order_cancel);
        } else if (mBookingDetailsBean.getAppointment_state() == 4 || mBookingDetailsBean.getAppointment_state() == 6) {
            ivState.setBackgroundResource(R.mipmap.reservation_failed);
        } else if (mBookingDetailsBean.getAppointment_state() == 5) {
            ivState.setBackgroundResource(R.mipmap.refunding);
        } else {
            ivState.setBackgroundResource(R.mipmap.order_completed);
        }
        // The first response creates the adapter around its own player list. Later responses clear
        // that shared list and copy the new players into it, then update the adapter's two state
        // fields before notifying it of the change.
        if (adapter == null) {
            mUsers = dataBean.getPlay_staff();
            adapter = new OrderDetailsAdapter(this, mUsers, dataBean.getGame_state(), dataBean.getApp_state());
            adapter.setOnItemClickCallBack(this);
            recyclerView.setAdapter(adapter);
        } else {
            mUsers.clear();
            mUsers.addAll(dataBean.getPlay_staff());
            adapter.game_state = dataBean.getGame_state();
            adapter.app_state = dataBean.getApp_state();
            adapter.notifyDataSetChanged();
        }
        // This must run after mBookingDetailsBean is assigned, since every branch of
        // setButtonState reads it.
        setButtonState();
        // Checking both fields for null means repeated successes start only one timer. The first
        // refresh comes 3000 ms after the first load and then repeats every 3000 ms.
        if (mTimer == null && mTimerTaskImp == null) {
            mTimer = new Timer();
            mTimerTaskImp = new TimerTaskImp(this);
            mTimer.schedule(mTimerTaskImp, 3000, 3000);
        }

        // The no-time join section is shown only when the list is non-null and has at least one
        // entry. Otherwise it is hidden.
        if (dataBean.getCheckNoTime() != null && dataBean.getCheckNoTime().size() > 0) {
            llDotJoinUser.setVisibility(View.VISIBLE);
            mNoTimeJoinAdapter.setNewData(dataBean.getCheckNoTime());
        } else {
            llDotJoinUser.setVisibility(View.GONE);

        }

    }

    @Override
    public void showFullPersonDialog(BookingDetailsBean bean) {
        // The dialog appears only when the stored booking has app_state 0 or 1 and person_state 2.
        // Whether the booking is automatic is read from the bean passed in, not from the stored
        // one.
        if (mBookingDetailsBean.getApp_state() == 0 || mBookingDetailsBean.getApp_state() == 1) {
            if (mBookingDetailsBean.getPerson_state() == 2) {
                showFullPersonDialogImp(bean);
            }
        }
    }

    @Override
    public void onCancelOrderSuccess(int code) {
        // Only result code 0 counts as success. In that case it reloads the details, posts a
        // "refresh" event for EVENT_ORDER_LIST so the order list can update, and shows a toast.
        // Other codes do nothing here.
        if (code == 0) {
            mPresenter.getBookingDetails(client_id + "", appointment_id + "",
                    group_id + "", isHistory, true, null);
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ORDER_LIST, "refresh"));
            ToastUtils.showShort("取消成功");
        }
    }

    @Override
    public void getSharePhotoSuccess(String url) {
        // An empty or null URL shares with no thumbnail. Otherwise Glide loads the image as a
        // Bitmap, with the loading dialog shown while it loads. Share is called on both success
        // and failure, with null when the load fails, and the dialog is hidden in both cases.
        if (TextUtils.isEmpty(url)) {
            share(null);
        } else {
            Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    showLoading();
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    share(resource);
                    hideLoading();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    share(null);
                    hideLoading();
                }
            });
        }
    }

    @Override
    public void getHavePKRuleSuccess(int rule, int type, Map<String, Object> map) {
        if (rule == 0) {
            String str = "";
            if (type == SHARE_PHOTO) {
                str = "微信邀请";
            } else if (type == ADD_USER) {
                str = "添加人员";
            } else if (type == REMOVE_USER) {
                str = "踢人";
            }
            // The label is copied into a final local so the anonymous listener can use it.
            String finalStr1 = str;
            new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean isPositive) {
                    if (isPositive) {
                        optionMethodByType(type, map);
                    }
                }
            }).setTitle("").setContent("您已设置PK规则，" + finalStr1 + "有新的人员加入后，需要重新设置PK规则，是否确认“" + finalStr1 + "”？").setNegativeButton("取消").setPositiveButton("确认").show();
        } else {
            optionMethodByType(type, map);
        }
    }

    @Override
    public void getQrcodeSuccess(String qrCode) {
        DialogUtils.showQrcodeDialog(this, qrCode, "预定二维码", "请用微信扫描此二维码进入预定");
    }

    /**
     * Carries out a confirmed action. SHARE_PHOTO asks the presenter for the share image, which
     * comes back through getSharePhotoSuccess. ADD_USER opens the add-player dialog. REMOVE_USER
     * asks for confirmation and then removes the player.
     */
    private void optionMethodByType(int type, Map<String, Object> map) {
        if (type == SHARE_PHOTO) {
            mPresenter.getSharePhoto("" + group_id, "" + appointment_id, tvWeixin);
        } else if (type == ADD_USER) {
            String str = "";
            if (map != null) {
                // String concatenation turns a missing or null title into the text "null". With no
                // map at all, the title stays empty.
                str = "" + map.get("title");
            }
            // The dialog receives the current player list. Search and save are forwarded to the
            // presenter, and a successful add is expected to trigger a reload of the details.
            AddUserOrderDialogFragment addUserDialogFragment = AddUserOrderDialogFragment.newInstance(mUsers, str);
            addUserDialogFragment.setOnAddUserCallBack(new AddUserOrderDialogFragment.OnAddUserCallBack() {
                @Override
                public void onSearchUser(EditText v, OnSearchResultCallBack onSearchResultCallBack) {
                    mPresenter.onSearchUser(v, onSearchResultCallBack);
                }

                @Override
                public void onAddUserSave(String phone, String sname, String remarks) {
                    mPresenter.addUserToOrder("" + client_id, "" + group_id, "" + appointment_id, phone, sname, remarks, isHistory);
                }
            });
            addUserDialogFragment.show(getSupportFragmentManager(), addUserDialogFragment.getTag());
        } else if (type == REMOVE_USER) {
            String userName = "";
            int userId = 0;
            if (map != null) {
                userName = "" + map.get("name");
                // The cast unboxes the Integer that onUserItemClick stored under userId. Without a
                // map, the id stays 0.
                userId = (int) map.get("userId");
            }
            int finalUserId = userId;
            new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean isPositive) {
                    if (isPositive) {
                        // The adapter is passed along so the presenter can work on the player rows
                        // directly.
                        mPresenter.removeUserToOrder("" + client_id, "" + group_id, "" + appointment_id, finalUserId, isHistory, adapter);
                    }
                }
            }).setTitle("").setContent("确定要踢掉打球人员“" + userName + "”？").setNegativeButton("取消").setPositiveButton("确认").show();
        }
    }

    private void share(Bitmap bitmap) {
        // For example, client_id 5, appointment_id 12 and group_id 3 give
        // "/pages/booking/get-booking-details?client_id=5&appointment_id=12&group_id=3".
        String path = "/pages/booking/get-booking-details?client_id=" + client_id + "&appointment_id=" +
                appointment_id + "&group_id=" + group_id;
        Log.d("OrderShare", "miniPath = " + path);
        // When the share call returns true, re-enabling the button waits until onResume. When it
        // returns false, the button is made clickable again right away.
        if (WXShareUtils.getInstance().shareMiniPage(this, bitmap, path)) {
            mIsShared = true;
        } else {
            tvWeixin.setClickable(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before re-enabling the button, so later resumes do not act on an old
        // share.
        if (mIsShared) {
            mIsShared = false;
            tvWeixin.setClickable(true);
        }
    }

    /**
     * Static nested class that refreshes the booking on each tick. The timer runs it on a
     * background thread, so it posts the presenter call to the UI thread.
     */
    private static class TimerTaskImp extends TimerTask {

        private OrderDetailsActivity activity;

        public TimerTaskImp(OrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // activity is never cleared in the shown code, so stopping the refresh relies on
            // onDestroy cancelling the timer and the task.
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.mPresenter.getBookingDetails(activity.client_id + "", activity.appointment_id + "",
                                activity.group_id + "", activity.isHistory, false, null);
                    }
                });
            }

        }
    }

    @OnClick({R.id.ball_game_back, R.id.cancel_order, R.id.ll_code, R.id.tv_code, R.id.tv_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            case R.id.cancel_order:
                // The tag is set in onBookingDetailsSuccess. False means dial the course and true
                // means open the cancel-reason dialog.
                boolean isCancel = (boolean) tvCancelOrder.getTag(R.id.is_cancel);
                if (!isCancel) {
                    callPhone();
                } else {
                    showCancelOrderDialog();
                }
                break;
            // The layout row and the text view both request the same QR code. The presenter gets
            // both views, and the code is shown through getQrcodeSuccess.
            case R.id.ll_code:
                mPresenter.getQrcode(group_id + "", client_id + "", appointment_id + "", ll_code, tv_code);
                break;
            case R.id.tv_code:
                mPresenter.getQrcode(group_id + "", client_id + "", appointment_id + "", ll_code, tv_code);
                break;
            case R.id.tv_weixin:
                // A click that AntiShakeUtils judges invalid, such as a rapid repeat, is dropped
                // before any state is read.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // setButtonState stores the invite state in the tag. Each blocked state only shows
                // a toast. The CANCLICK state goes through the PK-rule check with SHARE_PHOTO and
                // no map.
                int game_state = (int) tvWeixin.getTag(R.id.weixin_click);
                if (game_state == OrderDetailsEnum.STARTED.type) {
                    ToastUtils.showLong("球局已开始，不能邀请");
                } else if (game_state == OrderDetailsEnum.CANCELED.type) {
                    ToastUtils.showLong("球局已取消，不能邀请");
                } else if (game_state == OrderDetailsEnum.FULL.type) {
                    // The full-group message fills the number of people into a format string from
                    // resources.
                    ToastUtils.showLong(String.format(getResources().getString(R.string.dialog_pz_title3), mBookingDetailsBean.getNumber_people()));
                } else if (game_state == OrderDetailsEnum.COMPLETE.type) {
                    ToastUtils.showLong("球局已完成，不能邀请");
                } else {
                    mPresenter.getHavePKRule("" + group_id, "" + appointment_id, SHARE_PHOTO, null, tvWeixin);
                }
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the course number filled in but does not place the call.
     */
    public void callPhone() {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mBookingDetailsBean.getClient_phone()));
        startActivity(intent);
    }

    public void showCancelOrderDialog() {
        // The reason typed by the user goes to the presenter together with the three booking ids.
        // The result arrives in onCancelOrderSuccess.
        DialogUtils.showCancelOrderDialog(this, new DialogUtils.OnCancelOrderCallBack() {
            @Override
            public void onButtonClick(String reason) {
                mPresenter.cancelOrder("" + group_id, "" + appointment_id, "" + client_id, reason);
            }
        });
    }

    @Override
    public void onUserItemClick(boolean isAdd, int userId, String title, String userName) {
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("title", title);
        map.put("name", userName);
        if (isAdd) {
            mPresenter.getHavePKRule("" + group_id, "" + appointment_id, ADD_USER, map, tvWeixin);
        } else {
            mPresenter.getHavePKRule("" + group_id, "" + appointment_id, REMOVE_USER, map, tvWeixin);
        }
    }

    private void showFullPersonDialogImp(BookingDetailsBean bean) {
        MyDialog myDialog = new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean isPositive) {
                if (isPositive) {
                    // is_automatic 0 shows a waiting-for-course-confirmation toast, and any other
                    // value shows a confirmed toast. After that, MainActivity.class is handed to
                    // AppManager's finishAppointPage.
                    if (bean.getIs_automatic() == 0) {
                        ToastUtils.showLong("您的预约已提交，请等待球场确认");
                    } else {
                        ToastUtils.showLong("您的订场已确认，请按时到场");

                    }
                    AppManager.getInstance().finishAppointPage(MainActivity.class);
                }

            }
        });
        myDialog.setTitle("").setContent("打球人员组建完成").setPositiveButton("确认").show();
    }

    /**
     * Branches are checked in priority order: app_state 2 gives CANCELED, app_state 3 gives
     * COMPLETE, game_state 1 gives STARTED, person_state 2 gives FULL, and anything else gives
     * CANCLICK. For example, app_state 2 together with game_state 1 yields CANCELED. ll_code is
     * hidden in every branch.
     */
    private void setButtonState() {
        tvWeixin.setVisibility(View.VISIBLE);

        // The inactive background is set first, and only the CANCLICK branch replaces it with the
        // active one.
        tvWeixin.setBackgroundResource(R.drawable.bg_corners_10_bg5);
        if (mBookingDetailsBean.getApp_state() == 2) {
            tvWeixin.setTag(R.id.weixin_click, OrderDetailsEnum.CANCELED.type);
            ll_code.setVisibility(View.GONE);
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setEnabled(false);
            tv_code.setBackgroundResource(R.drawable.bg_corners_10_bg5);
        } else if (mBookingDetailsBean.getApp_state() == 3) {
            tvWeixin.setTag(R.id.weixin_click, OrderDetailsEnum.COMPLETE.type);
            ll_code.setVisibility(View.GONE);
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setEnabled(false);
            tv_code.setBackgroundResource(R.drawable.bg_corners_10_bg5);
        } else if (mBookingDetailsBean.getGame_state() == 1) {
            tvWeixin.setTag(R.id.weixin_click, OrderDetailsEnum.STARTED.type);
            ll_code.setVisibility(View.GONE);
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setEnabled(false);
            tv_code.setBackgroundResource(R.drawable.bg_corners_10_bg5);
        } else if (mBookingDetailsBean.getPerson_state() == 2) {
            tvWeixin.setTag(R.id.weixin_click, OrderDetailsEnum.FULL.type);
            ll_code.setVisibility(View.GONE);
            tv_code.setVisibility(View.VISIBLE);


            tv_code.setEnabled(false);
            tv_code.setBackgroundResource(R.drawable.bg_corners_10_bg5);
        } else {
            // This is the only state where the invite button looks active and the code button is
            // enabled, so inviting and requesting a QR code can proceed.
            tvWeixin.setTag(R.id.weixin_click, OrderDetailsEnum.CANCLICK.type);
            tvWeixin.setBackgroundResource(R.drawable.translucent_10_328e8e);
            ll_code.setVisibility(View.GONE);
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setEnabled(true);
            tv_code.setBackgroundResource(R.drawable.translucent_10_328e8e);
        }

    }

    /**
     * These views are used in initView to set up the no-time join list and in
     * onBookingDetailsSuccess to show or hide it.
     */
    @BindView(R.id.joinUserRecyclerView)
    RecyclerView joinUserRecyclerView;
    @BindView(R.id.ll_dot_join_user)
    LinearLayout llDotJoinUser;
    private NoTimeJoinAdapter mNoTimeJoinAdapter;
}
