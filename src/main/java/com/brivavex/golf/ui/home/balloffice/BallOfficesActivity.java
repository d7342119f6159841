/*
 * Lists the user's current games with paging and pull-to-refresh, and enters one when it is
 * tapped. getTrip results arrive in onGetTripSuccess and pass through setList. setList clears the
 * list on refresh, appends items and advances page only when data came back, and switches the
 * empty state. A tap stores the index in position and calls enterBall. onEnterBallSuccess treats a
 * null bean as permission to enter: it saves the game's details and opens PKRuleActivity or
 * RangingScoringActivity. Otherwise it shows a dialog with the allowed entry time. QR-code results
 * open a dialog whose save button writes the image to storage.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.MapsInitializer;
import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.BallOfficeAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.GetClientBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PlayingBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.RoundsBean;
import com.brivavex.golf.bean.SyncGolferQrcodeBean;
import com.brivavex.golf.bean.VirtualListBean;
import com.brivavex.golf.contract.BallofficeContract;
import com.brivavex.golf.presenter.BallOfficePresenter;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ScreenShootUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.CornerTransform;
import com.brivavex.golf.weight.MyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：球局列表，进入球局
 */
public class BallOfficesActivity extends BaseMvpActivity<BallOfficePresenter> implements BallofficeContract.View {
    @BindView(R.id.ball_game_back)
    RelativeLayout ballgameBack;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.save)
    TextView sava;
    @BindView(R.id.rv_ball_office)
    RecyclerView rvBallOffice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_not_data)
    RelativeLayout nodata;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bom_ray)
    RelativeLayout bomRay;
    private BallOfficeAdapter ballOfficeAdapter;
    /**
     * Filled from EnterBallBean only when entry is refused, and shown in the not-yet-started
     * dialog.
     */
    private String teeTime, allowedEntryTime;
    /**
     * Passed to BallOfficeAdapter at construction; this class never changes it from 0.
     */
    private int type = 0;
    private MyDialog dialog;
    /**
     * Index into dataDTOList of the game being entered. A tap sets it, or the auto-enter path
     * resets it to 0. onEnterBallSuccess reads it later, so the list must not change between the
     * enterBall call and its callback.
     */
    private int position;
    /**
     * Next page to request. It starts at 1, and setList increments it only after a non-empty
     * reply, so an empty load-more asks for the same page again next time.
     */
    private int page = 1;
    /**
     * Passed to the adapter at construction and only ever changed in place with clear and addAll,
     * never reassigned, before notifyDataSetChanged runs.
     */
    private List<LocationBallOfficeBean.DataDTO> dataDTOList = new ArrayList<>();
    /**
     * Set by the ENTER_QIUJU sticky event; the next non-empty list load consumes it by entering
     * the first game.
     */
    private boolean jumpTopQiuJu;
    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // The presenter is created and attached here before the first getTrip call, and every
        // listener below relies on mPresenter being set.
        mPresenter = new BallOfficePresenter();
        mPresenter.attachView(this);
        page = 1;
        mPresenter.getTrip(page, true);
        ballgameBack.setOnClickListener(v -> finish());

        tvMore.setOnClickListener(v -> startActivity(new Intent(this, HistoryBallOfficeActivity.class)));
        // Reloads page 1 with the extra flag. The three-argument onGetTripSuccess handles that
        // case by either warning that a game already exists or opening
        // NewEstablishBallOfficeActivity.
        sava.setOnClickListener(v -> {
            page = 1;
            mPresenter.getTrip(page, true, true);

        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getTrip(page, true);

        });
        // Load-more keeps the current page value and passes false, so setList appends instead of
        // clearing.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getTrip(page, false));
        rvBallOffice.setLayoutManager(new LinearLayoutManager(this));
        ballOfficeAdapter = new BallOfficeAdapter(this, dataDTOList, type);
        ballOfficeAdapter.setOnItemClickListener(new BallOfficeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                BallOfficesActivity.this.position = position;
                // Saves the tapped index in the field first, because onEnterBallSuccess looks the
                // game up in dataDTOList by that field rather than by anything in the callback.
                mPresenter.enterBall(dataDTOList.get(BallOfficesActivity.this.position).getGroupId(),
                        dataDTOList.get(BallOfficesActivity.this.position).getAppointmentId());

            }

            @Override
            public void onEwmClick(int position) {
                // Builds the QR request from the tapped game as JSON of the form {type:202,
                // is_use_clipboard:1, info:{Appointment_id, group_id}}; the image comes back in
                // onGetQrcode.
                Map<String, Object> params = new HashMap<>();
                params.put("type", 202);
                params.put("is_use_clipboard",1);
                Map<String, Object> mapInfo = new HashMap<>();
                mapInfo.put("Appointment_id", dataDTOList.get(position).getAppointmentId());
                mapInfo.put("group_id", dataDTOList.get(position).getGroupId());
                params.put("info", mapInfo);
                String api = GsonUtil.gsonString(params);
                mPresenter.getQrCode(api);
            }

            @Override
            public void onBatEvaluateClick(int position) {

            }
        });
        rvBallOffice.setAdapter(ballOfficeAdapter);
    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean locationBallOfficeBean, boolean isRefresh) {
        setList(locationBallOfficeBean, isRefresh);
    }

    private void setList(LocationBallOfficeBean locationBallOfficeBean, boolean isRefresh) {
        // On refresh the old items are dropped first; on load-more they stay and the new page is
        // appended after them.
        if (isRefresh) {
            dataDTOList.clear();
        }
        // Null or empty data leaves page unchanged. For example, pages 1 and 2 with data take page
        // to 3, and an empty third reply keeps it at 3.
        if (locationBallOfficeBean.getData() != null && locationBallOfficeBean.getData().size() > 0) {
            dataDTOList.addAll(locationBallOfficeBean.getData());
            page++;
        }
        // The empty state depends on the whole list, not on the latest reply, so an empty
        // load-more keeps the existing items visible.
        if (dataDTOList.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
            title.setText("暂无球局");
            emptyImg.setBackground(null);
            emptyImg.setImageResource(R.mipmap.no_establishballoffice);
            bomRay.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
            bomRay.setVisibility(View.GONE);
            // The flag is cleared before enterBall, so a later refresh does not enter the first
            // game again.
            if (jumpTopQiuJu) {
                jumpTopQiuJu = false;
                position = 0;
                mPresenter.enterBall(dataDTOList.get(position).getGroupId(), dataDTOList.get(position).getAppointmentId());
            }

        }
        ballOfficeAdapter.notifyDataSetChanged();
        // Both finish calls run whichever action started the load, so the header or footer
        // indicator stops 500 ms later either way.
        refreshLayout.finishLoadMore(500);
        refreshLayout.finishRefresh(500);
    }


    @Override
    public void onGetTripSuccess(LocationBallOfficeBean locationBallOfficeBean, boolean isEstablishBallOffice, boolean isRefresh) {
        setList(locationBallOfficeBean, isRefresh);
        // Checks the reply itself, not the accumulated list: any returned game blocks creation
        // with a toast, and an empty reply opens the creation screen.
        if (locationBallOfficeBean.getData() != null && locationBallOfficeBean.getData().size() != 0) {
            ToastUtils.showLong("已有球局，不能重复创建");
        } else {
            startActivity(new Intent(this, NewEstablishBallOfficeActivity.class));
        }

    }

    @Override
    public void onGetHistoryTripSuccess(LocationBallOfficeBean historyBallOfficeBean) {
    }

    @Override
    public void onSyncGolferQrcodeSuccess(SyncGolferQrcodeBean syncGolferQrcodeBean) {
        showNoDialog(syncGolferQrcodeBean.getQrcode_img());
    }

    @Override
    public void onGetClientSuccess(GetClientBean getClientBean) {

    }

    @Override
    public void onEnterBallSuccess(EnterBallBean enterBallBean) {
        // A null bean is the allowed case and the game is entered at once. A non-null bean carries
        // the tee time and entry time for the refusal dialog.
        if (enterBallBean == null) {

            SPUtils.getInstance().put("balloffice_fragment_type", 0);
            SPUtils.getInstance().put("ballname", dataDTOList.get(position).getClientName());
            SPUtils.getInstance().put("appointment_id", dataDTOList.get(position).getAppointmentId());
            SPUtils.getInstance().put("client_id", dataDTOList.get(position).getClientId());
            // An isSetpk value of 0 goes to PKRuleActivity through privacyCompliance; any other
            // value goes straight to RangingScoringActivity.
            if (dataDTOList.get(position).getIsSetpk() == 0) {//判断是否不创建PK
                privacyCompliance(position);
            } else {
                // Marks the AMap privacy notice as shown and agreed before opening the scoring
                // screen; the PK rule path does not do this here.
                MapsInitializer.updatePrivacyShow(this, true, true);
                MapsInitializer.updatePrivacyAgree(this, true);
                startActivity(new Intent(this, RangingScoringActivity.class)
                        .putExtra("clientId", dataDTOList.get(position).getClientId())
                        .putExtra("group_num", dataDTOList.get(position).getGroupId())
                        .putExtra("app_id", dataDTOList.get(position).getAppointmentId())
                        .putExtra("person_list", (Serializable) dataDTOList.get(position).getUserInfo())
                        .putExtra("orderRef", dataDTOList.get(position).getOrderRef())
                        .putExtra("play_time", dataDTOList.get(position).getTeeTime())
                        .putExtra("name", dataDTOList.get(position).getClientName())
                        .putExtra("caddie_name", dataDTOList.get(position).getCaddieName())
                        .putExtra("golf_car_num", dataDTOList.get(position).getGolfCarNum())
                        .putExtra("tool_num", dataDTOList.get(position).getToolNum())
                        .putExtra("is_virtual", dataDTOList.get(position).getIs_virtual())

                );
            }

        } else {
            teeTime = enterBallBean.getTee_time();
            allowedEntryTime = enterBallBean.getAllowed_entry_time();
            dialog = new MyDialog(BallOfficesActivity.this, R.style.mdialog, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean confirm) {
                    if (confirm) {
                        // Only a confirm press dismisses the dialog; a non-confirm callback leaves
                        // it open.
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示\n\n该球局尚未开始,暂时无法进入").setContent("Tee Time:" + teeTime + "\nTee Time开始前2小时,可以加入球局" + "\n" + "允许进入时间：" + allowedEntryTime).setPositiveButton("确定");
            dialog.show();
        }

    }

    @Override
    public void onRoundsQSuccess(RoundsBean roundsBean) {

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(EventMessage event) {

        // autoRefresh is posted to the layout rather than called directly, so it runs on the
        // view's UI thread once the current handling is done.
        if (event.getCode() == EventCode.EVENT_PK_LIST) {
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });
        }

    }

    @Override
    public void onPlayingPersonnelSuccess(List<PlayingBean> playingBeanList) {

    }

    @Override
    public void onVirtualListSuccess(List<VirtualListBean> virtualListBeans) {

    }

    @Override
    public void onCreateVirtualSuccess(int position) {

    }

    @Override
    public void onGetQrcode(QrCodeImageBean qrCodeImageBean) {
        showNoDialog(qrCodeImageBean.getCode());
    }

    private void privacyCompliance(int position) {

        // Passes the player list under the key userinfo, while the scoring screen receives the
        // same list as person_list.
        startActivity(new Intent(this, PKRuleActivity.class).putExtra("clientId", dataDTOList.get(position).getClientId())
                .putExtra("group_num", dataDTOList.get(position).getGroupId())
                .putExtra("app_id", dataDTOList.get(position).getAppointmentId())
                .putExtra("userinfo", (Serializable) dataDTOList.get(position).getUserInfo())
                .putExtra("orderRef", dataDTOList.get(position).getOrderRef())
                .putExtra("play_time", dataDTOList.get(position).getTeeTime())
                .putExtra("name", dataDTOList.get(position).getClientName())
                .putExtra("is_virtual", dataDTOList.get(position).getIs_virtual())
        );

    }

    @Override
    protected void receiveStickyEvent(EventMessage event) {
        // Sticky events can arrive as the screen registers. EVENT_ESTABLISH reloads page 1, while
        // ENTER_QIUJU only sets the flag because the list may not be loaded yet.
        switch (event.getCode()) {
            case EventCode.EVENT_ESTABLISH:
                page = 1;
                mPresenter.getTrip(page, true);
                break;
            case EventCode.ENTER_QIUJU:
                jumpTopQiuJu = true;
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ball_offices;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both QR callbacks reuse this dialog with an image URL. keylistener swallows the back key, so
     * only the cancel or save controls close it.
     */
    private void showNoDialog(String imgUrl) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_shop_qr_code, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialog).setView(view).create();
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        TextView content_tv = (TextView) view.findViewById(R.id.content_tv);
        ImageView iv_code_img = (ImageView) view.findViewById(R.id.iv_code_img);
        ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        TextView save = (TextView) view.findViewById(R.id.save);
        title_tv.setText(getResources().getText(R.string.sync_code_title));
        content_tv.setText(getResources().getText(R.string.code_content));
        // A failure while setting up the Glide load is printed, and the dialog still opens without
        // an image.
        try {
            CornerTransform transformation = new CornerTransform(this, UiUtils.dip2px(this, 8));
//只是绘制左上角和右上角圆角
            transformation.setExceptCorner(false, false, true, true);
            Glide.with(this).load(imgUrl).transform(transformation).into(iv_code_img);
        } catch (Exception e) {

            e.printStackTrace();
        }

        dialog.setOnKeyListener(keylistener);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImg(iv_code_img);
                dialog.dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The width is set after show() to four fifths of the screen. For example, 1080 px gives
        // 1080 / 5 * 4 = 864 px; the integer division runs first, so 1079 gives 860.
        int width = UiUtils.getScreenWidth(this);
        dialog.getWindow().setLayout(width / 5 * 4,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void saveImg(ImageView imageView) {
        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache(true);
        // Captures a 153 dp square bitmap of the displayed QR image.
        Bitmap cacheBitmap = ScreenShootUtil.createBitmap3(imageView, UiUtils.dip2px(this, 153), UiUtils.dip2px(this, 153));
        // On Android 11 and above the return value is ignored, because saveImageToGallery shows
        // its own success toast there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveImageToGallery(this, cacheBitmap);
        } else {
            boolean isSuccess = saveImageToGallery(this, cacheBitmap);
            boolean saveSuccess = isSuccess;
            if (saveSuccess) {
                ToastUtils.showShort("保存成功");
            } else {
                ToastUtils.showShort("保存失败");
            }
        }
    }

    /**
     * 保存图片到本地
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String file_url = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? getDir(context) + File.separator : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        // Android 11 and above writes under getDir's folder; older versions write to the public
        // Downloads folder.
        File appDir = new File(file_url);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Names the file from the current time in milliseconds plus .jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess;
            try {
                // Quality 100 is the highest JPEG setting, and the stream is closed in finally
                // even if compress or flush throws.
                isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // Below Android 11 the result of compress is returned after a media scan broadcast.
            // From 11 on, the file is also inserted into MediaStore images, a success toast shows,
            // and control falls through to the final return.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                Uri uri = Uri.fromFile(file);
                // 通知图库更新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                return isSuccess;
            } else {
                try {
                    MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            file.getAbsolutePath(), fileName, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                context.sendBroadcast(
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ToastUtils.showShort("保存成功");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
            return false;
        }
        return false;
    }

    public String getDir(Context context) {
        String mkdir = "";
        // From Android 10 the folder is the app's own external files directory; earlier versions
        // use the root of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mkdir = context.getExternalFilesDir("") + File.separator;
        } else {
            mkdir = Environment.getExternalStorageDirectory() + File.separator;
        }
        File file = new File(mkdir);
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders.
            file.mkdirs();
        }
        return mkdir;
    }

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            // Returning true for back with no repeat keeps the dialog from closing on back;
            // held-key repeats and other keys are left to the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };
}
