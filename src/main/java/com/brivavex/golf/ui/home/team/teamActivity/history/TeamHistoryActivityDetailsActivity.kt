/*
 * Shows one past team event as five swipeable tabs. The team id and event id come from the
 * "team_id" and "event_id" extras, each -1 when missing. Each id is given to the tab fragments
 * through their newInstance factories; the ranking fragment receives only the event id. initView
 * binds the sliding tab strip to the ViewPager, using the titles and fragments in the same order.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history

import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.ui.home.team.teamActivity.history.fragmens.TeamHistoryActivityAlbumFragment
import com.brivavex.golf.ui.home.team.teamActivity.history.fragmens.TeamHistoryActivityApplicationFragment
import com.brivavex.golf.ui.home.team.teamActivity.history.fragmens.TeamHistoryActivityDetailsFragment
import com.brivavex.golf.ui.home.team.teamActivity.history.fragmens.TeamHistoryActivityGroupingListFragment
import com.brivavex.golf.ui.home.team.teamActivity.history.fragmens.TeamHistoryActivityRankingFragment

class TeamHistoryActivityDetailsActivity : BaseMvp2Activity() {

    private val teamId: Int by lazy {
        intent.getIntExtra("team_id", -1)
    }
    private val eventId: Int by lazy {
        intent.getIntExtra("event_id", -1)
    }
    /**
     * Built on first access in initView, after the intent extras are available. The order here
     * must match titles index by index.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf(
            TeamHistoryActivityDetailsFragment.newInstance(teamId, eventId),
            TeamHistoryActivityApplicationFragment.newInstance(teamId, eventId),
            TeamHistoryActivityGroupingListFragment.newInstance(teamId, eventId),
            TeamHistoryActivityRankingFragment.newInstance(eventId),
            TeamHistoryActivityAlbumFragment.newInstance(teamId, eventId)
        )
    }
    /**
     * There are five titles, one per fragment, in the same order as the fragments list.
     */
    private val titles = arrayOf("活动详情", "报名情况", "赛事分组", "赛事排名", "活动风采")

    override fun getLayoutId(): Int {
        return R.layout.activity_team_history_activity_details
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }
        findViewById<SlidingTabLayout>(R.id.sliding_tab_layout)?.apply {
            // The activity itself is passed as the host whose fragment manager owns the tab pages.
            setViewPager(
                this@TeamHistoryActivityDetailsActivity.findViewById<ViewPager>(R.id.view_pager),
                titles,
                this@TeamHistoryActivityDetailsActivity,
                fragments
            )
        }
    }


}
