/*
 * Shows the write-up of a past team event as HTML in a web view, with pull-to-refresh to reload
 * it. Both lazyLoadData and each refresh call getData, which asks the presenter for the event
 * details by team and event id. The presenter answers through
 * getTeamHistoryActivityDetailsSuccess, which renders the first result and stops the refresh
 * indicator.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history.fragmens

import android.os.Bundle
import android.util.Log
import android.view.View
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamActivityBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.utils.TeamDetailsWebUtil
import com.brivavex.golf.utils.UiUtils
import kotlinx.android.synthetic.main.fragment_team_history_activity_details.*

class TeamHistoryActivityDetailsFragment : BaseMvp2Fragment(), TeamActivityContract.TeamHistoryActivityDetailV {

    private val teamId by lazy { arguments?.getInt(TEAM_ID, -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt(EVENT_ID, -1) ?: -1 }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_history_activity_details
    }

    override fun initView(view: View) {
        // Only a single item is shown, so paging is off and only a pull-to-refresh reloads.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        // A color value of 0 is fully transparent, so the layout behind the web view shows
        // through.
        web_view?.setBackgroundColor(0)
    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        getPresenter(TeamActivityPImp::class.java).getTeamHistoryActivityDetails(teamId, eventId)
    }

    override fun getTeamHistoryActivityDetailsSuccess(data: MutableList<TeamActivityBean>?) {
        if (!data.isNullOrEmpty()) {
            // Posted so the web view has been laid out and its width is known
            web_view?.post {
                // The width handed to the HTML builder is the view's width less the value
                // UiUtils.dip2px returns for 30.
                val width = web_view.width - UiUtils.dip2px(context, 30F)
                val html = TeamDetailsWebUtil.getHtmls(data[0], width)
                Log.d("devuser", "html 222222 = $html")
                // Loaded as UTF-8 HTML text with no base URL and no history URL.
                web_view?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }
        // Reached for empty and null results too, so the refresh indicator stops whenever a
        // response arrives.
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
    }

    companion object {

        private const val TEAM_ID = "team_id"
        private const val EVENT_ID = "event_id"
        fun newInstance(teamId: Int, eventId: Int): TeamHistoryActivityDetailsFragment {
            val args = Bundle()
            args.putInt(TEAM_ID, teamId)
            args.putInt(EVENT_ID, eventId)
            val fragment = TeamHistoryActivityDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
