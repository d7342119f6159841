/*
 * Shows an event's rules as HTML in a WebView inside a pull-to-refresh layout. Both the first lazy
 * load and each pull-to-refresh call getData, which asks the presenter for the event details by
 * team and event id. On success, the first TeamActivityBean is turned into HTML by
 * TeamDetailsWebUtil, sized to the WebView's width, and loaded. The refresh indicators are then
 * stopped.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView

import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamActivityBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.utils.TeamDetailsWebUtil
import com.brivavex.golf.utils.UiUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 球队详情-赛事规则
 */
class TeamActivityDetailsFragment : BaseMvp2Fragment(), TeamActivityContract.TeamActivityDetailV {

    private val teamId by lazy { arguments?.getInt("team_id", -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_activity_details
    }

    override fun initView(view: View) {
        // Load-more is turned off, so only pull-to-refresh triggers a reload.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(
            false
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            getData()
        }

        // Colour 0 is fully transparent, so the WebView lets the layout behind it show through.
        requireView().findViewById<WebView>(R.id.web_view)?.setBackgroundColor(0)
    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        getPresenter(TeamActivityPImp::class.java).getTeamActivityDetails(teamId, eventId)
    }

    companion object {
        fun newInstance(team_id: Int, event_id: Int): TeamActivityDetailsFragment {
            val bundle = Bundle()
            bundle.putInt("team_id", team_id)
            bundle.putInt("event_id", event_id)
            val fragment = TeamActivityDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTeamActivityDetailsSuccess(data: MutableList<TeamActivityBean>?) {
        data?.let {
            if (data.isNotEmpty()) {
                // Posting defers the work until after layout, when the WebView's width is known.
                // The !! requires the WebView to exist. For example, if the view is 1080 px wide
                // and dip2px returns 90, the HTML is built for 990.
                requireView().findViewById<WebView>(R.id.web_view)?.post {
                    val finalWidth = requireView().findViewById<WebView>(R.id.web_view)?.width!! - UiUtils.dip2px(context, 30f)
                    val teamBean = data[0]
                    val htmls = TeamDetailsWebUtil.getHtmls(teamBean, finalWidth)
                    Log.d("html_debug", "html 222222 = $htmls")
                    // With a null base URL, relative links in the HTML have no page to resolve
                    // against.
                    requireView().findViewById<WebView>(R.id.web_view)?.loadDataWithBaseURL(null, htmls, "text/html", "UTF-8", null)
                }
            }
        }

        // This runs even when the list is null or empty, so the refresh spinner always stops. The
        // posted HTML load happens later.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }
}
