/*
 * Lists the registration status of one team's members for one event, with pull-to-refresh and no
 * load-more. newInstance stores the team and event ids in the arguments. getData asks
 * TeamActivityDetailsPImp for the registration status. It runs on lazyLoadData, on
 * pull-to-refresh, and when receiveEvent gets an ENTER_REFRESH_APPLY_LIST message.
 * getTeamApplyDefaultSuccess then replaces or appends rows and stops the refresh indicators, and
 * it does not switch to an empty view.
 */
package com.brivavex.golf.ui.home.team.teamActivity.teamApplication

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamApplyDefaultAdapter
import com.brivavex.golf.base.BaseApplication
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamActivityApplyMembersBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import kotlinx.android.synthetic.main.fragment_team_apply_default.*

/**
 * 默认球队申请状态
 */
class TeamApplyDefaultFragment : BaseMvp2Fragment(), TeamActivityDetailsContract.TeamApplyDefaultV {
    // Falls back to -1 when there are no arguments or no "team_id" key. eventId below works the
    // same way.
    private val teamId by lazy {
        arguments?.getInt("team_id", -1) ?: -1
    }
    private val eventId by lazy {
        arguments?.getInt("event_id", -1) ?: -1
    }

    private val mAdapter: TeamApplyDefaultAdapter by lazy { TeamApplyDefaultAdapter(null) }

    override fun initView(view: View?) {
        val dividerItemDecoration = DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.team_indicator_divider)!!)
        recyclerView?.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItemDecoration)
        }
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener { getData() }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_apply_default
    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        // Passes true as the refresh flag, with teamId placed before eventId.
        getPresenter(TeamActivityDetailsPImp::class.java).appRegistrationStatus(recyclerView, true, teamId, eventId)
    }

    override fun getTeamApplyDefaultSuccess(
        isRefresh: Boolean,
        list: MutableList<TeamActivityApplyMembersBean>?,
        isSuccess: Boolean
    ) {
        // On failure the existing rows stay on screen unchanged.
        if (isSuccess) {
            if (isRefresh) {
                mAdapter.setNewData(list)
            } else {
                // An empty or null page is skipped, so nothing is appended.
                list?.let { if (it.isNotEmpty()) mAdapter.addData(it) }
            }
        }
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    companion object {
        @JvmStatic
        fun newInstance(teamId: Int, eventId: Int): TeamApplyDefaultFragment {
            val fragment = TeamApplyDefaultFragment()
            val args = Bundle()
            args.putInt("team_id", teamId)
            args.putInt("event_id", eventId)
            fragment.arguments = args

            return fragment
        }
    }

    override fun receiveEvent(event: EventMessage<*>) {
        // Any other event code is ignored.
        if (event.code == EventCode.ENTER_REFRESH_APPLY_LIST) {
            getData()
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
