/*
 * Shows a paged list of past rounds. Each page is requested from the presenter with
 * getHistoryTrip(page), and the results are appended to dataDTOList, the same list the adapter
 * draws from. Pull-to-refresh and the EVENT_PK_LIST event start over at page 1, while load-more
 * asks for the next page. Row taps open the results or evaluation screens, or fetch a QR code that
 * is shown in a dialog and can be saved to the gallery. The PAY_LIST event marks the row whose
 * evaluate button was last tapped, using the shared index field.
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
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.BallOfficeAdapter;
import com.brivavex.golf.base.BaseMvpFragment;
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
import java.util.List;

public class HistoryBallOfficeFragment extends BaseMvpFragment<BallOfficePresenter> implements BallofficeContract.View {
    @BindView(R.id.rv_ball_office)
    RecyclerView rvBallOffice;
    @BindView(R.id.smart)
    SmartRefreshLayout refreshLayout;
    /**
     * The page number starts at 1: refresh resets it to 1, and load-more increments it before each
     * request.
     */
    private int page = 1;
    private BallOfficeAdapter ballOfficeAdapter;
    @BindView(R.id.rl_not_data)
    RelativeLayout nodata;
    @BindView(R.id.title)
    TextView noTitle;
    /**
     * Holds the position passed to the last onBatEvaluateClick call. It is set before the state
     * check, so it changes even when no screen opens, and the PAY_LIST event writes to that row.
     */
    private int index;
    /**
     * The adapter is given this same list instance, so changing it and then calling a notify
     * method is what updates the screen.
     */
    private List<LocationBallOfficeBean.DataDTO> dataDTOList = new ArrayList<>();


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        switch (event.getCode()) {
            // Runs the same steps as pull-to-refresh: the list is cleared and the adapter notified
            // before the request, so old rows do not stay visible while page 1 is fetched again.
            case EventCode.EVENT_PK_LIST:
                // reload the list from the first page
                page = 1;
                dataDTOList.clear();
                ballOfficeAdapter.notifyDataSetChanged();
                mPresenter.getHistoryTrip(page);
                break;
            case EventCode.PAY_LIST:
                // the clicked item has been evaluated
                dataDTOList.get(index).setState(2);
                ballOfficeAdapter.notifyItemChanged(index);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ball_office;
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before the first request so it has a view to send
        // getHistoryTrip results back to.
        mPresenter = new BallOfficePresenter();
        mPresenter.attachView(this);
        mPresenter.getHistoryTrip(page);
        // For example, after pages 1 to 3 have loaded, page goes back to 1 and the list is emptied
        // before page 1 is requested again.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            dataDTOList.clear();
            ballOfficeAdapter.notifyDataSetChanged();
            mPresenter.getHistoryTrip(page);
        });

        // For example, with page at 2 this requests page 3, and onGetHistoryTripSuccess appends
        // its rows after the existing ones.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getHistoryTrip(page);
        });
        rvBallOffice.setLayoutManager(new LinearLayoutManager(getContext()));
        ballOfficeAdapter = new BallOfficeAdapter(getContext(), dataDTOList, 1);
        rvBallOffice.setAdapter(ballOfficeAdapter);

        ballOfficeAdapter.setOnItemClickListener(new BallOfficeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The client name is saved in shared preferences under "ballname" and is also
                // passed as the "name" extra.
                SPUtils.getInstance().put("ballname", dataDTOList.get(position).getClientName());
                // Each extra is read from the tapped row. The user info list is cast to
                // Serializable, so a list type that is not serializable would throw
                // ClassCastException here.
                startActivity(new Intent(getContext(), GameResultsActivity.class)
                        .putExtra("clientId", dataDTOList.get(position).getClientId())
                        .putExtra("group_num", dataDTOList.get(position).getGroupId())
                        .putExtra("app_id", dataDTOList.get(position).getAppointmentId())
                        .putExtra("person_list", (Serializable) dataDTOList.get(position).getUserInfo())
                        .putExtra("orderRef", dataDTOList.get(position).getOrderRef())
                        .putExtra("play_time", dataDTOList.get(position).getTeeTime())
                        .putExtra("name", dataDTOList.get(position).getClientName())
                        .putExtra("game_name", dataDTOList.get(position).getGameName())
                        .putExtra("caddie_name", dataDTOList.get(position).getCaddieName())
                        .putExtra("golf_car_num", dataDTOList.get(position).getGolfCarNum())
                        .putExtra("tool_num", dataDTOList.get(position).getToolNum()));
            }

            @Override
            public void onBatEvaluateClick(int position) {
                index = position;
                // Only rows in state 1 open the evaluation screen; for any other state the tap
                // only records index.
                if (dataDTOList.get(position).getState() == 1) {
                    startActivity(new Intent(getActivity(), BatEvaluateActivity.class)
                            .putExtra("clientId", dataDTOList.get(position).getClientId())
                            .putExtra("group_num", dataDTOList.get(position).getGroupId())
                            .putExtra("app_id", dataDTOList.get(position).getAppointmentId()));
                }
            }

            @Override
            public void onEwmClick(int position) {
                // The row's appointment and group ids are sent to the presenter, and the response
                // arrives in onSyncGolferQrcodeSuccess, which opens the QR dialog.
                mPresenter.getSyncGolferQrcode(dataDTOList.get(position).getAppointmentId(), dataDTOList.get(position).getGroupId());
            }
        });


    }


    @Override
    public void onError(String msg, int code) {
        ToastUtils.showShort(msg);
        super.onError(msg, code);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean bean, boolean isRefresh, boolean hasMore) {
    }

    @Override
    public void onGetHistoryTripSuccess(LocationBallOfficeBean bean) {
        // New rows are appended, not replaced. An empty page 1 leaves the list empty and shows the
        // no-data view with its text, while an empty later page keeps the rows already shown.
        dataDTOList.addAll(bean.getData());
        if (dataDTOList.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
            noTitle.setText("暂无历史比赛");
        } else {
            nodata.setVisibility(View.GONE);
        }
        ballOfficeAdapter.notifyDataSetChanged();
        // Both finish calls are made because this callback serves refresh and load-more alike. The
        // argument is a delay of 500 ms before the header or footer closes.
        refreshLayout.finishLoadMore(500);
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void onGetTripSuccess(LocationBallOfficeBean bean, boolean isRefresh) {
        // Follows the same append and empty-view steps as onGetHistoryTripSuccess, but leaves the
        // no-data text unchanged.
        dataDTOList.addAll(bean.getData());
        if (dataDTOList.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
        ballOfficeAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore(500);
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void onGetClientSuccess(GetClientBean bean) {
    }

    @Override
    public void onEnterBallSuccess(EnterBallBean bean) {
    }

    @Override
    public void onPlayingPersonnelSuccess(List<PlayingBean> bean) {
    }

    @Override
    public void onCreateVirtualSuccess(int bean) {

    }

    @Override
    public void onVirtualListSuccess(List<VirtualListBean> bean) {

    }

    @Override
    public void onGetQrcode(QrCodeImageBean bean) {

    }

    @Override
    public void onRoundsQSuccess(RoundsBean bean) {

    }

    @Override
    public void onSyncGolferQrcodeSuccess(SyncGolferQrcodeBean bean) {
        showNoDialog(bean.getQrcode_img());
    }

    /**
     * Returns true for BACK events whose repeat count is 0, so the back key does not close the
     * dialog; it is closed only by its save and cancel buttons.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };


    /**
     * Inflates the QR dialog layout, loads the image URL into it with rounded corners, and
     * connects save (save the image, then dismiss) and cancel (dismiss).
     */
    private void showNoDialog(String shareImg) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_shop_qr_code, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.CustomDialog)
                .setView(v)
                .create();
        TextView tvSave = v.findViewById(R.id.tv_down);
        ImageView ivCodeImg = v.findViewById(R.id.iv_code_img);
        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
        // If setting up the image load throws, the error is printed and the dialog still opens,
        // without the image.
        try {
            // The corner radius is 8 dp converted to pixels for the current screen density.
            CornerTransform transformation = new CornerTransform(getActivity(), UiUtils.dip2px(getActivity(), 8));
            transformation.setExceptCorner(false, false, true, true);
            Glide.with(getActivity()).load(shareImg).transform(transformation).into(ivCodeImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setOnKeyListener(keylistener);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImg(ivCodeImg);
                dialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // The window size is set after show(). Integer division runs first, so a 1080 px wide
        // screen gives 1080 / 5 * 4 = 864 px.
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(getActivity()) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void saveImg(ImageView iv) {
        iv.setDrawingCacheEnabled(true);
        iv.buildDrawingCache(true);
        // The bitmap is taken from the ImageView as it is currently drawn, at 153 dp square in
        // pixels.
        final Bitmap code2 = ScreenShootUtil.createBitmap3(iv, UiUtils.dip2px(getActivity(), 153), UiUtils.dip2px(getActivity(), 153));
        // On R and later, saveImageToGallery shows its own toast and its return value is not used;
        // below R, the returned success decides the toast shown here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveImageToGallery(getActivity(),code2);
        } else {
            boolean isSuccess = saveImageToGallery(getActivity(),code2);
            if (isSuccess) {
                ToastUtils.showShort("保存成功");
            } else {
                ToastUtils.showShort("保存失败");
            }
        }
    }

    /**
     * 保存图片到图库
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 创建存放图片的路径
        String storePath = "";
        // On R and later the file goes under getDir, the app-specific external files directory;
        // below R it goes to the public Downloads directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Androidr支持的私有目录
            storePath = getDir(context) + File.separator;
        } else {
            //直接保存到公共目录下
            storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }
        //创建一个目录
        File appDir = new File(storePath);
        //如果该文件夹不存在，则直接创建文件夹
        if (!appDir.exists()) {
            // mkdir creates only the last directory in the path, so its parent must already exist.
            appDir.mkdir();
        }
        // 将要保存图片的路径和图片名称
        String fileName = System.currentTimeMillis() + ".jpg";
        //创建文件
        File file = new File(appDir, fileName);
        try {
            // 文件输出流
            FileOutputStream fos = new FileOutputStream(file);
            // 压缩图片，如果要保存png，就用Bitmap.CompressFormat.PNG，要保存jpg就用Bitmap.CompressFormat.JPEG,质量是100%，表示不压缩
            boolean bmpResult = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Below R, the media scanner broadcast asks for the new file to be indexed, and the
            // result is the compress outcome.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                //保存图片后发送广播通知更新数据库
                Uri uri = Uri.fromFile(file);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                if (bmpResult) {
                    return true;
                } else {
                    return false;
                }
            } else {
                // On R and later, insertImage copies the file into MediaStore and a non-null
                // result counts as inserted. The toast reports success only if both compress and
                // insert succeeded, and the method then reaches the final return false.
                boolean inserted = false;
                try {
                    //把文件插入到系统图库
                    inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null) != null;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ToastUtils.showShort(bmpResult && inserted ? "保存成功" : "保存失败");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
        }
        return false;
    }

    /**
     * On Q and later this is the app's external files directory; earlier it is the external
     * storage root. mkdirs creates any missing parent directories, and the returned path ends with
     * a separator.
     */
    public String getDir(Context context) {
        String path = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = context.getExternalFilesDir("") + File.separator;
        } else {
            path = Environment.getExternalStorageDirectory() + File.separator;
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }
}
