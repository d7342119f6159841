package com.brivavex.golf.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.RealBean;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.MapUtils;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.UserDataManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Started foreground service that takes a location fix every 10 seconds and posts each fix to the
 * server. It stops the location client once the server reports that uploads are no longer needed.
 */
public class DaemonService extends Service {
    /**
     * Static so the network callback and onDestroy act on the same client; nulling it marks
     * location as stopped.
     */
    public static AMapLocationClient mLocationClient = null;
    private static final String CHANNEL_ID = "LvYinDaemonServiceChannel";
    private static final String TAG = "DaemonService";
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Last successful fix; a failed fix leaves the previous values in place.
     */
    public static double longitude;
    public static double latitude;
    public static String address;

    boolean isCreateChannel = false;
    private NotificationManager notificationManager;
    private static final String NOTIFICATION_CHANNEL_NAME = "Location";

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Location starts after startForeground in its own try, so a location failure does not
            // keep the service out of the foreground; exceptions in either are only printed.
            createNotificationChannel();
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText("正在持续定位")
                    .setSmallIcon(R.mipmap.logo)
                    .build();

            // From Q the location type is passed explicitly; older releases only have the
            // two-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // The notification id must be non-zero for startForeground.
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(1, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Asks the system to recreate the service after it is killed, which runs onCreate again
        // and creates a fresh client.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AMapLocationClient client = takeLocationClient();
        if (client != null) {
            // Background location is released before stopping; taking the client clears the field
            // so the upload callback skips a second stop.
            client.disableBackgroundLocation(true);
            client.stopLocation();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service is only used through start commands.
        return null;
    }

    private static synchronized AMapLocationClient takeLocationClient() {
        AMapLocationClient client = mLocationClient;
        mLocationClient = null;
        return client;
    }

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation == null) {
                Log.i(TAG, "amapLocation is null!");
                return;
            }
            int status = amapLocation.getErrorCode();
            // A non-zero error code means no usable fix, so nothing is stored or uploaded.
            if (status != 0) {
                Log.i(TAG, "amapLocation has exception errorCode:" + status);
                return;
            }

            Log.i(TAG, new StringBuffer()
                    .append("定位成功" + "\n")
                    .append("定位类型: " + amapLocation.getLocationType() + "\n")
                    .append("经    度    : " + amapLocation.getLongitude() + "\n")
                    .append("纬    度    : " + amapLocation.getLatitude() + "\n")
                    .append("纬    度    : " + amapLocation.getAddress() + "\n")
                    .toString());
            longitude = amapLocation.getLongitude();
            latitude = amapLocation.getLatitude();

            // 经度
            String longStr = MapUtils.roundByScale(longitude, 6);
            // 纬度
            String latStr = MapUtils.roundByScale(latitude, 6);
            // Latitude is passed first, matching setUpGps's parameter order.
            setUpGps(latStr + "", longStr + "");
        }
    };

    //获取定位
    public void getPosition() throws Exception {
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000 * 10);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //启动定位
        mLocationClient.startLocation();
    }

    //获取当前时间
    public String getTime() {
        String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT);
        java.util.Date nowTime = new java.util.Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(nowTime) + " ";//当前时间转为字符串
    }

    private void setUpGps(String latitude, String longitude) {
        int fairwaysId = SPUtils.getInstance().getInt("fairways_id");
        // A stored 0 is sent to the server as -1.
        if (fairwaysId == 0) {
            fairwaysId = -1;
        }
        String systemTime = DateUtils.getSystemTime();
        OkHttpClient normalClient;
        // A new client is built for every fix, so no connection pool is shared between uploads.
        normalClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)// 连接到服务器所需的时间
                .writeTimeout(10, TimeUnit.SECONDS)// 写入服务器的超时时间
                .readTimeout(20, TimeUnit.SECONDS)// 从服务器读取数据的超时时间
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .addInterceptor(RetrofitLogInterceptor)
                .build();

        HashMap<String, Object> objectHashMap = new HashMap<>();

        // The point is sent as "longitude,latitude", the reverse of the argument order.
        objectHashMap.put("point", longitude + "," + latitude);
        objectHashMap.put("client_id", SPUtils.getInstance().getInt("client_id"));
        objectHashMap.put("appointment_id", SPUtils.getInstance().getInt("appointment_id"));
        objectHashMap.put("is_person", "1");
        objectHashMap.put("fairway_id", fairwaysId);
        objectHashMap.put("person_id", UserDataManager.getInstance().getUserId());
        objectHashMap.put("request_time", DateUtils.data(systemTime));
        String param = GsonUtil.gsonString(objectHashMap);
        Log.e(TAG, param);

        // The body is the JSON text with a JSON media type; nothing is form-encoded.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                param);

        // 建立请求
        Request normalRequest = new Request
                .Builder()
                .url(MainConstant.CURRENT_URL + "api/v1/front/golfRealTime")
                .post(requestBody)
                .build();

        // 发送请求
        normalClient
                .newCall(normalRequest)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed upload is only logged; the next fix sends a fresh request.
                        Log.e(TAG, "onFailure error = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // This runs on an OkHttp thread, and the body can be read only once.
                        String result = response.body().string();
                        Log.e(TAG, "result = " + result);

                        try {
                            Gson gson = new Gson();
                            RealBean realBean = gson.fromJson(result, RealBean.class);
                            // 服务端不再需要上传位置时停止定位
                            if (realBean != null && realBean.getData() != null && realBean.getData().getIs_upload() != 1) {
                                // Only the location client stops; the foreground service and its
                                // notification stay up.
                                AMapLocationClient client = takeLocationClient();
                                if (client != null) {
                                    client.disableBackgroundLocation(true);
                                    client.stopLocation();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reads the whole response into memory and rebuilds it, so later stages still get a readable
     * body.
     */
    public static Interceptor RetrofitLogInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            long t1 = System.currentTimeMillis();// 请求发起的时间
            Request request = chain.request();

            Response response = chain.proceed(chain.request());

            long t2 = System.currentTimeMillis();// 收到响应的时间
            // 这里不能直接使用response.body().string()的方式输出日志
            // 因为response.body().string()之后，response中的流会被关闭，程序会报错，我们需要创建出一
            // 个新的response给应用层处理

            ResponseBody responseBody = response.body();
            // The original content type is kept so the rebuilt body is parsed the same way.
            MediaType mediaType = responseBody.contentType();
            String content = responseBody.string();

            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    public static Interceptor getHeaderInterceptor() {
        // Headers are added per request, so a token saved later is picked up without rebuilding
        // the client.
        return (Interceptor) chain -> {
            Request.Builder request = chain.request().newBuilder();
            String token = UserDataManager.getInstance().getToken();
            // With no token, the Authorization header is left out instead of being sent empty.
            if (!TextUtils.isEmpty(token)) {
                request.addHeader("Authorization", token);
            }
            request.addHeader("Client-Type", "3");
            request.addHeader("Client-Release", Build.VERSION.RELEASE);
            request.addHeader("Client-Model", Build.MODEL);
            return chain.proceed(request.build());
        };
    }

    public static Interceptor getInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpLoggingInterceptor.redactHeader("Authorization");
        return httpLoggingInterceptor;
    }

    private void createNotificationChannel() {
        // Channels exist only from O; on older releases the builder's channel id is ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID, "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }
}//end class
