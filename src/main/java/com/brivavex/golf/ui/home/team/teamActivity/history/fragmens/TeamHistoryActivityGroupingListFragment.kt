/*
 * Lists the groupings of a past team event and opens a grouping's screen when a row is tapped.
 * initView wires pull-to-refresh, an empty-state view, the adapter and the click handler. Both
 * lazyLoadData and each refresh call getData, which asks the presenter for the event's grouping
 * list. getTeamGroupingListSuccess then replaces the adapter contents and stops the refresh
 * indicator. The list query and the opened screen are keyed by eventId only; teamId is read from
 * the arguments but not used here.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history.fragmens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityGroupingListAdapter
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamGroupBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityGroupingActivity
import kotlinx.android.synthetic.main.fragment_team_history_activity_grouping_list.*

class TeamHistoryActivityGroupingListFragment : BaseMvp2Fragment(), TeamActivityDetailsContract.TeamApplyGroupingListV {

    private val teamId by lazy { arguments?.getInt(TEAM_ID, -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt(EVENT_ID, -1) ?: -1 }
    // Starts with no data; each result replaces its rows through setNewData.
    private val mAdapter by lazy { TeamActivityGroupingListAdapter(null) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_history_activity_grouping_list
    }

    override fun initView(view: View) {
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        refreshLayout?.setEnableLoadMore(false)
        // Inflated without a parent and handed to the adapter, which shows it when there are no
        // rows.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.grouping_empty_layout, null, false)
        mAdapter.setEmptyView(emptyView)
        recyclerView?.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        // position indexes mAdapter.data, so the tapped row's grouping id goes out as config_id,
        // together with the event id and isHistory set to true.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            val intent = Intent(activity, TeamActivityGroupingActivity::class.java).apply {
                putExtra("config_id", data.id)
                putExtra("event_id", eventId)
                putExtra("isHistory", true)
            }
            startActivity(intent)
        }
    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        // The call uses the same arguments on first load and on every pull-to-refresh.
        getPresenter(TeamActivityDetailsPImp::class.java).getTeamActivityGroupingList(recyclerView, true, eventId)
    }

    override fun getTeamGroupingListSuccess(isRefresh: Boolean, data: MutableList<TeamGroupBean>?, isSuccess: Boolean) {
        // isRefresh and isSuccess are not checked, so every response replaces the rows, a failed
        // one included.
        mAdapter.setNewData(data)
        refreshLayout?.finishRefresh()
    }

    companion object {

        private const val TEAM_ID = "team_id"
        private const val EVENT_ID = "event_id"
        fun newInstance(teamId: Int, eventId: Int): TeamHistoryActivityGroupingListFragment {
            val args = Bundle()
            args.putInt(TEAM_ID, teamId)
            args.putInt(EVENT_ID, eventId)
            val fragment = TeamHistoryActivityGroupingListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
