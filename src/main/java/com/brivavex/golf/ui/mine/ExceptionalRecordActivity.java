/*
 * Lists reward records page by page. initView wires the presenter and loads page 1.
 * Pull-to-refresh reloads page 1, load-more requests the next page, and the page counter is kept
 * in this activity. Results arrive in onDiscountSuccess, which edits mList in place and notifies
 * the adapter.
 */
package com.brivavex.golf.ui.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.ExceptionalRecordAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.RecordBean;
import com.brivavex.golf.contract.ExRecordContract;
import com.brivavex.golf.presenter.ExRecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 打赏记录：分页列出我的打赏，下拉刷新、上拉加载下一页
 */
public class ExceptionalRecordActivity extends BaseMvpActivity<ExRecordPresenter> implements ExRecordContract.View {

    /**
     * Handed to the adapter at construction and changed in place afterwards, never replaced.
     */
    private final List<RecordBean.DataBean> mList = new ArrayList<>();
    private ExceptionalRecordAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The page of the latest request; onDiscountSuccess reads it to decide between replacing and
     * appending.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exceptional_record;
    }

    @Override
    public void initView() {
        ((TitleBar) findViewById(R.id.title_bar)).getLeftView().setOnClickListener(v -> finish());
        mPresenter = new ExRecordPresenter();
        mPresenter.attachView(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ExceptionalRecordAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            mPresenter.getRewardRecord("", page);
        });
        // Incremented before the request, so after the first page one load-more asks for page 2.
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.getRewardRecord("", ++page));
        mPresenter.getRewardRecord("", page);
    }

    @Override
    public void onDiscountSuccess(RecordBean recordBean) {
        // Page 1 replaces the list; later pages are appended.
        if (page == 1) {
            mList.clear();
        }
        // A null record or null data adds nothing, but on page 1 the list has still been cleared.
        if (recordBean != null && recordBean.getData() != null) {
            mList.addAll(recordBean.getData());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Called when a request ends either way, so the refresh header and footer close here.
     */
    @Override
    public void hideLoading() {
        // Both are finished whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
