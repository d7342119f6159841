/*
 * Shows a team's activities in a pull-to-refresh list and lets the user open one, sign up for it
 * or cancel a sign-up. The team id comes from the launching intent and is passed both to the
 * presenter and to the screens this one opens. Every load goes through getData, and the presenter
 * answers in getTeamActivitysSuccess, which replaces or appends adapter data. Canceling (via
 * deleteRegistrantsSuccess), a successful apply dialog, addNewRegistrantsSuccess and coming back
 * to the screen (onRestart) all trigger a full reload with refresh set to true.
 */
package com.brivavex.golf.ui.home.team

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamActivityBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.ui.home.team.dialog.TeamActivityApplyDialogFragment
import com.brivavex.golf.ui.home.team.teamActivity.history.TeamHistoryActivityActivity
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.weight.MyDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class TeamActivityActivity : BaseMvp2Activity(), TeamActivityContract.TeamActivityV {

    private val mAdapter: TeamActivityAdapter by lazy {
        TeamActivityAdapter(null)
    }

    /**
     * Read once on first use; it is -1 when the launching intent has no "team_id" extra, and that
     * -1 is forwarded unchanged.
     */
    private val teamId:Int by lazy {
        intent.getIntExtra("team_id", -1)
    }

    /**
     * Reloads whenever the user returns from another screen, so sign-ups changed in the detail or
     * history screens show up here.
     */
    override fun onRestart() {
        super.onRestart()
        getData(true)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_team_activity
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }

        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@TeamActivityActivity)
        }
        // Only taps on tv_part inside a row are handled; clicks on other child views are ignored.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_part -> partActivity(view, position)
            }
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            jumpTeamActivityDetails(position)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            setOnRefreshListener {
                getData(true)

            }
            // Load-more is off, so pull-to-refresh is the only gesture that reloads the list.
            setEnableLoadMore(false)
        }
        findViewById<TextView>(R.id.tv_history)?.setOnClickListener {
            val intent = Intent(
                this@TeamActivityActivity,
                TeamHistoryActivityActivity::class.java
            )
            intent.putExtra("team_id",teamId)
            startActivity(intent)
        }

        getData(true);
    }


    /**
     * 点击跳转球队活动详情
     */
    private fun jumpTeamActivityDetails(position: Int) {
        // The cast assumes every adapter item is a TeamActivityBean; the position comes from the
        // adapter's own click callback.
        val data  = mAdapter.data[position] as TeamActivityBean
        val intent = Intent(
            this@TeamActivityActivity,
            TeamActivityDetailsActivity::class.java
        )
        intent.putExtra("team_id",teamId)
        intent.putExtra("event_id",data.id)
        startActivity(intent)
    }

    /**
     * 开始活动报名
     */
    private fun partActivity(view: View, position: Int) {
        val data  = mAdapter.data[position] as TeamActivityBean
        // Rows in state 6 get a cancel confirmation, and any other state opens the apply dialog;
        // the anti-shake check guards only the apply branch.
        if (data.event_state == 6) {
            MyDialog(
                this@TeamActivityActivity,
                R.style.mdialog,
                MyDialog.OnCloseListener {
                    if (it) {
                        // Runs only when the dialog closes with true; the reload happens later, in
                        // deleteRegistrantsSuccess.
                        getPresenter(TeamActivityPImp::class.java).deleteRegistrants(data.event_person_id)
                    }
                }
            )
                .setTitle("")
                .setContent("确定取消报名？")
                .setNegativeButton("取消")
                .setPositiveButton("确定").show()
        } else {
            if (AntiShakeUtils.isInvalidClick(view)) return
            val fragment = TeamActivityApplyDialogFragment.newInstance(data.team_id,data.id)
            // After a successful sign-up in the dialog, the list is reloaded from scratch.
            fragment.mApplyActivityCallBack = object :TeamActivityApplyDialogFragment.ApplyActivityCallBack{
                override fun onApplyActivitySuccess() {
                    getData(true)
                }
            }
            fragment.show(supportFragmentManager,fragment.tag)
        }
    }

    private fun getData(isRefresh: Boolean) {
        getPresenter(TeamActivityPImp::class.java).getTeamActivitys(
            findViewById<RecyclerView>(
                R.id.recyclerView
            ),isRefresh,teamId)

    }

    override fun getTeamActivitysSuccess(
        refresh: Boolean,
        list: MutableList<TeamActivityBean>?,
        success: Boolean
    ) {
        // On failure the current rows stay as they are, but the refresh indicators below are still
        // closed.
        if (success){
            if (refresh) {
                mAdapter.setNewData(list)
            } else {
                // In the append branch, a null or empty page adds nothing.
                if (!list.isNullOrEmpty()) {
                    // 自定义加载数据
                    mAdapter.addData(list)
                }
            }
        }
        // Both indicators are finished with a 500 ms delay whichever one was active, so neither
        // keeps spinning.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(500)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(500)

    }



    override fun deleteRegistrantsSuccess() {
        getData(true)
    }

    override fun addNewRegistrantsSuccess() {
        getData(true)
    }


}
