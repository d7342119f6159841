/*
 * Lists consumption slips page by page and lets each row either confirm a slip or open its detail
 * screen. initView requests page 1 through DiscountPresenter, and onSlipsListSuccess appends each
 * returned page to dataDTOArrayList before handing that list to ConsumptionAdapter.
 * Pull-to-refresh clears the list and starts again at page 1, while load-more requests the next
 * page. Row clicks read ids from dataDTOArrayList at the clicked position, so that list must stay
 * in step with the adapter's rows.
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
import com.brivavex.golf.utils.UserDataManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EndOrdFragment extends BaseMvpFragment<DiscountPresenter> implements DiscountContract.View {
    private int pos;
    @BindView(R.id.rv_ball_office)
    RecyclerView rvBallOffice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds every loaded page in order; row clicks index into it by adapter position.
     */
    private List<SilpListBean.DataBean> dataDTOArrayList = new ArrayList<>();


    private ConsumptionAdapter consumptionAdapter;
    /**
     * The next page to request; it starts at 1, refresh sets it back to 1 and load-more increments
     * it.
     */
    private int page=1;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_establish_balloffice;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new DiscountPresenter();
        mPresenter.attachView(this);
        // Clearing first means a repeated initView does not pile old rows on top of page 1.
        dataDTOArrayList.clear();
        // This request goes out before consumptionAdapter is created below, and onSlipsListSuccess
        // uses that adapter, so the response must arrive after initView returns.
        mPresenter.getSlipsList(page,1);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            //刷新
            dataDTOArrayList.clear();
            // Rows are cleared and the adapter is told at once, so the list stays empty until page
            // 1 comes back.
            consumptionAdapter.notifyDataSetChanged();
            page = 1;
            mPresenter.getSlipsList(page,1);
            // finishRefresh(500) stops the spinner after a fixed delay, not when the response
            // arrives; finishLoadMore(500) below does the same.
            refreshlayout.finishRefresh(500);
        });
        // Load more advances the page before requesting, so two loads leave page at 3. The page stays
        // advanced even if that request fails.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载
                page++;
                mPresenter.getSlipsList(page,1);
                refreshlayout.finishLoadMore(500);
            }
        });
        rvBallOffice.setLayoutManager(new LinearLayoutManager(getContext()));
        consumptionAdapter = new ConsumptionAdapter();
        rvBallOffice.setAdapter(consumptionAdapter);
        // The adapter shows this view whenever it has no rows; the open button is hidden and the
        // title reads "暂无数据".
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.no_establish_ballofficedata, null);
        TextView title = emptyView.findViewById(R.id.title);
        TextView toOpen = emptyView.findViewById(R.id.establishballoffice);
        toOpen.setVisibility(View.GONE);
        title.setText("暂无数据");
        consumptionAdapter.setEmptyView(emptyView);
        consumptionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                // The golfer id comes from UserDataManager, while the slip ids come from the
                // clicked row.
                int golfer_id = UserDataManager.getInstance().getUserId();
                int Client_id=dataDTOArrayList.get(position).getClient_id();
                int Slips_id=dataDTOArrayList.get(position).getSlips_id();
                int moudel_id=dataDTOArrayList.get(position).getMoudel_id();


                switch (view.getId()){
                    case R.id.confirm_tv:
                        // onConfirmConsumptionSuccess is empty in this fragment, so the list is
                        // not reloaded after a confirm and the row keeps its state until a
                        // refresh.
                        mPresenter.getConfirmConsumption(golfer_id,Slips_id,moudel_id,Client_id);
                        break;
                    case R.id.opendel_tv:
                        //直接进入详情
                        startActivity(new Intent(getActivity(),ConsumptionDelActivity.class)
                             .putExtra("Client_id",Client_id)
                                .putExtra("Slips_id",Slips_id)
                                .putExtra("moudel_id",moudel_id)
                                .putExtra("status",dataDTOArrayList.get(position).getStatus())
                        );

                        break;
                }

            }
        });


    }

    @Override
    protected void loadNetData() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSlipInfoSuccess(SlipInfoBean data) {

    }

    @Override
    public void onError(String message, int code) {
        super.onError(message, code);
    }

    @Override
    public void onSlipsListSuccess(SilpListBean data) {
        // Appends rather than replaces, so page 2 adds its rows after page 1; only refresh clears
        // the list, which keeps pages from being counted twice.
        dataDTOArrayList.addAll(data.getData());
        consumptionAdapter.setNewData(dataDTOArrayList);
        consumptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConfirmConsumptionSuccess(Object data) {

    }

    @Override
    public void onDiscountSuccess(List<DiscountBean> data) {

    }
}
