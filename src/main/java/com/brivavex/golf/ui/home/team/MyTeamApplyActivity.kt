/*
 * Lists the current user's team applications, with pull-to-refresh but no paging. getData asks
 * TeamApplyPImp for the list, and getMyTeamApplySuccess puts the reply into the adapter. Tapping a
 * row opens TeamApplyDetailsActivity for that application, marked as the user's own.
 */
package com.brivavex.golf.ui.home.team

import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivavex.golf.R
import com.brivavex.golf.adapter.MyTeamApplyAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.MyTeamApplyBean
import com.brivavex.golf.contract.TeamApplyContract
import com.brivavex.golf.presenter.TeamApplyPImp
import kotlinx.android.synthetic.main.activity_my_team_apply.*

// 我的球队申请
class MyTeamApplyActivity : BaseMvp2Activity(), TeamApplyContract.MyTeamApplyV {
    // Starts with no items and is filled only through setNewData.
    private val mAdapter by lazy { MyTeamApplyAdapter(null) }

    override fun initView() {
        ballgame_back?.setOnClickListener { finish() }
        // Load-more is turned off because each request fetches the whole list, and a pull only
        // fetches it again.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        recyclerView?.adapter = mAdapter
        recyclerView?.layoutManager = LinearLayoutManager(this)

        // Draws vertical dividers between rows using the team_indicator_full_divider drawable.
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.team_indicator_full_divider).let {
            itemDecoration.setDrawable(it!!)
        }
        recyclerView?.addItemDecoration(itemDecoration)

        // The position indexes the adapter's current data, which the last refresh replaced.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, TeamApplyDetailsActivity::class.java)
            intent.putExtra("id", bean.id)
            // is_my is passed as true because every row on this screen is one of the user's own
            // applications.
            intent.putExtra("is_my", true)
            startActivity(intent)
        }
        getData()
    }

    private fun getData() {
        getPresenter(TeamApplyPImp::class.java).getMyTeamApply(true)
    }

    // The success flag is ignored, so a failed call can clear the list when data is null, and the
    // refresh spinner is stopped either way.
    override fun getMyTeamApplySuccess(success: Boolean, data: MutableList<MyTeamApplyBean>?) {
        mAdapter.setNewData(data)
        refreshLayout?.finishRefresh()
    }

    override fun getLayoutId(): Int = R.layout.activity_my_team_apply
}
