/*
 * Shows a list of golf courses that curves along an arc as it scrolls, lets the user filter it to
 * member-only or other courses or sort it by price, and starts a booking for a tapped course. The
 * presenter's parkList call runs at start, after each filter change and after the first good
 * location fix. Every result goes through onparkListSuccess, which applies the active filter flag
 * and rebuilds the adapter. A tap starts a chain of presenter calls whose callbacks save the
 * booker's details in SPUtils, then show a restriction notice or open OnlineBookingActtivity.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.BallgameAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BaseInfoBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GetDateBean;
import com.brivavex.golf.bean.ImPoseBean;
import com.brivavex.golf.bean.IsVipBean;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.contract.BallgameContract;
import com.brivavex.golf.presenter.BallGamePresenter;
import com.brivavex.golf.utils.LocationManager;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.MyDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Serves as the presenter's view, receiving its callbacks, and as the listener for location fixes;
 * several contract callbacks are left empty here.
 */
public class BallgameActivity extends BaseMvpActivity<BallGamePresenter> implements BallgameContract.View, AMapLocationListener {


    @BindView(R.id.ballGame_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.view_top)
    RelativeLayout viewTop;
    @BindView(R.id.ballgame_query)
    RelativeLayout ballGameQuery;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.screen_membership)
    ImageView screenMembership;
    @BindView(R.id.screen_nonmembership)
    ImageView screenNonmembership;
    /**
     * Rebuilt on every list result by findView, so it always wraps the current parkListBeanList.
     */
    private BallgameAdapter ballgameAdapter;
    /**
     * Measured once after the first layout; centerY is the child top position at which a row sits
     * at the peak of the arc.
     */
    private int recyclerViewHeight, centerY;
    /**
     * Backing list for the adapter; cleared and refilled on each result, so it holds only what the
     * active filter lets through.
     */
    private List<ParkListBean> parkListBeanList = new ArrayList<>();
    private List<ParkListBean> vipList = new ArrayList<>();
    private List<ParkListBean> vipNoList = new ArrayList<>();
    /**
     * Details of the last tapped course, kept here because the booking intent is built only later,
     * in onImPoseSuccess, after one or two server round trips.
     */
    private int id;
    private String phone;
    private int hole_number;
    private String client_name;
    private String lanlng;
    private String address;

    private LocationManager mLocationManager;
    /**
     * Set by the first successful fix so later fixes neither rewrite the stored coordinates nor
     * refetch the list.
     */
    private boolean isLocated;
    //半径
    private int radius;
    /**
     * Equal to minus the display width; added to the arc value so that a row at the centre is
     * indented by the dip offset alone.
     */
    private int offsetX;
    private int reserve_astrict_type;

    private MyDialog mLocationDialog;

    /**
     * Filter flags; the click handler clears the other two whenever one is toggled, so at most one
     * is true at a time.
     */
    private boolean vipCheck, vipNoCheck, priceCheck;

    @Override
    public void initView() {
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window
                    .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            //内容延伸到透明状态栏下方
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
        // The presenter is attached before parkList is called, since results come back through
        // this view.
        mPresenter = new BallGamePresenter();
        mPresenter.attachView(this);

        mPresenter.parkList();

        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //recyclerView自身尺寸不随内容变化
        recyclerView.setHasFixedSize(true);
        // Sizes are unknown until the first layout pass, so the arc geometry is computed here, and
        // the listener removes itself so this runs once (on API 16 and later).
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerViewHeight = recyclerView.getHeight();
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // For example, a 1600 px list under a 200 px top bar gives centerY = 800 - 200 =
                // 600.
                centerY = (recyclerViewHeight / 2) - viewTop.getHeight();
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                // Radius is negative, but only its square is used. With a 1080 px wide display and
                // 116 dp = 348 px, radius = -1428 and offsetX = -1080.
                radius = (-defaultDisplay.getWidth()) - UiUtils.dip2px(BallgameActivity.this, 116);
                offsetX = -defaultDisplay.getWidth();
                //移除监听器
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    int top = recyclerView.getChildAt(i).getTop();
                    // This is the circle's x value for the row's distance from centerY. With the
                    // numbers above, a row at top 600 gets sqrt(1428²) - 1080 = 348 px. A row at
                    // top 1200 gets sqrt(2039184 - 360000) - 1080 ≈ 215 px, so rows bow out toward
                    // the middle. When the distance exceeds the radius the root is NaN, and
                    // casting NaN to int gives 0.
                    int padding = (int) (Math.sqrt(Math.pow(radius, 2) - Math.pow(top - centerY, 2)) + offsetX);
                    recyclerView.getChildAt(i).setPadding(padding, 0, 0, 0);

                }
            }
        });
        // Location starts at once only if both fine and coarse permissions are already granted;
        // otherwise the user is first asked in an in-app dialog.
        if (ContextCompat.checkSelfPermission(BallgameActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(BallgameActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            startLocation();
        } else {
            //先弹框询问是否允许定位
            mLocationDialog = new MyDialog(this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean positive) {
                    if (positive) {
                        startLocation();
                    }
                    // Cleared after either choice so the finished dialog is no longer referenced.
                    mLocationDialog = null;
                }
            });
            mLocationDialog.setTitle("提示")
                    .setContent("为了更好的为您推荐附近的球场,需请求定位权限,是否允许打开定位权限?")
                    .setNegativeButton("不允许")
                    .setPositiveButton("允许");
            mLocationDialog.show();

        }
    }

    /**
     * A new LocationManager is made on each call, and fixes arrive in onLocationChanged.
     */
    private void startLocation() {
        mLocationManager = new LocationManager(this, null);
        mLocationManager.setLocationClient(true, 3000, false, this);
        mLocationManager.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Null when location was never started, for example when the user declined the prompt.
        if (mLocationManager != null) {
            mLocationManager.stopLocation();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ballgame;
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
    public void onBaseInfoSuccess(BaseInfoBean baseInfoBean) {

    }


    /**
     * Filtering happens here, on the client: each call clears all three lists and rebuilds them
     * from the fresh result. The member filter keeps reserve_astrict_type 1, the non-member filter
     * keeps every other value, and the price option sorts the received list in place, cheapest
     * first. A null result leaves an empty list and shows no count toast.
     */
    @Override
    public void onparkListSuccess(List<ParkListBean> parkListBean) {
        parkListBeanList.clear();
        vipList.clear();
        vipNoList.clear();
        if (parkListBean != null) {
            // The two filter branches return early after their own toast and findView, so the
            // shared path below runs only for the price or no-filter case.
            if (vipCheck == true) {
                for (ParkListBean vipListBean : parkListBean
                ) {
                    if (vipListBean.getReserve_astrict_type() == 1) {
                        vipList.add(vipListBean);
                    }
                }
                parkListBeanList.addAll(vipList);
                ToastUtils.show(BallgameActivity.this, "为您找到" + parkListBeanList.size() + "家球场");
                findView();
                return;
            } else if (vipNoCheck == true) {
                for (ParkListBean vipNoListBean : parkListBean
                ) {
                    if (vipNoListBean.getReserve_astrict_type() != 1) {
                        vipNoList.add(vipNoListBean);
                    }
                }
                parkListBeanList.addAll(vipNoList);
                ToastUtils.show(BallgameActivity.this, "为您找到" + parkListBeanList.size() + "家球场");
                findView();
                return;
            } else if (priceCheck == true) {
                // Equal prices compare as 0, and Collections.sort is stable, so courses with equal
                // prices keep their server order.
                Collections.sort(parkListBean, new Comparator<ParkListBean>() {
                    @Override
                    public int compare(ParkListBean o1, ParkListBean o2) {
                        if (o1.getPrice() > o2.getPrice()) {
                            return 1;
                        } else if (o1.getPrice() == o2.getPrice()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });
            }
            parkListBeanList.addAll(parkListBean);
            ToastUtils.show(BallgameActivity.this, "为您找到" + parkListBeanList.size() + "家球场");
        }
        // Also runs for a null result, so the screen shows an empty list.
        findView();
    }


    @Override
    public void checkPhoneSuccess(int code) {

    }

    @Override
    public void onlineBookingqQeryListSuccess(List<OnlineBooKingqQeryListBean> onlineBooKingqQeryListBean) {

    }

    @Override
    public void onGetDateSuccess(GetDateBean getDateBeans) {

    }

    @Override
    public void onScreenBookSuccess(List<ScreenBookBean> screenBookBeans, EditText building_equality_query_edit_day) {

    }

    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
    }

    @Override
    public void onCreateAppointmentSuccess(CreateAppointmentBean bean, int status) {

    }

    @Override
    public void onCreateAppointmentError(String msg) {

    }

    @Override
    public void getSharePhotoSuccess(String cameraPath, CreateAppointmentBean bean) {

    }


    /**
     * screen_price has no bound field, only this handler.
     */
    @OnClick({R.id.ballGame_back, R.id.ballgame_query, R.id.screen_price, R.id.menu, R.id.screen_membership, R.id.screen_nonmembership, R.id.rl_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ballGame_back:
                finish();
                break;
            case R.id.ballgame_query:
                break;
            case R.id.menu:
                // Only VISIBLE and GONE are handled; an INVISIBLE menu is left as it is.
                if (rlMenu.getVisibility() == View.VISIBLE) {
                    Animation alphaOutAnima = AnimationUtils.loadAnimation(BallgameActivity.this, R.anim.alpha_out);
                    rlMenu.startAnimation(alphaOutAnima);
                    rlMenu.setVisibility(View.GONE);
                } else if (rlMenu.getVisibility() == View.GONE) {
                    rlMenu.setVisibility(View.VISIBLE);
                    Animation alphaInAnima = AnimationUtils.loadAnimation(BallgameActivity.this, R.anim.alpha_in);
                    rlMenu.startAnimation(alphaInAnima);
                }
                break;
            // Each filter button turns the other two off and toggles itself, so a second tap on
            // the same button returns to the unfiltered list. The list is then refetched and the
            // menu hidden.
            case R.id.screen_price:
                vipCheck = false;
                vipNoCheck = false;
                if (priceCheck == true) {
                    priceCheck = false;
                } else {
                    priceCheck = true;
                }
                mPresenter.parkList();
                closeView();
                break;
            case R.id.screen_membership:
                priceCheck = false;
                vipNoCheck = false;
                if (vipCheck == true) {
                    vipCheck = false;
                } else {
                    vipCheck = true;
                }
                mPresenter.parkList();

                closeView();
                break;
            case R.id.screen_nonmembership:
                priceCheck = false;
                vipCheck = false;
                if (vipNoCheck == true) {
                    vipNoCheck = false;
                } else {
                    vipNoCheck = true;
                }
                mPresenter.parkList();

                closeView();
                break;

        }
    }

    /**
     * Builds a new adapter over parkListBeanList with the measured height. The tap handler reads
     * the same list, so positions match what is shown.
     */
    private void findView() {
        {
            //设置适配器
            ballgameAdapter = new BallgameAdapter(this, parkListBeanList, recyclerViewHeight);
            recyclerView.setAdapter(ballgameAdapter);
            //点击事件
            ballgameAdapter.setOnClickListener(new BallgameAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    // id is recorded before the status check, so it changes even when the tapped
                    // course is not open.
                    id = parkListBeanList.get(position).getId();
                    // A course with status 1 only shows a not-yet-open toast; nothing else
                    // happens.
                    if (parkListBeanList.get(position).getStatus() == 1) {
                        ToastUtils.showShort("尚未开放,敬请期待");
                        return;
                    }
                    phone = parkListBeanList.get(position).getPhone();
                    hole_number = parkListBeanList.get(position).getHole_number();
                    client_name = parkListBeanList.get(position).getClient_name();
                    // Saved to shared preferences, not passed in the intent built later.
                    SPUtils.getInstance().put("reserve_message_type", parkListBeanList.get(position).getReserve_message_type());
                    lanlng = parkListBeanList.get(position).getPosition();
                    reserve_astrict_type = parkListBeanList.get(position).getReserve_astrict_type();
                    address = parkListBeanList.get(position).getAddress();
                    // Courses with reserve_astrict_type 1 go through isVip, which answers in
                    // onIsVipSuccess. All others fetch the plain user profile via user, which
                    // answers in onUserSuccess. Both paths lead to imPose(id).
                    if (parkListBeanList.get(position).getReserve_astrict_type() != 1) {
                        mPresenter.user();
                    } else {
                        mPresenter.isVip(parkListBeanList.get(position).getId(), parkListBeanList.get(position).getReserve_astrict_type());
                    }
                }
            });
        }
    }

    @Override
    public void onUserSuccess(SelfUserInfoBean selfUserBean) {
// 非会员也填入会员信息字段,is_vip 标为 false
        if (selfUserBean != null) {
            // A null profile stops the chain, so no booking screen opens.
            SPUtils.getInstance().put("vip_name", selfUserBean.getName());
            // vip_name_id 0 and an empty card number overwrite any values left from an earlier
            // member booking.
            SPUtils.getInstance().put("vip_name_id", 0);
            SPUtils.getInstance().put("vip_phone", selfUserBean.getPhone());
            SPUtils.getInstance().put("vip_name_SEX", selfUserBean.getSex());
            SPUtils.getInstance().put("vip_card_num", "");
            SPUtils.getInstance().put("is_vip", false);
            mPresenter.imPose(id);
        }
    }

    @Override
    public void onIsVipSuccess(IsVipBean isVipBean) {
        // A null answer ends the chain with a members-only toast and resets vip_name_id to 0;
        // is_vip is left unchanged.
        if (isVipBean == null) {
            ToastUtils.showShort("仅限会员预订");
            SPUtils.getInstance().put("vip_name_id", 0);
        } else {
            SPUtils.getInstance().put("is_vip", true);
            SPUtils.getInstance().put("vip_name", isVipBean.getName());
            SPUtils.getInstance().put("vip_name_id", isVipBean.getId());
            SPUtils.getInstance().put("vip_name_SEX", isVipBean.getSex());
            SPUtils.getInstance().put("vip_phone", isVipBean.getTel());
            SPUtils.getInstance().put("vip_card_num", isVipBean.getVip_card_num());
            SPUtils.getInstance().put("play_ball_num", isVipBean.getPlay_ball_num());
            mPresenter.imPose(id);
        }
    }

    @Override
    public void onImPoseSuccess(ImPoseBean imPoseBean) {
        // A non-null result shows the restriction notice with its returned time. Null opens the
        // booking screen with the details stored at tap time.
        if (imPoseBean != null) {
            showDrawBranchDialog(imPoseBean.getTime());
        } else {
            startActivity(new Intent(BallgameActivity.this, OnlineBookingActtivity.class).putExtra("id", id).putExtra("phone", phone).putExtra("reserve_astrict_type", reserve_astrict_type).putExtra("name", client_name).putExtra("address", address).putExtra("latlng", lanlng).putExtra("hole_number", hole_number));
        }

    }

    private void showDrawBranchDialog(String time) {
        //加载自定义对话框样式
        View dialog_viwe = LayoutInflater.from(this).inflate(R.layout.dialog_title, null, false);
        // Uses the same mdialog style as the location prompt.
        AlertDialog bookingnotice = new AlertDialog.Builder(this, R.style.mdialog).setView(dialog_viwe).create();
        TextView submit = dialog_viwe.findViewById(R.id.submit);
        TextView tv_title = dialog_viwe.findViewById(R.id.tv_content);
        tv_title.setText("由于您本月在此球场的订单有多次出现人员未到情况，已被球场限制订场，您将在" + time + "恢复，如有疑问请联系球场。");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookingnotice.dismiss();
            }
        });
        // The back key is swallowed, so only the submit button closes this notice.
        bookingnotice.setOnKeyListener(keylistener);
        bookingnotice.show();
        Window windowExcept = bookingnotice.getWindow();
        // Set after show so the size applies to the created window. The width is three quarters of
        // the screen with integer division, for example 1080 / 4 * 3 = 810 px.
        windowExcept.setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true consumes a non-repeated back key event so the dialog stays open;
            // other keys fall through to default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false; //默认返回 false
            }
        }
    };

    /**
     * Always plays the fade-out, even if the menu is already hidden.
     */
    private void closeView() {
        Animation alphaOutAnima = AnimationUtils.loadAnimation(BallgameActivity.this, R.anim.alpha_out);
        rlMenu.startAnimation(alphaOutAnima);
        rlMenu.setVisibility(View.GONE);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation == null) {
            return;
        }
        try {
            // Error code 0 marks a successful fix in the AMap location SDK, and isLocated makes
            // this block run only once.
            if (amapLocation.getErrorCode() == 0 && !isLocated) {
                isLocated = true;
                // Coordinates are stored as strings in shared preferences, and the list is
                // refetched right after.
                SPUtils.getInstance().put("ball_latitude", amapLocation.getLatitude() + "");//获取纬度
                SPUtils.getInstance().put("ball_longitude", amapLocation.getLongitude() + "");//获取经度
                mPresenter.parkList();
                // Updates stop after the first good fix.
                mLocationManager.stopLocation();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
