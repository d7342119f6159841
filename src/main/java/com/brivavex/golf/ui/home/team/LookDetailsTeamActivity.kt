/*
 * Read-only team profile: it sends the intent's team_id and place to LookDetailsTeamPImp and fills
 * the fields from the first TeamBean it returns.
 */
package com.brivavex.golf.ui.home.team

import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.LookDetailsTeamContract
import com.brivavex.golf.presenter.LookDetailsTeamPImp
import com.brivavex.golf.utils.DateUtils
import com.brivavex.golf.utils.GlideUtils
import kotlinx.android.synthetic.main.activity_look_details_team.*

// 查看球队详情
class LookDetailsTeamActivity : BaseMvp2Activity(), LookDetailsTeamContract.LookDetailsTeamV {
    // A missing team_id becomes -1 and a missing place becomes an empty string, and both are still
    // sent in the request.
    private val teamId by lazy { intent.getIntExtra("team_id", -1) }
    private val place by lazy { intent.getStringExtra("place") ?: "" }

    override fun initView() {
        ballgame_back?.setOnClickListener { finish() }

        getPresenter(LookDetailsTeamPImp::class.java).getTeamDetails(teamId, place)
    }

    override fun getTeamDetailsSuccess(success: Boolean, data: List<TeamBean>?) {
        // A failure or an empty list leaves every field as the layout set it.
        if (!success || data.isNullOrEmpty()) return
        val b = data[0]
        // R.mipmap.iv_qiudui_icon is given to GlideUtils as an extra image argument alongside
        // team_image.
        GlideUtils.showImage(this, b.team_image, R.mipmap.iv_qiudui_icon, icon)
        tv_name?.text = b.team_name
        tv_address?.text = b.team_place
        // Appends the "人以下" suffix to the size, so a team_scale of 50 shows as "50人以下".
        tv_member?.text = "${b.team_scale}人以下"
        tv_date?.text = DateUtils.getDateTime(b.establish_time)
        tv_slogan?.text = b.team_slogan
        tv_introduce?.text = b.team_introduce
    }

    override fun getLayoutId(): Int = R.layout.activity_look_details_team
}
