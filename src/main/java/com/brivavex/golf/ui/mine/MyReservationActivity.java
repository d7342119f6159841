/*
 * Lists the user's current reservations with pull-to-refresh and paging, links to the history
 * screen, and opens a details screen for a tapped row. initView attaches an OrderDetailsPersenter
 * and requests page 1. Refresh, load more and EVENT_ORDER_LIST events repeat the same
 * myReservation call, and every reply lands in onMyReservationSuccess. That callback reads
 * isLoadMore, set at each request site, to append or replace rows, and it advances page, which the
 * load-more listener then requests.
 */
package com.brivavex.golf.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.MyReservationAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.bean.MyReservationBean;
import com.brivavex.golf.contract.OrderDetailsContract;
import com.brivavex.golf.presenter.OrderDetailsPersenter;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.UserDataManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Map;

public class MyReservationActivity extends BaseMvpActivity<OrderDetailsPersenter> implements OrderDetailsContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ballgameBack)
    RelativeLayout ballgameBack;
    @BindView(R.id.tv_history)
    TextView tvHistory;

    /**
     * Load more sets this true; refresh and the event reload set it false. It decides whether a
     * reply appends rows or replaces them.
     */
    private boolean isLoadMore;
    private MyReservationAdapter adapter;
    private int page = 1;
    private String myPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_reservation;
    }

    @Override
    public void initView() {
        myPhone = UserDataManager.getInstance().getUserPhone();
        mPresenter = new OrderDetailsPersenter();
        mPresenter.attachView(this);
        // Every request here passes 1 as the second argument; HistoryReservationActivity uses 2
        // for the same call.
        mPresenter.myReservation(page, 1);
        ballgameBack.setOnClickListener(v -> finish());
        tvHistory.setOnClickListener(v -> {
            startActivity(new Intent(MyReservationActivity.this, HistoryReservationActivity.class));

        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyReservationAdapter();
        recyclerView.setAdapter(adapter);
        // A plain no_data layout, which the adapter shows whenever its list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.no_data, null);
        adapter.setEmptyView(emptyView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyReservationBean.DataBean bean = (MyReservationBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.rl_data) {
                    jumpOrderDetails(bean);
                }
            }
        });

        setRefreshDate();
    }

    private void jumpOrderDetails(MyReservationBean.DataBean bean){
        // Without a stored phone the tap does nothing, because the row cannot be matched against
        // the user.
        if(TextUtils.isEmpty(myPhone)){
            return;
        }
        // Rows whose phone matches the user's own go to OrderDetailsActivity, and all others go to
        // InvitedOrderDetailsActivity. Each gets the client, appointment and group ids and the
        // appointment state.
        if (bean.getPhone().equals(myPhone)) {
            startActivity(new Intent(MyReservationActivity.this, OrderDetailsActivity.class)
                    .putExtra("client_id", bean.getClient_id())
                    .putExtra("appointment_id", bean.getAppointment_id())
                    .putExtra("group_id", bean.getGroup_id())
                    .putExtra("state", bean.getAppointment_state()));
        } else {
            startActivity(new Intent(MyReservationActivity.this, InvitedOrderDetailsActivity.class)
                    .putExtra("client_id", bean.getClient_id())
                    .putExtra("appointment_id", bean.getAppointment_id())
                    .putExtra("group_id", bean.getGroup_id())
                    .putExtra("state", bean.getAppointment_state()));
        }
    }

    @Override
    public void onMyReservationSuccess(MyReservationBean bean) {
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        } else if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        // Non-empty data is appended on load more and replaces the list otherwise. A first load or
        // refresh with null or empty data still replaces, which empties the list so the empty view
        // shows. An empty load-more reply leaves the rows alone.
        if(bean.getData()!=null && bean.getData().size()>0){
            if (isLoadMore) {
                adapter.addData(bean.getData());
            } else {
                adapter.setNewData(bean.getData());
            }
        }else{
            if(!isLoadMore){
                adapter.setNewData(bean.getData());
            }
        }

        // Runs for every reply, empty or not. Example: with last_page 2 and page 1, page becomes 2
        // and load more is on; the next reply finds 2 < 2 false and turns load more off.
        if (page < bean.getLast_page()) {  //获取总页数
            page++;
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    private void setRefreshDate() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1 with isLoadMore false, so the reply replaces the list.
                page = 1;
                mPresenter.myReservation(page, 1);
                isLoadMore = false;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page the previous reply already advanced to.
                mPresenter.myReservation(page, 1);
                isLoadMore = true;
            }
        });
    }

    @Override
    protected void receiveEvent(EventMessage message) {
        //更新界面
        if (message.getCode() == EventCode.EVENT_ORDER_LIST) {
            // An EVENT_ORDER_LIST event reloads page 1 and replaces the list, just as a refresh
            // does.
            page = 1;
            mPresenter.myReservation(page, 1);
            isLoadMore = false;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * The loading hooks and the remaining contract callbacks have no body.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void getQrcodeSuccess(String code) {

    }

    @Override
    public void onBookingDetailsSuccess(BookingDetailsBean bookingDetailsBean) {

    }

    @Override
    public void showFullPersonDialog(BookingDetailsBean bookingDetailsBean) {

    }

    @Override
    public void onCancelOrderSuccess(int errno) {

    }

    @Override
    public void getHavePKRuleSuccess(int errno, int type, Map<String,Object> map) {

    }

    @Override
    public void getSharePhotoSuccess(String sharePhoto) {

    }
}
