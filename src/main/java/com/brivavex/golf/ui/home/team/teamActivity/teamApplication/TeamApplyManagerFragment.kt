/*
 * Shows a team event's registration list as two side-by-side lists: a name column and a
 * horizontally scrollable content column, both filled with the same member list. getData asks the
 * presenter for the list on lazy load, on pull-to-refresh and on an ENTER_REFRESH_APPLY_LIST
 * event, and the presenter replies through getTeamApplyDefaultSuccess. Tapping a row's carry count
 * opens a TeamCarryFragment dialog with up to two guests. Build the fragment with newInstance so
 * the team and event ids are in its arguments; otherwise both read as -1.
 */
package com.brivavex.golf.ui.home.team.teamActivity.teamApplication

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamActivityApplyContentAdapter
import com.brivavex.golf.adapter.TeamActivityApplyNameAdapter
import com.brivavex.golf.base.BaseApplication
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamActivityApplyMembersBean
import com.brivavex.golf.contract.TeamActivityDetailsContract
import com.brivavex.golf.presenter.TeamActivityDetailsPImp
import com.brivavex.golf.ui.home.team.dialog.TeamCarryFragment
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.ToastUtils
import kotlinx.android.synthetic.main.fragment_team_apply_manager.*
import kotlin.jvm.JvmStatic

/**
 * 团队报名
 */
class TeamApplyManagerFragment : BaseMvp2Fragment(), TeamActivityDetailsContract.TeamApplyDefaultV {
    /**
     * Read from the arguments on first access; a missing bundle or key gives -1.
     */
    private val teamId: Int by lazy {
        arguments?.getInt("team_id", -1) ?: -1
    }

    private val eventId: Int by lazy {
        arguments?.getInt("event_id", -1) ?: -1
    }

    override fun getLayoutId(): Int = R.layout.fragment_team_apply_manager

    /**
     * Both adapters get the same list, so row positions in the name column line up with the
     * content column.
     */
    private val mNameAdapter by lazy {
        TeamActivityApplyNameAdapter(null)
    }

    private val mContentAdapter by lazy {
        TeamActivityApplyContentAdapter(null)
    }

    override fun isRegisteredEventBus(): Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(teamId: Int, eventId: Int): TeamApplyManagerFragment {
            val arguments = Bundle()
            arguments.putInt("team_id", teamId)
            arguments.putInt("event_id", eventId)
            val fragment = TeamApplyManagerFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun initView(view: View) {
        // The same decoration is added to both lists so their dividers match row for row.
        val dividerItemDecoration = DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.team_indicator_full_divider)
        dividerItemDecoration.setDrawable(divider!!)
        // Load-more is off, so only pull-to-refresh reloads; getData always passes true for
        // refresh, so each reload replaces the rows.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        rv_name?.apply {
            adapter = mNameAdapter
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(dividerItemDecoration)
        }

        rv_content?.apply {
            adapter = mContentAdapter
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(dividerItemDecoration)
        }

        // Only taps on tv_carry_num open the guest dialog; other child views in the row are
        // ignored.
        mContentAdapter.setOnItemChildClickListener { _, view, position ->
            if (view != null && view.id == R.id.tv_carry_num) {
                showCarryDialog(view, position)
            }
        }

        // Keep the title row and the content rows scrolled horizontally in sync
        sv_title?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            sv_content?.scrollX = scrollX
        }
        sv_content?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            sv_title?.scrollX = scrollX
        }

    }


    private fun showCarryDialog(view: View, position: Int) {
        // Any exception while reading the row or opening the dialog is printed and otherwise
        // ignored.
        try {
            // Clicks that AntiShakeUtils reports as invalid return early without opening a dialog.
            if (AntiShakeUtils.isInvalidClick(view)) {
                return
            }
            activity?.let {
                val map = mContentAdapter.data.get(position)
                // Only rows whose is_carry is 0 go on to the dialog; any other value shows a toast
                // instead.
                if (map.is_carry != 0) {
                    ToastUtils.showLong("没有嘉宾信息")
                    return
                }
                var user: String? = null
                var userPhone: String? = null
                var user2: String? = null
                var userPhone2: String? = null

                // Only the first two guests are passed on. With three guests the third is dropped;
                // with one guest user2 and userPhone2 stay null; with a null or empty list all
                // four stay null.
                if (map.guest_data != null && map.guest_data.size > 1) {
                    user = map.guest_data.get(0).guest_name
                    userPhone = map.guest_data.get(0).guest_phone
                    user2 = map.guest_data.get(1).guest_name
                    userPhone2 = map.guest_data.get(1).guest_phone
                } else if (map.guest_data != null && map.guest_data.size == 1) {
                    user = map.guest_data.get(0).guest_name
                    userPhone = map.guest_data.get(0).guest_phone
                }
                val carryFragment = TeamCarryFragment.newInstance(user, userPhone, user2, userPhone2)
                carryFragment.show(it.supportFragmentManager, carryFragment.tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        // Always asks for a refresh, so the callback replaces both adapters' data instead of
        // appending.
        getPresenter(TeamActivityDetailsPImp::class.java).appRegistrationStatus(rv_name, true, teamId, eventId)
    }

    /**
     * On failure both lists keep their old rows. When not refreshing, a null or empty list adds
     * nothing.
     */
    override fun getTeamApplyDefaultSuccess(isRefresh: Boolean, list: MutableList<TeamActivityApplyMembersBean>?, isSuccess: Boolean) {
        if (isSuccess) {
            if (isRefresh) {
                mContentAdapter.setNewData(list)
                mNameAdapter.setNewData(list)
            } else {
                if (list?.isNotEmpty() == true) {
                    mContentAdapter.addData(list)
                    mNameAdapter.addData(list)
                }
            }
        }
        // Both indicators are stopped on every callback, whether it succeeded or not.
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    /**
     * Any event with another code is ignored.
     */
    override fun receiveEvent(event: EventMessage<*>) {
        if (event.code == EventCode.ENTER_REFRESH_APPLY_LIST) {
            getData()
        }
    }
}
