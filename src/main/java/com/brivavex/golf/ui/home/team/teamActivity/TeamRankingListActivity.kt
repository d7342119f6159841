/*
 * Shows the ranking of one event group, chosen by the config_id passed in the intent. initView
 * sets up the list with a full-width divider, pull-to-refresh and the back button, and then loads
 * the data at once. Each load asks TeamActivityDetailsPImp for the ranking with the refresh flag
 * set. getTeamRankingSuccess then fills the adapter, chooses between the list and the empty view,
 * and stops the refresh.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityRankingAdapter
import com.brivavex.golf.base.BaseApplication
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamRankingBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import kotlinx.android.synthetic.main.activity_team_ranking_list.*

class TeamRankingListActivity : BaseMvp2Activity(), TeamActivityDetailsContract.TeamApplyRankingV {

    private val eventId by lazy {
        intent.getIntExtra("event_id", -1)
    }
    private val configId by lazy {
        // This is the group id set by TeamActivityRankingFragment; it is -1 if the activity was
        // started without it.
        intent.getIntExtra("config_id", -1)
    }
    private val mAdapter by lazy {
        TeamActivityRankingAdapter(null)
    }

    override fun initView() {
        val divider = DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL)
        val drawable =
            ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.team_indicator_full_divider)
        divider.setDrawable(drawable!!)
        recyclerView?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(divider)
        }
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        // Load-more is off, so the ranking is only ever replaced whole.
        refreshLayout?.setEnableLoadMore(false)
        ballgame_back?.setOnClickListener {
            finish()
        }
        // The first load starts right away and does not wait for a pull gesture.
        getData()
    }

    private fun getData() {
        getPresenter(TeamActivityDetailsPImp::class.java)
            .getTeamActivityRanking(recyclerView, true, configId)
    }

    override fun getTeamRankingSuccess(refresh: Boolean, list: MutableList<TeamRankingBean>?, success: Boolean) {
        // On failure the adapter keeps its previous rows, and a null list is never appended.
        if (refresh) {
            if (success) mAdapter.setNewData(list)
        } else {
            if (success) {
                if (list != null) {
                    mAdapter.addData(list)
                }
            }
        }
        // The empty view depends on what the adapter holds after the update, not on whether the
        // request succeeded.
        if (mAdapter.data.isNullOrEmpty()) {
            cl_empty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            cl_empty?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
        // This is called on every path, so the spinner stops even when the request fails.
        refreshLayout?.finishRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_team_ranking_list
    }
}
