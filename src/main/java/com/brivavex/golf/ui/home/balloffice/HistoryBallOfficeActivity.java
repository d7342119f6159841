/*
 * Shows a paged list of past games and lets the user open a game's score card, open an evaluation
 * screen, or fetch a QR code image and save it to the gallery. initView sets up the presenter,
 * pull-to-refresh, load-more and the adapter's click callbacks. The presenter answers through the
 * contract callbacks; of these, only onGetHistoryTripSuccess and onGetQrcode do any work here.
 * dataDTOList is the same list the adapter renders, so each change to it is followed by a notify
 * call. Event-bus messages either reload from page 1 or set the last evaluated row's state to 2.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hjq.bar.TitleBar;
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
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ScreenShootUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.CornerTransform;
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

public class HistoryBallOfficeActivity extends BaseMvpActivity<BallOfficePresenter> implements BallofficeContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_ball_office)
    RecyclerView rvBallOffice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_not_data)
    RelativeLayout nodata;
    @BindView(R.id.title)
    TextView noTitle;
    @BindView(R.id.empty_img)
    ImageView emptyImg;

    /**
     * One-based page number sent to getHistoryTrip. Refresh and reload events reset it to 1, and
     * load-more increments it before requesting.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter in initView. Responses are appended with addAll, so a
     * reload must clear it first.
     */
    private List<LocationBallOfficeBean.DataDTO> dataDTOList = new ArrayList<>();
    private BallOfficeAdapter ballOfficeAdapter;
    /**
     * Position of the row whose evaluate button was last tapped. The PAY_LIST event uses it to
     * update that row's state.
     */
    private int index;

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts in to event-bus delivery, which is handled by receiveEvent below.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_ball_office;
    }

    @Override
    public void initView() {
        // The presenter is created and attached before the first page is requested, so the request
        // has a view to report back to.
        this.mPresenter = new BallOfficePresenter();
        mPresenter.attachView(this);
        mPresenter.getHistoryTrip(page);

        titleBar.getLeftView().setOnClickListener(view -> finish());
        // Clearing and notifying before the request makes the old rows disappear at once. Without
        // the clear, the appended page 1 would duplicate the existing rows.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            dataDTOList.clear();
            ballOfficeAdapter.notifyDataSetChanged();
            mPresenter.getHistoryTrip(page);
        });

        // page is incremented before the call. For example, after pages 1 and 2 have loaded, the
        // next pull requests page 3 and its rows are appended.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            mPresenter.getHistoryTrip(page);
        });
        rvBallOffice.setLayoutManager(new LinearLayoutManager(this));
        ballOfficeAdapter = new BallOfficeAdapter(this, dataDTOList, 1);
        rvBallOffice.setAdapter(ballOfficeAdapter);
        ballOfficeAdapter.setOnItemClickListener(new BallOfficeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Stores the client name in shared preferences under "ballname" as well as passing
                // it in the intent.
                SPUtils.getInstance().put("ballname", dataDTOList.get(position).getClientName());
                Intent intent = new Intent(HistoryBallOfficeActivity.this, IntegralCardActivity.class);
                intent.putExtra("game_name", dataDTOList.get(position).getGameName());
                intent.putExtra("orderRef", dataDTOList.get(position).getOrderRef());
                intent.putExtra("clientId", dataDTOList.get(position).getClientId());
                intent.putExtra("app_id", dataDTOList.get(position).getAppointmentId());
                intent.putExtra("play_time", dataDTOList.get(position).getTeeTime());
                intent.putExtra("group_num", dataDTOList.get(position).getGroupId());
                intent.putExtra("name", dataDTOList.get(position).getClientName());
                intent.putExtra("caddie_name", dataDTOList.get(position).getCaddieName());
                intent.putExtra("golf_car_num", dataDTOList.get(position).getGolfCarNum());
                intent.putExtra("tool_num", dataDTOList.get(position).getToolNum());
                // from_type 1 is passed unconditionally from this screen.
                intent.putExtra("from_type", 1);
                // The user-info list is cast to Serializable for putExtra, so the list type
                // returned by getUserInfo must implement Serializable or the cast throws.
                intent.putExtra("person_list", (Serializable) dataDTOList.get(position).getUserInfo());
                startActivity(intent);
            }

            @Override
            public void onBatEvaluateClick(int position) {
                // index is recorded even when the row's state is not 1. Only state 1 opens
                // BatEvaluateActivity.
                index = position;
                if (dataDTOList.get(position).getState() == 1) {
                    startActivity(new Intent(HistoryBallOfficeActivity.this, BatEvaluateActivity.class).putExtra("clientId", dataDTOList.get(position).getClientId()).putExtra("group_num", dataDTOList.get(position).getGroupId()).putExtra("app_id", dataDTOList.get(position).getAppointmentId()));
                }
            }

            @Override
            public void onEwmClick(int position) {
                // Builds the request body {type: 202, is_use_clipboard: 1, info: {Appointment_id,
                // group_id}} and sends it as JSON. The image URL comes back in onGetQrcode.
                Map<String, Object> scanMap = new HashMap<>();
                scanMap.put("type", 202);
                scanMap.put("is_use_clipboard", 1);//1是  0不是
                Map<String, Object> infoMap = new HashMap<>();
                infoMap.put("Appointment_id", dataDTOList.get(position).getAppointmentId());//预约单号
                infoMap.put("group_id", dataDTOList.get(position).getGroupId());//球组id
                scanMap.put("info", infoMap);

                String json = GsonUtil.gsonString(scanMap);
                mPresenter.getQrCode(json);
            }
        });
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        switch (event.getCode()) {
            case EventCode.EVENT_PK_LIST: //重新加载列表
                page = 1;
                dataDTOList.clear();
                ballOfficeAdapter.notifyDataSetChanged();
                mPresenter.getHistoryTrip(page);
                break;
            case EventCode.PAY_LIST: //更新当前项的打分状态
                // Uses the index saved by onBatEvaluateClick and redraws only that row. If the
                // list has been reloaded since then, index may point to a different row.
                dataDTOList.get(index).setState(2);
                ballOfficeAdapter.notifyItemChanged(index);
                break;
        }
    }

    /**
     * This and the other empty callbacks belong to the shared contract. This screen does not use
     * them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean jsonObject, boolean isRefresh) {

    }

    @Override
    public void onSyncGolferQrcodeSuccess(SyncGolferQrcodeBean bean) {

    }

    @Override
    public void onCreateVirtualSuccess(int appId) {

    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean jsonObject, boolean isRefresh, boolean isLoadMore) {

    }

    @Override
    public void onVirtualListSuccess(List<VirtualListBean> virtualListBeanList) {

    }

    @Override
    public void onEnterBallSuccess(EnterBallBean enterBallBean) {

    }

    @Override
    public void onRoundsQSuccess(RoundsBean data) {

    }

    @Override
    public void onGetHistoryTripSuccess(LocationBallOfficeBean jsonObject) {
        // Appends rather than replaces; the refresh and reload paths clear the list beforehand.
        dataDTOList.addAll(jsonObject.getData());
        // The empty view appears only when page 1 comes back with nothing. If a later page is
        // empty, for example page 3 after 20 rows have loaded, the list stays visible.
        if (dataDTOList.size() == 0 && page == 1) {
            nodata.setVisibility(View.VISIBLE);
            emptyImg.setBackground(null);
            emptyImg.setImageResource(R.mipmap.history_empty);
            noTitle.setText("暂无历史比赛");
        } else {
            nodata.setVisibility(View.GONE);
        }
        ballOfficeAdapter.notifyDataSetChanged();
        // Both finishers are called whichever gesture started the request, so both the refresh and
        // load-more indicators close after 500 ms.
        refreshLayout.finishLoadMore(500);
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void onPlayingPersonnelSuccess(List<PlayingBean> data) {

    }

    @Override
    public void onGetClientSuccess(GetClientBean clientBean) {

    }

    @Override
    public void onGetQrcode(QrCodeImageBean bean) {
        // The code field is used as the image URL for the dialog.
        showNoDialog(bean.getCode());
    }

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
            // Returning true consumes the back key, so the dialog cannot be closed with it. Every
            // other key returns false and is handled normally.
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {//按下的如果是BACK，同时没有重复
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * The dialog is closed only by the save button or the cancel icon, because keylistener blocks
     * the back key.
     */
    private void showNoDialog(String url) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_shop_qr_code, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialog).setView(view).create();
        TextView title_tv = view.findViewById(R.id.title_tv);
        TextView content_tv = view.findViewById(R.id.content_tv);
        ImageView iv_code_img = view.findViewById(R.id.iv_code_img);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        TextView merge_count_btn = view.findViewById(R.id.merge_count_btn);
        title_tv.setText(getResources().getText(R.string.sync_code_title));
        content_tv.setText(getResources().getText(R.string.code_content));

        try {
            CornerTransform transformation = new CornerTransform(this, UiUtils.dip2px(this, 8));
            //只设置上面两个角为圆角
            transformation.setExceptCorner(false, false, true, true);
            Glide.with(this)
                    .load(url)
                    .transform(transformation)
                    .into(iv_code_img);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setOnKeyListener(keylistener);//禁止返回键关闭弹窗


        merge_count_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves what the ImageView currently shows. If Glide has not finished loading, the
                // saved bitmap may be blank.
                saveImg(iv_code_img);
                dialog.dismiss();
            }
        });

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // Width is 4/5 of the screen, using integer division first; for example, 1080 / 5 * 4 =
        // 864 px. It is set after show() so the size the dialog applies when shown does not
        // replace it.
        dialogWindow.setLayout(UiUtils.getScreenWidth(this) / 5 * 4, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void saveImg(ImageView imageView) {
        imageView.setDrawingCacheEnabled(true);/*打开截取开关*/
        imageView.buildDrawingCache(true);/*生成绘图缓存*/
        // Renders the ImageView into a 153 dp square bitmap after its drawing cache has been
        // enabled and built.
        Bitmap bitmap = ScreenShootUtil.createBitmap3(imageView, UiUtils.dip2px(this, 153), UiUtils.dip2px(this, 153));//调用ScreenShootUtil中的createBitmap3生成图片
        // On R and later, saveImageToGallery shows its own toast and its return value is not
        // checked here. On older versions, the toast depends on the returned flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveImageToGallery(this, bitmap);
        } else {
            if (saveImageToGallery(this, bitmap)) {
                ToastUtils.showShort("保存成功");
            } else {
                ToastUtils.showShort("保存失败");
            }
        }
    }

    public boolean saveImageToGallery(Context context, Bitmap bitmap) {// 首先保存图片
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later, the file goes into the directory from getDir, which is app-specific
            // storage at these versions; older versions use the public Downloads folder.
            path = HistoryBallOfficeActivity.this.getDir(context) + File.separator;
        } else {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }
        File appDir = new File(path);
        if (!appDir.exists()) {
            // mkdir creates only the last path segment, unlike mkdirs in getDir.
            appDir.mkdir(); //目录不存在时创建
        }
        // The name is the current time in milliseconds plus ".jpg", such as 1234567890123.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            boolean isSuccess;
            // try-with-resources closes the stream even if compress throws. Quality 100 is the
            // maximum JPEG quality.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            // Before R, the file is already in public Downloads, so a media-scan broadcast is sent
            // and the compress result is returned.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // 通知图库更新
                Uri uri = Uri.fromFile(file);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                return isSuccess;
            }
            // 其次把文件插入到系统图库
            try {
                // insertImage adds the image to the MediaStore. A FileNotFoundException is only
                // printed, and the success toast below still shows.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ToastUtils.showShort("保存成功");
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
        }
        return false;

    }

    /**
     * Returns the directory path ending in a separator and creates it, with any missing parents,
     * if needed. From Q on it is the app's external files directory; below Q it is the external
     * storage root.
     */
    public String getDir(Context context) {
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = context.getExternalFilesDir("") + File.separator;
        } else {
            path = Environment.getExternalStorageDirectory() + File.separator;
        }
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        return path;
    }

}
