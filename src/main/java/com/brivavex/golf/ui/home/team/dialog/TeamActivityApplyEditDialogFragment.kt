/*
 * A bottom-anchored dialog loads one person's existing registration for a team event and lets the
 * user edit it. The editable fields are name, phone, WeChat id, transport, lodging, dinner
 * attendance and up to two guests. The dialog then validates the fields and posts the whole form
 * as JSON. onViewCreated wires the listeners and then calls getTeamApplyMembers, which fills the
 * form through setTrafficType, setStayType and setDinnerType. Those three setters store each
 * choice's numeric code as a view tag under R.id.parameter on the display field, and the submit
 * handler reads those tags back into the request. mTrafficType decides which trip fields must be
 * filled. lastPhone, taken from the loaded record, decides whether the phone is sent. After a
 * successful save the dialog notifies mApplyActivityCallBack and dismisses itself.
 */
package com.brivavex.golf.ui.home.team.dialog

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
import com.brivavex.golf.bean.BaseArrayBean
import com.brivavex.golf.bean.BaseObjectBean
import com.brivavex.golf.bean.TeamActivityApplyMembersBean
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

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The suppression covers the deprecated framework calls used below, such as onActivityCreated. All
 * form state lives in the inflated views (text, visibility and tags) plus mTrafficType and
 * lastPhone.
 */
@Suppress("DEPRECATION")
class TeamActivityApplyEditDialogFragment : BaseDialogFragment() {


    /**
     * Assigned by the host after construction. When it is null, a successful save still dismisses
     * the dialog and shows the toast, but nobody is told.
     */
    var mApplyActivityCallBack: ApplyActivityCallBack? = null

    /**
     * Read lazily from the arguments Bundle on first use and sent as team_id. If arguments are
     * absent or lack the key, the value is -1. The key must match the one written in newInstance.
     */
    private val teamId: Int by lazy { arguments?.getInt("teamId", -1) ?: -1 }
    /**
     * Sent as event_id both when loading the registration and when saving it. It falls back to -1
     * in the same way as teamId.
     */
    private val activityId: Int by lazy { arguments?.getInt("activityId", -1) ?: -1 }
    /**
     * Identifies the registration record being edited. It is sent as event_person_id on both the
     * load and the save request, with the same -1 fallback.
     */
    private val eventPersonId: Int by lazy { arguments?.getInt("eventPersonId", -1) ?: -1 }

    /**
     * Starts as UN_CHECK and changes only inside setTrafficType. While it is UN_CHECK, FOLLOW or
     * SELF_DRIVING, submit validates no trip field. SINGLE requires one trip field and RETURN
     * requires two.
     */
    private var mTrafficType = TrafficType.UN_CHECK

    companion object {
        @JvmStatic
        fun newInstance(teamId: Int, activityId: Int, eventPersonId: Int): TeamActivityApplyEditDialogFragment {
            val mFragment = TeamActivityApplyEditDialogFragment()
            val bundle = Bundle()
            bundle.putInt("teamId", teamId)
            bundle.putInt("activityId", activityId)
            bundle.putInt("eventPersonId", eventPersonId)
            mFragment.arguments = bundle
            return mFragment
        }
    }

    /**
     * Styles the dialog window once it exists. The window sits at the bottom, spans the full
     * width, wraps its height, has a transparent background and dims what is behind it by half.
     * dialog?.let skips all of this when the fragment is not shown as a dialog.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.let {
            val window = dialog!!.window!!
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            window.setWindowAnimations(R.style.AnimBottom)
            // A transparent window background means only the inflated layout's own background is
            // visible around the content.
            window.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    android.R.color.transparent
                )
            ) //去除额外的窗口特征(空白情况)
            window.setWindowAnimations(R.style.AnimBottom)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) //自定义大小
            window.setGravity(Gravity.BOTTOM)
            // The attributes are copied out, changed and assigned back, because the dim amount
            // takes effect only when the window receives the updated attributes.
            val windowParams = window.attributes
            windowParams.dimAmount = 0.5f
            window.attributes = windowParams
        }
    }

    /**
     * requestFeature must run before the dialog receives its content view, and onCreateView comes
     * before that point, so the title bar is removed here. The dialog!! assumes the fragment is
     * shown as a dialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog!!.window!!
        window.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_team_activity_apply_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relabels the submit button with the edit caption.
        requireView().findViewById<TextView>(R.id.tv_apply_button)?.text = "修改报名信息"
        //背景
        requireView().findViewById<LinearLayout>(R.id.ll_root)?.setOnClickListener {
            // Taps on the outer ll_root area close the dialog. The AllowingStateLoss variant does
            // not throw if the state has already been saved.
            dismissAllowingStateLoss()
        }
        // The empty listener makes the content panel clickable, so taps inside it are consumed
        // there and do not act on the outer area that dismisses.
        requireView().findViewById<RelativeLayout>(R.id.rl_content)?.setOnClickListener {

        }
        // The yes/no choice controls the guest rows. Submit treats a visible ll_friend_one as
        // "registering guests" (is_carry 0), so this listener effectively switches that mode on
        // and off.
        requireView().findViewById<RadioGroup>(R.id.rg_friend)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Choosing no hides both rows and hides and disables the add button. It also
                // clears all four guest fields, so nothing stale reappears if yes is chosen again.
                R.id.rb_no -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = false
                    requireView().findViewById<TextView>(R.id.tv_add_friend)?.visibility = View.INVISIBLE
                    //清空搭档信息
                    requireView().findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.et_friend_name_one).setText("")
                    requireView().findViewById<EditText>(R.id.et_friend_phone_one).setText("")
                    requireView().findViewById<EditText>(R.id.et_friend_name_two).setText("")
                    requireView().findViewById<EditText>(R.id.et_friend_phone_two).setText("")
                }
                // Choosing yes reveals only the first guest row. The add button is re-enabled so a
                // second row can be added.
                R.id.rb_yes -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = true
                    requireView().findViewById<TextView>(R.id.tv_add_friend)?.visibility = View.VISIBLE
                    //滑动到最底部
                    requireView().findViewById<ScrollView>(R.id.scroll_view)?.postDelayed({
                        requireView().findViewById<ScrollView>(R.id.scroll_view)?.fullScroll(ScrollView.FOCUS_DOWN)
                    },200)

                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_add_friend)?.setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility = View.VISIBLE;

            requireView().findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility = View.VISIBLE;
            requireView().findViewById<RadioButton>(R.id.rb_yes)?.isChecked = true;
            requireView().findViewById<ScrollView>(R.id.scroll_view)?.postDelayed({
                requireView().findViewById<ScrollView>(R.id.scroll_view)?.fullScroll(ScrollView.FOCUS_DOWN)
            },200)
            requireView().findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = false;
            requireView().findViewById<TextView>(R.id.tv_add_friend)?.visibility = View.INVISIBLE;
        }
        //第二行减号
        requireView().findViewById<ImageView>(R.id.iv_friend_jian_two)?.setOnClickListener {

            // Removes only the second guest. Its fields are cleared, and the add button comes back
            // so that row can be opened again; the first row is left as it is.
            requireView().findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility = View.GONE;
            //清空搭档二信息
            requireView().findViewById<EditText>(R.id.et_friend_name_two).setText("");
            requireView().findViewById<EditText>(R.id.et_friend_phone_two).setText("");
            requireView().findViewById<TextView>(R.id.tv_add_friend)?.isEnabled = true;
            requireView().findViewById<TextView>(R.id.tv_add_friend)?.visibility = View.VISIBLE;
        }

        // Validates the fields in a fixed order. The first failure shows a toast and returns
        // without any request. Only when every check passes is the map built and posted.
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
            }
            // A non-empty phone must also pass RegexUtils.isMobileExact before anything is sent.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("手机号码格式不正确")
                return@setOnClickListener
            }
            //判断selfText
            if (mTrafficType == TrafficType.SINGLE) {
                // For a one-way trip only the single trip field is required.
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_single_traffic)?.text.toString().trim())) {
                    ToastUtils.showLong("请输入交通方式")
                    return@setOnClickListener
                }
            }
            // A round trip requires both the outbound and the return fields. Each empty field
            // gives the same toast.
            if (mTrafficType == TrafficType.RETURN) {
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.text.toString().trim())) {
                    ToastUtils.showLong("请输入交通方式")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_return_traffic)?.text.toString().trim())) {
                    ToastUtils.showLong("请输入交通方式")
                    return@setOnClickListener
                }
            }
            // Guest rows are validated only while they are visible. Visibility is what marks a
            // guest as in use, so a hidden row's text is never checked or sent.
            if (requireView().findViewById<LinearLayout>(R.id.ll_friend_one).visibility == View.VISIBLE) {
                if (TextUtils.isEmpty(
                        requireView().findViewById<EditText>(R.id.et_friend_name_one)?.text.toString().trim()
                            )
                ) {
                    ToastUtils.showLong("请输入嘉宾1姓名")
                    return@setOnClickListener
                }
                val phone0 = requireView().findViewById<EditText>(R.id.et_friend_phone_one)?.text.toString().trim()
                if (TextUtils.isEmpty(phone0)) {
                    ToastUtils.showLong("请输入嘉宾1手机号码")
                    return@setOnClickListener
                }
                if (!RegexUtils.isMobileExact(phone0)) {
                    ToastUtils.showShort("嘉宾1手机号码格式不正确")
                    return@setOnClickListener
                }
            }
            // The second guest row is checked separately, with the same name, non-empty phone and
            // phone-format rules as the first.
            if (requireView().findViewById<LinearLayout>(R.id.ll_friend_two).visibility == View.VISIBLE) {
                if (TextUtils.isEmpty(
                        requireView().findViewById<EditText>(R.id.et_friend_name_two)?.text.toString().trim()
                            )
                ) {
                    ToastUtils.showLong("请输入嘉宾2姓名")
                    return@setOnClickListener
                }
                val phone1 = requireView().findViewById<EditText>(R.id.et_friend_phone_two)?.text.toString().trim()
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtils.showLong("请输入嘉宾2手机号码")
                    return@setOnClickListener
                }
                if (!RegexUtils.isMobileExact(phone1)) {
                    ToastUtils.showShort("嘉宾2手机号码格式不正确")
                    return@setOnClickListener
                }
            }
            //提交 报名接口
            val map1: MutableMap<String, Any> = HashMap()
            // The keys here are the request field names. The three ids come from the fragment
            // arguments, not from the loaded record.
            map1["event_person_id"] = eventPersonId
            map1["team_id"] = teamId
            map1["event_id"] = activityId
            map1["name"] = name
            map1["wechat_num"] = requireView().findViewById<EditText>(R.id.et_weixin)?.text.toString().trim()
            // The phone key is included only when it differs from the loaded one. For example, if
            // the record loaded phone P and the field still holds P, the key is omitted. If
            // loading never succeeded, lastPhone is empty and any entered phone is sent.
            if (lastPhone != phone) {
                map1["phone"] = phone
            }
            //交通
            map1["traffic_mode"] = requireView().findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) ?: 0
            // The transport code is the tag that setTrafficType stored, or 0 when no tag exists.
            // Codes 0 and 1 send empty trip and journey. Code 2 sends the single field as trip.
            // Code 3 sends the outbound field as trip and the return field as journey. With no
            // tag, no branch matches and both keys are left out. The stay and is_attend_dinner
            // entries use the same tag scheme, each defaulting to 0 when unset.
            if (requireView().findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) == 0) {
                map1["trip"] = ""
                map1["journey"] = ""
            } else if (requireView().findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) == 1) {
                //自驾
                map1["trip"] = ""
                map1["journey"] = ""
            } else if (requireView().findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) == 2) {
                //航班
                map1["trip"] = requireView().findViewById<EditText>(R.id.et_single_traffic)?.text.toString().trim()
                //往返
                map1["journey"] = ""
            } else if (requireView().findViewById<EditText>(R.id.tv_traffic)?.getTag(R.id.parameter) == 3) {
                //航班 去程
                map1["trip"] = requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.text.toString().trim()
                //返程
                map1["journey"] = requireView().findViewById<EditText>(R.id.et_return_traffic)?.text.toString().trim()
            }
            //住宿
            map1["stay"] = requireView().findViewById<EditText>(R.id.tv_stay)?.getTag(R.id.parameter) ?: 0
            //晚宴
            map1["is_attend_dinner"] = requireView().findViewById<EditText>(R.id.tv_dinner)?.getTag(R.id.parameter) ?: 0
            //当前报名人是为自己报名还是给别人
            if (requireView().findViewById<LinearLayout>(R.id.ll_friend_one).visibility == View.VISIBLE) {
                //代报名
                map1["is_carry"] = 0
                //判断有没有搭档
                val list: MutableList<TeamActivityCarryBean> = ArrayList()
                // A visible first guest row means is_carry 0, with guest_data built in row order
                // and holding at most two entries. Otherwise is_carry is 1 and guest_data is not
                // sent.
                if (requireView().findViewById<LinearLayout>(R.id.ll_friend_one).visibility == View.VISIBLE) {
                    val title = requireView().findViewById<EditText>(R.id.et_friend_name_one)?.text.toString().trim()
                    val phone0 = requireView().findViewById<EditText>(R.id.et_friend_phone_one)?.text.toString().trim()
                    list.add(TeamActivityCarryBean(title, phone0))
                }
                if (requireView().findViewById<LinearLayout>(R.id.ll_friend_two).visibility == View.VISIBLE) {
                    val title = requireView().findViewById<EditText>(R.id.et_friend_name_two)?.text.toString().trim()
                    val price = requireView().findViewById<EditText>(R.id.et_friend_phone_two)?.text.toString().trim()
                    list.add(TeamActivityCarryBean(title, price))
                }
                // Gson writes this array as a JSON array of TeamActivityCarryBean objects, and the
                // bean's fields decide the property names.
                map1["guest_data"] = list.toTypedArray()
            } else {
                //本人报名
                map1["is_carry"] = 1
            }
            // The map is turned into JSON, logged, and wrapped as a body with the JSON media type
            // for addNewRegistrants.
            val jsonStr = GsonUtil.gsonString(map1)
            Log.e("json====///", jsonStr)
            val body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr)
            // The subscription is chained through RxScheduler.Obs_io_main and bindAutoDispose
            // before BaseObserver receives the result.
            RetrofitClient.getInstance().api.addNewRegistrants(body)
                .compose(RxScheduler.Obs_io_main())
                .to(bindAutoDispose())
                .subscribe(object : BaseObserver<BaseObjectBean<Any>>(this) {
                    // errno 0 means success. The callback runs before the dismiss, so the host
                    // hears about the save while the dialog is still attached. Any other errno
                    // shows the server's message and keeps the form open.
                    override fun onRequest(bean: BaseObjectBean<Any>) {
                        if (bean.errno == 0) {
                            mApplyActivityCallBack?.onApplyActivitySuccess()
                            dismissAllowingStateLoss()
                            ToastUtils.showLong("报名成功")
                        } else {
                            ToastUtils.showLong(bean.msg)
                        }
                    }

                    // Only BaseObserver's handling runs. The dialog stays open with the user's
                    // input, so submit can be tapped again.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
        }


        // Each icon opens a picker anchored to its field, and a pick writes both the text and the
        // code tag that submit reads.
        requireView().findViewById<ImageView>(R.id.iv_traffic)?.setOnClickListener {
            showTrafficPopWindow()
        }

        requireView().findViewById<ImageView>(R.id.iv_stay)?.setOnClickListener {
            showStayPopWindow()
        }

        requireView().findViewById<ImageView>(R.id.iv_dinner)?.setOnClickListener {
            showDinnerPopWindow()
        }

        // Runs after every listener is attached. Prefill then checks rb_yes or rb_no, which fires
        // the radio listener and updates the guest rows the same way a user tap would.
        getTeamApplyMembers()
    }

    /**
     * Builds a new popup on each call and anchors it below tv_dinner, shifted 114 dp to the right.
     * tv_participate_in stores code 0 and tv_un_participate_in stores code 1. Each option closes
     * the popup before writing the choice.
     */
    private fun showDinnerPopWindow() {
        val popView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_team_activity_dinner_layout, null, false)
        val tvParticipateIn = popView.findViewById<TextView>(R.id.tv_participate_in)
        val tvUnParticipateIn = popView.findViewById<TextView>(R.id.tv_un_participate_in)
        // The constructor's sizes are replaced next by a fixed width of 100 dp and a wrapped
        // height.
        val popWindow = PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popWindow.contentView = popView //绑定弹窗视图
        popWindow.width = UiUtils.dip2px(context, 100f) //弹窗宽度
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT //弹窗高度
        popWindow.setBackgroundDrawable(BitmapDrawable()) //点击窗口外部消失，必须设置背景为一个空的BitmapDrawable()
        popWindow.animationStyle = R.anim.anim_pop //动画
        popWindow.isFocusable = true
        popWindow.isTouchable = true
        popWindow.isOutsideTouchable = true //点击窗口外部消失
        popWindow.showAsDropDown(
            requireView().findViewById<EditText>(R.id.tv_dinner),
            UiUtils.dip2px(context, 114f),
            0
        ) //绑定PopWindow弹窗的父组建和偏移量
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
     * Writes the label and stores the dinner code under R.id.parameter, where submit reads it as
     * is_attend_dinner. It is also called by prefill, which maps server value 0 to code 0 and
     * every other value to code 1.
     */
    fun setDinnerType(title: String?, type: Int) {
        requireView().findViewById<EditText>(R.id.tv_dinner).setText(title)
        requireView().findViewById<EditText>(R.id.tv_dinner).setTag(R.id.parameter, type)
    }


    /**
     * Same popup pattern as the dinner picker, 150 dp wide and shifted 64 dp from tv_stay.
     * tv_self_funded stores 0, tv_single_room stores 1 and tv_self_double stores 2.
     */
    private fun showStayPopWindow() {
        val popView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_team_activity_stay_layout, null, false)
        val tvSingleRoom = popView.findViewById<TextView>(R.id.tv_single_room)
        val tvSelfFunded = popView.findViewById<TextView>(R.id.tv_self_funded)
        val tvSelfDouble = popView.findViewById<TextView>(R.id.tv_self_double)
        val popWindow = PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popWindow.contentView = popView //绑定弹窗视图
        popWindow.width = UiUtils.dip2px(context, 150f) //弹窗宽度
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT //弹窗高度
        popWindow.setBackgroundDrawable(BitmapDrawable()) //点击窗口外部消失，必须设置背景为一个空的BitmapDrawable()
        popWindow.animationStyle = R.anim.anim_pop //动画
        popWindow.isFocusable = true
        popWindow.isTouchable = true
        popWindow.isOutsideTouchable = true //点击窗口外部消失
        popWindow.showAsDropDown(
            requireView().findViewById<EditText>(R.id.tv_stay),
            UiUtils.dip2px(context, 64f),
            0
        ) //绑定PopWindow弹窗的父组建和偏移量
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
     * Writes the label and stores the stay code that submit sends as stay. Prefill calls it only
     * for server values 0, 1 and 2; any other value leaves the field unset.
     */
    fun setStayType(title: String?, type: Int) {
        requireView().findViewById<EditText>(R.id.tv_stay).setText(title)
        requireView().findViewById<EditText>(R.id.tv_stay).setTag(R.id.parameter, type)
    }


    /**
     * A 200 dp popup shifted 14 dp from tv_traffic. Each option pairs a TrafficType with a code:
     * FOLLOW 0, SELF_DRIVING 1, SINGLE 2, RETURN 3. That code is the traffic_mode submit sends.
     */
    private fun showTrafficPopWindow() {
        val popView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_team_activity_traffic_layout, null, false)
        val tvSingle = popView.findViewById<TextView>(R.id.tv_single)
        val tvReturn = popView.findViewById<TextView>(R.id.tv_return)
        val tvSelfDriving = popView.findViewById<TextView>(R.id.tv_self_driving)
        val tvFollow = popView.findViewById<TextView>(R.id.tv_follow)
        val popWindow = PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popWindow.contentView = popView //绑定弹窗视图
        popWindow.width = UiUtils.dip2px(context, 200f) //弹窗宽度
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT //弹窗高度
        popWindow.setBackgroundDrawable(BitmapDrawable()) //点击窗口外部消失，必须设置背景为一个空的BitmapDrawable()
        popWindow.animationStyle = R.anim.anim_pop //动画
        popWindow.isFocusable = true
        popWindow.isTouchable = true
        popWindow.isOutsideTouchable = true //点击窗口外部消失
        popWindow.showAsDropDown(
            requireView().findViewById<EditText>(R.id.tv_traffic),
            UiUtils.dip2px(context, 14f),
            0
        ) //绑定PopWindow弹窗的父组建和偏移量
        // A pick from this popup passes no trip or journey, so the defaults of empty text replace
        // whatever the trip fields held before.
        tvSelfDriving.setOnClickListener {
            popWindow.dismiss()
            setTrafficType(TrafficType.SELF_DRIVING, "自驾", 1)
        }
        tvFollow.setOnClickListener {
            popWindow.dismiss()
            setTrafficType(TrafficType.FOLLOW, "跟团", 0)
        }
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
     * Updates mTrafficType, the label and the code tag together, then shows or hides the trip
     * fields. SINGLE fills the single field with trip. RETURN fills the outbound field with trip
     * and the return field with journey. FOLLOW and SELF_DRIVING hide all three but keep their
     * text, which submit then ignores. Any other type leaves visibility as it was.
     */
    fun setTrafficType(type: TrafficType, title: String?, parameter: Int, trip: String = "", journey: String = "") {
        mTrafficType = type
        requireView().findViewById<EditText>(R.id.tv_traffic).setText(title)
        requireView().findViewById<EditText>(R.id.tv_traffic).setTag(R.id.parameter, parameter)
        when (mTrafficType) {
            TrafficType.SELF_DRIVING,
            TrafficType.FOLLOW -> {
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.GONE
            }
            TrafficType.SINGLE -> {
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.setText(trip)
                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.GONE
                requireView().findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.GONE
            }
            TrafficType.RETURN -> {
                requireView().findViewById<EditText>(R.id.et_single_traffic)?.visibility = View.GONE

                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.et_go_to_traffic)?.setText(trip)

                requireView().findViewById<EditText>(R.id.et_return_traffic)?.visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.et_return_traffic)?.setText(journey)
            }
            else -> {
            }
        }
    }

    /**
     * Holds the phone from the loaded record as text. It stays empty until the load succeeds and
     * is compared with the entered phone on submit.
     */
    var lastPhone = ""

    /**
     * Fetches the registration for activityId and eventPersonId and fills the form from the first
     * element only. An empty or null list leaves the form blank without a message.
     */
    private fun getTeamApplyMembers() {
        val map = HashMap<String, Any>()
        map["event_id"] = activityId
        map["event_person_id"] = eventPersonId
        RetrofitClient.getInstance().api.activityMembers(map)
            .compose(RxScheduler.Obs_io_main())
            .to(bindAutoDispose())
            .subscribe(object : BaseObserver<BaseArrayBean<TeamActivityApplyMembersBean>>(this) {
                override fun onRequest(bean: BaseArrayBean<TeamActivityApplyMembersBean>) {
                    if (bean.errno == 0) {
                        if (bean.data != null && bean.data!!.isNotEmpty()) {
                            val activityEvent = bean.data!![0]

                            // Stored before the fields are filled, so a later submit can tell
                            // whether the user changed the phone.
                            lastPhone  = activityEvent.phone.toString()

                            requireView().findViewById<EditText>(R.id.et_name)?.setText(activityEvent.name)
                            requireView().findViewById<EditText>(R.id.et_phone)?.setText(activityEvent.phone.toString())
                            requireView().findViewById<EditText>(R.id.et_weixin)?.setText(activityEvent.wechat_num)

                            //交通
                            if (activityEvent.traffic_mode == 0) {
                                // Server traffic_mode values 0 to 3 map to the same codes the
                                // picker uses. Only modes 2 and 3 pass the stored trip and journey
                                // into the fields, and any other value leaves transport unset.
                                setTrafficType(
                                    TrafficType.FOLLOW, "跟团",
                                    0
                                )
                            } else if (activityEvent.traffic_mode == 1) {
                                setTrafficType(
                                    TrafficType.SELF_DRIVING, "自驾",
                                    1
                                )
                            } else if (activityEvent.traffic_mode == 2) {
                                setTrafficType(
                                    TrafficType.SINGLE, "航班/高铁信息（单次）",
                                    2, activityEvent.trip, activityEvent.journey
                                )
                            } else if (activityEvent.traffic_mode == 3) {
                                setTrafficType(
                                    TrafficType.RETURN, "航班/高铁信息（往返）",
                                    3, activityEvent.trip, activityEvent.journey
                                )
                            }

                            //住宿
                            if (activityEvent.stay == 0) {
                                setStayType("自费（自定）", 0)
                            } else if (activityEvent.stay == 1) {
                                setStayType("跟团（单人间）", 1)
                            } else if (activityEvent.stay == 2) {
                                setStayType("跟团（双人间）", 2)
                            }

                            //晚宴
                            if (activityEvent.is_attend_dinner == 0) {
                                setDinnerType("参加", 0)
                            } else {
                                setDinnerType("不参加", 1)
                            }

                            //代报名

                            if (activityEvent.is_carry == 0) {
                                // is_carry 0 checks yes, which reveals the first guest row through
                                // the radio listener. Because this runs before the guest fields
                                // are filled below, the clearing done by the no branch cannot wipe
                                // loaded guests.
                                requireView().findViewById<RadioButton>(R.id.rb_yes)?.isChecked = true

                            } else {
                                requireView().findViewById<RadioButton>(R.id.rb_no)?.isChecked = true
                            }

                            //带其他人

                            val list = activityEvent.guest_data
                            // One guest fills the first row and two guests fill both rows. A list
                            // with more than two entries fills neither row.
                            if (list != null && list.isNotEmpty()) {
                                if (list.size == 1) {
                                    requireView().findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility = View.VISIBLE
                                    requireView().findViewById<EditText>(R.id.et_friend_name_one)?.setText(activityEvent.guest_data[0].guest_name)
                                    requireView().findViewById<EditText>(R.id.et_friend_phone_one)?.setText(activityEvent.guest_data[0].guest_phone)
                                } else if (list.size == 2) {
                                    requireView().findViewById<LinearLayout>(R.id.ll_friend_one)?.visibility = View.VISIBLE
                                    requireView().findViewById<EditText>(R.id.et_friend_name_one)?.setText(activityEvent.guest_data[0].guest_name)
                                    requireView().findViewById<EditText>(R.id.et_friend_phone_one)?.setText(activityEvent.guest_data[0].guest_phone)

                                    requireView().findViewById<LinearLayout>(R.id.ll_friend_two)?.visibility = View.VISIBLE
                                    requireView().findViewById<EditText>(R.id.et_friend_name_two)?.setText(activityEvent.guest_data[1].guest_name)
                                    requireView().findViewById<EditText>(R.id.et_friend_phone_two)?.setText(activityEvent.guest_data[1].guest_phone)
                                }
                            }

                        }
                    } else {
                        // A non-zero errno shows the server message and leaves the form blank,
                        // with lastPhone still empty.
                        ToastUtils.showLong(bean.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }


    /**
     * Implemented by the host and assigned to mApplyActivityCallBack. onApplyActivitySuccess is
     * called once for each save that returns errno 0, just before the dialog dismisses.
     */
    interface ApplyActivityCallBack {
        fun onApplyActivitySuccess()
    }

}
