/*
 * Picks which of two application screens to show for a past team event, based on whether the team
 * allows the user to manage applications. lazyLoadData asks the presenter for team details.
 * getTeamDetailsSuccess takes the first team returned and passes its apply permission to
 * setFragment. setFragment swaps the two child screens inside R.id.frame_layout through the host
 * activity's fragment manager. Both child screens are built lazily, once, from the same team and
 * event ids read from the arguments.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history.fragmens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.TeamActivityContract
import com.brivavex.golf.presenter.TeamActivityPImp
import com.brivavex.golf.ui.home.team.teamActivity.teamApplication.TeamApplyDefaultFragment
import com.brivavex.golf.ui.home.team.teamActivity.teamApplication.TeamApplyManagerFragment

class TeamHistoryActivityApplicationFragment : BaseMvp2Fragment(), TeamActivityContract.TeamInFoDetailV {


    /**
     * Falls back to -1 when there are no arguments or the key is absent; newInstance always puts
     * both keys.
     */
    private val teamId by lazy { arguments?.getInt(TEAM_ID, -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt(EVENT_ID, -1) ?: -1 }
    private var isManager = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_history_application_details
    }

    override fun initView(view: View) {
    }

    override fun lazyLoadData() {
        getPresenter(TeamActivityPImp::class.java).getTeamDetails(teamId)
    }

    /**
     * Each child screen is created on first use and then reused, so setFragment can rely on
     * isAdded to know whether it is already in the frame.
     */
    private val teamApplyDefaultFragment by lazy { TeamApplyDefaultFragment.newInstance(teamId, eventId) }
    private val teamApplyManagerFragment by lazy { TeamApplyManagerFragment.newInstance(teamId, eventId) }

    private var teamBean: TeamBean? = null

    /**
     * true shows the manager screen and hides the default one, false does the reverse, and
     * isManager records the last choice.
     */
    private fun setFragment(manager: Boolean) {
        isManager = manager
        if (!manager) {
            setFragment(teamApplyDefaultFragment, teamApplyManagerFragment)
        } else {
            setFragment(teamApplyManagerFragment, teamApplyDefaultFragment)
        }
    }

    /**
     * When the fragment is detached, activity is null, no transaction is begun and nothing
     * changes. A screen is added only the first time it is shown; later calls just hide and show,
     * so repeated results never stack copies in the frame.
     */
    private fun setFragment(showFragment: Fragment, hideFragment: Fragment) {
        val beginTransaction = activity?.supportFragmentManager?.beginTransaction()
        if (!showFragment.isAdded && beginTransaction != null) {
            beginTransaction.add(R.id.frame_layout, showFragment)
        }
        if (hideFragment.isAdded && beginTransaction != null) {
            beginTransaction.hide(hideFragment)
        }
        beginTransaction?.show(showFragment)?.commit()
    }

    /**
     * Failures and null or empty lists change nothing; with a list, only the first team counts,
     * e.g. one with apply permission leads to setFragment(true).
     */
    override fun getTeamDetailsSuccess(success: Boolean, data: MutableList<TeamBean>?) {
        if (success) {
            if (!data.isNullOrEmpty()) {
                teamBean = data[0]
                teamBean?.let {
                    if (it.haveApplyPermission()) {
                        setFragment(true)
                    } else {
                        setFragment(false)
                    }
                }
            }
        }
    }

    companion object {

        private const val TEAM_ID = "team_id"
        private const val EVENT_ID = "event_id"
        fun newInstance(teamId: Int, eventId: Int): TeamHistoryActivityApplicationFragment {
            val args = Bundle()
            args.putInt(TEAM_ID, teamId)
            args.putInt(EVENT_ID, eventId)
            val fragment = TeamHistoryActivityApplicationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
