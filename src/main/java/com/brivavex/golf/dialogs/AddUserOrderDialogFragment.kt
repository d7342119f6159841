/*
 * A bottom-anchored dialog collects a guest's name, an optional phone number and an honorific,
 * checks them against the participant list passed in its arguments, and then hands them to
 * onAddUserCallBack before closing. Typing in either field sets up a delayed search. searchPhone
 * posts a SearchRunnable one second later, which calls onSearchUser with the dialog itself as the
 * result callback. onSearchResultSuccess then shows a popup of matches, and picking one fills all
 * three inputs. The shared handler and mSearchRunnable let each keystroke cancel the pending
 * search, and onDestroyView cancels it too. Create instances through newInstance so that onCreate
 * can read the "users" and "title" arguments.
 */
package com.brivavex.golf.dialogs

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brivavex.golf.R
import com.brivavex.golf.adapter.PopAdapter
import com.brivavex.golf.bean.BookingDetailsBean
import com.brivavex.golf.bean.ScreenBookBean
import com.brivavex.golf.utils.PopWindowUtils
import com.brivavex.golf.utils.RegexUtils
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UiUtils
import com.brivavex.golf.weight.OnSearchResultCallBack
import kotlinx.android.synthetic.main.fragment_add_user_order_dialog.*

import java.io.Serializable

class AddUserOrderDialogFragment : DialogFragment(), View.OnClickListener, OnSearchResultCallBack {
    /**
     * Existing participants, used only to reject a phone number already taken. When this is null,
     * the duplicate check is skipped.
     */
    private var users: List<BookingDetailsBean.PlayStaffBean?>? = null
    private var title: String? = null
    var onAddUserCallBack: OnAddUserCallBack? = null             //添加嘉宾回调
    private val sexArray = arrayOf("先生", "女士")
    /**
     * Starts as the first sexArray entry. Both the sex popup and a picked search result update it,
     * and it is passed unchanged to onAddUserSave.
     */
    var currentSex = sexArray[0]
    /**
     * Width of the field that last scheduled a search, captured when the search is posted and
     * later used as the results popup width.
     */
    private var wight = 0
    /**
     * Created with no explicit Looper, so it binds to the Looper of the thread that constructs the
     * fragment.
     */
    private val handler = Handler()

    /**
     * 添加嘉宾
     */
    interface OnAddUserCallBack {
        fun onAddUserSave(name: String, phone: String, currentSex: String)
        fun onSearchUser(phoneNumber: EditText, callBack: OnSearchResultCallBack)
    }

    /**
     * Holds the dialog and the field that triggered the search, so searchPhone can post this exact
     * object and later remove it.
     */
    private class SearchRunnable(
        var dialog: AddUserOrderDialogFragment,
        var phoneNumber: EditText
    ) : Runnable {

        override fun run() {
            dialog.onAddUserCallBack?.onSearchUser(phoneNumber, dialog)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(users: List<BookingDetailsBean.PlayStaffBean?>? = null, title: String) =
            AddUserOrderDialogFragment().apply {
                arguments = Bundle().apply {
                    // The list's runtime class must implement Serializable, or this cast throws.
                    putSerializable("users", users as Serializable?)
                    putString("title", title)
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window exists by this point. It is made full width, wrap-content height,
        // bottom gravity and transparent, with a 0.3 dim.
        val dialog = dialog!!
        val window = dialog.window!!
        window.setWindowAnimations(R.style.AnimBottom)
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        window.setWindowAnimations(R.style.AnimBottom)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.dimAmount = 0.3f
        // The attributes are read, edited and assigned back so that the new dimAmount takes
        // effect.
        window.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Unchecked cast. It relies on newInstance having stored a list of PlayStaffBean.
            users = it.getSerializable("users") as List<BookingDetailsBean.PlayStaffBean?>?
            title = it.getString("title", "嘉宾")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature must run before the content view is set, which is why it runs here rather
        // than after inflation.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(
            R.layout.fragment_add_user_order_dialog,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_title.text = title
        rl_sex.setOnClickListener(this)
        // The checks run in this order. A blank name is rejected first. A blank phone skips both
        // phone checks. A non-blank phone must pass isMobileExact and then must not equal any
        // participant's tel.
        tv_save.setOnClickListener {
            val userName = tv_name.text.toString().trim()
            val phoneNumber = ed_phone.text.toString().trim()
            //必须填写姓名
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.showShort("请输入嘉宾姓名")
                return@setOnClickListener
            }
            //如果输入手机号 则必须符合手机号规则
            if (!TextUtils.isEmpty(phoneNumber) && !RegexUtils.isMobileExact(phoneNumber)) {
                ToastUtils.showShort("嘉宾手机号格式不正确！")
                return@setOnClickListener
            }
            //如果输入手机号 则不能和 发起人/其他嘉宾手机号码相同
            if (users != null) {
                for (playStaffBean in users!!) {
                    if (!TextUtils.isEmpty(phoneNumber)
                        && TextUtils.equals(playStaffBean?.tel, phoneNumber)
                    ) {
                        //如果是发起人
                        if (playStaffBean?.is_appointment == 1) {
                            ToastUtils.showLong("手机号不能与发起人相同")
                            return@setOnClickListener
                        }
                        ToastUtils.showLong("手机号不能与嘉宾相同")
                        return@setOnClickListener
                    }
                }
            }
            // Receives the trimmed values. dismissAllowingStateLoss avoids an exception if the
            // host state has already been saved.
            onAddUserCallBack?.onAddUserSave(userName, phoneNumber, currentSex)
            dismissAllowingStateLoss()
        }
        tv_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // With startLength 0, any non-blank name schedules a search.
                searchPhone(editable, tv_name, 0)
            }
        })
        tv_name.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    val etext = tv_name
                    val text = etext.text
                    // On focus, the cursor moves to the end of the existing text.
                    if (text != null) tv_name.setSelection(text.length)
                }
            }
        ed_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // With startLength 3, a phone search needs at least 4 trimmed characters. "138"
                // does not schedule a search, but "1380" does.
                searchPhone(editable, ed_phone, 3)
            }
        })
        ed_phone.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    val etext = ed_phone
                    val text = etext.text
                    if (text != null) ed_phone.setSelection(text.length)
                }
            }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_sex -> {
                val width = rl_sex.width
                // The popup's x offset is minus half the row width minus 14dp. For example, a
                // 200px row at density 3 gives -100 - 42 = -142.
                PopWindowUtils.getInstance().showSexPopWindow(
                    context,
                    iv_sex,
                    -UiUtils.dip2px(context, 14f) + width / -2,
                    width,
                    object : PopWindowUtils.OnPopCallBack {
                        override fun setNewData(adapter: PopAdapter) {
                            adapter.setNewData(sexArray.asList())
                        }

                        override fun onItemClick(pos: Int) {
                            // pos indexes sexArray, so the label and currentSex stay in step.
                            tv_sex.text = sexArray[pos]
                            currentSex = sexArray[pos]
                        }
                    }
                )
            }
        }
    }

    private fun searchPhone(editable: Editable?, editText: EditText?, startLength: Int) {
        if (editText == null) return
        // Any pending search is cancelled before the focus check. A change to a field without
        // focus, such as text set from a picked result, only cancels and never reschedules.
        if (mSearchRunnable != null) {
            handler.removeCallbacks(mSearchRunnable!!)
            mSearchRunnable = null
        }
        if (!editText.hasFocus()) return
        // Blank input closes any open results popup, and errors from dismiss are ignored.
        if (TextUtils.isEmpty(editable.toString().trim())) {
            try {
                mQueryPopupWindow?.dismiss()
            } catch (e: Exception) {
            }
        } else {
            // The length is measured on the field's own trimmed text, and the search runs only
            // when it exceeds startLength.
            if (editText.text.toString().trim().length > startLength) {
                wight = editText.width
                mSearchRunnable = SearchRunnable(this, editText)
                // One-second delay. Another keystroke within that time removes this runnable and
                // posts a new one.
                handler.postDelayed(mSearchRunnable!!, 1000)
            }
        }
    }

    /**
     * 搜索手机号请求回调成功
     *
     * @param matchUserList 手机号匹配用户列表
     */
    override fun onSearchResultSuccess(matchUserList: MutableList<ScreenBookBean?>?, etext: EditText) {
        // 对话框正在显示时才展示搜索结果
        if (dialog != null && dialog!!.isShowing == true) {
            // Results are shown only while the dialog is visible. The keyboard is hidden first,
            // then the popup is anchored to etext at the saved width.
            hideInput()
            mQueryPopupWindow = PopWindowUtils.getInstance()
                .showSearchUserWindows(etext, wight, matchUserList,
                    BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                        try {
                            // A null list or an out-of-range position throws here. The catch below
                            // prints it and leaves the fields untouched.
                            val userBean = matchUserList!![position]
                            userBean?.let { playStaffBean ->
                                if (!TextUtils.isEmpty(playStaffBean.name)) {
                                    tv_name.setText(playStaffBean.name)
                                }
                                //有手机号
                                if (!TextUtils.isEmpty(playStaffBean.tel)) {
                                    ed_phone.setText(playStaffBean.tel)
                                    // Moves the cursor to the end of the filled number.
                                    ed_phone.setSelection(playStaffBean.tel.length)
                                } else {
                                    ed_phone.setText("")
                                }
                                // sex 0 maps to 女士, and every other value, including the default,
                                // maps to 先生.
                                if (playStaffBean.sex == 0) {
                                    tv_sex.text = "女士"
                                    currentSex = "女士"
                                } else {
                                    tv_sex.text = "先生"
                                    currentSex = "先生"
                                }
                                // The popup closes only after the fields and currentSex have been
                                // filled.
                                mQueryPopupWindow?.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
        }
    }

    /**
     * The results popup currently shown, kept so that blank input or a picked item can dismiss it.
     */
    private var mQueryPopupWindow: PopupWindow? = null
    /**
     * The search waiting on the handler, or null when none is pending.
     */
    private var mSearchRunnable: SearchRunnable? = null

    /**
     * 隐藏软键盘
     */
    protected fun hideInput() {
        try {
            // If the fragment has no activity, this cast fails and the catch below handles it.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                // The keyboard is hidden only when the dialog has a focused view with a window
                // token.
                if (dialog?.currentFocus != null && dialog!!.currentFocus!!.windowToken != null) imm.hideSoftInputFromWindow(
                    dialog!!.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Removes a pending search so it cannot call the callback after the views are gone.
        if (mSearchRunnable != null) {
            handler.removeCallbacks(mSearchRunnable!!)
            mSearchRunnable = null
        }
        super.onDestroyView()
    }
}
