/*
 * Shows one member's profile and, when allowed, lets the user kick that member out of the team.
 * The team and member beans arrive as serializable extras from TeamMemberActivity. initView
 * requests the profile by the member's im_username, and getUserInfoSuccess fills in the views. A
 * kick first checks whether the member is the founder, then asks for a reason in a dialog and
 * sends it to the presenter. On success a REFRESH_MEMBER_LIST event is posted and the screen
 * closes, so the list reloads.
 */
package com.brivavex.golf.ui.home.team

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.bean.TeamMemberBean
import com.brivavex.golf.bean.UserInfoBean
import com.brivavex.golf.contract.TeamMemberDetailsContract
import com.brivavex.golf.presenter.TeamMemberDetailsPImp
import com.brivavex.golf.ui.home.chat.UserDetailsActivity
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GlideUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UserDataManager
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.MyDialog
import kotlinx.android.synthetic.main.activity_team_member_details.*

/**
 * 成员详单
 */


class TeamMemberDetailsActivity : BaseMvp2Activity(),
    TeamMemberDetailsContract.TeamMemberDetailsV {

    // Either bean can be null; teamBean is null when the list opened this screen before its team
    // details had loaded.
    private val teamBean by lazy { intent.getSerializableExtra("team_bean") as TeamBean? }
    private val teamMemberBean by lazy { intent.getSerializableExtra("team_member_bean") as TeamMemberBean? }

    override fun getLayoutId(): Int = R.layout.activity_team_member_details

    override fun initView() {
        ballgame_back?.setOnClickListener { finish() }

        tv_out_team?.setOnClickListener {

            teamMemberBean?.run {

                // A member with isFounder == 1 only gets an information dialog and is never sent
                // to the presenter.
                if (isFounder == 1) {
                    val dialog = MyDialog(this@TeamMemberDetailsActivity, R.style.mdialog) {
                    }
                    dialog.setTitle("提示").setContent("不能踢出创建者")
                        .hindButton()
                        .setCanceledTouchOutside(true)
                    dialog.show()
                } else {
                    DialogUtils.showOutOrDissolutionTeamDialog(this@TeamMemberDetailsActivity, "踢出球队", "原因", "请输入原因") {
                        // A null reason from the dialog means nothing is sent.
                        if (it != null) {
                            kickOutTheTeam(it)
                        }
                    }
                }

            }

        }

        tv_chat?.setOnClickListener {

            teamMemberBean?.run {

                // The chat screen receives the member's im_username under the "form_hxid" key.
                startActivity(Intent(this@TeamMemberDetailsActivity, UserDetailsActivity::class.java)
                    .putExtra("form_hxid", im_username))
            }

        }

        teamMemberBean?.run {

            getPresenter(TeamMemberDetailsPImp::class.java).getUserInfo(im_username,1)
        }

        // This code only ever makes the kick button visible and never hides it, so without
        // permission the layout default stays.
        if (teamBean != null && teamBean!!.haveOutMemberPermission()) {
            tv_out_team.visibility = View.VISIBLE
        }

    }

    private fun kickOutTheTeam(reason: String) {
        // Both !! rely on the kick button path, where teamMemberBean is non-null and the button is
        // shown only for a loaded teamBean.
        getPresenter(TeamMemberDetailsPImp::class.java).kickOutTheTeam(teamBean!!.team_id, teamMemberBean!!.user_id, reason)
    }

    override fun getUserInfoSuccess(data: UserInfoBean?) {
        data?.run {

            // Chat stays hidden when the profile belongs to the signed-in user, meaning the
            // im_username equals the stored chatId.
            if (!TextUtils.equals(im_username, UserDataManager.getInstance().chatId)) {
                tv_chat.visibility = View.VISIBLE
            }

            GlideUtils.showImage(this@TeamMemberDetailsActivity, avatar_url, iv_head)

            tv_name.text = name
            tv_phone.text = phone
            tv_company.text = company
            tv_size.text = clothes_size

            // The role comes from the list's member bean, not the profile, and an empty or null
            // role falls back to the fixed label.
            if (TextUtils.isEmpty(teamMemberBean?.role_name)) {
                tv_architecture.text = "球员"
            } else {
                tv_architecture.text = teamMemberBean?.role_name
            }

        }
    }

    override fun kickOutTheTeamSuccess() {
        ToastUtils.showLong("踢出球队成功")
        // TeamMemberActivity reacts to this event by running its search again.
        EventBusUtils.post(EventMessage(EventCode.REFRESH_MEMBER_LIST, "refresh"))
        finish()
    }

}
