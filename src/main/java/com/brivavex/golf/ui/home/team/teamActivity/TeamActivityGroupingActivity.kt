/*
 * Shows the player groups of one team event and sends the user from a tapped group into scoring.
 * initView wires the adapter, header, empty view and pull-to-refresh, then getData asks the
 * presenter for the grouping. The presenter answers through getTeamGroupingSuccess, which fills
 * the list and the header. Tapping a row in the user's own group asks the presenter for that
 * appointment's trip. getTripByAppIdSuccess then opens a scorecard screen when the activity was
 * started as history, or otherwise stores the course in SPUtils and opens either the PK rule
 * screen or the ranging scoring screen.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapsInitializer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityGroupingAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.LocationBallOfficeBean
import com.brivavex.golf.bean.TeamGroupDetailBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.ui.home.balloffice.IntegralCardActivity
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.utils.DateUtils
import com.brivavex.golf.utils.SPUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.io.Serializable

class TeamActivityGroupingActivity : BaseMvp2Activity(), TeamActivityDetailsContract.TeamApplyGroupingV {
    /**
     * Each id is read from the launching intent once, on first use, and is -1 when the extra is
     * absent; isHistory defaults to false, which routes taps to the live-play branch.
     */
    private val eventId by lazy { intent.getIntExtra("event_id", -1) }
    private val configId by lazy { intent.getIntExtra("config_id", -1) }
    private val isHistory by lazy { intent.getBooleanExtra("isHistory",false) }
    /**
     * Inflated without a parent and handed to the adapter as its header, so its TextViews sit
     * inside the RecyclerView rather than directly in the activity layout.
     */
    private val headView by lazy {LayoutInflater.from(this).inflate(R.layout.team_activity_grouping_head_layout, null, false) }
    private val mAdapter by lazy { TeamActivityGroupingAdapter(null) }
    override fun getLayoutId(): Int {
        return R.layout.activity_team_activity_grouping
    }
    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener { getData() }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
        mAdapter.apply {
            setHeaderView(headView)
            setEmptyView(LayoutInflater.from(this@TeamActivityGroupingActivity).inflate(R.layout.grouping_empty_layout, null, false))
            setOnItemChildClickListener(object :BaseQuickAdapter.OnItemChildClickListener{
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Only the touch overlay view triggers navigation, and repeated taps inside
                    // the anti-shake window are dropped, so one tap sends one trip request.
                    if (view.id == R.id.view_touch_click) {
                        if (AntiShakeUtils.isInvalidClick(view)) {
                            return
                        }
                        // The cast assumes every data item is a person row; only rows the adapter
                        // reports as the user's own group start the lookup, and taps on other rows
                        // do nothing.
                        val bean = mAdapter.data[position] as TeamGroupDetailBean.PersonDataBean
                        if (mAdapter.isMyGroup(bean)) { jumpBallGame(bean.app_id) }
                    }
                }
            })
        }

        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
        getData()
    }

    private fun getData() {
        // Always requests a fresh load; the result arrives later in getTeamGroupingSuccess, not as
        // a return value of this call.
        getPresenter(TeamActivityDetailsPImp::class.java).getTeamActivityGrouping(findViewById(R.id.recyclerView), true, configId, eventId)
    }

    private fun jumpBallGame(appId:Int){
        getPresenter(TeamActivityDetailsPImp::class.java).getTripByAppId(appId)
    }

    override fun getTeamGroupingSuccess(
        refresh: Boolean,
        bean: TeamGroupDetailBean?,
        success: Boolean
    ) {
        // On failure the list and header keep their previous content; a null person_data also
        // leaves the list as it was instead of clearing it.
        if (success) {
            bean?.person_data?.let {data->
                if (refresh){ mAdapter.setNewData(data) }
                else{ mAdapter.addData(data) }

            }
            // The header fields are looked up through the activity, which finds them only once the
            // header is attached to the list, so the update is posted to run after the pending
            // layout work.
            headView.post {
                bean?.event_config?.let {
                    findViewById<TextView>(R.id.tv_client_name)?.text = it.client_name
                    findViewById<TextView>(R.id.tv_time)?.text = DateUtils.dataY_M_D_mm(it.start_time)
                    findViewById<TextView>(R.id.tv_interval)?.text = "${it.interval_time}min"
                    // The label is chosen by whether is_meanwhile equals 0; interval_time is shown
                    // as minutes, so a value of 8 becomes "8min".
                    findViewById<TextView>(R.id.tv_goto_tips)?.text = if(it.is_meanwhile == 0) "同时出发" else "非同时出发"
                }
            }
        }
        // Runs on success and failure alike, so the pull-to-refresh spinner always stops.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    override fun getTripByAppIdSuccess(dataDTO: LocationBallOfficeBean.DataDTO) {
        // History events open the scorecard with from_type 1 and skip the SPUtils keys that are
        // written for live play.
        if (isHistory){
            SPUtils.getInstance().put("ballname", dataDTO.clientName)
            startActivity(
                Intent(this, IntegralCardActivity::class.java).apply {
                    putExtra("game_name",dataDTO.gameName)
                    putExtra("orderRef",dataDTO.orderRef)
                    putExtra("clientId",dataDTO.clientId)
                    putExtra("app_id",dataDTO.appointmentId)
                    putExtra("play_time",dataDTO.teeTime)
                    putExtra("group_num",dataDTO.groupId)
                    putExtra("name", dataDTO.clientName)
                    putExtra("caddie_name",dataDTO.caddieName)
                    putExtra("golf_car_num",dataDTO.golfCarNum)
                    putExtra("tool_num",dataDTO.toolNum)
                    putExtra("from_type",1)
                    // userInfo is cast to Serializable for the extra; the cast throws at runtime
                    // if that object is not serializable.
                    putExtra("person_list",dataDTO.userInfo as Serializable)
                }
            )

        }else{

            // These keys are written before either live screen opens, so the course and
            // appointment are stored whichever branch follows.
            SPUtils.getInstance().put("balloffice_fragment_type", 0)
            SPUtils.getInstance().put("ballname", dataDTO.clientName)
            SPUtils.getInstance().put("appointment_id", dataDTO.appointmentId)
            SPUtils.getInstance().put("client_id", dataDTO.clientId)
            // An isSetpk of 0 sends the user to the PK rule screen; any other value goes straight
            // to ranging scoring.
            if (dataDTO.isSetpk == 0) {
                privacyCompliance(dataDTO)
            } else {
                // Reports privacy display and consent to the AMap SDK before the scoring screen is
                // started.
                MapsInitializer.updatePrivacyShow(this, true, true)
                MapsInitializer.updatePrivacyAgree(this, true)
                startActivity(
                    Intent(this, RangingScoringActivity::class.java)
                        .putExtra("clientId", dataDTO.clientId)
                        .putExtra("group_num", dataDTO.groupId)
                        .putExtra("app_id", dataDTO.appointmentId)
                        .putExtra("person_list", dataDTO.userInfo as Serializable)
                        .putExtra("orderRef", dataDTO.orderRef)
                        .putExtra("play_time", dataDTO.teeTime)
                        .putExtra("name", dataDTO.clientName)
                        .putExtra("caddie_name", dataDTO.caddieName)
                        .putExtra("golf_car_num",dataDTO.golfCarNum)
                        .putExtra("tool_num",dataDTO.toolNum)
                        .putExtra("is_virtual", dataDTO.is_virtual)
                )
            }
        }
    }

    /**
     * Passes the players under the key "userinfo" rather than "person_list", which the other two
     * screens use, so the receiving screen must read that key.
     */
    private fun privacyCompliance(dataDTO: LocationBallOfficeBean.DataDTO) {
        startActivity(
            Intent(this, PKRuleActivity::class.java)
                .putExtra("clientId", dataDTO.clientId)
                .putExtra("group_num", dataDTO.groupId)
                .putExtra("app_id", dataDTO.appointmentId)
                .putExtra("userinfo", dataDTO.userInfo as Serializable)
                .putExtra("orderRef", dataDTO.orderRef)
                .putExtra("play_time", dataDTO.teeTime)
                .putExtra("name", dataDTO.clientName)
                .putExtra("is_virtual", dataDTO.is_virtual)
        )
    }
}
