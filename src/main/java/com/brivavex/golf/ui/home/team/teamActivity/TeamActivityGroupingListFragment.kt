/*
 * Lists the groupings of one team event and opens the detail screen for a tapped grouping. The
 * event id arrives through the arguments built by newInstance. lazyLoadData and pull-to-refresh
 * both call getData, and the presenter delivers the result to getTeamGroupingListSuccess, which
 * replaces or extends the list. The grouping-manager label opens a tips dialog, and any text the
 * dialog returns is copied to the clipboard.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityGroupingListAdapter
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamGroupBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.utils.Util
import com.brivavex.golf.weight.DialogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class TeamActivityGroupingListFragment : BaseMvp2Fragment(), TeamActivityDetailsContract.TeamApplyGroupingListV {
    /**
     * Missing arguments or missing keys give -1; the keys match the ones newInstance writes.
     */
    private val teamId by lazy { arguments?.getInt("team_id", -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }
    private val mAdapter by lazy { TeamActivityGroupingListAdapter(null) }
    override fun getLayoutId(): Int {
        return R.layout.fragment_team_activity_grouping_list
    }

    override fun initView(view: View) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener { getData() }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
        mAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.grouping_empty_layout, null, false))
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
        // Opens TeamActivityGroupingActivity with config_id set to the tapped grouping's id and
        // with the fragment's event id; no isHistory extra is sent, so that screen takes its
        // live-play path.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as TeamGroupBean
            val intent = Intent(activity, TeamActivityGroupingActivity::class.java)
            intent.putExtra("config_id",bean.id)
            intent.putExtra("event_id",eventId)
            startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.tv_grouping_manager)?.setOnClickListener {
            DialogUtils.showGroupingManagerTipsDialog(activity,"https://team.example/") {
                // A null result from the dialog skips the copy.
                if (it != null) {
                    Util.clipboardCopy(context,it)
                }
            }
        }
    }

    /**
     * The first load runs from this base-class hook instead of from initView.
     */
    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        getPresenter(TeamActivityDetailsPImp::class.java).getTeamActivityGroupingList(requireView().findViewById(R.id.recyclerView), true, eventId)
    }

    override fun getTeamGroupingListSuccess(
        refresh: Boolean,
        list: MutableList<TeamGroupBean>?,
        success: Boolean
    ) {
        if (success) {
            // A refresh replaces the whole list, while an append ignores null or empty pages; on
            // failure the list is left as it was.
            if (refresh){ mAdapter.setNewData(list) }
            else{
                if (!list.isNullOrEmpty()) {mAdapter.addData(list) }
            }
        }
        // Stops the spinner whether or not the load succeeded.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    companion object {
        /**
         * Builds the fragment with both ids stored in its arguments under the keys the lazy fields
         * read.
         */
        fun newInstance(teamId: Int, eventId: Int) = TeamActivityGroupingListFragment().apply {
            arguments = Bundle().apply {
                putInt("team_id", teamId)
                putInt("event_id", eventId)
            }
        }
    }
}
