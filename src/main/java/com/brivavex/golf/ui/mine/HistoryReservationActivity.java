/*
 * Shows the signed-in user's past reservations as a paged list with pull-to-refresh, and opens a
 * details screen for a tapped row. initView attaches an OrderDetailsPersenter and requests page 1.
 * Refresh, load more and an EVENT_ORDER_LIST event all repeat the same myReservation call, and
 * every reply arrives in onMyReservationSuccess. The fields page and isLoadMore are set where each
 * request is made and read in that callback, which uses them to replace or append rows and to
 * advance the page.
 */
package com.brivavex.golf.ui.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.HistoryReservationAdapter;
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

public class HistoryReservationActivity extends BaseMvpActivity<OrderDetailsPersenter> implements OrderDetailsContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Next page to request. It starts at 1 and is reset to 1 by refresh and by the order-list
     * event. onMyReservationSuccess raises it only after a non-empty page below last_page.
     */
    private int page = 1;
    private HistoryReservationAdapter adapter;
    /**
     * True after a load-more request, so the reply is appended. The first load, a refresh and the
     * event reload leave it false, so their reply replaces the list.
     */
    private boolean isLoadMore;
    private String myPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_reservation;
    }

    @Override
    public void initView() {
        myPhone = UserDataManager.getInstance().getUserPhone();
        mPresenter = new OrderDetailsPersenter();
        mPresenter.attachView(this);
        // Every request in this class passes 2 as the second argument; MyReservationActivity
        // passes 1 to the same call.
        mPresenter.myReservation(page, 2);
        titleBar.getLeftView().setOnClickListener(v -> finish());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryReservationAdapter();
        recyclerView.setAdapter(adapter);

        // The shared no_data layout gets the history image and an empty-state title, and the
        // adapter shows it while its list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.no_data, null);
        ImageView ivData = emptyView.findViewById(R.id.iv_data);
        TextView title = emptyView.findViewById(R.id.title);
        ivData.setBackground(null);
        ivData.setImageResource(R.mipmap.history_empty);
        title.setText("暂无历史预订");
        adapter.setEmptyView(emptyView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyReservationBean.DataBean bean = (MyReservationBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.rl_data) {
                    // A row whose phone equals the user's own opens OrderDetailsActivity; any
                    // other row opens InvitedOrderDetailsActivity. Both screens get the same ids
                    // and state, plus isHistory set to 2.
                    if (bean.getPhone().equals(myPhone)) {
                        startActivity(new Intent(HistoryReservationActivity.this, OrderDetailsActivity.class)
                                .putExtra("client_id", bean.getClient_id())
                                .putExtra("appointment_id", bean.getAppointment_id())
                                .putExtra("group_id", bean.getGroup_id())
                                .putExtra("state", bean.getAppointment_state())
                                .putExtra("isHistory", 2));
                    } else {
                        startActivity(new Intent(HistoryReservationActivity.this, InvitedOrderDetailsActivity.class)
                                .putExtra("client_id", bean.getClient_id())
                                .putExtra("appointment_id", bean.getAppointment_id())
                                .putExtra("group_id", bean.getGroup_id())
                                .putExtra("state", bean.getAppointment_state())
                                .putExtra("isHistory", 2));
                    }
                }
            }
        });

        setRefreshDate();
    }

    @Override
    public void onMyReservationSuccess(MyReservationBean bean) {
        // Ends whichever indicator is running, checking the load-more footer first.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        } else if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        // A null or empty page changes nothing: the rows, page and load-more switch stay as they
        // were.
        if(bean.getData()!=null && bean.getData().size()>0){
            if (isLoadMore) {
                adapter.addData(bean.getData());
            } else {
                adapter.setNewData(bean.getData());
            }

            // Example with last_page 3: after page 1, page becomes 2 and load more is on; after
            // page 2, page becomes 3; after page 3, the test 3 < 3 fails and load more is turned
            // off.
            if (page < bean.getLast_page()) {  //获取总页数
                page++;
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    private void setRefreshDate() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts again from page 1 with isLoadMore false, so the reply replaces the list.
                page = 1;
                mPresenter.myReservation(page, 2);
                isLoadMore = false;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page the last successful reply already advanced to; page itself is
                // not changed here.
                mPresenter.myReservation(page, 2);
                isLoadMore = true;
            }
        });
    }

    @Override
    protected void receiveEvent(EventMessage message) {
        //更新界面
        if (message.getCode() == EventCode.EVENT_ORDER_LIST) {
            // Reloads from page 1 and replaces the list, the same way a refresh does.
            page = 1;
            mPresenter.myReservation(page, 2);
            isLoadMore = false;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * The loading hooks and the contract callbacks below have no body; onMyReservationSuccess is
     * the only result this screen handles.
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
