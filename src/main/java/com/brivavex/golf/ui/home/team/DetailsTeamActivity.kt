/*
 * Shows one team's details and lets the user quit or dissolve it, or open its related screens.
 * initView wires the click handlers and asks DetailsTeamPImp for the details. The presenter
 * answers through getTeamDetailsSuccess, which caches the first TeamBean in mTeamBean. The
 * profile, architecture and member handlers do nothing until that cache is filled. A successful
 * dissolution posts a list-refresh event and closes the screen, and updateArchitectureSuccess
 * reloads the details.
 */
package com.brivavex.golf.ui.home.team

import android.content.Intent
import android.view.View

import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.DetailsTeamContract
import com.brivavex.golf.presenter.DetailsTeamPImp
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GlideUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.weight.DialogUtils
import kotlinx.android.synthetic.main.activity_details_team.*

// 球队详情
class DetailsTeamActivity : BaseMvp2Activity(), DetailsTeamContract.DetailsTeamV {
    // Falls back to -1 when the starter passed no team_id, and that value is still sent to the
    // presenter and to child screens.
    private val teamId by lazy { intent.getIntExtra("team_id", -1) }
    private val teamName by lazy { intent.getStringExtra("team_name") ?: "球队详情" }

    // Stays null until the first successful details load, so clicks handled before then are
    // dropped.
    private var mTeamBean: TeamBean? = null

    override fun initView() {
        ballgame_back?.setOnClickListener { finish() }
        tv_out_team?.setOnClickListener {
            DialogUtils.showOutOrDissolutionTeamDialog(this, "退出球队申请", "退出原因", "请输入退出原因") {
                // A null dialog result sends no quit request.
                it ?: return@showOutOrDissolutionTeamDialog
                getPresenter(DetailsTeamPImp::class.java).quitTeam(teamId, it)
            }
        }
        tv_dissolution_team?.setOnClickListener {
            DialogUtils.showOutOrDissolutionTeamDialog(this, "解散球队", "解散原因", "请输入解散原因") {
                it ?: return@showOutOrDissolutionTeamDialog
                getPresenter(DetailsTeamPImp::class.java).dissolutionTeam(teamId, it)
            }
        }
        cl_top?.setOnClickListener {
            // The team_place passed on comes from the loaded bean, which is why this handler waits
            // for mTeamBean.
            val bean = mTeamBean ?: return@setOnClickListener
            val intent = Intent(this, LookDetailsTeamActivity::class.java)
            intent.putExtra("team_id", teamId)
            intent.putExtra("place", bean.team_place)
            startActivity(intent)
        }
        cl_architecture?.setOnClickListener {
            val bean = mTeamBean ?: return@setOnClickListener
            val intent = Intent(this, TeamArchitectureActivity::class.java)
            intent.putExtra("team_id", bean.team_id)
            startActivity(intent)
        }
        cl_member?.setOnClickListener {
            val bean = mTeamBean ?: return@setOnClickListener
            val intent = Intent(this, TeamMemberActivity::class.java)
            intent.putExtra("team_id", bean.team_id)
            startActivity(intent)
        }
        // Needs only the intent's teamId, so it works before the details arrive.
        cl_activity?.setOnClickListener {
            val intent = Intent(this, TeamActivityActivity::class.java)
            intent.putExtra("team_id", teamId)
            startActivity(intent)
        }
        cl_apply?.setOnClickListener {
            val intent = Intent(this, TeamApplyActivity::class.java)
            intent.putExtra("team_id", teamId)
            // The team name may still be null here if the details have not loaded yet.
            intent.putExtra("team_name", mTeamBean?.team_name)
            startActivity(intent)
        }
        tv_title?.text = teamName

        // Loads the details last, after every listener is attached.
        getPresenter(DetailsTeamPImp::class.java).getTeamDetails(teamId)
    }

    override fun getTeamDetailsSuccess(success: Boolean, data: List<TeamBean>?) {
        // A failed or empty reply leaves the screen and mTeamBean untouched; otherwise only the
        // first list entry is used.
        if (!success || data.isNullOrEmpty()) return
        val b = data[0]
        mTeamBean = b
        GlideUtils.showImage(this, b?.team_image, iv_logo)
        tv_name?.text = b.team_name
        tv_slogan?.text = b.team_slogan
        tv_address?.text = b.team_place
        // The founder sees only the dissolve button and other members see only the quit button, so
        // the two are never shown together.
        if (b.isFounder()) {
            tv_dissolution_team?.visibility = View.VISIBLE
            tv_out_team?.visibility = View.GONE
        } else {
            tv_out_team?.visibility = View.VISIBLE
            tv_dissolution_team?.visibility = View.GONE
        }
        // The apply entry is shown or hidden on every load, so a refresh can also take it away.
        cl_apply?.visibility = if (b.haveTeamApplyPermission()) View.VISIBLE else View.GONE
    }

    override fun quitTeamSuccess() {
        ToastUtils.showLong("申请提交成功")
    }

    override fun dissolutionTeamSuccess() {
        // Tells other screens to reload their team lists before this one finishes, since the
        // dissolved team should disappear from them.
        EventBusUtils.post(EventMessage(EventCode.REFRESH_TEAM_LIST, "refresh"))
        ToastUtils.showLong("解散球队成功")
        finish()
    }

    // Fetches the details again, which re-runs getTeamDetailsSuccess and refreshes the cached bean
    // and the visible fields.
    override fun updateArchitectureSuccess() {
        getPresenter(DetailsTeamPImp::class.java).getTeamDetails(teamId)
    }

    override fun getLayoutId(): Int = R.layout.activity_details_team
}
