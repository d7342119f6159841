/*
 * Collects the players' details for a golf tee-time booking of one to four people and turns them
 * into an appointment, either through an order preview or by creating it directly and sharing a
 * WeChat mini-program page. initView reads the booking from the intent and builds guestInfoList,
 * one GuestInfo per player, before any text watcher is attached. TextWatcherImp then copies each
 * name or phone edit into its list row, recounts the filled names in buttonClickable, and starts a
 * one-second delayed member search through SearchRunnable. Presenter results come back through the
 * BallgameContract.View callbacks, carrying TYPE_COMMIT or TYPE_INVALID_WEIXIN so each callback
 * knows which flow it belongs to.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.PopAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BaseInfoBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GetDateBean;
import com.brivavex.golf.bean.GuestInfo;
import com.brivavex.golf.bean.ImPoseBean;
import com.brivavex.golf.bean.IsVipBean;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.contract.BallgameContract;
import com.brivavex.golf.presenter.BallGamePresenter;
import com.brivavex.golf.ui.mine.OrderDetailsActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.PopWindowUtils;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.utils.WXShareUtils;
import com.brivavex.golf.weight.LimitEditText;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.date.utils.LunarCalendarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//添加预定信息

public class AddBookingInformationActivity extends BaseMvpActivity<BallGamePresenter> implements BallgameContract.View {

    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.t_name)
    TextView tvName;
    @BindView(R.id.time)
    TextView tvTime;
    @BindView(R.id.time_holes)
    TextView tvTimeHoles;
    @BindView(R.id.iv_number_persons)
    ImageView ivNumberPersons;
    @BindView(R.id.tv_number_persons)
    TextView tvNumberPersons;
    @BindView(R.id.rl_number_persons)
    RelativeLayout rlNumberPersons;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ed_user_name)
    LimitEditText tvUserName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_name1)
    LimitEditText edName1;
    @BindView(R.id.ll_name1)
    LinearLayout llName1;
    @BindView(R.id.ed_phone1)
    EditText edPhone1;
    @BindView(R.id.ed_name2)
    LimitEditText edName2;
    @BindView(R.id.ll_name2)
    LinearLayout llName2;
    @BindView(R.id.ed_phone2)
    EditText edPhone2;
    @BindView(R.id.ed_name3)
    LimitEditText edName3;
    @BindView(R.id.ll_name3)
    LinearLayout llName3;
    @BindView(R.id.ed_phone3)
    EditText edPhone3;
    @BindView(R.id.ed_remarks)
    EditText edRemarks;
    @BindView(R.id.preview)
    TextView preview;
    @BindView(R.id.invite_weixin)
    TextView inviteWeixin;
    @BindView(R.id.rl_sex1)
    RelativeLayout rlSex1;
    @BindView(R.id.tv_sex1)
    TextView tvSex1;
    @BindView(R.id.iv_sex1)
    ImageView ivSex1;
    @BindView(R.id.rl_sex2)
    RelativeLayout rlSex2;
    @BindView(R.id.tv_sex2)
    TextView tvSex2;
    @BindView(R.id.iv_sex2)
    ImageView ivSex2;
    @BindView(R.id.rl_sex3)
    RelativeLayout rlSex3;
    @BindView(R.id.tv_sex3)
    TextView tvSex3;
    @BindView(R.id.iv_sex3)
    ImageView ivSex3;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    /**
     * Bound by a raw resource id rather than an R constant.
     */
    @BindView(2131298307)
    TextView tvTitle;
    /**
     * Holds the choices 1 to 4 that a booking can be made for.
     */
    private String[] number = {"1", "2", "3", "4"};
    private List<String> numberList = new ArrayList<>();
    /**
     * Index 0 maps to sex code 1 and index 1 to code 0 in showPop; the same two strings are
     * matched by text elsewhere.
     */
    private String[] sexArray = {"先生", "女士"};
    /**
     * id, appointment_id, styles_id, partitions_id and hole_num are copied from the intent
     * unchanged and passed on to the presenter or to PreviewOrderActivity.
     */
    private int id;
    private String phone;
    private String name;
    private String time;
    private String address;
    private String out_time;
    private String userName;
    private int appointment_id;
    private int hole_num;
    private int sex;
    private String holesnine;
    private int styles_id;
    private int partitions_id;
    /**
     * Player count as a string, "1" to "4"; it is parsed with Integer.valueOf/parseInt in several
     * places and compared with mAddedNumber.
     */
    private String selecteNumber;
    /**
     * Set only when WeChat accepted the share request, so that onResume opens the order details
     * after the user comes back.
     */
    private boolean mIsShared = false;
    /**
     * Last appointment returned by the server; jumpOrderDetailActivity reads its ids and does
     * nothing while it is null.
     */
    private CreateAppointmentBean mCreateAppointmentBean;
    private Handler handler = new Handler();
    /**
     * The one pending delayed search; searchPhone removes it from handler before scheduling a new
     * one, so only the last keystroke's search runs.
     */
    private SearchRunnable mSearchRunnable;
    /**
     * One entry per player in row order: index 0 is the booker (ed_user_name/ed_phone), indexes 1
     * to 3 match ed_name1..3 and ed_phone1..3.
     */
    private List<GuestInfo> guestInfoList = new ArrayList<>();
    private List<ScreenBookBean> searchList = new ArrayList<>();
    private PopupWindow mQueryPopupWindow;
    /**
     * Width of the field that last scheduled a search, stored in searchPhone and used as the popup
     * width in onScreenBookSuccess.
     */
    private int wight = 0;
    /**
     * Passed through checkPhone and createAppointment and handed back to the success callbacks to
     * pick between preview (0) and WeChat invite (1).
     */
    private static final int TYPE_COMMIT = 0;
    private static final int TYPE_INVALID_WEIXIN = 1;
    private int mAddedNumber = 0;//新增的数量
    private PopupWindow mPopupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addbookinginformation;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initView() {
        mPresenter = new BallGamePresenter();
        mPresenter.attachView(this);
        mPresenter.parkList();

        // Missing int extras fall back to 0; the string extras have no fallback.
        id = getIntent().getIntExtra("id", 0);
        appointment_id = getIntent().getIntExtra("appointment_id", 0);
        partitions_id = getIntent().getIntExtra("partitions_id", 0);
        styles_id = getIntent().getIntExtra("styles_id", 0);
        selecteNumber = getIntent().getStringExtra("selecteNumber");
        address = getIntent().getStringExtra("address");
        hole_num = getIntent().getIntExtra("hole_num", 0);
        // selecteNumber must be "1" to "4": the label, the visible companion rows and the size of
        // guestInfoList all come from it.
        tvNumberPersons.setText(selecteNumber + "人");
        selecteNumberView(selecteNumber);

        name = getIntent().getStringExtra("name");
        tvName.setText(name);

        time = getIntent().getStringExtra("time");
        // Shows the date followed by its weekday as worked out by LunarCalendarUtils.getWeek.
        tvTime.setText(time + " " + LunarCalendarUtils.getWeek(time));

        out_time = getIntent().getStringExtra("out_time");
        holesnine = getIntent().getStringExtra("holesnine");
        // Produces text such as "08:30 (" + holesnine + ")".
        tvTimeHoles.setText(out_time + " (" + holesnine + ")");

        // The VIP flag decides in isVisibility whether the booker row carries card data and
        // whether the phone field can be edited.
        boolean is_vip = SPUtils.getInstance().getBoolean("is_vip");
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("vip_name"))) {
            userName = SPUtils.getInstance().getString("vip_name");
        } else {
            userName = UserDataManager.getInstance().getName();
        }
        tvUserName.setText(userName);

        phone = SPUtils.getInstance().getString("vip_phone");
        edPhone.setText(phone);

        // Any stored value other than 1 is shown as 女士 and is also copied into the booker's
        // GuestInfo by isVisibility.
        sex = SPUtils.getInstance().getInt("vip_name_SEX");
        if (sex == 1) {
            tvSex.setText("先生");
        } else {
            tvSex.setText("女士");
        }

        // The list must be built here, after the fields were filled and before the watchers are
        // attached; a watcher firing on an empty list would throw in setUserInfo's get(index).
        isVisibility(Integer.valueOf(selecteNumber), is_vip);
        // Sets the initial button backgrounds and the "(filled/total)" counter before the user
        // types anything.
        buttonClickable();

        tvUserName.addTextChangedListener(new TextWatcherImp(this, R.id.ed_user_name));
        tvUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {// 输入框光标放在末尾
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tvUserName.setSelection(tvUserName.getText().length());
                }
            }
        });
        edPhone.addTextChangedListener(new TextWatcherImp(this, R.id.ed_phone));
        edName1.addTextChangedListener(new TextWatcherImp(this, R.id.ed_name1));
        edName1.setOnFocusChangeListener(new View.OnFocusChangeListener() {// 输入框光标放在末尾
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    edName1.setSelection(edName1.getText().length());
                }
            }
        });
        edPhone1.addTextChangedListener(new TextWatcherImp(this, R.id.ed_phone1));
        edName2.addTextChangedListener(new TextWatcherImp(this, R.id.ed_name2));
        edName2.setOnFocusChangeListener(new View.OnFocusChangeListener() {// 输入框光标放在末尾
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    edName2.setSelection(edName2.getText().length());
                }
            }
        });
        edPhone2.addTextChangedListener(new TextWatcherImp(this, R.id.ed_phone2));
        edName3.addTextChangedListener(new TextWatcherImp(this, R.id.ed_name3));
        edName3.setOnFocusChangeListener(new View.OnFocusChangeListener() {// 输入框光标放在末尾
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    edName3.setSelection(edName3.getText().length());
                }
            }
        });

        edPhone3.addTextChangedListener(new TextWatcherImp(this, R.id.ed_phone3));

        // Closes the keyboard on the remarks field's IME action; returning false lets the default
        // action still run.
        edRemarks.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hideInput();
                return false;
            }
        });

        // Sends the appointment to the presenter as soon as the form is set up, using whatever
        // guestInfoList holds at that point.
        autoJump();

    }

    /**
     * Copies each guest with clone() so the placeholder values below never change guestInfoList;
     * clones that come back null are skipped. An unnamed guest is sent as "待确认" with an empty
     * phone and is_virtual_person = 1.
     */
    private void autoJump() { //直接创建预约
        String commit = edRemarks.getText().toString();
        List<GuestInfo> users = new ArrayList<>();
        for (GuestInfo guest : guestInfoList) {
            GuestInfo info = guest.clone();
            if (info != null) {
                if (TextUtils.isEmpty(info.getName())) {//虚拟用户
                    info.setName("待确认");
                    info.setTel("");
                    info.setIs_virtual_person(1);
                }
                users.add(info);
            }
        }
        // The fourth argument is "1" only for a four-player booking and "0" otherwise;
        // inviteWeixin and TYPE_COMMIT are handed to the presenter, and the result arrives in
        // onCreateAppointmentSuccess.
        mPresenter.createAppointment("" + appointment_id, "" + id, selecteNumber,
                Integer.valueOf(selecteNumber) == 4 ? "1" : "0",
                DateUtils.dataY_M_D(time), out_time, "1", users, commit, "" + styles_id, "" + partitions_id, hole_num,inviteWeixin,
                TYPE_COMMIT);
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
    public void onparkListSuccess(List<ParkListBean> parkList) {

    }

    @Override
    public void onBaseInfoSuccess(BaseInfoBean baseInfoBean) {

    }

    @Override
    public void onUserSuccess(SelfUserInfoBean userInfoBean) {

    }

    @Override
    public void onlineBookingqQeryListSuccess(List<OnlineBooKingqQeryListBean> bookingList) {

    }

    @Override
    public void onGetDateSuccess(GetDateBean dateBean) {

    }

    @Override
    public void onImPoseSuccess(ImPoseBean imPoseBean) {

    }

    @Override
    public void onIsVipSuccess(IsVipBean isVipBean) {

    }

    /**
     * Replaces the previous results; when the presenter passes null the list is only cleared and
     * no popup is shown.
     */
    @Override
    public void onScreenBookSuccess(List<ScreenBookBean> screenBookBeanList, EditText editText) {
        searchList.clear();
        if (screenBookBeanList != null) {
            searchList.addAll(screenBookBeanList);

            // Anchors the results under the field that started the search, as wide as it was when
            // the search was scheduled.
            shoQueryPhonePop(editText, wight);
            hideInput();
        }
    }

    /**
     * The second id is a raw resource id listed without a matching case in the switch.
     */
    @OnClick({R.id.ball_game_back, 2131297624, R.id.rl_sex, R.id.rl_sex1, R.id.rl_sex2, R.id.rl_sex3, R.id.preview, R.id.invite_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            case R.id.rl_sex: {
                // Each sex row opens a popup as wide as itself; the last argument 4 to 7 tells
                // showPop which guest row (0 to 3) to update.
                int wightPop = rlSex.getWidth();
                showPop(rlSex, 0, wightPop, 4);
                break;
            }
            case R.id.rl_sex1: {
                int wightPop = rlSex1.getWidth();
                showPop(rlSex1, 0, wightPop, 5);
                break;
            }
            case R.id.rl_sex2: {
                int wightPop = rlSex2.getWidth();
                showPop(rlSex2, 0, wightPop, 6);
                break;
            }
            case R.id.rl_sex3: {
                int wightPop = rlSex3.getWidth();
                showPop(rlSex3, 0, wightPop, 7);
                break;
            }
            case R.id.preview:

                try {
                    // Closes any open search popup first; errors from dismiss are swallowed.
                    if (mQueryPopupWindow != null) {
                        mQueryPopupWindow.dismiss();
                    }
                } catch (Exception e) {

                }

                // The refresh event is posted on every tap, before any check.
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_OLINE_DATA, "refresh"));
                // Submitting needs every player named. Example: 3 players with names only in rows
                // 0 and 2 gives mAddedNumber 2, so a toast formatted with "3" is shown and nothing
                // is sent.
                if (Integer.valueOf(selecteNumber) != mAddedNumber) {
                    String content = String.format(getResources().getString(R.string.dialog_pz_title2), selecteNumber);
                    ToastUtils.showLong(content);
                } else {
                    // Bookings under four players may be grouped with others, so the user must
                    // accept that in the dialog before the phone check starts.
                    if (Integer.valueOf(selecteNumber) < 4) {
                        final MyDialog dialog = new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
                            @Override
                            public void onClick(boolean confirm) {
                                if (confirm) {
                                    startActivity(TYPE_COMMIT);
                                }
                            }
                        });
                        dialog.setTitle("提示").setContent("您预定的人数少于4人，打球人数过多时需要拼组，请确认是否预定").setNegativeButton("我再想想").setPositiveButton("接受拼组");
                        dialog.show();
                    } else {
                        startActivity(TYPE_COMMIT);
                    }
                }

                break;
            case R.id.invite_weixin:
                // An invite is only useful while at least one row is unnamed; when all rows are
                // named a toast formatted with mAddedNumber is shown instead.
                if (Integer.valueOf(selecteNumber) == mAddedNumber) {
                    ToastUtils.showLong(String.format(getResources().getString(R.string.dialog_pz_title3), mAddedNumber));
                } else {
                    startActivity(TYPE_INVALID_WEIXIN);
                }
                break;
        }
    }

    /**
     * Overload taking an int type, separate from the framework's startActivity(Intent).
     */
    private void startActivity(final int type){
        //校验手机号，结果在 checkPhoneSuccess 中回调
       mPresenter.checkPhone(guestInfoList,type);
    }

    /**
     * @param type 0：预览订单  1：微信邀请
     */
    @Override
    public void checkPhoneSuccess(int type) {
        // Preview path: passes the booking and the live guestInfoList to PreviewOrderActivity,
        // which handles the submission; nothing is created here.
        if(TYPE_COMMIT == type){
            Intent intent = new Intent(this, PreviewOrderActivity.class);
            intent.putExtra("appointment_id", appointment_id);
            intent.putExtra("selecteNumber", selecteNumber);
            intent.putExtra("id", id);
            intent.putExtra("appointment_type", "0");
            intent.putExtra("appointment_time",time);
            intent.putExtra("out_time",out_time);

            // guestInfoList is declared as an ArrayList, so the list itself can go through the
            // Serializable extra.
            intent.putExtra("guest_info", (Serializable) guestInfoList);
            intent.putExtra("comment_info",edRemarks.getText().toString().trim());
            intent.putExtra("styles_id", styles_id);
            intent.putExtra("partitions_id", partitions_id);
            intent.putExtra("address",address);
            intent.putExtra("name",name);
            intent.putExtra("holesnine",holesnine);
            intent.putExtra("hole_num",hole_num);
            startActivity(intent);
        }else if(TYPE_INVALID_WEIXIN == type){
            // Invite path: builds the same placeholder copies as autoJump, but the fourth argument
            // is always "0" whatever the player count.
            String commit = edRemarks.getText().toString();
            List<GuestInfo> users = new ArrayList<>();
            for (GuestInfo guest : guestInfoList) {
                GuestInfo info = guest.clone();
                if (info != null) {
                    if (TextUtils.isEmpty(info.getName())) {//虚拟用户
                        info.setName("待确认");
                        info.setTel("");
                        info.setIs_virtual_person(1);
                    }
                    users.add(info);
                }
            }
            Log.d("BookingDebug","users = "+new Gson().toJson(users));
            mPresenter.createAppointment("" + appointment_id, "" + id, selecteNumber,
                    "0",
                    DateUtils.dataY_M_D(time), out_time, "1", users, commit, "" + styles_id, "" + partitions_id, hole_num,inviteWeixin,
                    type);
        }
    }

    @Override
    public void onCreateAppointmentSuccess(CreateAppointmentBean appointmentBean ,int type) {
        // Kept so jumpOrderDetailActivity can read its ids now or later in onResume.
        mCreateAppointmentBean = appointmentBean;
        if(TYPE_INVALID_WEIXIN == type){
            // The invite flow fetches a share image first; getSharePhotoSuccess then shares the
            // page.
            mPresenter.getSharePhoto(appointmentBean);
        }else{
            jumpOrderDetailActivity();
        }
    }

    @Override
    public void getSharePhotoSuccess(String imgUrl, final CreateAppointmentBean bean) {
        // No image URL means the page is shared without a bitmap.
        if(TextUtils.isEmpty(imgUrl)){
            share(null,bean);
        }else{
            // Loads the image as a Bitmap; the loading dialog opens when the load starts and
            // closes after either outcome, and a failed load still shares, with a null bitmap.
            Glide.with(this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    showLoading();
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    share(resource,bean);
                    hideLoading();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    share(null,bean);
                    hideLoading();
                }
            });
        }
    }

    @Override
    public void onCreateAppointmentError(String message) {
        // Shows the server message; confirming closes this screen and asks listeners to refresh
        // the online booking data.
        final MyDialog dialog = new MyDialog(this, R.style.mdialog,false, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    finish();
                    EventBusUtils.post(new EventMessage<>(EventCode.EVENT_OLINE_DATA, "refresh"));
                }
            }
        });
        dialog.setTitle("提示").setContent(message).setPositiveButton("我知道了");
        dialog.show();
    }

    private void share(Bitmap bitmap,CreateAppointmentBean bean){
        // Example: client_id 7, appointment_id 12 and group_id 3 give
        // "/pages/booking/get-booking-details?client_id=7&appointment_id=12&group_id=3".
        String miniPath = "/pages/booking/get-booking-details?client_id=" + bean.getClient_id() + "&appointment_id=" + bean.getAppointment_id()
                + "&group_id=" + bean.getGroup_id();
        Log.d("BookingDebug","miniPath = "+miniPath);
        // On success the order-details jump waits for onResume; on failure the invite button is
        // set clickable so the user can try again.
        if(WXShareUtils.getInstance().shareMiniPage(this,bitmap, miniPath)){
            mIsShared = true;
        }else{
            inviteWeixin.setClickable(true);
        }
    }

    private void showPop(View view, int start, int wight, final int type) {
        PopWindowUtils.getInstance().showSexPopWindow(this, view, start, wight, new PopWindowUtils.OnPopCallBack() {
            @Override
            public void setNewData(PopAdapter adapter) {
                // Passes a copy of sexArray so the adapter cannot change the array itself.
                adapter.setNewData(Arrays.asList(sexArray.clone()));
            }

            @Override
            public void onItemClick(int position) {
                try {
                    String sex = sexArray[position];
                    int isSex;
                    if (sex.equals("先生")) {
                        isSex = 1;
                    } else {
                        isSex = 0;
                    }

                    // Types 4 to 7 select guest rows 0 to 3; a row beyond the list size throws,
                    // and the catch below only logs it.
                    if (type == 4) {
                        tvSex.setText(sex);
                        guestInfoList.get(0).setSex(isSex);
                    } else if (type == 5) {
                        tvSex1.setText(sex);
                        guestInfoList.get(1).setSex(isSex);
                    } else if (type == 6) {
                        tvSex2.setText(sex);
                        guestInfoList.get(2).setSex(isSex);
                    } else if (type == 7) {
                        tvSex3.setText(sex);
                        guestInfoList.get(3).setSex(isSex);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 根据人数显示同行人输入栏
     */
    private void selecteNumberView(String number) {
        // Companion rows appear in order: "2" shows row 1, "3" rows 1 and 2, "4" all three. A
        // value outside "1" to "4" leaves visibility as it was.
        if (number.equals("4")) {
            llName3.setVisibility(View.VISIBLE);
            llName2.setVisibility(View.VISIBLE);
            llName1.setVisibility(View.VISIBLE);
        } else if (number.equals("3")) {
            llName3.setVisibility(View.GONE);
            llName2.setVisibility(View.VISIBLE);
            llName1.setVisibility(View.VISIBLE);
        } else if (number.equals("2")) {
            llName3.setVisibility(View.GONE);
            llName2.setVisibility(View.GONE);
            llName1.setVisibility(View.VISIBLE);
        } else if (number.equals("1")) {
            llName3.setVisibility(View.GONE);
            llName2.setVisibility(View.GONE);
            llName1.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否可以编辑
     */
    private void isVip(boolean isVip) {
        // true makes the booker's phone field editable; false makes it read-only and removes its
        // click listener.
        edPhone.setFocusable(isVip);
        edPhone.setFocusableInTouchMode(isVip);
        edPhone.setClickable(isVip);
        if (!isVip) {
            edPhone.setOnClickListener(null);
        }
    }

    /**
     * 按人数初始化打球人信息
     */
    private void isVisibility(int num, boolean isVip) {
        // Builds one GuestInfo per player. Example: num 3 gives the booker (ball_car_group 1), one
        // companion in group 1 and one in group 2; the fourth slot is also group 2.
        for (int i = 0; i < num; i++) {
            GuestInfo guestInfo = new GuestInfo();
            if (i == 0) {//主人
                // The booker row takes id, name, sex and phone from saved VIP data, falling back
                // to UserDataManager's name when no VIP name is stored.
                guestInfo.setId(SPUtils.getInstance().getInt("vip_name_id"));
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("vip_name"))) {
                    guestInfo.setName(SPUtils.getInstance().getString("vip_name"));
                } else {
                    guestInfo.setName(UserDataManager.getInstance().getName());
                }
                guestInfo.setSex(sex);
                guestInfo.setTel(phone);
                guestInfo.setBook_id(0);
                guestInfo.setIs_appointment(1);
                guestInfo.setBall_car_group(1);
                // VIP card and play-count values are prefixed with "" so the stored strings are
                // always passed as String.
                if (isVip) { //vip
                    guestInfo.setIs_vip(1);
                    guestInfo.setVip_card_num(""+SPUtils.getInstance().getString("vip_card_num"));
                    guestInfo.setPlay_ball_num(""+SPUtils.getInstance().getString("play_ball_num"));
                } else {
                    guestInfo.setIs_vip(0);
                    guestInfo.setVip_card_num("");
                    guestInfo.setPlay_ball_num("");
                }
            } else if (i == 1) {
                guestInfo.setId(0);
                guestInfo.setName("");
                guestInfo.setSex(1);
                guestInfo.setTel("");
                guestInfo.setBook_id(0);
                guestInfo.setIs_appointment(0);
                guestInfo.setBall_car_group(1);
                guestInfo.setIs_vip(0);
                // This call is overridden by the check at the end of the loop body, which runs
                // after every row.
                isVip(true);
                guestInfo.setVip_card_num("");
                guestInfo.setPlay_ball_num("");
            } else {
                guestInfo.setId(0);
                guestInfo.setName("");
                guestInfo.setSex(1);
                guestInfo.setTel("");
                guestInfo.setBook_id(0);
                guestInfo.setIs_appointment(0);
                guestInfo.setBall_car_group(2);
                guestInfo.setIs_vip(0);
                isVip(true);
                guestInfo.setVip_card_num("");
                guestInfo.setPlay_ball_num("");
            }
            guestInfoList.add(guestInfo);
            // After the loop the phone field is read-only for a VIP and editable for anyone else.
            if (isVip) {
                isVip(false);
            } else {
                isVip(true);
            }
        }
    }

    /**
     * 按钮点击
     */
    private void buttonClickable() {
        // button stays true only when every row has a name and the booker phone field is not
        // empty; the companions' phones are not checked here.
        boolean button = true;
        mAddedNumber = 0;
        try {
            // When the list size does not match selecteNumber, the counter stays 0 but button
            // stays true.
            if (guestInfoList.size() == Integer.parseInt(selecteNumber)) {
                for (int i = 0; i < guestInfoList.size(); i++) {
                    String name = guestInfoList.get(i).getName();
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(edPhone.getText().toString())) {
                        button = false;
                    }
                    if(!TextUtils.isEmpty(name)){
                        mAddedNumber++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The two buttons always get opposite backgrounds, so they swap looks when the form
        // becomes complete.
        if (button) {
            preview.setBackgroundResource(R.drawable.translucent_10_328e8e);
            inviteWeixin.setBackgroundResource(R.drawable.bg_corners_10_bg5);
        } else {
            preview.setBackgroundResource(R.drawable.bg_corners_10_bg5);
            inviteWeixin.setBackgroundResource(R.drawable.translucent_10_328e8e);
        }

        // Example: 2 of 4 names filled shows "提交预约(2/4)".
        preview.setText("提交预约"+"(" + mAddedNumber + "/" + selecteNumber + ")");
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView can return null before the window has a decor view; then there is nothing
        // to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /*
     * 展示搜索会员的弹框
     */
    private void shoQueryPhonePop(final EditText editText, int wight) {

        // Only one search popup exists at a time; the old one is closed before the new one is
        // shown.
        if (mQueryPopupWindow != null) {
            mQueryPopupWindow.dismiss();
        }
        mQueryPopupWindow = PopWindowUtils.getInstance().showSearchUserWindows(editText, wight, searchList, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    ScreenBookBean book = (ScreenBookBean) adapter.getData().get(position);
                    if (view.getId() == R.id.ll_name) {
                        // A result picked from either the name or the phone field of a row fills
                        // that same row (0 to 3).
                        if (editText.getId() == R.id.ed_user_name || editText.getId() == R.id.ed_phone) {
                            optionSearchItem(tvUserName, edPhone, tvSex, book, 0);
                        } else if (editText.getId() == R.id.ed_name1 || editText.getId() == R.id.ed_phone1) {
                            optionSearchItem(edName1, edPhone1, tvSex1, book, 1);
                        } else if (editText.getId() == R.id.ed_name2 || editText.getId() == R.id.ed_phone2) {
                            optionSearchItem(edName2, edPhone2, tvSex2, book, 2);
                        } else if (editText.getId() == R.id.ed_name3 || editText.getId() == R.id.ed_phone3) {
                            optionSearchItem(edName3, edPhone3, tvSex3, book, 3);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * setText below goes through that field's TextWatcherImp, so the row's name and tel in
     * guestInfoList and the button state are updated there; only book_id and sex are written
     * directly.
     */
    private void optionSearchItem(LimitEditText nameEdit, EditText phoneEdit, TextView sexTv, ScreenBookBean book, int index) {
        guestInfoList.get(index).setBook_id(book.getBook_id());
        // An empty name from the search keeps what the user typed, while an empty phone clears the
        // phone field.
        if (!TextUtils.isEmpty(book.getName())) {
            nameEdit.setText(book.getName());
        }
        if (!TextUtils.isEmpty(book.getTel())) {
            phoneEdit.setText(book.getTel());
            // Puts the cursor after the filled-in phone number.
            phoneEdit.setSelection(book.getTel().length());
        } else {
            phoneEdit.setText("");
        }
        // Sex code 0 means 女士; any other code is stored as 1 (先生).
        if (book.getSex() == 0) {
            sexTv.setText("女士");
            guestInfoList.get(index).setSex(0);
        } else {
            sexTv.setText("先生");
            guestInfoList.get(index).setSex(1);
        }

        try {
            if (mQueryPopupWindow != null) {
                mQueryPopupWindow.dismiss();
            }
        } catch (Exception e) {

        }
        hideInput();
    }

    /**
     * Debounces member lookups: each edit cancels the pending search and schedules a new one one
     * second later.
     */
    private void searchPhone(Editable s, EditText editText, int length) {
        if (mSearchRunnable != null) {
            handler.removeCallbacks(mSearchRunnable);
            mSearchRunnable = null;
        }

        // Skipped when the field has no focus, so text set in code on an unfocused field starts no
        // search.
        if (!editText.hasFocus()) {
            return;
        }

        if (TextUtils.isEmpty(s.toString().trim())) {
            try {
                if (mQueryPopupWindow != null) {
                    mQueryPopupWindow.dismiss();
                }
            } catch (Exception e) {
            }
        } else if (editText.getText().toString().trim().length() > length) {
            wight = editText.getWidth();
            mSearchRunnable = new SearchRunnable(this, editText);
            handler.postDelayed(mSearchRunnable, 1000);
        }
    }

    /**
     * Static nested class holding explicit references; run hands the field to the presenter, whose
     * result comes back to onScreenBookSuccess with that same EditText.
     */
    private static class SearchRunnable implements Runnable {
        AddBookingInformationActivity activity;
        EditText editText;

        public SearchRunnable(AddBookingInformationActivity activity, EditText editText) {
            this.activity = activity;
            this.editText = editText;
        }

        @Override
        public void run() {
            activity.mPresenter.screenBook(editText);
        }
    }

    /**
     * One watcher per input, keyed by view id: onTextChanged copies the trimmed text into
     * guestInfoList and afterTextChanged starts the member search.
     */
    private static class TextWatcherImp implements TextWatcher {
        AddBookingInformationActivity activity;
        int id;

        public TextWatcherImp(AddBookingInformationActivity activity, int id) {
            this.activity = activity;
            this.id = id;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text is copied on every change, so guestInfoList always matches the fields; the row
            // index follows the field's position on screen.
            if (id == R.id.ed_user_name) {
                activity.setUserInfo(0, s.toString().trim(), null);
            } else if (id == R.id.ed_phone) {
                activity.setUserInfo(0, null, s.toString().trim());
            } else if (id == R.id.ed_name1) {
                activity.setUserInfo(1, s.toString().trim(), null);
            } else if (id == R.id.ed_phone1) {
                activity.setUserInfo(1, null, s.toString().trim());
            } else if (id == R.id.ed_name2) {
                activity.setUserInfo(2, s.toString().trim(), null);
            } else if (id == R.id.ed_phone2) {
                activity.setUserInfo(2, null, s.toString().trim());
            } else if (id == R.id.ed_name3) {
                activity.setUserInfo(3, s.toString().trim(), null);
            } else if (id == R.id.ed_phone3) {
                activity.setUserInfo(3, null, s.toString().trim());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (id == R.id.ed_user_name) {
                activity.searchPhone(s, activity.tvUserName, 0);
            } else if (id == R.id.ed_phone) {
                activity.searchPhone(s, activity.edPhone, 3);
            } else if (id == R.id.ed_name1) {
                activity.searchPhone(s, activity.edName1, 0);
            } else if (id == R.id.ed_phone1) {
                activity.searchPhone(s, activity.edPhone1, 3);
            } else if (id == R.id.ed_name2) {
                activity.searchPhone(s, activity.edName2, 0);
            } else if (id == R.id.ed_phone2) {
                activity.searchPhone(s, activity.edPhone2, 3);
            } else if (id == R.id.ed_name3) {
                activity.searchPhone(s, activity.edName3, 0);
            } else if (id == R.id.ed_phone3) {
                activity.searchPhone(s, activity.edPhone3, 3);
            }
        }
    }


    /**
     * Writes the name when one is given, otherwise the phone; with both null only the button state
     * is recalculated. index must be below guestInfoList size.
     */
    public void setUserInfo(int index, String name, String mobile) {
        if (name != null) {
            guestInfoList.get(index).setName(name);
        } else if (mobile != null) {
            guestInfoList.get(index).setTel(mobile);
        }
        buttonClickable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before jumping, so each successful share leads to order details once.
        if(mIsShared){//微信分享完后跳转至订单详情
            mIsShared = false;
            jumpOrderDetailActivity();
        }
    }

    private void jumpOrderDetailActivity(){
        // Refreshes the booking lists, opens order details for the new appointment with state 0,
        // then closes the booking screens and this one so Back does not return to the finished
        // form.
        if (mCreateAppointmentBean != null) {
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_OLINE_DATA, "refresh"));
            startActivity(new Intent(this, OrderDetailsActivity.class)
                    .putExtra("client_id", mCreateAppointmentBean.getClient_id())
                    .putExtra("appointment_id", mCreateAppointmentBean.getAppointment_id())
                    .putExtra("group_id", mCreateAppointmentBean.getGroup_id())
                    .putExtra("state", 0));
            AppManager.getInstance().finishActivity(OnlineBookingActtivity.class);
            AppManager.getInstance().finishActivity(BallgameActivity.class);
            finish();
        }
    }

}
