/*
 * Shows the groups of one team event in a pull-to-refresh list, and opens the ranking screen for
 * the group the user taps. The first lazy load and each pull-to-refresh call getData, which asks
 * TeamActivityDetailsPImp for the grouping list with the refresh flag set. The presenter answers
 * through getTeamGroupingListSuccess, which fills the adapter, switches between the list and the
 * empty view, and ends the refresh. Create the fragment with newInstance so that the event id is
 * in its arguments.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityGroupingListAdapter
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamGroupBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.utils.AntiShakeUtils
import kotlinx.android.synthetic.main.fragment_team_activity_ranking.view.*

class TeamActivityRankingFragment : BaseMvp2Fragment(), TeamActivityDetailsContract.TeamApplyGroupingListV {

    // Read once from the arguments that newInstance sets; it is -1 if the fragment was built
    // without them.
    private val eventId by lazy {
        arguments?.getInt("event_id", -1) ?: -1
    }

    private val mAdapter by lazy {
        TeamActivityGroupingListAdapter(null, 1)
    }

    override fun initView(view: View?) {
        requireView().refreshLayout?.setOnRefreshListener {
            getData()
        }
        // Load-more is off, so the list is only ever reloaded whole by a refresh.
        requireView().refreshLayout?.setEnableLoadMore(false)
        requireView().recyclerView?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        mAdapter.setOnItemClickListener { adapter, view1, position ->
            if (!AntiShakeUtils.isInvalidClick(view1)) {
                val bean = mAdapter.data[position]
                val intent = Intent(activity, TeamRankingListActivity::class.java)
                intent.putExtra("event_id", eventId)
                // The tapped group's id goes out as config_id, and TeamRankingListActivity loads
                // its ranking with that value.
                intent.putExtra("config_id", bean.id)
                startActivity(intent)
            }
        }
    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        // The flag is always true here, so the callback always takes the replace branch, not the
        // append branch.
        getPresenter(TeamActivityDetailsPImp::class.java)
            .getTeamActivityGroupingList(requireView().recyclerView, true, eventId)
    }

    override fun getTeamGroupingListSuccess(refresh: Boolean, list: MutableList<TeamGroupBean>?, success: Boolean) {
        // A failed refresh leaves the old rows in place, and an append with a null list adds
        // nothing.
        if (refresh) {
            if (success) mAdapter.setNewData(list)
        } else {
            if (success) {
                if (list != null) {
                    mAdapter.addData(list)
                }
            }
        }
        // The check uses the adapter's contents after the update, so a failed refresh that keeps
        // old rows does not show the empty view.
        if (mAdapter.data.isNullOrEmpty()) {
            requireView().cl_empty?.visibility = View.VISIBLE
            requireView().recyclerView?.visibility = View.GONE
        } else {
            requireView().cl_empty?.visibility = View.GONE
            requireView().recyclerView?.visibility = View.VISIBLE
        }
        // This runs on success and on failure, so the refresh spinner always stops.
        requireView().refreshLayout?.finishRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_activity_ranking
    }

    companion object {
        /**
         * This is the only code shown that puts event_id into the arguments.
         */
        fun newInstance(eventId: Int): TeamActivityRankingFragment {
            val bundle = Bundle()
            bundle.putInt("event_id", eventId)
            val fragment = TeamActivityRankingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
