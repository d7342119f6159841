/*
 * Shows two lists of team applications, join requests and leave requests, in two RecyclerViews
 * that share one refresh layout, and switches between them with two tab buttons. The isJoinTeam
 * flag decides which list getData asks the presenter for. The presenter replies through
 * getJoinTeamSuccess or getOutTeamSuccess, which fill the matching adapter and stop the refresh
 * animation. Tapping a row opens TeamApplyDetailsActivity, and a REFRESH_TEAM_APPLY_LIST event
 * reloads the list of the tab that is currently selected.
 */
package com.brivavex.golf.ui.home.team

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamApplyAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.ApplyTeamBean
import com.brivavex.golf.contract.TeamApplyContract
import com.brivavex.golf.presenter.TeamApplyPImp
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @description :球队申请Activity
 * @package     :com.brivavex.golf.ui.home.team
 */
class TeamApplyActivity : BaseMvp2Activity(),TeamApplyContract.TeamApplyV {

    /**
     * Chooses which request getData sends. It starts true, so the join list is the first list
     * loaded.
     */
    private var isJoinTeam = true
    /**
     * Each tab's first-load flag is cleared inside getData. After that, clicking the tab again
     * only switches views, and new data comes only from a pull refresh or an event.
     */
    private var isFirstLoadJoinTeam = true
    private var isFirstLoadOutTeam = true
    /**
     * Resolved lazily because the intent is only available once the activity exists. It falls back
     * to -1 when the extra is missing.
     */
    private val teamId: Int by lazy { intent.getIntExtra("team_id", -1) }
    private val teamName: String by lazy { intent.getStringExtra("team_name") ?: "" }

    override fun getLayoutId(): Int = R.layout.activity_team_apply

    override fun initView() {

        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }

        findViewById<TextView>(R.id.tv_join_team)?.setOnClickListener {

            findViewById<RecyclerView>(R.id.rv_join_team)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_out_team)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_out_team)?.setBackgroundResource(R.drawable.stroke_right_round_328e8e_10dp_bg)
            findViewById<TextView>(R.id.tv_join_team)?.setBackgroundResource(R.drawable.left_round_328e8e_to_216772_10dp_bg)
            findViewById<TextView>(R.id.tv_join_team).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.tv_out_team).setTextColor(resources.getColor(R.color.ff328e8e))

            // Must be set before getData, because getData branches on this flag to pick the
            // request.
            isJoinTeam = true

            if (isFirstLoadJoinTeam) {
                getData()
            }
        }

        findViewById<TextView>(R.id.tv_out_team)?.setOnClickListener {

            findViewById<RecyclerView>(R.id.rv_join_team)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_out_team)?.visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_out_team)?.setBackgroundResource(R.drawable.right_round_328e8e_to_216772_10dp_bg)
            findViewById<TextView>(R.id.tv_join_team)?.setBackgroundResource(R.drawable.stroke_left_round_328e8e_10dp_bg)
            findViewById<TextView>(R.id.tv_join_team).setTextColor(resources.getColor(R.color.ff328e8e))
            findViewById<TextView>(R.id.tv_out_team).setTextColor(resources.getColor(R.color.white))
            isJoinTeam = false

            if (isFirstLoadOutTeam) {
                getData()
            }
        }

        // One divider instance is added to both RecyclerViews. The !! throws if the drawable
        // resource cannot be loaded.
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.team_indicator_full_divider)!!)

        findViewById<RecyclerView>(R.id.rv_join_team)?.let {
            it.adapter = mJoinTeamAdapter
            it.layoutManager = LinearLayoutManager(this@TeamApplyActivity)
            it.addItemDecoration(divider)
        }

        // Opens the details screen for the tapped application, passing its id along with the team
        // id and name this screen received.
        mJoinTeamAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mJoinTeamAdapter.data[position] as ApplyTeamBean
            val intent = Intent(this, TeamApplyDetailsActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("team_id", teamId)
            intent.putExtra("team_name", teamName)
            startActivity(intent)
        }

        findViewById<RecyclerView>(R.id.rv_out_team)?.let {
            it.adapter = mOutTeamAdapter
            it.layoutManager = LinearLayoutManager(this@TeamApplyActivity)
            it.addItemDecoration(divider)
        }

        mOutTeamAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mOutTeamAdapter.data[position] as ApplyTeamBean
            val intent = Intent(this, TeamApplyDetailsActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("team_id", teamId)
            intent.putExtra("team_name", teamName)
            startActivity(intent)
        }

        // Only pull-to-refresh is enabled. It reloads just the list of the selected tab, because
        // getData reads isJoinTeam.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            getData()
        }

        // Initial load. Since isJoinTeam is true, only the join list is fetched here; the leave
        // list waits for its tab to be clicked.
        getData()
    }

    /**
     * @description 加入球队逻辑
     */
    private val mJoinTeamAdapter: TeamApplyAdapter by lazy { TeamApplyAdapter(null) }

    /**
     * @description 退队逻辑
     */
    private val mOutTeamAdapter: TeamApplyAdapter by lazy { TeamApplyAdapter(null) }

    /**
     * Each branch clears its own first-load flag before calling the presenter, so a click that
     * arrives before the reply does not send a second request.
     */
    private fun getData(){
        if (isJoinTeam) {
            isFirstLoadJoinTeam = false
            getPresenter(TeamApplyPImp::class.java).getJoinTeam(true,teamId, teamName)
        } else {
            isFirstLoadOutTeam = false
            getPresenter(TeamApplyPImp::class.java).getOutTeam(true,teamId, teamName)
        }
    }

    /**
     * On failure the adapter keeps its previous rows. finishRefresh is still called, so the
     * spinner stops in both cases.
     */
    override fun getJoinTeamSuccess(success: Boolean, list: List<ApplyTeamBean>?) {
        if (success) {
            mJoinTeamAdapter.setNewData(list)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    /**
     * Mirrors the join callback for the leave list, sharing the same refresh layout.
     */
    override fun getOutTeamSuccess(success: Boolean, list: List<ApplyTeamBean>?) {
        if (success) {
            mOutTeamAdapter.setNewData(list)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    /**
     * The base handling runs first. Only the tab selected when the event arrives is reloaded.
     */
    override fun receiveEvent(event: EventMessage<*>?) {
        super.receiveEvent(event)
        // 10004: apply list changed, reload
        if (event?.code == EventCode.REFRESH_TEAM_APPLY_LIST) {
            getData()
        }

    }
}
