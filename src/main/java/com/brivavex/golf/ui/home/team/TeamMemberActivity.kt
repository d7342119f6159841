/*
 * Shows the member list of one team and lets permitted users add members. initView asks the
 * presenter for team details using the "team_id" extra. getTeamDetailsSuccess stores the first
 * TeamBean, sets whether the add button shows, and runs the first search. Every later reload goes
 * through search(), which does nothing until teamBean is set. Results replace the adapter's list.
 * A successful add, a pull-to-refresh and a REFRESH_MEMBER_LIST event all reload the list, and
 * that event is posted by TeamMemberDetailsActivity after a kick.
 */
package com.brivavex.golf.ui.home.team

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamMemberAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.bean.TeamMemberBean
import com.brivavex.golf.contract.TeamMemberContract
import com.brivavex.golf.presenter.TeamMemberPImp
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.MyDialog
import kotlinx.android.synthetic.main.activity_team_member.*

/**
 * 球队成员列表
 */
class TeamMemberActivity : BaseMvp2Activity(),
    TeamMemberContract.TeamMemberV {

    // Falls back to -1 when the extra is missing, and that value is still passed to
    // getTeamDetails.
    private val teamId by lazy { intent.getIntExtra("team_id", -1) }
    // Stays null until getTeamDetailsSuccess runs; search and the add callback rely on it being
    // set.
    private var teamBean: TeamBean? = null
    private val mAdapter by lazy { TeamMemberAdapter(null) }
    // The keyword sent with every search, so a pull-to-refresh repeats the last submitted keyword.
    private var mKey: String = ""

    override fun getLayoutId(): Int = R.layout.activity_team_member

    override fun initView() {
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener { search() }
        ballgame_back?.setOnClickListener { finish() }
        et_search?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword changes only on the IME search action; text typed but not submitted
                // is not used by later refreshes.
                mKey = et_search?.text.toString().trim()
                hindKeyBoder()
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.team_member_indicator_divider)!!)
        recyclerView?.adapter = mAdapter
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.addItemDecoration(divider)

        // Passes the clicked member together with teamBean, which is still null if the team
        // details have not arrived.
        mAdapter.setOnItemClickListener { _, _, position ->

            val bean = mAdapter.data[position] as TeamMemberBean

            val intent = Intent(this, TeamMemberDetailsActivity::class.java)
            intent.putExtra("team_bean", teamBean)
            intent.putExtra("team_member_bean", bean)
            startActivity(intent)

        }

        tv_add?.setOnClickListener {

            DialogUtils.showAddTeamMember(this) {
                if (it != null) {
                    // Assumes teamBean is already loaded; a null result from the dialog sends
                    // nothing.
                    getPresenter(TeamMemberPImp::class.java).addMember(teamBean!!.team_id, it)
                    hindKeyBoder()
                }
            }

        }

        // Starts the chain: details first, then permission check and the first search.
        getPresenter(TeamMemberPImp::class.java).getTeamDetails(teamId)
    }

    private fun setPermissionStatus() {
        if (teamBean != null) {
            // Visibility changes only after teamBean is known; until then the layout's default
            // applies.
            tv_add?.visibility = if (teamBean!!.haveAddMemberPermission()) View.VISIBLE else View.GONE
        }
    }

    private fun addMemberError() {
        val dialog = MyDialog(this, R.style.mdialog) {
        }
        dialog.setTitle("提示")
            .hindButton()
            .setCanceledTouchOutside(true)
            .setContent("手机号未注册高球时代无法添加")
        dialog.show()
    }

    private fun hindKeyBoder() {

        // When nothing has focus, currentFocus!! throws and the catch swallows it, so no keyboard
        // is hidden.
        try {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }catch (e: Exception) { e.printStackTrace() }

    }

    private fun search() {
        // Does nothing while teamBean is null, so searches requested before the details arrive are
        // dropped.
        teamBean?.run {
            getPresenter(TeamMemberPImp::class.java).searchTeamMember(team_id, mKey)
        }
    }

    override fun searchTeamMemberSuccess(list: MutableList<TeamMemberBean>?) {
        // Replaces the whole list rather than appending, which matches load-more being disabled.
        mAdapter.setNewData(list)
        refreshLayout?.finishRefresh()
    }

    override fun onAddMemberSuccess() {
        // Clearing mKey makes the reload ignore the last keyword; the search box text is left
        // unchanged.
        mKey = ""
        search()
    }

    override fun onAddMemberFail(errno: Int) {
        // Only error code 121 shows the dialog; any other code is ignored here.
        if (errno == 121) {
            addMemberError()
        }
    }

    override fun getTeamDetailsSuccess(b: Boolean, data: MutableList<TeamBean>?) {
        if (b && !data.isNullOrEmpty()) {
            // Only the first returned team is used; a failed or empty response leaves the screen
            // without a search.
            teamBean = data[0]
            setPermissionStatus()
            search()
        }
    }

    override fun receiveEvent(event: EventMessage<*>?) {
        super.receiveEvent(event)
        if (event?.code == EventCode.REFRESH_MEMBER_LIST) {
            search()
        }
    }

}
