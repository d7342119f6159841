/*
 * Shows the groups of one team event in a pull-to-refresh list, and opens the ranking screen for
 * the group that is tapped. newInstance stores the event id in the arguments. Both lazyLoadData
 * and pull-to-refresh call getData, which asks TeamActivityDetailsPImp for the grouping list.
 * Results come back through getTeamGroupingListSuccess, which replaces or appends adapter rows,
 * switches between the empty view and the list, and then ends the refresh animation.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history.fragmens

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityGroupingListAdapter
import com.brivavex.golf.base.BaseApplication
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamGroupBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.ui.home.team.teamActivity.TeamRankingListActivity
import com.brivavex.golf.utils.AntiShakeUtils
import kotlinx.android.synthetic.main.fragment_team_history_activity_ranking.*

class TeamHistoryActivityRankingFragment : BaseMvp2Fragment(), TeamActivityDetailsContract.TeamApplyGroupingListV {

    // Falls back to -1 when there are no arguments or no "event_id" key, and that -1 is then
    // passed on to the presenter and to the ranking screen as it is.
    private val eventId by lazy {
        arguments?.getInt("event_id", -1) ?: -1
    }

    private val mAdapter: TeamActivityGroupingListAdapter by lazy { TeamActivityGroupingListAdapter(null, 1) }

    override fun initView(view: View?) {
        refreshLayout?.setOnRefreshListener { getData() }
        refreshLayout?.setEnableLoadMore(false)
        val dividerItemDecoration = DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded, so a missing resource crashes
        // initView.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.team_indicator_full_divider)!!)
        recyclerView?.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItemDecoration)
        }
        mAdapter.setOnItemClickListener { _, view1, position ->
            if (AntiShakeUtils.isInvalidClick(view1)) return@setOnItemClickListener
            val bean = mAdapter.data[position]
            // The ranking screen gets the event id together with the tapped group's id under
            // "config_id".
            Intent(activity, TeamRankingListActivity::class.java).apply {
                putExtra("event_id", eventId)
                putExtra("config_id", bean.id)
            }.also {
                startActivity(it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_history_activity_ranking
    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        // Always passes true as the refresh flag.
        getPresenter(TeamActivityDetailsPImp::class.java).getTeamActivityGroupingList(recyclerView, true, eventId)
    }

    override fun getTeamGroupingListSuccess(
        refresh: Boolean,
        list: MutableList<TeamGroupBean>?,
        success: Boolean
    ) {
        // On a failed call the current rows are left as they are, and the empty-state check below
        // runs on whatever data remains.
        if (refresh) {
            if (success) {
                mAdapter.setNewData(list)
            }
        } else {
            if (success) {
                list?.let { mAdapter.addData(it) }
            }
        }
        // For example, if the first load fails, the adapter data is still empty, so cl_empty is
        // shown and the list is hidden.
        if (mAdapter.data.isNullOrEmpty()) {
            cl_empty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            cl_empty?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
        // Runs whatever the outcome, so the refresh spinner stops after both success and failure.
        refreshLayout?.finishRefresh()
    }

    companion object {

        fun newInstance(eventId: Int): TeamHistoryActivityRankingFragment {
            val args = Bundle()
            args.putInt("event_id", eventId)
            val fragment = TeamHistoryActivityRankingFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
