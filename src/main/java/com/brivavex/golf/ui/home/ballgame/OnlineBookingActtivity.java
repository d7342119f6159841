/*
 * Shows the free tee times for one course on a chosen date and half day, lets the user filter them
 * and opens the booking form for a row. Startup reads the course details from the launching Intent
 * and then runs a chain of presenter calls: getDate fills the calendar data and the date, baseInfo
 * fills prices and partitions, and OnlineBookingqQeryList fills the tee-time list, each started
 * from the previous call's success callback. When a list query returns null,
 * onlineBookingqQeryListSuccess may re-query with the other hole count or with the afternoon,
 * steered by the shared flags amBoo, pmBoo and cancelHttp; any user choice sets pmBoo, which stops
 * these automatic queries. A separate HTTP request fetches a daily forecast, and the entry for the
 * chosen date sets the weather icon. Bottom dialogs and popups cover map navigation, dialing and
 * the person, hole and partition pickers.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.OnlineBookingAdapter;
import com.brivavex.golf.adapter.PriceListAdapter;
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
import com.brivavex.golf.bean.WeatherBean;
import com.brivavex.golf.contract.BallgameContract;
import com.brivavex.golf.presenter.BallGamePresenter;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.MD5Util;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.NavigationDialog;
import com.brivavex.golf.weight.date.MNCalendar;
import com.brivavex.golf.weight.date.listeners.OnCalendarItemClickListener;
import com.brivavex.golf.weight.date.model.MNCalendarConfig;
import com.brivavex.golf.weight.date.model.MNCalendarMonthModel;
import com.brivavex.golf.weight.date.utils.LunarCalendarUtils;
import com.permissionx.guolindev.PermissionX;

import java.io.IOException;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线预订
 */
public class OnlineBookingActtivity extends BaseMvpActivity<BallGamePresenter> implements BallgameContract.View, WeatherSearch.OnWeatherSearchListener {

    @BindView(R.id.golf_role_name)
    TextView golfRoleName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.phone)
    ImageView ivPhone;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.level_price)
    TextView levelPrice;
    @BindView(R.id.iv_number_persons)
    ImageView ivNumberPersons;
    @BindView(R.id.tv_number_persons)
    TextView tvNumberPersons;
    @BindView(R.id.rl_number_persons)
    RelativeLayout rlNumberPersons;
    @BindView(R.id.iv_holes)
    ImageView ivHoles;
    @BindView(R.id.tv_holes)
    TextView tvHoles;
    @BindView(R.id.rl_holes)
    RelativeLayout rlHoles;
    @BindView(R.id.iv_holes_nine)
    ImageView ivHolesNine;
    @BindView(R.id.tv_holes_nine)
    TextView tvHolesNine;
    @BindView(R.id.rl_holes_nine)
    RelativeLayout rlHolesNine;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.weather_icon)
    ImageView weatherIcon;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shows either the full result list or the filtered copy, depending on whether selecteNumber
     * is set; its empty view offers the next-day query built in initView.
     */
    private OnlineBookingAdapter onlineBookingAdapter;

    /**
     * Holds the popup that showPop opened last; the item listeners dismiss it through this field
     * when they are clicked, which is after showPop has assigned it.
     */
    private PopupWindow mPopupWindow;
    private NumberAdapter numberAdapter;
    //定位
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private WeatherSearchQuery mquery;
    private WeatherSearch mweathersearch;
    private LocalWeatherLive weatherlive;
    private LocalWeatherForecast weatherforecast;
    /**
     * Stays true until a weather response arrives with code 0; after that, each tee-time result
     * also redraws the weather icon through getWeather.
     */
    private boolean isWeather = true;
    /**
     * Daily forecast entries appended by the setWeather callback; getWeather scans them for the
     * entry whose predict_date equals selecterDate.
     */
    private List<WeatherBean> weatherBeanList = new ArrayList<>();
    /**
     * Person counts offered by the type 1 popup; each must parse as an int, because the filter
     * compares it with Integer.valueOf.
     */
    private String[] number = {"1", "2", "3", "4"};
    private List<String> numberList = new ArrayList<>();
    private String[] holesArray = {"18", "9"};//打球中的下拉框内容
    private String holesContent = "18";//记录之前下拉的内容
    /**
     * Null or empty means no vacancy filter. It is set only in filterateOnlineBookingList and
     * cleared to empty by EVENT_OLINE_DATA.
     */
    private String selecteNumber; //选择的可预定人数
    private String address;
    private List<BaseInfoBean.PartitionsStatusBean> partitionsStatusBeanList = new ArrayList<>();
    /**
     * Every row of the last non-null tee-time result, kept unfiltered so that a new person count
     * can be applied without another query.
     */
    private List<OnlineBooKingqQeryListBean> onlineBooKingqQeryListBeanList = new ArrayList<>();
    /**
     * Copies of the rows from the full list whose vacancy_number is at least selecteNumber; this
     * list is shown while a person count is set.
     */
    private List<OnlineBooKingqQeryListBean> onlineBooKingqQeryListBeanAllList = new ArrayList<>();
    private NavigationDialog bottomSheetDialog, timebottomSheetDialog;
    /**
     * Calendar days built from the getDate response; the calendar dialog and the next-day button
     * both check dates against it.
     */
    private ArrayList<MNCalendarMonthModel> mEventDatas = new ArrayList<>();
    /**
     * Chosen day as yyyy-MM-dd. It stays empty until onGetDateSuccess runs, and it is also the key
     * getWeather compares with predict_date.
     */
    private String selecterDate = "";
    private List<GetDateBean.MonthBean> monthList = new ArrayList<>();
    private int is_am = 1;//0 下午  1上午
    /**
     * 1 asks the server for 18 holes and 0 for 9. onlineBookingqQeryListSuccess recomputes it from
     * holesContent on every response, so holesContent is the value that carries the choice.
     */
    private int hole_num = 1;
    private String phone;
    private String name;
    private String latlng;
    private String lat;
    private String lon;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.morning)
    TextView tvMorning;
    @BindView(R.id.afternoon)
    TextView tvAfternoon;
    @BindView(R.id.pic_recy)
    RecyclerView picRecy;
    private List<BaseInfoBean.PriceBean> priceBeanList = new ArrayList<>();
    private List<BaseInfoBean.PriceBean> alipriceBeanList = new ArrayList<>();
    private boolean showlistboo = false;
    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.arrow_img)
    ImageView arrow_img;
    @BindView(R.id.level_ll)
    LinearLayout levelLl;
    @BindView(R.id.not_level_price)
    TextView notLevelPrice;
    @BindView(R.id.not_level_price_title)
    TextView notLevelPriceTitle;
    @BindView(R.id.expanded_lay)
    LinearLayout expandedLay;
    /**
     * Read from the Intent; only the value 1 makes the level view visible.
     */
    private int reserve_astrict_type;
    /**
     * Taken from the chosen partition; both are sent with each list query and passed on to the
     * booking form.
     */
    private int partitions_id, styles_id;
    /**
     * amBoo marks that a morning fallback ran and no list has arrived since. pmBoo blocks further
     * automatic fallback queries.
     */
    private boolean amBoo, pmBoo;
    /**
     * Filled only by a location fix with error code 0; stays null or 0 until such a fix arrives.
     */
    private String city;
    private double latitude;
    private double longitude;
    /**
     * Course id from the Intent, 0 when missing; it is sent with every presenter query and passed
     * to the booking form.
     */
    private int id;
    private int hole_number;
    /**
     * Records the hole count the afternoon fallback asked for last: 0 before any such query, 1
     * after a 9-hole query and 2 after an 18-hole one. It is assigned only in that fallback and is
     * never reset, so in later chains it no longer starts at 0.
     */
    private int cancelHttp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onlinebooking;
    }

    /**
     * Parses the calendar days from the getDate response and formats clicked dates, giving the
     * same yyyy-MM-dd shape that onGetDateSuccess pads selecterDate to.
     */
    private static final SimpleDateFormat sdf_yyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Reads each response body in full and then returns a copy of the response. OkHttp lets a body
     * be read only once, so the copy gets a new body with the same media type and content, which
     * the setWeather callback can still read.
     */
    public static Interceptor RetrofitLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            long t1 = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());

            long t2 = System.currentTimeMillis();
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();


            // Without this rebuild, the response passed on would carry an already consumed body.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();

        }
    };

    @Override
    public void initView() {
        // The device clock picks the starting half day, and the matching button is highlighted to
        // agree with is_am.
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.AM_PM) == Calendar.PM) {
            is_am = 0;
            //设置背景
            tvAfternoon.setBackgroundResource(R.drawable.bg_corners_6_b2);
            tvMorning.setBackgroundResource(0);
        } else {
            is_am = 1;
            //设置背景
            tvMorning.setBackgroundResource(R.drawable.bg_corners_6_b2);
            tvAfternoon.setBackgroundResource(0);
        }
        // Registers privacy consent with the map SDK before initLocation creates the location
        // client at the end of this method.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        tvTitle.setText("在线预订");
        // A missing id or hole_number extra becomes 0, and a missing string extra becomes null.
        id = getIntent().getIntExtra("id", 0);
        hole_number = getIntent().getIntExtra("hole_number", 0);
        address = getIntent().getStringExtra("address");
        reserve_astrict_type = getIntent().getIntExtra("reserve_astrict_type", 0);
        phone = getIntent().getStringExtra("phone");
        name = getIntent().getStringExtra("name");
        latlng = getIntent().getStringExtra("latlng");

        arrow_img.setImageResource(R.mipmap.arrowdown);
        tvName.setText(name);
        mPresenter = new BallGamePresenter();
        mPresenter.attachView(this);
        mPresenter.getDate(id);
        // Any hole_number other than 18, including a missing extra, selects 9 holes.
        // onBaseInfoSuccess later resets the choice to 18 before the first list query, so this
        // value shows only until then.
        if (hole_number == 18) {
            holesContent = "18";
            hole_num = 1;
        } else {
            holesContent = "9";
            hole_num = 0;
        }
        tvHoles.setText(holesContent + "洞");
        // latlng is expected as "lat,lon". Only when it splits into at least two parts are lat and
        // lon set and the weather fetched, so navigation depends on the same check.
        if (latlng != null) {
            String[] splitString = latlng.split(",");
            if (splitString.length >= 2) {
                lat = splitString[0];
                lon = splitString[1];
                setWeather(lat, lon, "", "");
            }
        }
        if (reserve_astrict_type == 1) {
            level.setVisibility(View.VISIBLE);
        } else {
            level.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        onlineBookingAdapter = new OnlineBookingAdapter();
        recyclerView.setAdapter(onlineBookingAdapter);
        // The empty view offers a query for the following day; it appears whenever the adapter has
        // no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.no_onlibebookingdata, null);
        TextView query = view.findViewById(R.id.query);
        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The next day is computed from selecterDate and accepted only if
                    // Util.isEnableDate finds it in the calendar data; otherwise a toast says the
                    // date is out of range.
                    String nextDay = DateUtils.getNextDay(selecterDate, "1");
                    if (Util.isEnableDate(mEventDatas, nextDay)) {
                        // Moving to the next day resets the screen to the morning and 18 holes
                        // before the query, so the automatic fallback starts from a known state,
                        // provided pmBoo is still false.
                        is_am = 1;
                        //设置背景
                        tvMorning.setBackgroundResource(R.drawable.bg_corners_6_b2);
                        tvAfternoon.setBackgroundResource(0);
                        selecterDate = nextDay;
                        tvTime.setText(selecterDate.replace("-", ".") + " (" + LunarCalendarUtils.getWeek(selecterDate) + ")");
                        SPUtils.getInstance().put("recently", selecterDate);
                        holesContent = "18";
                        tvHoles.setText(holesContent + "洞");
                        hole_num = 1;
                        mPresenter.OnlineBookingqQeryList(id + "", hole_num + "", is_am + "", partitions_id + "", DateUtils.dataY_M_D(selecterDate));
                    } else {
                        ToastUtils.showLong("已超出可查询的日期");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        onlineBookingAdapter.setEmptyView(view);
        onlineBookingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineBooKingqQeryListBean onlineBooKingqQeryListBean = (OnlineBooKingqQeryListBean) adapter.getData().get(position);
                // The person label is read as displayed; empty text means no count has been chosen
                // and blocks the booking.
                String string = tvNumberPersons.getText().toString();
                int vacancy_number = onlineBooKingqQeryListBean.getVacancy_number();

                // The number of enabled booking buttons follows the row's vacancy. With 1 free
                // place only booking4 reacts, with 2 booking3 and booking4, and with 3 booking2 to
                // booking4. Other vacancy values ignore every click.
                switch (vacancy_number) {
                    case 1:
                        switch (view.getId()) {
                            case R.id.booking4:
                                jumpAddBookingPage(string, onlineBooKingqQeryListBean);
                                break;

                        }
                        break;
                    case 2:
                        switch (view.getId()) {
                            case R.id.booking3:
                            case R.id.booking4:
                                jumpAddBookingPage(string, onlineBooKingqQeryListBean);
                                break;
                        }
                        break;
                    case 3:
                        switch (view.getId()) {
                            case R.id.booking2:
                            case R.id.booking3:
                            case R.id.booking4:
                                jumpAddBookingPage(string, onlineBooKingqQeryListBean);
                                break;
                        }
                        break;

                    // A fully free row skips the grouping dialog and opens the booking form at
                    // once, with the same extras that pinzuDialog sends.
                    case 4:
                        switch (view.getId()) {
                            case R.id.booking1:
                            case R.id.booking2:
                            case R.id.booking3:
                            case R.id.booking4:
                                if (TextUtils.isEmpty(string)) {
                                    ToastUtils.showShort("请选择人数");
                                } else {
                                    startActivity(new Intent(OnlineBookingActtivity.this, AddBookingInformationActivity.class)
                                            .putExtra("selecteNumber", selecteNumber)
                                            .putExtra("name", name)
                                            .putExtra("time", selecterDate)
                                            .putExtra("id", id)
                                            .putExtra("appointment_id", onlineBooKingqQeryListBean.getId())
                                            .putExtra("partitions_id", partitions_id)
                                            .putExtra("styles_id", styles_id)
                                            .putExtra("out_time", onlineBooKingqQeryListBean.getOut_time())
                                            .putExtra("holesnine", tvHolesNine.getText().toString())
                                            .putExtra("address", address)
                                            .putExtra("hole_num", hole_num));
                                }

                                break;
                        }
                        break;
                }
            }
        });
        initLocation();
        startLocation();
    }

    /**
     * Requires a chosen person count, passed in as the label text, before asking the user to
     * accept playing with others.
     */
    public void jumpAddBookingPage(String string, OnlineBooKingqQeryListBean onlineBooKingqQeryListBean) {
        if (TextUtils.isEmpty(string)) {
            ToastUtils.showShort("请选择人数");
        } else {
            pinzuDialog(onlineBooKingqQeryListBean);
        }
    }

    /**
     * Asks the user to join a partly booked tee time; only a confirm opens the booking form, and a
     * cancel leaves the list as it was.
     */
    private void pinzuDialog(OnlineBooKingqQeryListBean onlineBooKingqQeryListBean) {
        MyDialog myDialog = new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    startActivity(new Intent(OnlineBookingActtivity.this, AddBookingInformationActivity.class)
                            .putExtra("selecteNumber", selecteNumber)
                            .putExtra("name", name)
                            .putExtra("time", selecterDate)
                            .putExtra("id", id)
                            .putExtra("appointment_id", onlineBooKingqQeryListBean.getId())
                            .putExtra("partitions_id", partitions_id)
                            .putExtra("styles_id", styles_id)
                            .putExtra("out_time", onlineBooKingqQeryListBean.getOut_time())
                            .putExtra("holesnine", tvHolesNine.getText().toString())
                            .putExtra("address", address)
                            .putExtra("hole_num", hole_num));
                }
            }
        });
        // The number already booked is 4 minus the vacancy, so a row with 3 free places reads as 1
        // booked and 3 free.
        myDialog.setTitle("提示")
                .setContent("您选择的 tee time 时间已经有" + (4 - onlineBooKingqQeryListBean.getVacancy_number()) + "位预订还剩余" + onlineBooKingqQeryListBean.getVacancy_number() + "个空位是否接受拼组打球？")
                .setNegativeButton("我再想想")
                .setPositiveButton("接受拼组");
        myDialog.show();
    }


    /**
     * If the client cannot be created, the exception is printed and locationClient stays null;
     * startLocation then throws, and its own catch absorbs that.
     */
    private void initLocation() {
        //初始化client
        try {

            // The application context is passed so that the client does not hold this activity.
            locationClient = new AMapLocationClient(this.getApplicationContext());
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the options for continuous high-accuracy location with address lookup and a 30000 ms
     * network timeout.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置为持续定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // setLocationProtocol is a static call, so it applies to the whole SDK and not only to
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(true); //使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//逆地理信息使用默认语言
        return mOption;
    }

    /**
     * Stores city and coordinates from each successful fix; a null location or a non-zero error
     * code leaves the previous values in place.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    city = amapLocation.getCity();
                    latitude = amapLocation.getLatitude();//获取纬度
                    longitude = amapLocation.getLongitude();//获取经度

                }
            }
        }
    };

    //启动定位
    private void startLocation() {
        // Starts continuous updates; onDestroy stops them by destroying the client.
        try {
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(String message, int code) {
        super.onError(message, code);
    }

    /**
     * Maps the presenter's loading callbacks onto the base activity's dialog helpers.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    /**
     * This screen leaves these contract callbacks empty; only the date, base info and tee-time
     * list callbacks drive it.
     */
    @Override
    public void onCreateAppointmentSuccess(CreateAppointmentBean createAppointmentBean, int type_value) {

    }

    @Override
    public void onCreateAppointmentError(String error) {

    }

    @Override
    public void getSharePhotoSuccess(String path, CreateAppointmentBean bean) {

    }

    @Override
    public void checkPhoneSuccess(int type) {
    }

    @Override
    public void onparkListSuccess(List<ParkListBean> list) {

    }

    /**
     * Handles every tee-time response. A non-null list is stored, filtered by selecteNumber and
     * shown. A null list shows an empty list and, while pmBoo is false, starts one follow-up query
     * that tries the other hole count or the afternoon. Example from morning with 18 holes, all
     * empty: morning 9, then afternoon 9 (cancelHttp becomes 1), then afternoon 18 (pmBoo becomes
     * true, cancelHttp 2), then the next empty result stops the chain.
     */
    @Override
    public void onlineBookingqQeryListSuccess(List<OnlineBooKingqQeryListBean> list) {
        // hole_num is rebuilt from holesContent because the fallback branches below change
        // holesContent for the query they start, and the label should match the query that
        // returned.
        tvHoles.setText(holesContent + "洞");//              hole_num 为1 为18洞  0为9洞           is_am  0-下午  1-上午
        if (holesContent.equals("18")) {
            hole_num = 1;
        } else {
            hole_num = 0;
        }
        // Both lists are emptied first, so a null result leaves the adapter showing no rows.
        onlineBooKingqQeryListBeanList.clear();
        onlineBooKingqQeryListBeanAllList.clear();
        // Any non-null list, even an empty one, ends the fallback chain by clearing amBoo and
        // starting no new query.
        if (list != null) {
            amBoo = false;
            // With a person count chosen, only rows with at least that many free places are
            // copied. For example, vacancies 4, 2, 1 with a count of 2 keep the first two.
            if (!TextUtils.isEmpty(selecteNumber)) {
                onlineBooKingqQeryListBeanList.addAll(list);
                for (int i = 0; i < list.size(); i++) {
                    // selecteNumber comes from the number array, so it parses as 1 to 4.
                    if (list.get(i).getVacancy_number() >= Integer.valueOf(selecteNumber)) {
                        OnlineBooKingqQeryListBean onlineBooKingqQeryListBean = new OnlineBooKingqQeryListBean();
                        onlineBooKingqQeryListBean.setVacancy_number(list.get(i).getVacancy_number());
                        onlineBooKingqQeryListBean.setId(list.get(i).getId());
                        onlineBooKingqQeryListBean.setOut_time(list.get(i).getOut_time());
                        onlineBooKingqQeryListBeanAllList.add(onlineBooKingqQeryListBean);
                    }
                }
            } else {
                onlineBooKingqQeryListBeanList.addAll(list);
            }

        } else {
            // The emptied list is shown before any follow-up query runs, so the screen does not
            // keep rows from the previous query.
            onlineBookingAdapter.setNewData(onlineBooKingqQeryListBeanList);
            onlineBookingAdapter.notifyDataSetChanged();
            // A user action or the final fallback step set pmBoo; from then on, empty results stay
            // empty and the weather redraw below is skipped as well.
            if (pmBoo) {
                return;
            }
            // The morning retry runs once per chain; amBoo then sends later empty results to the
            // afternoon branch.
            if (is_am == 1 && !amBoo) {
                //设置背景
                tvMorning.setBackgroundResource(R.drawable.bg_corners_6_b2);
                tvAfternoon.setBackgroundResource(0);
                // Auto-fallback on an empty morning result: re-query the morning with the other
                // hole count (here 9 → 18). is_am stays 1, so this query asks for the morning,
                // and amBoo sends the next empty response to the afternoon branch.
                if (hole_num == 0) {//  上午 9洞无数据，查询18洞
                    mPresenter.OnlineBookingqQeryList(id + "", "" + 1, is_am + "", partitions_id + "", DateUtils.dataY_M_D(selecterDate));
                    holesContent = "18";
                    amBoo = true;
                } else if (hole_num == 1) {//  上午 18洞无数据，查询9洞
                    mPresenter.OnlineBookingqQeryList(id + "", "" + 0, is_am + "", partitions_id + "", DateUtils.dataY_M_D(selecterDate));
                    holesContent = "9";
                    amBoo = true;
                }
            } else {
                // This branch covers an empty afternoon result and an empty result after the
                // morning retry; either way the screen switches to the afternoon.
                is_am = 0;
                //设置背景
                tvAfternoon.setBackgroundResource(R.drawable.bg_corners_6_b2);
                tvMorning.setBackgroundResource(0);
                // After a morning retry, the afternoon is tried with both hole counts, and
                // cancelHttp records which one was asked last.
                if (amBoo) {
                    // The && binds tighter than the ||, so this is cancelHttp == 2, or cancelHttp
                    // == 0 with 9 holes in the last query.
                    if (cancelHttp == 2 || cancelHttp == 0 && hole_num == 0) {//  下午 查询9洞
                        mPresenter.OnlineBookingqQeryList(id + "", "" + 0, is_am + "", partitions_id + "", DateUtils.dataY_M_D(selecterDate));
                        holesContent = "9";
                        // The hole_num set here is overwritten from holesContent when the next
                        // response arrives.
                        hole_num = 1;
                        if (cancelHttp == 2) {
                            pmBoo = true;
                        }
                        // After asking for 9 holes, cancelHttp 1 sends the next empty result to
                        // the 18-hole branch, which then sets pmBoo.
                        cancelHttp = 1;

                    } else {//  下午 查询18洞
                        mPresenter.OnlineBookingqQeryList(id + "", "" + 1, is_am + "", partitions_id + "", DateUtils.dataY_M_D(selecterDate));
                        holesContent = "18";
                        hole_num = 0;
                        // A second afternoon query in a row sets pmBoo, so at most two afternoon
                        // queries follow one morning retry.
                        if (cancelHttp == 1) {
                            pmBoo = true;
                        }
                        cancelHttp = 2;
                    }
                } else {//默认下午
                    // With no morning retry in this chain, the afternoon gets a single retry with
                    // the other hole count, and pmBoo is set at once.
                    if (hole_num == 0) {//  查询18洞
                        mPresenter.OnlineBookingqQeryList(id + "", "" + 1, is_am + "", partitions_id + "", DateUtils.dataY_M_D(selecterDate));
                        holesContent = "18";
                        hole_num = 1;
                        pmBoo = true;
                    } else if (hole_num == 1) {//  查询9洞
                        mPresenter.OnlineBookingqQeryList(id + "", "" + 0, is_am + "", partitions_id + "", DateUtils.dataY_M_D(selecterDate));
                        holesContent = "9";
                        hole_num = 0;
                        pmBoo = true;
                    }
                }
            }


        }

        // The filtered copy is shown only while a person count is set; otherwise the full result
        // is shown.
        onlineBookingAdapter.setNewData(TextUtils.isEmpty(selecteNumber) ? onlineBooKingqQeryListBeanList : onlineBooKingqQeryListBeanAllList);
        onlineBookingAdapter.notifyDataSetChanged();
        // Once forecast data exists, each new list also refreshes the icon for selecterDate.
        if (!isWeather) {
            getWeather();

        }

    }

    /**
     * Looks for forecast entries whose predict_date equals selecterDate and sets the icon from
     * their icon_night code, compared as a string. If several entries match, the last one wins. If
     * none match, the icon keeps its previous background.
     */
    private void getWeather() {
        for (int i = 0; i < weatherBeanList.size(); i++) {
            String weatherStr = weatherBeanList.get(i).getIcon_night();
            if (selecterDate.equals(weatherBeanList.get(i).getPredict_date())) {
                if (weatherStr.equals("0") || weatherStr.equals("1") || weatherStr.equals("2")
                        || weatherStr.equals("3") || weatherStr.equals("4") || weatherStr.equals("5")
                ) { //晴

                    weatherIcon.setBackgroundResource(R.mipmap.w0);
                } else if (weatherStr.equals("6") || weatherStr.equals("7")) {  //阴

                    weatherIcon.setBackgroundResource(R.mipmap.w1);
                } else if (weatherStr.equals("8")) {   //小雨

                    weatherIcon.setBackgroundResource(R.mipmap.w2);
                } else if (weatherStr.equals("9") || weatherStr.equals("10") || weatherStr.equals("11")
                        || weatherStr.equals("12")) {       //中大雨
                    weatherIcon.setBackgroundResource(R.mipmap.w3);

                } else if (weatherStr.equals("13") || weatherStr.equals("14")) {      //阵雨

                    weatherIcon.setBackgroundResource(R.mipmap.w13);

                } else if (weatherStr.equals("15") || weatherStr.equals("16")) {   //雷阵雨

                    weatherIcon.setBackgroundResource(R.mipmap.w18);

                } else if (weatherStr.equals("17") || weatherStr.equals("21")) {     //霾

                    weatherIcon.setBackgroundResource(R.mipmap.w20);

                } else if (weatherStr.equals("18") || weatherStr.equals("19") || weatherStr.equals("20")) {  //雪
                    weatherIcon.setBackgroundResource(R.mipmap.w29);

                } else if (weatherStr.equals("22")) {      //夹雨夹雪

                    weatherIcon.setBackgroundResource(R.mipmap.w45);

                } else if (weatherStr.equals("23") || weatherStr.equals("24") || weatherStr.equals("25")
                ) {    //小雪

                    weatherIcon.setBackgroundResource(R.mipmap.w4);

                } else if (weatherStr.equals("26") || weatherStr.equals("27") || weatherStr.equals("28") || weatherStr.equals("29")) {  //大雪

                    weatherIcon.setBackgroundResource(R.mipmap.w5);

                } else if (weatherStr.equals("30")) {   //沙尘暴
                    weatherIcon.setBackgroundResource(R.mipmap.w6);

                } else if (weatherStr.equals("31")) {   //较强沙尘暴
                    weatherIcon.setBackgroundResource(R.mipmap.w7);

                } else if (weatherStr.equals("32")) {   //浮尘
                    weatherIcon.setBackgroundResource(R.mipmap.w8);

                } else if (weatherStr.equals("33")) {   //杨沙
                    weatherIcon.setBackgroundResource(R.mipmap.w9);

                } else if (weatherStr.equals("34") || weatherStr.equals("35") || weatherStr.equals("36")) {
                    weatherIcon.setBackgroundResource(R.mipmap.w10);

                } else if (weatherStr.equals("37")) {  //台风
                    weatherIcon.setBackgroundResource(R.mipmap.w14);

                } else if (weatherStr.equals("38")) {   //龙卷风
                    weatherIcon.setBackgroundResource(R.mipmap.w15);

                } else if (weatherStr.equals("39")) {   //冰雹
                    weatherIcon.setBackgroundResource(R.mipmap.w16);
                } else if (weatherStr.equals("40")) {   //雨凇
                    weatherIcon.setBackgroundResource(R.mipmap.w17);

                } else if (weatherStr.equals("41")) {    //霜冻
                    weatherIcon.setBackgroundResource(R.mipmap.w19);

                } else if (weatherStr.equals("42")) {      //大风
                    weatherIcon.setBackgroundResource(R.mipmap.w15);

                } else if (weatherStr.equals("43")) {   //飙风
                    weatherIcon.setBackgroundResource(R.mipmap.w8);

                } else if (weatherStr.equals("44")) {   //狂飙
                    weatherIcon.setBackgroundResource(R.mipmap.w7);

                } else if (weatherStr.equals("45")) {    //飓风

                    weatherIcon.setBackgroundResource(R.mipmap.w9);

                } else if (weatherStr.equals("46")) {   //热带风暴

                    weatherIcon.setBackgroundResource(R.mipmap.w10);

                } else if (weatherStr.equals("47")) {  //旋转风

                    weatherIcon.setBackgroundResource(R.mipmap.w15);

                } else {     //其他

                    // A code matched by none of the branches above falls back to the w0 image.
                    weatherIcon.setBackgroundResource(R.mipmap.w0);

                }
            }


        }
    }

    @Override
    public void onUserSuccess(SelfUserInfoBean selfUserInfoBean) {

    }


    /**
     * Fills the date and calendar state from the getDate response and starts baseInfo, whose
     * callback then starts the first list query.
     */
    @Override
    public void onGetDateSuccess(GetDateBean getDateBean) {
        // baseInfo is sent with the raw recently value, before it is padded below.
        mPresenter.baseInfo(id, DateUtils.dataY_M_D(getDateBean.getRecently()));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // An empty recently value leaves selecterDate as it was, which is empty on the first call.
        if (!TextUtils.isEmpty(getDateBean.getRecently())) {
            String[] split = getDateBean.getRecently().split("-");
            // Only the day part is padded, so a day of 5 becomes 05 to match the yyyy-MM-dd
            // format. A value with fewer than three dash-separated parts throws here.
            if (Integer.valueOf(split[2]) < 10) {
                selecterDate = split[0] + "-" + split[1] + "-" + "0" + split[2];

            } else {
                selecterDate = split[0] + "-" + split[1] + "-" + split[2];

            }
        }
        // Each date change stores selecterDate under "recently"; onDestroy removes the key.
        SPUtils.getInstance().put("recently", selecterDate);
        monthList.clear();
        monthList.addAll(getDateBean.getMonth());

        // The week label is computed from the raw recently value, not from the padded
        // selecterDate.
        tvTime.setText(selecterDate.replace("-", ".") + " (" + LunarCalendarUtils.getWeek(getDateBean.getRecently()) + ")");
        mEventDatas.clear();

        // A day that fails to parse is printed and skipped, so mEventDatas can hold fewer entries
        // than monthList.
        for (int i = 0; i < getDateBean.getMonth().size(); i++) {
            try {
                MNCalendarMonthModel eventData = new MNCalendarMonthModel();
                eventData.setEventDate(sdf_yyy_MM_dd.parse(getDateBean.getMonth().get(i).getDay()));
                eventData.setStatus(getDateBean.getMonth().get(i).getStatus());
                mEventDatas.add(eventData);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onIsVipSuccess(IsVipBean isVipBean) {

    }

    @Override
    public void onImPoseSuccess(ImPoseBean isVipBean) {

    }

    //价格列表
    private void initPicList(List<BaseInfoBean.PriceBean> priceBeanList) {
        // Each call builds a new two-column grid adapter from the given list; the expand toggle
        // swaps between the full and the short price list this way.
        int spanCount = 2;
        picRecy.setLayoutManager(new GridLayoutManager(this, spanCount));
        picRecy.setNestedScrollingEnabled(false);
        PriceListAdapter priceListAdapter = new PriceListAdapter();
        priceListAdapter.setNewData(priceBeanList);
        picRecy.setAdapter(priceListAdapter);
    }

    /**
     * Rebuilds prices and partitions for the current date, selects the first partition and queries
     * 18 holes for the current half day.
     */
    @Override
    public void onBaseInfoSuccess(BaseInfoBean baseInfoBean) {
        priceBeanList.clear();
        alipriceBeanList.clear();
        // The short list holds at most the first two prices. With 5 prices the collapsed view
        // shows 2, and with 1 price both lists are the same.
        for (int i = 0; i < baseInfoBean.getPrice().size(); i++) {
            priceBeanList.add(baseInfoBean.getPrice().get(i));
            // 收起时只显示前两项
            if (i == 0) {
                alipriceBeanList.add(baseInfoBean.getPrice().get(0));
            }
            if (i == 1) {
                alipriceBeanList.add(baseInfoBean.getPrice().get(1));
            }
        }
        // true marks the short list as shown, which the expand toggle in onViewClicked reads.
        showlistboo = true;
        initPicList(alipriceBeanList);
        partitionsStatusBeanList.clear();
        partitionsStatusBeanList.addAll(baseInfoBean.getPartitions_status());
        // With no partitions, the label and ids keep their previous values, which is 0 on the
        // first load.
        if (partitionsStatusBeanList.size() > 0) {
            tvHolesNine.setText(partitionsStatusBeanList.get(0).getPart_name());
            partitions_id = partitionsStatusBeanList.get(0).getId();
            styles_id = partitionsStatusBeanList.get(0).getStyle_id();
        }
        // Every base info load resets the hole choice to 18, whatever hole_number the Intent gave.
        holesContent = "18";
        tvHoles.setText(holesContent + "洞");
        hole_num = 1;
        // pmBoo is not cleared here, so after a user action an empty result of this query gets no
        // automatic fallback.
        mPresenter.OnlineBookingqQeryList(id + "", hole_num + "", is_am + "", partitions_id + "", DateUtils.dataY_M_D(selecterDate));
    }

    @Override
    public void onScreenBookSuccess(List<ScreenBookBean> screenBookBeanList, EditText editText) {

    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {

    }


    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }


    /**
     * Handles all header and filter taps; the half-day, hole and partition choices each start a
     * new list query with the current selections.
     */
    @OnClick({R.id.ball_game_back, R.id.phone, R.id.iv_address, R.id.rl_number_persons,
            R.id.rl_holes, R.id.rl_holes_nine, R.id.morning, R.id.afternoon, R.id.rl_time, R.id.expanded_lay})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ball_game_back://返回

                finish();

                break;

            case R.id.iv_address://导航
                showNavagation();
                break;

            case R.id.afternoon://下午

                // The code goes on only when UI.isFastClick() returns true; otherwise the tap is
                // ignored.
                if (!UI.isFastClick()) {
                    return;
                }
                //设置背景
                tvAfternoon.setBackgroundResource(R.drawable.bg_corners_6_b2);
                tvMorning.setBackgroundResource(0);
                is_am = 0;
                showLoading();
                // A manual half-day choice sets pmBoo, so an empty result is shown as empty
                // instead of switching the hole count or half day.
                pmBoo = true;
                mPresenter.OnlineBookingqQeryList(id + "", hole_num + "", is_am + "", partitions_id + "", DateUtils.dataY_M_D(selecterDate));
                break;

            case R.id.morning://上午
                if (!UI.isFastClick()) {
                    return;
                }
                //设置背景
                tvMorning.setBackgroundResource(R.drawable.bg_corners_6_b2);
                tvAfternoon.setBackgroundResource(0);
                is_am = 1;
                showLoading();
                pmBoo = true;
                mPresenter.OnlineBookingqQeryList(id + "", hole_num + "", is_am + "", partitions_id + "", DateUtils.dataY_M_D(selecterDate));
                break;

            case R.id.phone://电话
                // The permission request's result is not used, and the dial dialog opens right
                // away; the dial intent does not place the call itself.
                PermissionX.init(this)
                        .permissions("android.permission.CALL_PHONE")
                        .request((allGranted, grantedList, deniedList) -> {

                        });
                callPhoneDialog();
                break;

            case R.id.rl_number_persons://人数
                // The person picker opens only when the current list has rows to filter.
                if (onlineBookingAdapter.getData() != null && onlineBookingAdapter.getData().size() > 0) {
                    int width = rlNumberPersons.getWidth();
                    showPop(ivNumberPersons, -220, width, 1);
                }
                break;

            case R.id.rl_holes://18洞/9洞
                int width = rlHoles.getWidth();
                showPop(ivHoles, -220, width, 2);
                break;

            case R.id.rl_holes_nine://场地分区
                int width1 = rlHolesNine.getWidth();
                showPop(ivHolesNine, -560, width1, 3);
                break;

            case R.id.rl_time://日期选择
                showTimeDialog();
                break;

            case R.id.expanded_lay://展开和收起
                // Toggles between the short and the full price list and flips the arrow to match.
                if (showlistboo) {
                    showlistboo = false;
                    arrow_img.setImageResource(R.drawable.ic_arrow_top);
                    initPicList(priceBeanList);
                } else {
                    showlistboo = true;
                    arrow_img.setImageResource(R.mipmap.arrowdown);
                    initPicList(alipriceBeanList);
                }

                break;

        }
    }


    /**
     * Shows a full-width bottom dialog with the course phone number; choosing it opens the dialer,
     * and the other button only closes the dialog.
     */
    private void callPhoneDialog() {
        final Dialog mCameraDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.dialog_call_phone, null);
        root.findViewById(R.id.btn_choose_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.dismiss();
            }
        });
        TextView btn_open_camera = root.findViewById(R.id.btn_open_camera);
        btn_open_camera.setText("呼叫 " + phone);
        root.findViewById(R.id.rl_open_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(phone);
                mCameraDialog.dismiss();
            }
        });
        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        // A measure spec of 0 is UNSPECIFIED, so the content reports its natural height, which
        // sizes the window.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9.f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();

    }

    /**
     * 调用拨号
     *
     * @param number
     */
    public void callPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to start the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 选择导航地图
     */
    public void showNavagation() {
        // Offers two map apps and a cancel button. Each map button starts navigation when its app
        // is installed, or opens the store page otherwise, and then closes the sheet.
        bottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        bottomSheetDialog.outDuration(100);
        bottomSheetDialog.inDuration(100);
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(this).inflate(R.layout.map_navagation_sheet, null);
        bottomSheetDialog.setContentView(contentView);
        TextView baiduBtn = (TextView) contentView.findViewById(R.id.baidu_btn);
        baiduBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app check is an exact package-name match against the installed list.
                if (isAvilible(OnlineBookingActtivity.this, "com.baidu.BaiduMap")) {//传入指定应用包名  com.baidu.BaiduMap
                    try {
                        // With no course coordinates, the tap shows a notice and closes the sheet
                        // without starting navigation.
                        if (lat == null || lon == null) {
                            ToastUtils.showShort("暂无球场位置");
                            bottomSheetDialog.dismiss();
                            return;
                        }
                        double[] position = new double[2];


                        double latitude = Double.parseDouble(lat);

                        double longitude = Double.parseDouble(lon);

                        // lat and lon are set only when the "latlng" extra had at least two
                        // comma-separated parts. Otherwise the tap only shows a notice. The
                        // sin/cos terms change the radius by at most
                        // 0.00002 and the angle by at most 0.000003 rad, so the result stays close
                        // to the input plus the fixed offsets. For example, 30, 120 comes out near
                        // 30.006, 120.0065.
                        double d = Math.sqrt(latitude * latitude + longitude * longitude) + 0.00002 * Math.sin(latitude * (Math.PI * 3000.0 / 180.0));

                        double theta = Math.atan2(latitude, longitude) + 0.000003 * Math.cos(longitude * (Math.PI * 3000.0 / 180.0));

                        position[0] = d * Math.sin(theta) + 0.006;

                        position[1] = d * Math.cos(theta) + 0.0065;


                        // Intent.getIntent parses this intent URI into an Intent aimed at the map
                        // package, with the converted point as a driving destination. A malformed
                        // URI is logged and nothing is started.
                        Intent intent = Intent.getIntent("intent://map/direction?" +
                                "destination=" +                                         //终点
                                "latlng:" +
                                position[0] + "," + position[1] +
                                "|name:我的目的地" +        //终点
                                "&mode=driving&" +          //导航路线方式
                                "&src=appname#Intent;" +
                                "scheme=bdapp;package=com.baidu.BaiduMap;end");
                        startActivity(intent);//启动调用
                    } catch (URISyntaxException e) {
                        Log.e("intent", e.getMessage());
                    }
                } else {//未安装
                    //market为路径，id为包名
                    //显示手机上所有的market商店
                    Toast.makeText(OnlineBookingActtivity.this, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
                    // The store page is opened only when some installed app can resolve it;
                    // otherwise only the toast appears.
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {//可以接收
                        startActivity(intent);
                    }
                }
                bottomSheetDialog.dismiss();
            }
        });
        // The second app gets the raw lat and lon strings in its navigation URI, without
        // conversion.
        TextView gaodeBtn = (TextView) contentView.findViewById(R.id.gaode_btn);
        gaodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否安装高德地图
                if (isAvilible(OnlineBookingActtivity.this, "com.autonavi.minimap")) {
                    //此URI则可以根据经纬度定位（传入经纬度值）
                    StringBuffer stringBuffer = new StringBuffer("androidamap://navi")
                            .append("?sourceApplication=").append(getString(R.string.app_name))
                            .append("&lat=").append(lat)
                            .append("&lon=").append(lon).append("&dev=")
                            .append(0);
                    //启动地图app
                    Intent intent = new Intent();
                    // setPackage limits the intent to the named app, so the URI is not offered to
                    // other handlers.
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setPackage("com.autonavi.minimap");
                    intent.setData(Uri.parse(stringBuffer.toString()));
                    startActivity(intent);
                } else {//未安装
                    //市场路径和包名
                    Toast.makeText(OnlineBookingActtivity.this, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
                bottomSheetDialog.dismiss();
            }
        });
        TextView cancelBtn = (TextView) contentView.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();

    }

    /**
     * 判断手机是否安装某个应用
     *
     * @param context
     * @param packageName 应用包名
     * @return
     */
    private boolean isAvilible(Context context, String packageName) {
        // Collects every installed package name and reports whether the given one is among them; a
        // null package list gives false.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * @param type 1 人数 2洞 3九洞选择 预约人数1/2/3/4
     */
    private void showPop(ImageView ivRight, int x, int vwth, int type) {
        // Opens a drop-down picker under the row that was tapped. Type 1 lists person counts, type
        // 2 hole counts and type 3 partition names; each item click sets pmBoo and updates the
        // matching state.
        LayoutInflater inflater = LayoutInflater.from(this);

        View popupView = inflater.inflate(R.layout.item_popup, null, false);
        RecyclerView popRecycler = popupView.findViewById(R.id.recyclerView);
        popRecycler.setLayoutManager(new LinearLayoutManager(this));
        // numberList is shared by all types, so it is cleared before this type fills it; a new
        // adapter is made on every call.
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        if (type == 1) {
            for (int i = 0; i < number.length; i++) {
                numberList.add(number[i]);
            }
            numberAdapter.setNewData(numberList);
            popRecycler.setAdapter(numberAdapter);
            numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.number:
                            pmBoo = true;
                            String string = (String) adapter.getData().get(position);
                            tvNumberPersons.setText(string + "人");
                            // filterateOnlineBookingList sets selecteNumber and closes the popup.
                            // It has to run before the check below, which reads the new value.
                            filterateOnlineBookingList(string);
                            // A count of 1 to 3 means sharing a tee time, so the grouping question
                            // follows; a count of 4 only filters the list.
                            if (Integer.valueOf(selecteNumber) == 1 || Integer.valueOf(selecteNumber) == 2 || Integer.valueOf(selecteNumber) == 3) {
                                tipsPieceMsg();
                            }
                            break;
                    }
                }
            });
        } else if (type == 2) {
            for (int i = 0; i < holesArray.length; i++) {
                numberList.add(holesArray[i]);
            }
            numberAdapter.setNewData(numberList);
            popRecycler.setAdapter(numberAdapter);
            numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.number:
                            pmBoo = true;
                            // holesContent drives the next response's label and hole_num, so it is
                            // set before the query goes out.
                            holesContent = (String) adapter.getData().get(position);
                            //       hole_num 为1 为18洞  0为9洞           is_am  0-下午  1-上午
                            if (holesContent.equals("18")) {
                                hole_num = 1;
                            } else {
                                hole_num = 0;
                            }
                            showLoading();
                            Log.e("data====", id + "==" + hole_num + "==" + is_am + "==" + partitions_id);
                            mPresenter.OnlineBookingqQeryList(id + "", hole_num + "", is_am + "", partitions_id + "", DateUtils.dataY_M_D(selecterDate));
                            mPopupWindow.dismiss();
                            break;
                    }
                }
            });

        } else if (type == 3) {
            for (int i = 0; i < partitionsStatusBeanList.size(); i++) {
                numberList.add(partitionsStatusBeanList.get(i).getPart_name());
            }
            numberAdapter.setNewData(numberList);
            popRecycler.setAdapter(numberAdapter);
            numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.number:
                            pmBoo = true;
                            String string = (String) adapter.getData().get(position);
                            tvHolesNine.setText(string);
                            // Partitions are matched by display name; if names repeat, the last
                            // match sets the ids.
                            for (int i = 0; i < partitionsStatusBeanList.size(); i++) {
                                if (string.equals(partitionsStatusBeanList.get(i).getPart_name())) {
                                    partitions_id = partitionsStatusBeanList.get(i).getId();
                                    styles_id = partitionsStatusBeanList.get(i).getStyle_id();
                                }
                            }
                            showLoading();
                            mPresenter.OnlineBookingqQeryList(id + "", hole_num + "", is_am + "", partitions_id + "", DateUtils.dataY_M_D(selecterDate));
                            mPopupWindow.dismiss();
                            break;
                    }
                }
            });

        }
        // The popup is created after the listeners are attached, but they only call dismiss on
        // click, by which time this field is set.
        mPopupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(popupView);
        mPopupWindow.setWidth(vwth);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The activity is dimmed while the popup shows, and the dismiss listener below restores
        // full opacity.
        setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置动画
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        //设置可以获取焦点
        mPopupWindow.setFocusable(true);
        //设置可触摸
        mPopupWindow.setTouchable(true);
        //点击窗口外边窗口消失
        mPopupWindow.setOutsideTouchable(true);
        if (type == 1) {
            mPopupWindow.showAsDropDown(rlNumberPersons);
        } else if (type == 2) {
            mPopupWindow.showAsDropDown(rlHoles);
        } else if (type == 3) {
            mPopupWindow.showAsDropDown(rlHolesNine);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);

            }
        });


    }

    /**
     * Rebuilds the filtered list from the full result for the given count and shows it, without a
     * new query. For example, with vacancies 4, 3, 1 and a count of "3", the rows with 4 and 3
     * remain.
     */
    private void filterateOnlineBookingList(String string) {
        onlineBooKingqQeryListBeanAllList.clear();
        selecteNumber = string;
        mPopupWindow.dismiss();
        for (int i = 0; i < onlineBooKingqQeryListBeanList.size(); i++) {
            if (onlineBooKingqQeryListBeanList.get(i).getVacancy_number() >= Integer.valueOf(selecteNumber)) {
                OnlineBooKingqQeryListBean onlineBooKingqQeryListBean = new OnlineBooKingqQeryListBean();
                onlineBooKingqQeryListBean.setVacancy_number(onlineBooKingqQeryListBeanList.get(i).getVacancy_number());
                onlineBooKingqQeryListBean.setId(onlineBooKingqQeryListBeanList.get(i).getId());
                onlineBooKingqQeryListBean.setOut_time(onlineBooKingqQeryListBeanList.get(i).getOut_time());
                onlineBooKingqQeryListBeanAllList.add(onlineBooKingqQeryListBean);
            }
        }
        onlineBookingAdapter.setNewData(onlineBooKingqQeryListBeanAllList);
        onlineBookingAdapter.notifyDataSetChanged();
    }

    private void tipsPieceMsg() {

        // Asks whether the user accepts sharing a tee time. Agreeing keeps the current filter.
        // Declining with 1 or 2 people shows a notice, and declining with 3 refilters to rows with
        // all four places free.
        MyDialog myDialog = new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (!confirm) {
                    if (Integer.valueOf(selecteNumber) == 1) {
                        showPieceMsg();
                    } else if (Integer.valueOf(selecteNumber) == 2) {
                        showPieceMsg();
                    } else if (Integer.valueOf(selecteNumber) == 3) {
                        // The refilter also sets selecteNumber to "4", so the booking form then
                        // receives 4 as the person count.
                        filterateOnlineBookingList("4");
                    }
                }
            }

        });
        myDialog.setTitle("提示")
                .setContent("是否同意拼组")
                .setNegativeButton("不同意")
                .setPositiveButton("同意");
        myDialog.show();
    }

    private void showPieceMsg() {

        // Shows a notice only; the callback ignores the answer.
        MyDialog myDialog = new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {

            }

        });
        myDialog.setTitle("提示")
                .setContent("按球场规定必须拼组，若无人拼组，仍可下场击球")
                .setPositiveButton("我知道了");
        myDialog.show();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, from 0.0 to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    public void showTimeDialog() {
        // Builds a new calendar sheet on every call from the date data loaded in onGetDateSuccess;
        // before that data arrives, both lists are empty.
        timebottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        timebottomSheetDialog.outDuration(100);
        timebottomSheetDialog.inDuration(100);
        timebottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_mncalendar, null);
        MNCalendar mnCalendar = (MNCalendar) contentView.findViewById(R.id.mnCalendar);
        try {
            // The calendar parses the month data itself; a parse failure is printed and the sheet
            // still opens.
            mnCalendar.setEventDatas(mEventDatas, monthList);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 日历选中点击事件回调
        mnCalendar.setOnCalendarItemClickListener(new OnCalendarItemClickListener() {
            @Override
            public void onClick(Date clickDate) {
                // A picked day is stored, labelled and reset to the morning; baseInfo then reloads
                // prices and partitions, and its callback runs the list query with 18 holes.
                selecterDate = sdf_yyy_MM_dd.format(clickDate);
                SPUtils.getInstance().put("recently", selecterDate);
                tvTime.setText(selecterDate.replace("-", ".") + " (" + LunarCalendarUtils.getWeek(selecterDate) + ")");
                is_am = 1;
                //设置背景
                tvMorning.setBackgroundResource(R.drawable.bg_corners_6_b2);
                tvAfternoon.setBackgroundResource(0);
                showLoading();
                mPresenter.baseInfo(id, DateUtils.dataY_M_D(selecterDate));
                // The sheet is dismissed and the field cleared, so the next tap builds a new one.
                if (timebottomSheetDialog != null) {
                    timebottomSheetDialog.dismiss();
                    timebottomSheetDialog = null;
                }
            }

            @Override
            public void onLongClick(Date clickDate, String lunarCalendar) {

            }
        });

// 设置日历各种属性值
        MNCalendarConfig config = new MNCalendarConfig.Builder()
                .setMnCalendar_showLunar(false)
                .setMnCalendar_showWeek(true)
                .setMnCalendar_TitleDateFormat("yyyy年MM月")
                .build();
        mnCalendar.setConfig(config);

        timebottomSheetDialog.setContentView(contentView);
        timebottomSheetDialog.show();

    }

    @Override
    protected void onDestroy() {
        // Destroying the location client stops continuous updates, and clearing the fields
        // prevents later use of the destroyed client.
        super.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
        // Removes the date stored under "recently" on each date change, so it does not outlive
        // this screen.
        SPUtils.getInstance().remove("recently");
    }

    /**
     * Base address that setWeather appends the forecast path and query parameters to.
     */
    public static String WEATHER_URL = "http://coapi.moji.com/";//天气服务地址

    private void setWeather(String lat, String lon, String dataY_M_D, String token) {
        // Sends one GET request for the daily forecast at the given coordinates; the dataY_M_D and
        // token parameters are not used in the request.
        long second = System.currentTimeMillis();
        String timestamp = second + "" + "";
        // The key parameter is the MD5 digest of a fixed prefix, the timestamp, lat and lon, so
        // the timestamp in the URL has to be the same string used here.
        String from = "MOJI_SECRET_PLACEHOLDER" + timestamp + lat + lon;
        OkHttpClient.Builder mBuilder;
        // The interceptors run in order: the header pass-through, the logging interceptor and then
        // RetrofitLogInterceptor, which re-wraps the body it reads.
        mBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .addInterceptor(RetrofitLogInterceptor);
        OkHttpClient mOkHttpClient = mBuilder.build();
        String token1 = "MOJI_TOKEN_PLACEHOLDER";
        String tu = WEATHER_URL + "whapi/v2/weather?timestamp=" + timestamp + "&token=" + token1 + "&lat=" + lat + "&lon=" + lon + "&language=zh-CN&key=" + MD5Util.md5(from);
        final Request request = new Request.Builder()
                .url(tu)
                .get()
                .build();
        Call call = mOkHttpClient.newCall(request);
        // The request runs asynchronously. A failed request is ignored, so the icon keeps its
        // default and isWeather stays true.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This callback runs on an OkHttp worker thread, so it only fills weatherBeanList
                // and leaves the view update to the posted event.
                String body = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int code = jsonObject.getInt("code");
                    // Only code 0 counts as success; any other code or a JSON error leaves the
                    // list and isWeather unchanged.
                    if (code == 0) {
                        isWeather = false;
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray daily = data.getJSONArray("daily");
                        for (int i = 0; i < daily.length(); i++) {
                            JSONObject jsonObject1 = daily.getJSONObject(i);
                            WeatherBean bh = new WeatherBean();
                            bh.setPredict_date(jsonObject1.getString("predict_date"));
                            bh.setIcon_night(jsonObject1.getString("icon_night"));
                            weatherBeanList.add(bh);
                            // The refresh event is posted once for each daily entry, so
                            // receiveEvent may redraw the icon several times for one response.
                            EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_START_WEATHER, "refresh"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Rebuilds the request without changes and passes it on, so the outgoing request stays as
     * setWeather built it.
     */
    public static Interceptor getHeaderInterceptor() {
        Interceptor addQueryParametersInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request authorised = originalRequest.newBuilder()
                        .build();
                return chain.proceed(authorised);
            }
        };
        return addQueryParametersInterceptor;

    }

    public static Interceptor getInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // 请求地址中带有令牌，不记录日志
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Handles events from other screens. EVENT_OLINE_DATA resets the person filter and both
     * fallback flags and then reloads base info, which starts a fresh list query with the
     * automatic fallback enabled again. EVENT_START_WEATHER only redraws the icon.
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        int code = event.getCode();
        switch (code) {
            case EventCode.EVENT_OLINE_DATA:
                getWeather();
                // This is the only place where pmBoo is set back to false.
                pmBoo = false;
                amBoo = false;
                selecteNumber = "";
                tvNumberPersons.setText("");
                mPresenter.baseInfo(id, DateUtils.dataY_M_D(selecterDate));
                break;
            // Posted by the setWeather callback for each forecast entry; the redraw uses whatever
            // selecterDate holds at that moment.
            case EventCode.EVENT_START_WEATHER:
                getWeather();
                break;

        }
    }

}
