/*
 * Shows a booking invitation loaded through InvitedOrderDetailsPImp, using the client, appointment
 * and group ids from the intent. Each successful load fills the header fields, the state image and
 * the staff list, and stores the bean in mBean. It then starts a 3-second silent refresh if none
 * is running, and lets setButtonState decide which of tv_state, the join button and the decline
 * button show. Joining, or declining after a confirm dialog, goes to the presenter, and both
 * success callbacks reload with loading shown. onDestroy stops the timer.
 */
package com.brivavex.golf.ui.mine

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.InvitedOrderDetailsAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.BookingDetailsBean
import com.brivavex.golf.contract.InvitedOrderDetailsContract
import com.brivavex.golf.presenter.InvitedOrderDetailsPImp
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.weight.MyDialog
import java.util.Timer
import java.util.TimerTask

/**
 * 订场邀请详情界面
 */
class InvitedOrderDetailsActivity : BaseMvp2Activity(), InvitedOrderDetailsContract.InvitedOrderDetailsV {

    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "订场邀请"
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
        // The first load shows loading, and the polling timer only starts once a load has
        // succeeded.
        getBookingDetails(true)
        findViewById<TextView>(R.id.join_order).setOnClickListener {
            // The ids are sent as strings built by templates, so missing extras are sent as "0".
            getPresenter(InvitedOrderDetailsPImp::class.java).joinOrder("$client_id", "$appointment_id", "$group_id")
        }

        findViewById<TextView>(R.id.dot_join_order).setOnClickListener {
            // Only a true value from the dialog callback sends the decline request, and any other
            // result does nothing.
            val dialog = MyDialog(this@InvitedOrderDetailsActivity, R.style.mdialog) {
                if (it) {
                    dotJoinOrder()
                }
            }
            dialog.setTitle("提示").setContent("是否确认没时间参加？")
                    .setNegativeButton("取消")
                    .setPositiveButton("确认")
            dialog.show()
        }

    }

    private fun dotJoinOrder() {
        getPresenter(InvitedOrderDetailsPImp::class.java)
                .dotJoinOrder("$client_id", "$appointment_id", "$group_id", findViewById<TextView>(R.id.dot_join_order))
    }

    /**
     * showLoading is false when called from the timer and true from every other caller. isHistory
     * is passed unchanged, defaulting to 1.
     */
    private fun getBookingDetails(showLoading: Boolean) {
        getPresenter(InvitedOrderDetailsPImp::class.java)
                .getBookingDetails("$client_id", "$appointment_id", "$group_id",
                        showLoading, isHistory)
    }

    /**
     * A null bean leaves the views and mBean as they were, but the timer setup and setButtonState
     * still run, redrawing from the last stored bean.
     */
    override fun onBookingDetailsSuccess(bean: BookingDetailsBean?) {
        bean?.let { it ->
            findViewById<TextView>(R.id.name).text = it.client_name
            findViewById<TextView>(R.id.address).text = it.client_address
            findViewById<TextView>(R.id.place_order_id).text = it.order_ref
            findViewById<TextView>(R.id.order_time).text = it.place_order_time
            findViewById<TextView>(R.id.tv_tee_time).text = it.tee_time
            findViewById<TextView>(R.id.is_collage).text = if (it.appointment_type == 0) "拼组" else "非拼组"
            // For a full group (2), number_people is shown with a suffix, for example 4 becomes
            // "4人". Otherwise person_num is shown as given.
            if (it.person_state == 2) {
                findViewById<TextView>(R.id.number).text = "${it.number_people}人"
            } else {
                findViewById<TextView>(R.id.number).text = it.person_num
            }

            mBean = it
            // States 4 and 6 share the failed image, and 2 or any other unlisted value falls
            // through to the completed image.
            when {
                it.appointment_state == 0 -> {
                    //待预约
                    findViewById<ImageView>(R.id.iv_state).setBackgroundResource(R.mipmap.pending)
                }
                it.appointment_state == 1 -> {
                    //预约完成
                    findViewById<ImageView>(R.id.iv_state).setBackgroundResource(R.mipmap.reservation_succeeded)
                }
                it.appointment_state == 3 -> {
                    //已取消
                    findViewById<ImageView>(R.id.iv_state).setBackgroundResource(R.mipmap.order_cancel)
                }
                it.appointment_state == 4||it.appointment_state == 6 -> {
                    //预约失败
                    findViewById<ImageView>(R.id.iv_state).setBackgroundResource(R.mipmap.reservation_failed)
                }
                it.appointment_state == 5 -> {
                    //退款中
                    findViewById<ImageView>(R.id.iv_state).setBackgroundResource(R.mipmap.refunding)
                }
                else -> {
                    findViewById<ImageView>(R.id.iv_state).setBackgroundResource(R.mipmap.order_completed)
                }
            }
            // This replaces the staff list on every load, including each timer poll.
            mAdapter.setNewData(it.play_staff)
        }
        // 每3s更新界面
        if (mTimer == null && mTimerTaskImp == null) {
            mTimer = Timer()
            mTimerTaskImp = TimerTaskImp(this)
            mTimer?.schedule(mTimerTaskImp, 3000, 3 * 1000.toLong())
        }

        setButtonState()
    }


    /**
     * Reloading lets setButtonState pick up the new person_state after joining.
     */
    override fun onJoinOrderSuccess() {
        ToastUtils.showLong("参加成功")
        getBookingDetails(true)

    }

    override fun dotJoinOrderSuccess() {
        getBookingDetails(true)
    }

    /**
     * 设置参与按钮和tv_state状态
     */
    private fun setButtonState() {
        // Nothing is changed until a bean has been loaded at least once.
        mBean?.let { bean ->

            findViewById<TextView>(R.id.tv_state).text = ""
            findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
            findViewById<TextView>(R.id.join_order).visibility = View.GONE // 参加
            findViewById<TextView>(R.id.dot_join_order).visibility = View.GONE //没时间参加
            findViewById<TextView>(R.id.dot_join_order).isEnabled = true
            findViewById<TextView>(R.id.dot_join_order).setBackgroundResource(R.drawable.translucent_10_328e8e)
            // app_state decides first. Only states 0 and 1 look at game_state and person_state.
            when {
                bean.app_state == 2 -> { // 2 已取消

                    findViewById<TextView>(R.id.tv_state).text = "已取消"
                    findViewById<TextView>(R.id.tv_state).setBackgroundResource(R.drawable.invited_order_no_enable_button_bg)
                }
                bean.app_state == 0 || bean.app_state == 1 ->
                {
                    when {
                        // game_state 1 is checked before person_state, so a started game shows
                        // that label whatever the user's participation.
                        bean.game_state == 1 -> {
                            findViewById<TextView>(R.id.tv_state).text = "已开始"
                            findViewById<TextView>(R.id.tv_state).setBackgroundResource(R.drawable.invited_order_enable_button_bg)
                        }
                        bean.person_state == 1 -> //person_state 1已参加 2已满员 3已被踢出 4没时间参加
                        {
                            findViewById<TextView>(R.id.tv_state).text = "已参加"
                            findViewById<TextView>(R.id.tv_state).setBackgroundResource(R.drawable.invited_order_enable_button_bg)
                        }
                        bean.person_state == 2 -> {
                            findViewById<TextView>(R.id.tv_state).text = "已满员"
                            findViewById<TextView>(R.id.tv_state).setBackgroundResource(R.drawable.invited_order_enable_button_bg)
                        }
                        // A kicked-out user sees both buttons again and can rejoin or decline.
                        bean.person_state == 3 -> {
                            findViewById<TextView>(R.id.tv_state).text = "已被踢出邀请"
                            findViewById<TextView>(R.id.tv_state).setBackgroundResource(R.drawable.invited_order_no_enable_button_bg)
                            findViewById<TextView>(R.id.join_order).visibility = View.VISIBLE // 参加
                            findViewById<TextView>(R.id.dot_join_order).visibility = View.VISIBLE //没时间参加
                        }
                        // After declining, both buttons show but the decline button is disabled
                        // and restyled, so it cannot be pressed again until a later load resets it
                        // at the top.
                        bean.person_state == 4 -> {
                            findViewById<TextView>(R.id.tv_state).text = "没时间参加"
                            findViewById<TextView>(R.id.tv_state).setBackgroundResource(R.drawable.invited_order_no_enable_button_bg)
                            findViewById<TextView>(R.id.join_order).visibility = View.VISIBLE // 参加
                            findViewById<TextView>(R.id.dot_join_order).visibility = View.VISIBLE //没时间参加
                            findViewById<TextView>(R.id.dot_join_order).isEnabled = false
                            findViewById<TextView>(R.id.dot_join_order).setBackgroundResource(R.drawable.bg_corners_10_bg5)
                        }
                        // person_state 0 hides the label and offers only the two buttons.
                        bean.person_state == 0 -> {
                            findViewById<TextView>(R.id.join_order).visibility = View.VISIBLE // 参加
                            findViewById<TextView>(R.id.dot_join_order).visibility = View.VISIBLE //没时间参加
                            findViewById<TextView>(R.id.tv_state).visibility = View.GONE

                        }
                        else -> {
                            findViewById<TextView>(R.id.tv_state).visibility = View.GONE
                        }
                    }
                }
                bean.app_state == 3 -> { // 3 已完成
                    findViewById<TextView>(R.id.tv_state).text = "已完成"
                    findViewById<TextView>(R.id.tv_state).setBackgroundResource(R.drawable.invited_order_enable_button_bg)
                }
                else -> {
                    // Any app_state outside 0 to 3 hides the label, and both buttons stay hidden
                    // from the reset.
                    findViewById<TextView>(R.id.tv_state).visibility = View.GONE
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_invited_order_details
    /**
     * Missing extras default to 0. A null intent gives the same default.
     */
    private val client_id by lazy { intent?.getIntExtra("client_id", 0) ?: 0 }
    private val appointment_id by lazy { intent?.getIntExtra("appointment_id", 0) ?: 0 }
    private val group_id by lazy { intent?.getIntExtra("group_id", 0) ?: 0 }
    private val state by lazy { intent?.getIntExtra("state", 0) ?: 0 } // 订场状态
    /**
     * Unlike the ids, this defaults to 1 when absent.
     */
    private val isHistory by lazy { intent?.getIntExtra("isHistory", 1) ?: 1 }
    /**
     * The adapter starts empty and is filled by setNewData on each load.
     */
    private val mAdapter by lazy { InvitedOrderDetailsAdapter(null) }
    private var mBean: BookingDetailsBean? = null
    private var mTimerTaskImp: TimerTaskImp? = null
    private var mTimer: Timer? = null

    /**
     * run executes on the Timer's own thread, so the reload is posted to the UI thread before it
     * touches the presenter or views.
     */
    private class TimerTaskImp(private val activity: InvitedOrderDetailsActivity) : TimerTask() {
        override fun run() {
            activity.runOnUiThread { activity.getBookingDetails(false) }
        }
    }

    /**
     * Timer.cancel discards any scheduled runs, so no further polls are queued once the activity
     * is destroyed.
     */
    override fun onDestroy() {
        mTimerTaskImp?.cancel()
        mTimer?.cancel()
        super.onDestroy()
    }
}
