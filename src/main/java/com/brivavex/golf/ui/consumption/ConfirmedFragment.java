/*
 * Shows the paged list of slips still awaiting confirmation in a pull-to-refresh RecyclerView and
 * lets the user confirm one or open its detail screen. initView attaches a DiscountPresenter,
 * requests page 1, and wires refresh (clear and restart at page 1) and load-more (next page).
 * Pages arrive in onSlipsListSuccess and are appended to dataDTOArrayList for the
 * ConsumptionAdapter. A confirmed slip is removed from the list, either when the presenter reports
 * success or when an event carrying "confirmedFragment", the tag passed as "from" to
 * ConsumptionDelActivity, arrives for the last clicked row.
 */
package com.brivavex.golf.ui.consumption;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.ConsumptionAdapter;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;
import com.brivavex.golf.contract.DiscountContract;
import com.brivavex.golf.presenter.DiscountPresenter;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ConfirmedFragment extends BaseMvpFragment<DiscountPresenter> implements DiscountContract.View {

    @BindView(R.id.rv_ball_office)
    RecyclerView rvBallOffice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Rows of every page loaded so far, in arrival order; refresh must clear it before page 1 is
     * requested again, or rows would repeat.
     */
    private List<SilpListBean.DataBean> dataDTOArrayList = new ArrayList<>();
    private ConsumptionAdapter consumptionAdapter;
    /**
     * Last page requested: 1 at start and after refresh, and one higher before each load-more
     * request.
     */
    private int page = 1;
    /**
     * Row of the last child-view click. Event 1016 removes this row.
     */
    private int pos;
    /**
     * Row whose confirm request was sent last. onConfirmConsumptionSuccess removes this row.
     */
    private SilpListBean.DataBean confirmBean;


    @Override
    protected int getLayoutId() {
        // Shares its layout with AllConsumptionFragment; the layout must provide rv_ball_office
        // and refreshLayout.
        return R.layout.fragment_establish_balloffice;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returns true so that the fragment takes part in event delivery, which receiveEvent
        // handles.
        return true;
    }


    @Override
    protected void receiveEvent(EventMessage event) {
        switch (event.getCode()) {
            case EventCode.EVENT_CONSUMPYION_DATA:
                // 消费确认后移除当前条目
                String fragmentType = (String) event.getData();
                // Only events tagged for this fragment remove a row, so an event tagged
                // "allConsumptionFragment" leaves this list alone.
                if (fragmentType.equals("confirmedFragment")) {
                    dataDTOArrayList.remove(pos);
                    // notifyItemRemoved animates the gap, and the full notify that follows rebinds
                    // the remaining rows, whose positions have all shifted down by one.
                    consumptionAdapter.notifyItemRemoved(pos);
                    consumptionAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before the first request so that results can reach this view.
        mPresenter = new DiscountPresenter();
        mPresenter.attachView(this);
        dataDTOArrayList.clear();
        // Initial request for page 1, with the second argument fixed at 0 for this list
        // (AllConsumptionFragment passes 2).
        mPresenter.getSlipsList(page, 0);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing before the request keeps the new page 1 from being appended after the old
            // rows.
            dataDTOArrayList.clear();
            consumptionAdapter.notifyDataSetChanged();
            page = 1;
            mPresenter.getSlipsList(page, 0);
            // Closes the refresh indicator after 500 ms, independent of the response.
            refreshLayout.finishRefresh(500);
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request, so after pages 1 and 2 the next load-more
                // asks for page 3.
                page++;
                mPresenter.getSlipsList(page, 0);
                refreshLayout.finishLoadMore(500);
            }
        });
        rvBallOffice.setLayoutManager(new LinearLayoutManager(getContext()));
        consumptionAdapter = new ConsumptionAdapter();
        rvBallOffice.setAdapter(consumptionAdapter);
        // Placeholder shown when the adapter has no rows, with the layout's button hidden and a
        // no-data title.
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.no_establish_ballofficedata, null);
        TextView title = empty.findViewById(R.id.title);
        TextView establishballoffice = empty.findViewById(R.id.establishballoffice);
        establishballoffice.setVisibility(View.GONE);
        title.setText("暂无数据");
        consumptionAdapter.setEmptyView(empty);
        consumptionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded first so that receiveEvent can later remove the row this click came
                // from.
                pos = position;
                int golfer_id = dataDTOArrayList.get(position).getGolfer_id();
                int client_id = dataDTOArrayList.get(position).getClient_id();
                int slips_id = dataDTOArrayList.get(position).getSlips_id();
                int moudel_id = dataDTOArrayList.get(position).getMoudel_id();
                switch (view.getId()) {
                    //确认
                    case R.id.assist_tv:
                        // The bean is kept so the success callback can locate the row by identity
                        // even if pos changes meanwhile.
                        confirmBean = dataDTOArrayList.get(position);
                        mPresenter.getConfirmConsumption( golfer_id, slips_id, moudel_id, client_id);
                        break;
                    //打开核销
                    case R.id.opendel_tv:
                        // Passes the slip's ids and current status to the detail screen; "from" is
                        // the string that receiveEvent checks.
                        Intent intent = new Intent(getActivity(), ConsumptionDelActivity.class);
                        intent.putExtra("Client_id", client_id);
                        intent.putExtra("Slips_id", slips_id);
                        intent.putExtra("moudel_id", moudel_id);
                        intent.putExtra("status", dataDTOArrayList.get(position).getStatus());
                        intent.putExtra("from", "confirmedFragment");
                        intent.putExtra("golfer_id", golfer_id);
                        startActivity(intent);
                        break;
                }
            }
        });
    }



    @Override
    public void onDiscountSuccess(List<DiscountBean> data) {

    }


    @Override
    public void onSlipsListSuccess(SilpListBean data) {
        // Each page is appended: page 1 with 10 rows and then page 2 with 10 rows give 20 rows.
        dataDTOArrayList.addAll(data.getData());
        consumptionAdapter.setNewData(dataDTOArrayList);
        consumptionAdapter.notifyDataSetChanged();
    }


    @Override
    public void onError(String msg, int code) {
        // Errors are handled by the base fragment.
        super.onError(msg, code);
    }

    @Override
    public void onConfirmConsumptionSuccess(Object data) {
        // Looks the row up again rather than trusting pos; if indexOf returns -1 (for example
        // after a refresh), nothing is removed.
        int index = dataDTOArrayList.indexOf(confirmBean);
        if (index >= 0) {
            dataDTOArrayList.remove(index);
            consumptionAdapter.notifyItemRemoved(index);
            // Rebinds the rows below the removed one so that their positions stay current for
            // later clicks.
            consumptionAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onSlipInfoSuccess(SlipInfoBean data) {

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void loadNetData() {

    }
}
