/*
 * Displays one team join or leave application, either as a reviewer handling someone else's
 * request or as the applicant viewing their own request or a team notice. initView wires the back,
 * approve and reject controls, then uses `is_my` to choose one of two presenter detail requests.
 * The presenter replies through getApplyDetailsSuccess or getMyApplyDetailsSuccess. Each reply
 * maps its type, statue and flag fields to an ApplyState and hands it to setViewByState, which
 * redraws the screen. Approve and reject reuse the `type` and `userId` captured from the reviewer
 * reply; when either succeeds, a refresh event is posted and the screen closes.
 */
package com.brivavex.golf.ui.home.team

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.ApplyTeamBean
import com.brivavex.golf.bean.MyTeamApplyBean
import com.brivavex.golf.contract.TeamApplyContract
import com.brivavex.golf.presenter.TeamApplyPImp
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GlideUtils
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.MyDialog
import com.brivavex.golf.weight.RoundImageView

/**
 * Implements TeamApplyContract.TeamApplyDetailsV, so the presenter delivers its results through
 * the four Success callbacks below rather than by return values.
 */
class TeamApplyDetailsActivity : BaseMvp2Activity(), TeamApplyContract.TeamApplyDetailsV {

    /**
     * The application id, or -1 when the extra is missing; it is sent with both detail requests
     * and with the approve and reject calls.
     */
    private val id: Int by lazy { intent.getIntExtra("id", -1) }
    /**
     * Team id, or -1 when absent; it is passed to the reviewer detail request and to both review
     * actions.
     */
    private val teamId: Int by lazy { intent.getIntExtra("team_id", -1) }
    private val teamName: String by lazy { intent.getStringExtra("team_name") ?: "" }
    /**
     * Chooses which detail request initView sends and which Success callback may render; the other
     * callback returns before drawing anything.
     */
    private val isMy: Boolean by lazy { intent.getBooleanExtra("is_my", false) }
    /**
     * Stays null until getApplyDetailsSuccess stores the reply's type, so a review tap made before
     * that reply arrives sends null.
     */
    private var type:Int?=null
    /**
     * Filled from the reviewer detail reply's user_id; like `type`, it is null until then and is
     * forwarded to both review calls.
     */
    private var userId:Int?=null




    @SuppressLint("CutPasteId")
    override fun initView() {
        // Closing the screen is the only action of the back control; no result or event is sent.
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }

        //同意
        findViewById<TextView>(R.id.tv_pass)?.setOnClickListener {
            // Approval goes out only when the dialog callback receives true. The 1 passed here and
            // the 2 in the reject call match the statue values the detail handlers treat as passed
            // and not passed.
            val mDialog = MyDialog(
                this,
                R.style.mdialog
            ) { isCancel ->
                if (isCancel) {
                    getPresenter(TeamApplyPImp::class.java).getAgreeApply(teamId,id,type,1,userId)
                }
            }
            // The builder calls only configure the dialog; nothing appears until show() runs.
            mDialog.setTitle("提示")
                .setContent("确认通过？")
                .setCanceledTouchOutside(true)
                .setNegativeButton("取消")
                .setPositiveButton("确定")
            mDialog.show()
        }

        //拒绝
        findViewById<TextView>(R.id.tv_no_pass)?.setOnClickListener {
            // The reject dialog returns the typed reason as `it`. A null result sends nothing;
            // otherwise the reason travels as the last argument with status 2.
            DialogUtils.showOutOrDissolutionTeamDialog(this, "", "请输入原因", "请输入原因"
            ) {
                if (it!=null){
                    getPresenter(TeamApplyPImp::class.java).getNoAgreeApply(teamId,id,type,2,userId,it)
                }
            }
        }

        // Exactly one detail request is sent per launch, so only one of the two Success callbacks
        // is expected to render.
        if (isMy){
            getPresenter(TeamApplyPImp::class.java).getMyApplyDetails(id)
        }else{
            getPresenter(TeamApplyPImp::class.java).getApplyDetails(id,teamId,teamName)
        }
    }




    /**
     * Supplies the layout that every findViewById in this class searches; all lookups use `?.`, so
     * an id missing from it is skipped silently.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_team_apply_details
    }



    /**
     * Redraws the screen for one state. Every view that any state can change is first reset to
     * hidden or empty, so each branch only switches on what it needs. A second call therefore
     * leaves nothing from the first. referenceName is shown only by join states, and unPassReason
     * only by not-passed states.
     */
    private fun setViewByState(
        state: ApplyState,
        referenceName: String?,
        reason: String?,
        unPassReason: String?,
        userHead:String?
    ) {
        //头像
        GlideUtils.showImage(this, userHead, findViewById<RoundImageView>(R.id.iv_head))

        findViewById<LinearLayout>(R.id.ll_reference)?.visibility = View.GONE
        findViewById<TextView>(R.id.tv_state_title)?.text = ""
        findViewById<TextView>(R.id.tv_reference)?.text = ""
        findViewById<TextView>(R.id.tv_out_team_tips)?.visibility = View.GONE
        findViewById<TextView>(R.id.tv_out_team_tips)?.text = ""

        // The reason label defaults to "申请原因"; the kick-out and dissolution branches replace it
        // with "原因", while `reason` always fills tv_msg.
        findViewById<TextView>(R.id.tv_tips2)?.text = "申请原因"
        findViewById<TextView>(R.id.tv_msg)?.text = reason

        findViewById<TextView>(R.id.tv_tips3)?.visibility = View.GONE
        findViewById<TextView>(R.id.tv_msg2)?.visibility = View.GONE
        findViewById<TextView>(R.id.tv_msg2)?.text = ""

        findViewById<ImageView>(R.id.iv_icon)?.visibility = View.GONE
        // ll_bottom is made visible again only by the two reviewer states that are still pending,
        // MANAGER_JOIN_TEAM_ING and MANAGER_OUT_TEAM_ING.
        findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE

        findViewById<TextView>(R.id.tv_tips4)?.visibility = View.GONE
        findViewById<TextView>(R.id.tv_msg4)?.visibility = View.GONE

        // Every MANAGER_ branch also shows the tv_tips4/tv_msg4 pair with teamName, and no MY_
        // branch does; the join branches also reveal the reference row.
        when (state) {

            /**
             * 球长
             */
            //入队申请，审核中
            ApplyState.MANAGER_JOIN_TEAM_ING -> {
                findViewById<TextView>(R.id.tv_state_title)?.text = "入队申请"
                findViewById<LinearLayout>(R.id.ll_reference)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_reference)?.text = referenceName
                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tips4)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg4)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg4)?.text = teamName
            }
            //入队申请，未通过
            ApplyState.MANAGER_JOIN_TEAM_UN_PASS -> {
                findViewById<TextView>(R.id.tv_state_title)?.text = "入队申请"
                findViewById<LinearLayout>(R.id.ll_reference)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_reference)?.text = referenceName
                findViewById<TextView>(R.id.tv_tips3)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg2)?.visibility = View.VISIBLE
                // The rejection reason goes into tv_msg2 under the tv_tips3 label; the same
                // pattern repeats in every not-passed branch.
                findViewById<TextView>(R.id.tv_msg2)?.text = unPassReason
                findViewById<ImageView>(R.id.iv_icon)?.visibility = View.VISIBLE
                // Not-passed states use the iv_team_apply_no_pass icon and passed states use
                // iv_team_apply_pass; pending states keep the icon hidden.
                findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.iv_team_apply_no_pass)
                findViewById<TextView>(R.id.tv_tips4)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg4)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg4)?.text = teamName
            }
            //入队申请，通过
            ApplyState.MANAGER_JOIN_TEAM_PASS -> {

                findViewById<TextView>(R.id.tv_state_title)?.text = "入队申请"
                findViewById<LinearLayout>(R.id.ll_reference)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_reference)?.text = referenceName
                findViewById<ImageView>(R.id.iv_icon)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.iv_team_apply_pass)
                findViewById<TextView>(R.id.tv_tips4)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg4)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg4)?.text = teamName

            }
            //退队申请，审核中
            ApplyState.MANAGER_OUT_TEAM_ING -> {
                // Leave states never reveal ll_reference, so the empty referenceName the callers
                // pass for them is never seen.
                findViewById<TextView>(R.id.tv_state_title)?.text = "退队申请"
                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tips4)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg4)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg4)?.text = teamName
            }
            //退队申请，未通过
            ApplyState.MANAGER_OUT_TEAM_UN_PASS -> {
                findViewById<TextView>(R.id.tv_state_title)?.text = "退队申请"
                findViewById<TextView>(R.id.tv_tips3)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg2)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg2)?.text = unPassReason
                findViewById<ImageView>(R.id.iv_icon)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.iv_team_apply_no_pass)
                findViewById<TextView>(R.id.tv_tips4)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg4)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg4)?.text = teamName
            }
            //退队申请，通过
            ApplyState.MANAGER_OUT_TEAM_PASS -> {
                findViewById<TextView>(R.id.tv_state_title)?.text = "退队申请"
                findViewById<ImageView>(R.id.iv_icon)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.iv_team_apply_pass)
                findViewById<TextView>(R.id.tv_tips4)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg4)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg4)?.text = teamName
            }

            /**
             * 球员
             */

            //入队申请，审核中
            ApplyState.MY_JOIN_TEAM_ING -> {
                // A pending join viewed by the applicant shows only the title and the referrer,
                // with no icon and no bottom area.
                findViewById<TextView>(R.id.tv_state_title)?.text = "入队申请"
                findViewById<LinearLayout>(R.id.ll_reference)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_reference)?.text = referenceName
            }
            //入队申请，未通过
            ApplyState.MY_JOIN_TEAM_UN_PASS -> {
                findViewById<TextView>(R.id.tv_state_title)?.text = "入队申请"
                findViewById<LinearLayout>(R.id.ll_reference)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_reference)?.text = referenceName
                findViewById<TextView>(R.id.tv_tips3)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg2)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg2)?.text = unPassReason
                findViewById<ImageView>(R.id.iv_icon)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.iv_team_apply_no_pass)
            }
            //入队申请，通过
            ApplyState.MY_JOIN_TEAM_PASS -> {
                findViewById<TextView>(R.id.tv_state_title)?.text = "入队申请"
                findViewById<LinearLayout>(R.id.ll_reference)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_reference)?.text = referenceName
                findViewById<ImageView>(R.id.iv_icon)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.iv_team_apply_pass)
            }
            //退队申请，审核中
            ApplyState.MY_OUT_TEAM_ING -> {
                // A pending leave viewed by the applicant changes only the title; the reason and
                // image set above are all it shows.
                findViewById<TextView>(R.id.tv_state_title)?.text = "退队申请"
            }
            //退队申请，未通过
            ApplyState.MY_OUT_TEAM_UN_PASS -> {
                findViewById<TextView>(R.id.tv_state_title)?.text = "退队申请"
                findViewById<TextView>(R.id.tv_tips3)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg2)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_msg2)?.text = unPassReason
                findViewById<ImageView>(R.id.iv_icon)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.iv_team_apply_no_pass)
            }
            //退队申请，通过
            ApplyState.MY_OUT_TEAM_PASS -> {
                findViewById<TextView>(R.id.tv_state_title)?.text = "退队申请"
                findViewById<ImageView>(R.id.iv_icon)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.iv_team_apply_pass)
            }
            //球员被踢出
            ApplyState.MY_KICK_OUT -> {
                findViewById<TextView>(R.id.tv_state_title)?.text = "球队通知"
                // The two notice states use tv_out_team_tips, which every other state keeps
                // hidden, to tell the user about the removal or dissolution.
                findViewById<TextView>(R.id.tv_out_team_tips)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_out_team_tips)?.text = "抱歉，您已被请离球队"
                findViewById<TextView>(R.id.tv_tips2)?.text = "原因"
            }
            //球队解散
            ApplyState.MY_DISSOLUTION -> {
                findViewById<TextView>(R.id.tv_state_title)?.text = "球队通知"
                findViewById<TextView>(R.id.tv_out_team_tips)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_out_team_tips)?.text = "抱歉，球队已解散"
                findViewById<TextView>(R.id.tv_tips2)?.text = "原因"
            }

        }

    }


    /**
     * Stores name, userId and type before checking isMy, so the review buttons have their
     * arguments whichever path is active. type 1 counts as a join request and any other value as a
     * leave request. statue 0, 1 and 2 pick pending, passed and not passed. For example, type 2
     * with statue 2 renders MANAGER_OUT_TEAM_UN_PASS with not_pass_reason. A statue outside 0 to
     * 2, or null data, renders nothing, so the layout keeps its initial look.
     */
    override fun getApplyDetailsSuccess(data: ApplyTeamBean?) {
        //姓名
        findViewById<TextView>(R.id.tv_name)?.text = data?.name
        // With null data, both fields become null here, and later review taps forward those nulls.
        userId=data?.user_id
        type=data?.type

        // In the applicant path this reply fills only the name; rendering is left to
        // getMyApplyDetailsSuccess.
        if (isMy) return

        if (data!=null){
            // Only type 1 takes the join branch; 0, 2 or any other value falls to the leave
            // branch.
            if (data.type==1){//报名加入
                if (data.statue==0){//审核中
                    setViewByState(
                        ApplyState.MANAGER_JOIN_TEAM_ING,
                        data.recommend_name,
                        data.reason,
                        "",
                        data.avatar_url
                    )
                }else if (data.statue==1){//通过
                    setViewByState(
                        ApplyState.MANAGER_JOIN_TEAM_PASS,
                        data.recommend_name,
                        data.reason,
                        "",
                        data.avatar_url
                    )
                }else if (data.statue==2){//不通过
                    setViewByState(
                        ApplyState.MANAGER_JOIN_TEAM_UN_PASS,
                        data.recommend_name,
                        data.reason,
                        data.not_pass_reason,
                        data.avatar_url
                    )
                }
            }else{//退队
                if (data.statue==0){//审核中
                    // Leave states pass an empty referenceName because their branches keep the
                    // reference row hidden.
                    setViewByState(
                        ApplyState.MANAGER_OUT_TEAM_ING,
                        "",
                        data.reason,
                        "",
                        data.avatar_url
                    )
                }else if (data.statue==1){//通过
                    setViewByState(
                        ApplyState.MANAGER_OUT_TEAM_PASS,
                        "",
                        data.reason,
                        "",
                        data.avatar_url
                    )
                }else if (data.statue==2){//不通过
                    setViewByState(
                        ApplyState.MANAGER_OUT_TEAM_UN_PASS,
                        "",
                        data.reason,
                        data.not_pass_reason,
                        data.avatar_url
                    )
                }
            }
        }
    }

    /**
     * Both review successes post REFRESH_TEAM_APPLY_LIST so any subscriber holding the application
     * list can reload, then close this screen.
     */
    override fun getAgreeApplySuccess() {
        EventBusUtils.post(EventMessage(EventCode.REFRESH_TEAM_APPLY_LIST,"refresh"))
        finish()
    }

    override fun getNoAgreeApplySuccess() {
        EventBusUtils.post(EventMessage(EventCode.REFRESH_TEAM_APPLY_LIST,"refresh"))
        finish()
    }

    /**
     * Checks are ordered by precedence: is_dissolve == 1 wins first, then is_kick == 1, and only
     * then type and statue. For example, a bean with is_dissolve 1 and is_kick 1 renders
     * MY_DISSOLUTION. A null bean, or a statue outside 0 to 2, draws nothing. The image shown is
     * always team_image.
     */
    override fun getMyApplyDetailsSuccess(myTeamApplyBean: MyTeamApplyBean?) {
        if (!isMy) return

        if (myTeamApplyBean!=null){

            //球队解散了
            if (myTeamApplyBean.is_dissolve==1){
                setViewByState(
                    ApplyState.MY_DISSOLUTION,
                    "",
                    myTeamApplyBean.reason,
                    "",
                    myTeamApplyBean.team_image
                )
            }else{
                //被踢出
                if (myTeamApplyBean.is_kick==1){
                    setViewByState(
                        ApplyState.MY_KICK_OUT,
                        "",
                        myTeamApplyBean.reason,
                        "",
                        myTeamApplyBean.team_image
                    )
                }else{
                    // Same mapping as the reviewer path: type 1 means join, any other type means
                    // leave, and statue 0, 1 or 2 selects pending, passed or not passed.
                    if (myTeamApplyBean.type==1){//报名加入
                        if (myTeamApplyBean.statue==0){//审核中
                            setViewByState(
                                ApplyState.MY_JOIN_TEAM_ING,
                                myTeamApplyBean.recommend_name,
                                myTeamApplyBean.reason,
                                "",
                                myTeamApplyBean.team_image
                            )
                        }else if (myTeamApplyBean.statue==1){//通过
                            setViewByState(
                                ApplyState.MY_JOIN_TEAM_PASS,
                                myTeamApplyBean.recommend_name,
                                myTeamApplyBean.reason,
                                "",
                                myTeamApplyBean.team_image
                            )
                        }else if (myTeamApplyBean.statue==2){//不通过
                            setViewByState(
                                ApplyState.MY_JOIN_TEAM_UN_PASS,
                                myTeamApplyBean.recommend_name,
                                myTeamApplyBean.reason,
                                myTeamApplyBean.not_pass_reason,
                                myTeamApplyBean.team_image
                            )
                        }
                    }else{//退队
                        if (myTeamApplyBean.statue==0){//审核中
                            setViewByState(
                                ApplyState.MY_OUT_TEAM_ING,
                                "",
                                myTeamApplyBean.reason,
                                "",
                                myTeamApplyBean.team_image
                            )
                        }else if (myTeamApplyBean.statue==1){//通过
                            setViewByState(
                                ApplyState.MY_OUT_TEAM_PASS,
                                "",
                                myTeamApplyBean.reason,
                                "",
                                myTeamApplyBean.team_image
                            )
                        }else if (myTeamApplyBean.statue==2){//不通过
                            setViewByState(
                                ApplyState.MY_OUT_TEAM_UN_PASS,
                                "",
                                myTeamApplyBean.reason,
                                myTeamApplyBean.not_pass_reason,
                                myTeamApplyBean.team_image)
                        }
                    }
                }
            }


        }

    }

    /**
     * Each constant pairs a viewer side with a request kind and an outcome, plus two notices. The
     * MANAGER_ constants are produced only by getApplyDetailsSuccess, and the MY_ constants only
     * by getMyApplyDetailsSuccess.
     */
    private enum class ApplyState {
        /**
         * 球长，入队申请，审核中
         */
        MANAGER_JOIN_TEAM_ING,

        /**
         * 球长，入队申请，未通过
         */
        MANAGER_JOIN_TEAM_UN_PASS,

        /**
         * 球长，入队申请，通过
         */
        MANAGER_JOIN_TEAM_PASS,

        /**
         * 球长，退队申请，审核中
         */
        MANAGER_OUT_TEAM_ING,

        /**
         * 球长，退队申请，未通过
         */
        MANAGER_OUT_TEAM_UN_PASS,

        /**
         * 球长，退队申请，通过
         */
        MANAGER_OUT_TEAM_PASS,


        /**
         * 球员，入队申请，审核中
         */
        MY_JOIN_TEAM_ING,

        /**
         * 球员，入队申请，未通过
         */
        MY_JOIN_TEAM_UN_PASS,

        /**
         * 球员，入队申请，通过
         */
        MY_JOIN_TEAM_PASS,

        /**
         * 球员，退队申请，审核中
         */
        MY_OUT_TEAM_ING,

        /**
         * 球员，退队申请，未通过
         */
        MY_OUT_TEAM_UN_PASS,

        /**
         * 球员，退队申请，通过
         */
        MY_OUT_TEAM_PASS,

        /**
         * 球员被踢出
         */
        MY_KICK_OUT,

        /**
         * 球队解散
         */
        MY_DISSOLUTION

    }
}
