/*
 * Hosts the event-registration screen of a team's details and picks one of two child screens.
 * lazyLoadData asks the presenter for the team details. The presenter reports back through
 * getTeamDetailsSuccess, where the first TeamBean's haveApplyPermission decides between the
 * manager fragment and the default fragment. The chosen fragment is added once into frame_layout
 * and shown, and the other is hidden. These transactions go through the activity's
 * supportFragmentManager, not a child manager.
 */
package com.brivavex.golf.ui.home.team.teamActivity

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

/**
 * 球队详情-赛事报名
 */
class TeamActivityApplicationFragment : BaseMvp2Fragment(), TeamActivityContract.TeamInFoDetailV {

    /**
     * Falls back to -1 when there are no arguments or the key is absent.
     */
    private val teamId by lazy { arguments?.getInt("team_id", -1) ?: -1 }
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }

    /**
     * Both children are built lazily once and reused, so switching between them only hides and
     * shows them and never creates them again.
     */
    private val teamApplyDefaultFragment by lazy {
        TeamApplyDefaultFragment.newInstance(teamId, eventId)
    }

    private val teamApplyManagerFragment by lazy {
        TeamApplyManagerFragment.newInstance(teamId, eventId)
    }
    /**
     * Records the choice made by the last setFragment(Boolean) call.
     */
    private var isManager = false

    private var teamBean: TeamBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_application_details
    }

    override fun initView(view: View) {
    }

    override fun lazyLoadData() {
        getPresenter(TeamActivityPImp::class.java).getTeamDetails(teamId)
    }

    companion object {
        fun newInstance(team_id: Int, event_id: Int): TeamActivityApplicationFragment {
            val bundle = Bundle()
            bundle.putInt("team_id", team_id)
            bundle.putInt("event_id", event_id)
            val fragment = TeamActivityApplicationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setFragment(manager: Boolean) {
        isManager = manager
        if (!manager) {
            setFragment(teamApplyDefaultFragment, teamApplyManagerFragment)
        } else {
            setFragment(teamApplyManagerFragment, teamApplyDefaultFragment)
        }
    }

    /**
     * The fragment is added only if it is not already added, since adding the same fragment twice
     * throws. It is hidden only if it was added. commit runs asynchronously, and if the activity
     * is null nothing happens.
     */
    private fun setFragment(showFragment: Fragment, hideFragment: Fragment) {
        val fragmentManger = activity?.supportFragmentManager
        val fragmentTransaction = fragmentManger?.beginTransaction()
        if (!showFragment.isAdded) {
            fragmentTransaction?.add(R.id.frame_layout, showFragment)
        }
        if (hideFragment.isAdded)
            fragmentTransaction?.hide(hideFragment)
        fragmentTransaction?.show(showFragment)?.commit()
    }

    /**
     * A false flag, a null list or an empty list is ignored, so no child is shown. Only the first
     * element is used.
     */
    override fun getTeamDetailsSuccess(b: Boolean, data: MutableList<TeamBean>?) {
        if (b) {
            data?.let {
                if (data.isNotEmpty()) {
                    teamBean = data[0]

                    teamBean?.let {
                        //申请管理
                        if (it.haveApplyPermission()) {
                            setFragment(true)
                        } else {
                            setFragment(false)
                        }
                    }
                }
            }
        }
    }

}
