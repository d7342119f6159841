/*
 * Shows a summary of a booking that arrives as intent extras and submits it. initView attaches the
 * presenter and copies the extras into fields. It then fills the name, address, time, party-size
 * and guest-list views, and picks a grouping label from the party size. Placing the order posts an
 * event bus message and then asks the presenter to create the appointment from those fields. The
 * success callback opens SubmitSuccessActivity with ids taken from the returned bean.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivavex.golf.R;
import com.brivavex.golf.adapter.PreviewOrderAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GuestInfo;
import com.brivavex.golf.contract.AddBookingInformationContract;
import com.brivavex.golf.presenter.AddBookingInformationPersenter;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.date.utils.LunarCalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class PreviewOrderActivity extends BaseMvpActivity<AddBookingInformationPersenter> implements AddBookingInformationContract.View {
    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.time)
    TextView tvTime;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.place_order)
    TextView placeOrder;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.is_collage)
    TextView isCollage;
    private PreviewOrderAdapter previewOrderAdapter;
    /**
     * Integer extras read as 0 when they are missing; postData sends them to the presenter as
     * strings.
     */
    private int id, appointment_id, partitions_id,styles_id ,hole_num;
    /**
     * String extras are null when they are missing; selecteNumber must hold a decimal integer for
     * initView to finish.
     */
    private String appointment_type, selecteNumber, address, name, time, out_time, holesnine,remarks;
    /**
     * initView replaces this with the guest_info extra; if that extra is absent, the field becomes
     * null instead of this empty list.
     */
    private List<GuestInfo> guestInfoList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_previeworder;
    }

    @Override
    public void initView() {
        // postData relies on mPresenter being created and attached here.
        mPresenter = new AddBookingInformationPersenter();
        mPresenter.attachView(this);
        tvTitle.setText("预览订单");
        id = getIntent().getIntExtra("id", 0);
        appointment_id = getIntent().getIntExtra("appointment_id", 0);
        partitions_id = getIntent().getIntExtra("partitions_id", 0);
        appointment_type = getIntent().getStringExtra("appointment_type");
        styles_id = getIntent().getIntExtra("styles_id", 0);
        selecteNumber = getIntent().getStringExtra("selecteNumber");
        address = getIntent().getStringExtra("address");
        tvAddress.setText(address);
        name = getIntent().getStringExtra("name");
        hole_num = getIntent().getIntExtra("hole_num",0);
        tvName.setText(name);
        time = getIntent().getStringExtra("appointment_time");
        out_time = getIntent().getStringExtra("out_time");
        holesnine = getIntent().getStringExtra("holesnine");
        remarks = getIntent().getStringExtra("comment_info");
        // Builds one line from the date string, the weekday that LunarCalendarUtils works out from
        // that same string, out_time, and the holes text in parentheses; for example T, W, O and H
        // give "T W O(H)".
        tvTime.setText(time + " " + LunarCalendarUtils.getWeek(time) + " " + out_time + "(" + holesnine + ")");
        guestInfoList = (List<GuestInfo>) getIntent().getSerializableExtra("guest_info");
        tvNumber.setText(selecteNumber + "人");
        // A null or non-numeric selecteNumber throws here; "3" gives the first label, and "4" or
        // more gives the second.
        if (Integer.valueOf(selecteNumber) < 4) {
            isCollage.setText("拼组");
        } else {
            isCollage.setText("非拼组");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        previewOrderAdapter = new PreviewOrderAdapter();
        // The list is handed to the adapter before the adapter is attached to the RecyclerView.
        previewOrderAdapter.setNewData(guestInfoList);
        recyclerView.setAdapter(previewOrderAdapter);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    /**
     * Contract callback carrying the created appointment: it forwards the client, appointment and
     * group ids as extras and does not finish this screen.
     */
    @Override
    public void onCreateAppointmentSuccess(CreateAppointmentBean createAppointmentBean) {
        startActivity(new Intent(PreviewOrderActivity.this, SubmitSuccessActivity.class)
                .putExtra("client_id", createAppointmentBean.getClient_id())
                .putExtra("appointment_id", createAppointmentBean.getAppointment_id())
                .putExtra("group_id", createAppointmentBean.getGroup_id()));
    }

    @OnClick({R.id.ball_game_back, R.id.update, R.id.place_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
            // Falls through, so update is handled exactly like back and just closes this screen.
            case R.id.update:
                finish();
                break;
            case R.id.place_order:
                // The refresh event is posted before the request is made, so listeners receive it
                // whether or not creation succeeds.
                EventBusUtils.post(new EventMessage(EventCode.EVENT_OLINE_DATA, "refresh"));
                postData();
                break;
        }
    }

    /**
     * Builds a confirmation dialog; confirming calls postData, and the other choice does nothing.
     */
    private void showDialog() {
        MyDialog dialog = new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    postData();
                }
            }
        });
        dialog.setTitle("提示").setContent(getResources().getString(R.string.dialog_pz_title)).setNegativeButton("我再看看").setPositiveButton("确认预订");
        dialog.show();
    }

    /**
     * 创建预约
     */

    private void postData() {
        // Integer ids become strings by concatenation, so appointment_id 12 gives "12". The date
        // passes through DateUtils.dataY_M_D. The fixed "0" and "1" and hole_num are passed
        // unchanged, and this argument order must match the presenter's parameters.
        mPresenter.createAppointment(appointment_id + "", id + "", selecteNumber, "0", DateUtils.dataY_M_D(time), out_time, "1", guestInfoList, remarks, styles_id + "", partitions_id + "",hole_num);
    }
}
