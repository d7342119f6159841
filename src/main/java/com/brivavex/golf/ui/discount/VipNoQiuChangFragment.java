/*
 * Shows one category of coupons in a pull-to-refresh list, requested from DiscountPresenter with
 * the argument 2. initView attaches a new presenter and fires the first request, then sets up the
 * refresh listener, the adapter and a "no data" empty view. Every pull clears the rows and repeats
 * the same request. onDiscountSuccess swaps in the returned list, and hideLoading and onError
 * close the refresh header.
 */
package com.brivavex.golf.ui.discount;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.DiscountAdapter;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;
import com.brivavex.golf.bean.VirtualListBean;
import com.brivavex.golf.contract.DiscountContract;
import com.brivavex.golf.presenter.DiscountPresenter;
import com.brivavex.golf.utils.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VipNoQiuChangFragment extends BaseMvpFragment<DiscountPresenter>
        implements DiscountContract.View {

    @BindView(R.id.rv_ball_office)
    RecyclerView rvBallOffice;
    private DiscountAdapter discountAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<VirtualListBean> dataDTOList = new ArrayList<>();
    /**
     * The adapter's backing list; it is refilled from the latest response each time, never merged
     * with older rows.
     */
    private List<DiscountBean> dataDTOArrayList = new ArrayList<>();

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_establish_balloffice;
    }


    @Override
    protected void initView(View view) {
        Log.e("log====", "2222");

        mPresenter = new DiscountPresenter();
        // The view is attached before the request so the presenter has somewhere to deliver
        // results.
        mPresenter.attachView(this);
        // The argument 2 selects this tab's coupon set; the refresh listener must pass the same
        // value to reload the same set.
        mPresenter.getCouponsList(2);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Blanks the rows before reloading so stale coupons do not stay visible. It
                // depends on discountAdapter, which initView sets before any pull is possible.
                dataDTOArrayList.clear();
                discountAdapter.notifyDataSetChanged();
                mPresenter.getCouponsList(2);
            }
        });
        // Only pull-to-refresh is used, so load-more on reaching the bottom is disabled.
        refreshLayout.setEnableAutoLoadMore(false);

        rvBallOffice.setLayoutManager(new LinearLayoutManager(getContext()));
        discountAdapter = new DiscountAdapter();
        rvBallOffice.setAdapter(discountAdapter);
        // The adapter shows this view whenever the list is empty. It displays 暂无数据 ("no data yet")
        // and hides the establishballoffice button from the shared layout.
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.no_establish_ballofficedata, null);
        TextView title = (TextView) view2.findViewById(R.id.title);
        TextView tvappButton = (TextView) view2.findViewById(R.id.establishballoffice);
        tvappButton.setVisibility(View.GONE);
        title.setText("暂无数据");


        discountAdapter.setEmptyView(view2);
        discountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the refresh animation when loading is reported done.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(String error, int code) {
        super.onError(error, code);
        // Unlike the all-courses page, this closes the header without a failure flag after the
        // base onError has run.
        refreshLayout.finishRefresh();

    }

    @Override
    public void onDiscountSuccess(List<DiscountBean> entity) {

        // A null result keeps the current rows and just ends the refresh; an empty list continues
        // below and leaves the empty view showing.
        if (entity == null) {
            refreshLayout.finishRefresh();
            return;
        }
        // Clear then add: a reply of 2 coupons after an earlier 4 leaves 2 rows.
        dataDTOArrayList.clear();
        dataDTOArrayList.addAll(entity);
        discountAdapter.setNewData(dataDTOArrayList);
        discountAdapter.notifyDataSetChanged();
        // Finishes the refresh after a 500 ms delay.
        refreshLayout.finishRefresh(500);

    }

    @Override
    protected void loadNetData() {

    }

    @Override
    public void onSlipsListSuccess(SilpListBean entity) {

    }

    @Override
    public void onConfirmConsumptionSuccess(Object entity) {

    }

    @Override
    public void onSlipInfoSuccess(SlipInfoBean entity) {

    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts this fragment in to event-bus registration.
        return true;
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        // The event code is read and discarded, so events do not change this page.
        event.getCode();
    }
}
