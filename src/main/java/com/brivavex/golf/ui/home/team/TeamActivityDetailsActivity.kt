/*
 * Shows one team event across five tabbed fragments, with a bottom bar for signing up, canceling
 * or editing a sign-up. Two fields decide whether the bar is visible: currentPosition, kept up to
 * date by both the tab listener and the pager listener, and bottomBarAllowed, set from the details
 * response. The bar shows only on tabs 0 and 1 while bottomBarAllowed is true. getApplyStateData
 * asks the presenter for the details, and getTeamActivityDetailsSuccess stores the sign-up id and
 * picks which buttons appear. The first load, onRestart and every change made through the apply
 * dialog, edit dialog or cancel dialog all call getApplyStateData again.
 */
package com.brivavex.golf.ui.home.team

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamActivityBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.ui.home.team.dialog.TeamActivityApplyDialogFragment
import com.brivavex.golf.ui.home.team.dialog.TeamActivityApplyEditDialogFragment
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityAlbumFragment
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityApplicationFragment
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityDetailsFragment
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityGroupingListFragment
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityRankingFragment
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.weight.MyDialog

/**
 * Also implements TeamActivityV so that the deleteRegistrants and addNewRegistrants callbacks
 * reach this screen; getTeamActivitysSuccess is left empty.
 */
class TeamActivityDetailsActivity : BaseMvp2Activity(),
    TeamActivityContract.TeamActivityDetailV, TeamActivityContract.TeamActivityV {

    /**
     * Index of the selected tab, from 0 to 4, matching the order of fragments.
     */
    private var currentPosition  = 0;

    // False when the details report a state that has no registration action for the bottom bar.
    private var bottomBarAllowed = true

    private val teamId:Int by lazy {
        intent.getIntExtra("team_id", -1)

    }
    private val eventId:Int by lazy {
        intent.getIntExtra("event_id", -1)
    }

    // 报名id
    private var eventPersonId = -1;

    override fun getLayoutId(): Int {
        return R.layout.activity_team_activity_details
    }

    /**
     * Order must match the five titles passed to setViewPager, because tabs and pages are paired
     * by index; the ranking fragment takes only the event id.
     */
    private val fragments:ArrayList<Fragment> by lazy {
        arrayListOf(
            TeamActivityDetailsFragment.newInstance(teamId,eventId),
            TeamActivityApplicationFragment.newInstance(teamId,eventId),
            TeamActivityGroupingListFragment.newInstance(teamId,eventId),
            TeamActivityRankingFragment.newInstance(eventId),
            TeamActivityAlbumFragment.newInstance(teamId,eventId)
        )
    }

    override fun initView() {

        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }

        findViewById<SlidingTabLayout>(R.id.sliding_tab_layout)?.setViewPager(
            findViewById<ViewPager>(R.id.view_pager),
            arrayOf<String>("活动详情", "报名情况", "赛事分组", "赛事排名", "活动风采"),
            this,
            fragments)

        findViewById<SlidingTabLayout>(R.id.sliding_tab_layout)?.setOnTabSelectListener(object :
            OnTabSelectListener {
            // Uses the same rule as onPageSelected, so tapping a tab and swiping agree: for
            // example, position 2 always hides the bar, and position 1 hides it when
            // bottomBarAllowed is false.
            override fun onTabSelect(position: Int) {
                currentPosition = position
                runOnUiThread {
                    if ((position == 0 || position == 1) && bottomBarAllowed) {
                        findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility =
                            View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility =
                            View.GONE
                    }
                }
            }

            override fun onTabReselect(position: Int) {
                Log.d("yanjin", "onTabReselect position = $position")
            }
        })

        findViewById<ViewPager>(R.id.view_pager)?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                runOnUiThread {
                    if ((position == 0 || position == 1) && bottomBarAllowed) {
                        findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility =
                            View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility =
                            View.GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Visible from the start, since bottomBarAllowed defaults to true; the details response
        // may hide it later.
        findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility = View.VISIBLE

        findViewById<TextView>(R.id.tv_application)?.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
            val fragment = TeamActivityApplyDialogFragment.newInstance(teamId,eventId)
            fragment.mApplyActivityCallBack = object :TeamActivityApplyDialogFragment.ApplyActivityCallBack{
                override fun onApplyActivitySuccess() {
                    getApplyStateData()
                }
            }
            fragment.show(supportFragmentManager,fragment.tag)
        }

        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
            MyDialog(
                this@TeamActivityDetailsActivity,
                R.style.mdialog,
                MyDialog.OnCloseListener {
                    // A request is sent only when the dialog closes with true and a sign-up id is
                    // known.
                    if (it) {
                        if (eventPersonId != -1){
                            getPresenter(TeamActivityPImp::class.java).deleteRegistrants(eventPersonId)
                        }
                    }
                }
            )
                .setTitle("")
                .setContent("确定取消报名？")
                .setNegativeButton("取消")
                .setPositiveButton("确定").show()
        }

        findViewById<TextView>(R.id.tv_edit_application)?.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
            val fragment = TeamActivityApplyEditDialogFragment.newInstance(teamId,eventId,eventPersonId)
            fragment.mApplyActivityCallBack = object :TeamActivityApplyEditDialogFragment.ApplyActivityCallBack{
                override fun onApplyActivitySuccess() {
                    getApplyStateData()
                }
            }
            fragment.show(supportFragmentManager,fragment.tag)
        }

        // First load of the sign-up state; the bottom-bar buttons are settled only when this
        // request answers.
        getApplyStateData()
    }

    override fun onRestart() {
        super.onRestart()
        getApplyStateData()
    }

    public fun getApplyStateData() {
        Log.d("yanjin","getApplyStateData")
        getPresenter(TeamActivityPImp::class.java).getTeamActivityDetails(teamId,eventId)
    }

    /**
     * 设置参与状态
     * isParticipate false 是报名  true是更改报名信息
     */
    private fun setParticipateInState(isParticipate:Boolean){
        // This branch does not check bottomBarAllowed because its only callers run when the state
        // is 1 or 6, which has just set it to true.
        if (currentPosition == 0 || currentPosition == 1) {
            findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility = View.GONE
        }
        // false shows tv_application and hides ll_edit_application; true does the reverse, so only
        // one of the two is visible.
        if (!isParticipate) {
            findViewById<TextView>(R.id.tv_application)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_edit_application)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_application)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_edit_application)?.visibility = View.VISIBLE
        }
    }

    override fun getTeamActivitysSuccess(
        refresh: Boolean,
        list: MutableList<TeamActivityBean>?,
        success: Boolean
    ) {

    }

    override fun deleteRegistrantsSuccess() {
        hideLoading()
        getApplyStateData()
        // Posts ENTER_REFRESH_APPLY_LIST on the event bus so that any subscriber to that code can
        // reload after the cancel.
        EventBusUtils.post(EventMessage(EventCode.ENTER_REFRESH_APPLY_LIST,"refresh"))
    }

    override fun addNewRegistrantsSuccess() {
        hideLoading()
        getApplyStateData()
    }

    override fun getTeamActivityDetailsSuccess(data: MutableList<TeamActivityBean>?) {
        hideLoading()
        // A null or empty response changes nothing, so eventPersonId and bottomBarAllowed keep
        // their previous values.
        if (!data.isNullOrEmpty()){
            // Only the first element is read; any further items are ignored.
            val teamActivityBean = data[0]
            eventPersonId = teamActivityBean.event_person_id
            // For example, state 1 makes this true and shows the apply button, state 6 makes it
            // true and shows the edit layout, and any other value makes it false.
            bottomBarAllowed = teamActivityBean.event_state == 1 || teamActivityBean.event_state == 6
            // 报名状态
            if (teamActivityBean.event_state == 1) {
                setParticipateInState(false)

            } else if (teamActivityBean.event_state == 6) {
                setParticipateInState(true)
            }else{
                // This hides the bar even on tabs 0 and 1. A later tab change keeps it hidden,
                // because the listeners also check bottomBarAllowed.
                findViewById<RelativeLayout>(R.id.rl_bottom)?.visibility = View.GONE
            }
        }
    }

}
