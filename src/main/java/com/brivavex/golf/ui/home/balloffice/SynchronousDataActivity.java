/*
 * Shows the booking data of one group and lets the user pick one not-yet-synced record to sync.
 * initView reads the group and appointment ids from the intent (0 when absent), attaches a new
 * presenter and asks it for the data. onSyncGolfersDataSuccess fills the header and both lists.
 * Tapping a row in the lower list stores that row's client, person and guest ids in fields, and
 * the save button sends them through the presenter. onSyncGolfersSuccess then opens
 * SyncOverActivity and closes this screen.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.NotSynchronousDataAdapter;
import com.brivavex.golf.adapter.SynchronousDataUserAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.SyncGolfersDataBean;
import com.brivavex.golf.contract.SynchronousDataContract;
import com.brivavex.golf.presenter.SynchronousDataPresenter;
import com.brivavex.golf.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步数据界面
 */
public class SynchronousDataActivity extends BaseMvpActivity<SynchronousDataPresenter> implements SynchronousDataContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_ball_game_name)
    TextView nallGameName;
    @BindView(R.id.ball_office_type)
    TextView ballGameType;
    @BindView(R.id.tv_tee_time_value)
    TextView teeTime;
    @BindView(R.id.tv_ball_children_value)
    TextView chilserName;
    @BindView(R.id.tv_ball_car_value)
    TextView ballCar;
    @BindView(R.id.tv_toolkit_value)
    TextView toolkitValue;
    @BindView(R.id.rv_user_list)
    RecyclerView recyclerViewUser;
    @BindView(R.id.rv_data)
    RecyclerView recyclerViewDate;
    @BindView(R.id.tv_sava)
    TextView sava;

    /**
     * Set once from the intent in initView and passed unchanged to the data request.
     */
    private int group_id;
    private int Appointment_id;
    /**
     * Starts at 0, which the save handler reads as "no row chosen yet"; only a row click or
     * setData changes it, and it is set together with person_id and guest_id.
     */
    private int client_id = 0;
    private int person_id;
    private int guest_id;
    private SynchronousDataUserAdapter synchronousDataUserAdapter;
    /**
     * The adapters are built over these two list objects in initView, so the data callback refills
     * them in place with clear and addAll instead of assigning new lists.
     */
    private List<SyncGolfersDataBean.PersonDataBean> personDataBeanList = new ArrayList<>();
    private NotSynchronousDataAdapter notSynchronousDataAdapter;
    private List<SyncGolfersDataBean.NotSyncInfoBean> notSyncInfoBeanList = new ArrayList<>();

    @Override
    public void initView() {
        group_id = getIntent().getIntExtra("group_id", 0);
        Appointment_id = getIntent().getIntExtra("Appointment_id", 0);
        mPresenter = new SynchronousDataPresenter();
        // Attaching before the request lets the presenter report the result to this view.
        mPresenter.attachView(this);
        mPresenter.syncGolfersData(Appointment_id, group_id);
        titleBar.getLeftView().setOnClickListener(view -> finish());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewUser.setLayoutManager(linearLayoutManager);
        // Laid out horizontally, so the people appear as a single scrolling row.
        synchronousDataUserAdapter = new SynchronousDataUserAdapter(this, personDataBeanList);
        recyclerViewUser.setAdapter(synchronousDataUserAdapter);

        LinearLayoutManager linearLayoutManagerDate = new LinearLayoutManager(this);
        recyclerViewDate.setLayoutManager(linearLayoutManagerDate);
        notSynchronousDataAdapter = new NotSynchronousDataAdapter(this, notSyncInfoBeanList);
        recyclerViewDate.setAdapter(notSynchronousDataAdapter);
        notSynchronousDataAdapter.setOnClickListener(new NotSynchronousDataAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Marks only the tapped row as selected and clears the flag on every other row;
                // tapping position 2 of four rows leaves the flags 0, 0, 1, 0.
                for (int i = 0; i < notSyncInfoBeanList.size(); i++) {
                    if (i == position) {
                        client_id = notSyncInfoBeanList.get(position).getClient_id();
                        person_id = notSyncInfoBeanList.get(position).getPerson_id();
                        guest_id = notSyncInfoBeanList.get(position).getGuest_id();
                        notSyncInfoBeanList.get(position).setIsSelect(1);
                    } else {
                        notSyncInfoBeanList.get(i).setIsSelect(0);
                    }
                }
                notSynchronousDataAdapter.upData(1);
            }

            @Override
            public void setData(int data) {
                // Stores the ids of the given row without changing any selection flag; an index
                // outside the list throws.
                client_id = notSyncInfoBeanList.get(data).getClient_id();
                person_id = notSyncInfoBeanList.get(data).getPerson_id();
                guest_id = notSyncInfoBeanList.get(data).getGuest_id();
            }
        });
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSyncGolfersDataSuccess(SyncGolfersDataBean value) {
        // The header takes game name, client name and tee time from base_data; the other bound
        // text views are not written here.
        ballGameType.setText(value.getBase_data().getGame_name());
        nallGameName.setText(value.getBase_data().getClient_name());
        teeTime.setText(value.getBase_data().getTee_time());
        // A new response replaces the previous rows, and each adapter is told to redraw after its
        // list changes.
        personDataBeanList.clear();
        personDataBeanList.addAll(value.getPerson_data());
        synchronousDataUserAdapter.notifyDataSetChanged();

        notSyncInfoBeanList.clear();
        // The ids saved by an earlier selection stay in the fields even though the rows were
        // replaced.
        notSyncInfoBeanList.addAll(value.getNot_sync_info());
        notSynchronousDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSyncGolfersSuccess(int value) {
        Intent intent = new Intent(SynchronousDataActivity.this, SyncOverActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_synchronousdata;
    }


    @OnClick(R.id.tv_sava)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sava:
                // Blocks the request until a row with a nonzero client id has been chosen, and
                // shows a toast instead.
                if (client_id == 0) {
                    ToastUtils.showShort("请选择球手");
                    return;
                }
                mPresenter.syncGolfers(person_id, client_id, guest_id);
                break;
            default:
                break;
        }
    }
}
