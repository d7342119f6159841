/*
 * Team tab fragment: shows the user's teams in a pull-to-refresh list and opens the search,
 * create, edit and team-detail screens. Data is loaded through QiuDuiPImp.getTeam on the first
 * lazy load, on pull-to-refresh and on a REFRESH_TEAM_LIST event. The presenter answers through
 * getTeamSuccess, which fills the adapter.
 */
package com.brivavex.golf.ui.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.adapter.TeamAdapter;
import com.brivavex.golf.base.BaseMvp2Fragment;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.QiuDuiContract;
import com.brivavex.golf.presenter.QiuDuiPImp;
import com.brivavex.golf.ui.home.team.CreateTeamActivity;
import com.brivavex.golf.ui.home.team.DetailsTeamActivity;
import com.brivavex.golf.ui.home.team.SearchTeamActivity;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 球队：我的球队列表，入口到创建球队、搜索球队和球队主页
 */
public class QiuDuiFragment extends BaseMvp2Fragment implements QiuDuiContract.QiuDuiV {

    /**
     * Built with null data; rows arrive later through setNewData.
     */
    private final TeamAdapter mAdapter = new TeamAdapter(null);
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qiu_dui;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tv_search).setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchTeamActivity.class)));
        // No team_id opens the create form; the edit icon's team_id opens it for editing.
        view.findViewById(R.id.tv_create).setOnClickListener(v -> startActivity(new Intent(getActivity(), CreateTeamActivity.class)));
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // Load-more is off, so refresh is the only gesture, and every load here calls
        // getTeam(true).
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> getTeam());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Inflated with a null parent, so the root layout params of no_data are ignored.
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.no_data, null);
        ((TextView) empty.findViewById(R.id.title)).setText("暂无球队");
        mAdapter.setEmptyView(empty);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // position indexes the adapter's current data, so the tapped row's team_id and
            // team_name are read at tap time.
            TeamBean bean = mAdapter.getData().get(position);
            startActivity(new Intent(getActivity(), DetailsTeamActivity.class)
                    .putExtra("team_id", bean.getTeam_id())
                    .putExtra("team_name", bean.getTeam_name()));
        });
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            // Only iv_edit is handled among child clicks.
            if (v.getId() == R.id.iv_edit) {
                startActivity(new Intent(getActivity(), CreateTeamActivity.class)
                        .putExtra("team_id", mAdapter.getData().get(position).getTeam_id()));
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        // The first load waits for the base fragment's lazy trigger rather than running in
        // initView.
        getTeam();
    }

    private void getTeam() {
        // Every reload path ends here with the flag true, and the presenter's answer comes back
        // through getTeamSuccess.
        getPresenter(QiuDuiPImp.class).getTeam(true);
    }

    @Override
    public void getTeamSuccess(boolean isRefresh, boolean success, List<TeamBean> list) {
        // The refresh header closes on every answer; a failed load leaves the previous rows in
        // place.
        refreshLayout.finishRefresh();
        if (success) {
            mAdapter.setNewData(list);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * A team created, edited or dissolved elsewhere reloads the list.
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        if (event.getCode() == EventCode.REFRESH_TEAM_LIST) {
            getTeam();
        }
    }
}
