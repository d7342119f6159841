/*
 * Lists a team's past events in a pull-to-refresh list and opens the detail screen for a tapped
 * one. initView wires up the back button, the refresh layout and the list, then calls
 * getData(true) for the first load. getData hands the RecyclerView, the refresh flag and the team
 * id to TeamActivityPImp, and the result comes back through getTeamActivitySuccess. That callback
 * fills the adapter and stops the refresh indicators. The team id from the "team_id" extra is
 * passed to the presenter and also forwarded, with the tapped event's id, to
 * TeamHistoryActivityDetailsActivity.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history

import android.content.Intent
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamActivityBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.utils.AntiShakeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class TeamHistoryActivityActivity : BaseMvp2Activity(), TeamActivityContract.TeamHistoryActivityV {

    /**
     * Read once, on first use; it is -1 when the launching intent carries no "team_id".
     */
    private val teamId: Int by lazy {
        intent.getIntExtra("team_id", -1)
    }
    private val mAdapter: TeamActivityAdapter by lazy {
        TeamActivityAdapter(null, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_team_history_activity
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }
        // With load-more off, only pull-to-refresh calls getData again, and always with refresh
        // set to true.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            getData(true)
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@TeamHistoryActivityActivity)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            // The position indexes adapter data directly, and the cast assumes every item is a
            // TeamActivityBean.
            val bean = mAdapter.data[position] as TeamActivityBean
            val intent = Intent(
                this,
                TeamHistoryActivityDetailsActivity::class.java
            )
            // TeamHistoryActivityDetailsActivity reads these two keys and falls back to -1 for a
            // missing one.
            intent.putExtra("team_id", teamId)
            intent.putExtra("event_id", bean.id)
            startActivity(intent)
        }
        getData(true)
    }

    private fun getData(refresh: Boolean) {
        getPresenter(TeamActivityPImp::class.java)
            .getTeamHistoryActivitys(
                findViewById<RecyclerView>(R.id.recyclerView), refresh, teamId
            )
    }

    /**
     * On success with refresh, the list replaces the data even when it is null. Without refresh, a
     * non-empty list is appended and a null or empty one is ignored. On failure the data is left
     * as it was.
     */
    override fun getTeamActivitySuccess(refresh: Boolean, list: List<TeamActivityBean>?, success: Boolean) {
        if (success) {
            if (refresh) {
                mAdapter.setNewData(list)
            } else {
                if (!list.isNullOrEmpty()) {
                    mAdapter.addData(list)
                }
            }
        }
        // Both indicators are finished on every result, after a 500 ms delay, so whichever one was
        // running stops.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(500)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(500)
    }

}
