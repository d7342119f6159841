/*
 * Shows a bottom-anchored sign-up dialog for a team activity, checks the applicant's own, travel
 * and guest entries, and posts them as one JSON body to addNewRegistrants. The dialog is built
 * through newInstance, which stores teamId and activityId in the arguments that the lazy fields
 * read later. The travel, stay and dinner popups each write a display text and an integer code
 * into the tag of their field, and the submit handler reads those tags back into the request map.
 * The travel choice is also kept in mTrafficType, which decides which travel inputs are required.
 * On a zero errno the host is told through ApplyActivityCallBack and the dialog closes.
 */
package com.brivavex.golf.ui.home.team.dialog

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brivavex.golf.R
import com.brivavex.golf.bean.BaseObjectBean
import com.brivavex.golf.bean.TeamActivityCarryBean
import com.brivavex.golf.dialogs.BaseDialogFragment
import com.brivavex.golf.net.BaseObserver
import com.brivavex.golf.net.RetrofitClient
import com.brivavex.golf.net.RxScheduler
import com.brivavex.golf.ui.home.team.enums.TrafficType
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.RegexUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UiUtils
import com.brivavex.golf.utils.UserDataManager

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Bottom-sheet style registration form; the host sets mApplyActivityCallBack after creating it
 * with newInstance.
 */
class TeamActivityApplyDialogFragment : BaseDialogFragment() {

    /**
     * Set by the host before showing; it is called only after the server answers with errno 0,
     * just before the dialog is dismissed.
     */
    var mApplyActivityCallBack: ApplyActivityCallBack? = null

    /**
     * Which travel inputs must be filled on submit. It starts as UN_CHECK, so until a travel
     * option is picked no travel input is validated. Only setTrafficType changes it, and it must
     * stay in step with the tag on tv_traffic.
     */
    private var mTrafficType = TrafficType.UN_CHECK

    /**
     * Read once, on first use, from the arguments written by newInstance; -1 when the key or the
     * whole bundle is missing.
     */
    private val teamId by lazy { arguments?.getInt("teamId", -1) ?: -1 }
    /**
     * Same rule as teamId: -1 if the argument was never set.
     */
    private val activityId by lazy { arguments?.getInt("activityId", -1) ?: -1 }

    /**
     * Configures the dialog window once the dialog exists: cancelable by back press and by outside
     * touch, transparent background, full width, content height, pinned to the bottom with a
     * dimmed backdrop.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.run {
            val window = dialog!!.window
            //设置弹窗外可取消,dismiss 方式1
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window!!.setWindowAnimations(R.style.AnimBottom)
            window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
            window.setWindowAnimations(R.style.AnimBottom)
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.BOTTOM)
            // The attributes object is changed and then assigned back to the window, which is what
            // makes the new dimAmount take effect.
            window.attributes.run {
                dimAmount = 0.5f //背景昏暗度
                window.attributes = this
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Has to run before the layout is inflated into the window, because a window feature can
        // only be requested before content is added.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_team_activity_apply_dialog, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the label of the submit button.
        requireView().findViewById<TextView>(R.id.tv_apply_button)?.text = "立即报名"
        // A tap on the root layout closes the dialog.
        requireView().findViewById<LinearLayout>(R.id.ll_root)?.setOnClickListener { dismissAllowingStateLoss() }
        // The empty listener makes the content area consume its own taps, so they are not handled
        // as taps on ll_root.
        requireView().findViewById<RelativeLayout>(R.id.rl_content)?.setOnClickListener { }
        // The yes/no guest choice. "No" hides both guest rows, hides and disables the add button,
        // and clears all four guest fields, so rows shown again later start blank.
        requireView().findViewById<RadioGroup>(R.id.rg_friend)?.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rb_no -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = false
                    requireView().findViewById<TextView>(R.id.tv_add_friend)?.visibility = View.INVISIBLE
                    requireView().findViewById<EditText>(R.id.et_friend_name_one).setText("")
                    requireView().findViewById<EditText>(R.id.et_friend_phone_one).setText("")
                    requireView().findViewById<EditText>(R.id.et_friend_name_two).setText("")
                    requireView().findViewById<EditText>(R.id.et_friend_phone_two).setText("")
                }
                // "Yes" shows only the first guest row. The second row appears only through
                // tv_add_friend.
                R.id.rb_yes -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = true
                    requireView().findViewById<TextView>(R.id.tv_add_friend)?.visibility = View.VISIBLE
                    // The scroll waits 200 ms so the newly visible row has been laid out before
                    // scrolling to the bottom.
                    requireView().findViewById<ScrollView>(R.id.scroll_view)?.postDelayed({
                        requireView().findViewById<ScrollView>(R.id.scroll_view)?.fullScroll(ScrollView.FOCUS_DOWN)
                    }, 200)
                }
            }
        }
        // Shows both guest rows. Checking rb_yes may fire the listener above, which makes the add
        // button visible again, so the button is hidden after that call. Swapping this order would
        // leave the button showing.
        requireView().findViewById<TextView>(R.id.tv_add_friend)?.setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility = View.VISIBLE
            requireView().findViewById<RadioButton>(R.id.rb_yes)?.isChecked = true
            requireView().findViewById<ScrollView>(R.id.scroll_view)?.postDelayed({
                requireView().findViewById<ScrollView>(R.id.scroll_view)?.fullScroll(ScrollView.FOCUS_DOWN)
            }, 200)
            requireView().findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = false
            requireView().findViewById<TextView>(R.id.tv_add_friend)?.visibility = View.INVISIBLE
        }
        // Removes the second guest row, clears its fields, and offers the add button again, so at
        // most two guest rows can exist.
        requireView().findViewById<ImageView>(R.id.iv_friend_jian_two)?.setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility = View.GONE
            requireView().findViewById<EditText>(R.id.et_friend_name_two).setText("")
            requireView().findViewById<EditText>(R.id.et_friend_phone_two).setText("")
            requireView().findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = true
            requireView().findViewById<TextView>(R.id.tv_add_friend)?.visibility = View.VISIBLE
        }
        // Submit handler. It checks fields in a fixed order and stops at the first failure with a
        // toast: own name, own phone and its format, travel details for SINGLE or RETURN, then
        // each visible guest row's name and phone. Only after all checks pass is the map built.
        requireView().findViewById<FrameLayout>(R.id.tv_apply)?.setOnClickListener {
            val name = requireView().findViewById<EditText>(R.id.et_name)?.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showLong("姓名不能为空")
                return@setOnClickListener
            }
            val phone = requireView().findViewById<EditText>(R.id.et_phone)?.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong("手机号不能为空")
                return@setOnClickListener
            } else {
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("手机号码格式不正确")
                    return@setOnClickListener
                }
            }
            // Only a single-trip choice requires the single travel field; self-driving, follow and
            // UN_CHECK skip travel checks.
            if (mTrafficType == TrafficType.SINGLE) {
                val tripTemp = requireView().findViewById<EditText>(R.id.et_single_traffic)?.text.toString().trim()
                if (TextUtils.isEmpty(tripTemp)) {
                    ToastUtils.showLong("请输入交通方式")
                    return@setOnClickListener
                }
            }
            // A return trip needs both the outbound and the return fields filled.
            if (mTrafficType == TrafficType.RETURN) {
                val temp1 = requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.text.toString().trim()
                if (TextUtils.isEmpty(temp1)) {
                    ToastUtils.showLong("请输入交通方式")
                    return@setOnClickListener
                }
                val temp2 = requireView().findViewById<EditText>(R.id.et_return_traffic)?.text.toString().trim()
                if (TextUtils.isEmpty(temp2)) {
                    ToastUtils.showLong("请输入交通方式")
                    return@setOnClickListener
                }
            }
            // Guest rows are validated only while visible, so a hidden row's leftover text never
            // blocks submission.
            if (requireView().findViewById<LinearLayout>(R.id.ll_friend_one).visibility == View.VISIBLE) {
                val jiaName = requireView().findViewById<EditText>(R.id.et_friend_name_one)?.text.toString().trim()
                if (TextUtils.isEmpty(jiaName)) {
                    ToastUtils.showLong("请输入嘉宾1姓名")
                    return@setOnClickListener
                }
                val jiaPhone = requireView().findViewById<EditText>(R.id.et_friend_phone_one)?.text.toString().trim()
                if (TextUtils.isEmpty(jiaPhone)) {
                    ToastUtils.showLong("请输入嘉宾1手机号码")
                    return@setOnClickListener
                } else {
                    if (!RegexUtils.isMobileExact(jiaPhone)) {
                        ToastUtils.showShort("嘉宾1手机号码格式不正确")
                        return@setOnClickListener
                    }
                }
            }
            if (requireView().findViewById<LinearLayout>(R.id.ll_friend_two).visibility == View.VISIBLE) {
                val jiaName = requireView().findViewById<EditText>(R.id.et_friend_name_two)?.text.toString().trim()
                if (TextUtils.isEmpty(jiaName)) {
                    ToastUtils.showLong("请输入嘉宾2姓名")
                    return@setOnClickListener
                }
                val jiaPhone = requireView().findViewById<EditText>(R.id.et_friend_phone_two)?.text.toString().trim()
                if (TextUtils.isEmpty(jiaPhone)) {
                    ToastUtils.showLong("请输入嘉宾2手机号码")
                    return@setOnClickListener
                } else {
                    if (!RegexUtils.isMobileExact(jiaPhone)) {
                        ToastUtils.showShort("嘉宾2手机号码格式不正确")
                        return@setOnClickListener
                    }
                }
            }
            // Request payload. Values come from trimmed field text and from the integer tags the
            // popups set.
            val map = HashMap<String, Any>()
            map["team_id"] = teamId
            map["event_id"] = activityId
            map["name"] = name
            val weixin = requireView().findViewById<EditText>(R.id.et_weixin)?.text.toString().trim()
            map["wechat_num"] = weixin
            map["phone"] = phone
            // Travel code as set by setTrafficType: 0 follow, 1 self-driving, 2 single, 3 return.
            // It falls back to 0 when no option was picked.
            val trafficType = requireView().findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) ?: 0
            map["traffic_mode"] = trafficType
            // The tag is compared again here without the fallback. When no option was picked the
            // tag is null, no branch matches, and neither trip nor journey is put. Example:
            // choosing the single option gives trip from et_single_traffic and an empty journey.
            when {
                (requireView().findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) == 0) -> {
                    map["trip"] = ""
                    map["journey"] = ""
                }
                (requireView().findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) == 1) -> {
                    map["trip"] = ""
                    map["journey"] = ""
                }
                (requireView().findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) == 2) -> {
                    val trip = requireView().findViewById<EditText>(R.id.et_single_traffic)?.text.toString().trim()
                    map["trip"] = trip
                    map["journey"] = ""
                }
                (requireView().findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) == 3) -> {
                    val trip = requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.text.toString().trim()
                    map["trip"] = trip
                    val journey = requireView().findViewById<EditText>(R.id.et_return_traffic)?.text.toString().trim()
                    map["journey"] = journey
                }
            }
            // Stay code from setStayType (0 self-funded, 1 single room, 2 double room), or 0 when
            // nothing was chosen.
            val stayTag = requireView().findViewById<EditText>(R.id.tv_stay)?.getTag(R.id.parameter) ?: 0
            map["stay"] = stayTag
            // Dinner code from setDinnerType (0 attend, 1 not attend), or 0 when nothing was
            // chosen.
            val dinnerType = requireView().findViewById<EditText>(R.id.tv_dinner)?.getTag(R.id.parameter) ?: 0
            map["is_attend_dinner"] = dinnerType
            // Guests are sent only when the first guest row is visible. In that case is_carry is 0
            // and guest_data holds one or two entries; otherwise is_carry is 1 and guest_data is
            // left out.
            if (requireView().findViewById<LinearLayout>(R.id.ll_friend_one).visibility == View.VISIBLE) {
                map["is_carry"] = 0
                val list = ArrayList<TeamActivityCarryBean>()
                if (requireView().findViewById<LinearLayout>(R.id.ll_friend_one).visibility == View.VISIBLE) {
                    val jiaName = requireView().findViewById<EditText>(R.id.et_friend_name_one)?.text.toString().trim()
                    val jiaPhone = requireView().findViewById<EditText>(R.id.et_friend_phone_one)?.text.toString().trim()
                    val bean = TeamActivityCarryBean(jiaName, jiaPhone)
                    list.add(bean)
                }
                if (requireView().findViewById<LinearLayout>(R.id.ll_friend_two).visibility == View.VISIBLE) {
                    val jiaName = requireView().findViewById<EditText>(R.id.et_friend_name_two)?.text.toString().trim()
                    val jiaPhone = requireView().findViewById<EditText>(R.id.et_friend_phone_two)?.text.toString().trim()
                    val bean = TeamActivityCarryBean(jiaName, jiaPhone)
                    list.add(bean)
                }
                map["guest_data"] = list.toTypedArray()
            } else {
                map["is_carry"] = 1
            }
            // The map is serialized with GsonUtil and sent as a UTF-8 JSON request body.
            val json = GsonUtil.gsonString(map)
            Log.e("json====///", json)
            val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
            RetrofitClient.getInstance().api
                .addNewRegistrants(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(bindAutoDispose())
                .subscribe(object : BaseObserver<BaseObjectBean<Any>>(this) {
                    // errno 0 means the registration was accepted: notify the host, close the
                    // dialog, then toast. Any other errno shows the server's msg and leaves the
                    // form open for correction.
                    override fun onRequest(bean: BaseObjectBean<Any>) {
                        if (bean.errno == 0) {
                            mApplyActivityCallBack?.onApplyActivitySuccess()
                            dismissAllowingStateLoss()
                            ToastUtils.showLong("报名成功")
                        } else {
                            ToastUtils.showLong(bean.msg)
                        }
                    }

                    // No handling beyond the base observer's.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
        }
        // Each arrow opens the matching option popup, which writes back into its field's text and
        // tag.
        requireView().findViewById<ImageView>(R.id.iv_traffic)?.setOnClickListener { showTrafficPopWindow() }
        requireView().findViewById<ImageView>(R.id.iv_stay)?.setOnClickListener { showStayPopWindow() }
        requireView().findViewById<ImageView>(R.id.iv_dinner)?.setOnClickListener { showDinnerPopWindow() }
        // Prefills the applicant's name and phone from the stored user data. Both stay editable
        // and are still validated on submit.
        requireView().findViewById<EditText>(R.id.et_name)?.setText(UserDataManager.getInstance()?.getName())
        requireView().findViewById<EditText>(R.id.et_phone)?.setText(UserDataManager.getInstance()?.userPhone)
    }

    /**
     * Popup with two dinner choices, shown below tv_dinner with a horizontal offset. Each choice
     * closes the popup and records its code.
     */
    @SuppressLint("InflateParams")
    private fun showDinnerPopWindow() {
        val popView: View = LayoutInflater.from(context).inflate(R.layout.dialog_team_activity_dinner_layout, null, false)
        val tvParticipateIn = popView.findViewById<TextView>(R.id.tv_participate_in)
        val tvUnParticipateIn = popView.findViewById<TextView>(R.id.tv_un_participate_in)
        // The popup is focusable and touchable outside, with a background drawable set, so a touch
        // outside it closes it without changing the selection.
        val popWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            contentView = popView
            width = UiUtils.dip2px(context, 100f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(BitmapDrawable())
            animationStyle = R.anim.anim_pop
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
            showAsDropDown(requireView().findViewById<EditText>(R.id.tv_dinner), UiUtils.dip2px(context, 114f), 0)
        }
        tvParticipateIn.setOnClickListener {
            popWindow.dismiss()
            setDinnerType("参加", 0)
        }
        tvUnParticipateIn.setOnClickListener {
            popWindow.dismiss()
            setDinnerType("不参加", 1)
        }
    }

    /**
     * Shows the chosen dinner label and stores its code in the field's tag under R.id.parameter;
     * the submit handler reads that tag for is_attend_dinner.
     */
    private fun setDinnerType(text: String, parameter: Int) {
        requireView().findViewById<EditText>(R.id.tv_dinner).setText(text)
        requireView().findViewById<EditText>(R.id.tv_dinner).setTag(R.id.parameter, parameter)
    }

    /**
     * Popup with three stay choices, built the same way as the dinner popup but wider and anchored
     * to tv_stay.
     */
    @SuppressLint("InflateParams")
    private fun showStayPopWindow() {
        val popView: View = LayoutInflater.from(context).inflate(R.layout.dialog_team_activity_stay_layout, null, false)
        val tvSingleRoom = popView.findViewById<TextView>(R.id.tv_single_room)
        val tvSelfFunded = popView.findViewById<TextView>(R.id.tv_self_funded)
        val tvSelfDouble = popView.findViewById<TextView>(R.id.tv_self_double)
        val popWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            contentView = popView
            width = UiUtils.dip2px(context, 150f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(BitmapDrawable())
            animationStyle = R.anim.anim_pop
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
            showAsDropDown(requireView().findViewById<EditText>(R.id.tv_stay), UiUtils.dip2px(context, 64f), 0)
        }
        // Note that the codes do not follow the on-screen order: single room is 1, self-funded is
        // 0, double room is 2.
        tvSingleRoom.setOnClickListener {
            popWindow.dismiss()
            setStayType("跟团（单人间）", 1)
        }
        tvSelfFunded.setOnClickListener {
            popWindow.dismiss()
            setStayType("自费（自定）", 0)
        }
        tvSelfDouble.setOnClickListener {
            popWindow.dismiss()
            setStayType("跟团（双人间）", 2)
        }
    }

    /**
     * Stores the stay label and code on tv_stay; submit sends the code as stay.
     */
    private fun setStayType(text: String, parameter: Int) {
        requireView().findViewById<EditText>(R.id.tv_stay).setText(text)
        requireView().findViewById<EditText>(R.id.tv_stay).setTag(R.id.parameter, parameter)
    }

    /**
     * Popup with four travel choices anchored to tv_traffic. Every choice goes through
     * setTrafficType, so the state, label, tag and visible inputs change together.
     */
    @SuppressLint("InflateParams")
    private fun showTrafficPopWindow() {
        val popView: View = LayoutInflater.from(context).inflate(R.layout.dialog_team_activity_traffic_layout, null, false)
        val tvSingle = popView.findViewById<TextView>(R.id.tv_single)
        val tvReturn = popView.findViewById<TextView>(R.id.tv_return)
        val tvSelfDriving = popView.findViewById<TextView>(R.id.tv_self_driving)
        val tvFollow = popView.findViewById<TextView>(R.id.tv_follow)
        val popWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            contentView = popView
            width = UiUtils.dip2px(context, 200f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(BitmapDrawable())
            animationStyle = R.anim.anim_pop
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
            showAsDropDown(requireView().findViewById<EditText>(R.id.tv_traffic), UiUtils.dip2px(context, 14f), 0)
        }

        // Self-driving is code 1 and follow is code 0. Neither requires a travel input.
        tvSelfDriving.setOnClickListener {
            popWindow.dismiss()
            setTrafficType(TrafficType.SELF_DRIVING, "自驾", 1)
        }
        tvFollow.setOnClickListener {
            popWindow.dismiss()
            setTrafficType(TrafficType.FOLLOW, "跟团", 0)
        }
        // Single trip is code 2 and return trip is code 3. These two reveal inputs that submit
        // then requires.
        tvSingle.setOnClickListener {
            popWindow.dismiss()
            setTrafficType(TrafficType.SINGLE, "航班/高铁信息（单次）", 2)
        }
        tvReturn.setOnClickListener {
            popWindow.dismiss()
            setTrafficType(TrafficType.RETURN, "航班/高铁信息（往返）", 3)
        }
    }

    /**
     * Keeps mTrafficType (used by validation) and the tv_traffic tag (used in the payload) in
     * step, then shows only the inputs the choice needs. Example: RETURN shows the outbound and
     * return fields and hides the single field. Hidden inputs keep their text, but submit reads
     * only the fields that match the current code.
     */
    private fun setTrafficType(flag: TrafficType, text: String, parm: Int) {
        mTrafficType = flag
        requireView().findViewById<EditText>(R.id.tv_traffic).setText(text)
        requireView().findViewById<EditText>(R.id.tv_traffic).setTag(R.id.parameter, parm)
        when (flag) {
            TrafficType.SELF_DRIVING -> {
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.GONE
            }
            TrafficType.FOLLOW -> {
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.GONE
            }
            TrafficType.SINGLE -> {
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.GONE
            }
            TrafficType.RETURN -> {
                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Host-side hook, called after the server accepts the registration and before the dialog
     * closes.
     */
    interface ApplyActivityCallBack {
        fun onApplyActivitySuccess()
    }

    companion object {
        @JvmStatic
        fun newInstance(teamId: Int, activityId: Int): TeamActivityApplyDialogFragment {
            val fragment = TeamActivityApplyDialogFragment()
            val argument = Bundle()
            argument.putInt("teamId", teamId)
            argument.putInt("activityId", activityId)
            fragment.arguments = argument
            return fragment
        }
    }

}
