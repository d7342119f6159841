/*
 * Collects a phone number, rejects it when blank or when RegexUtils.isMobileExact fails, and
 * otherwise asks the BindPhonePImp presenter to bind it to the union id from the launching intent.
 * When bindPhoneSuccess is called back, the returned WXLoginBean goes back to the starting screen
 * as a RESULT_OK extra and this screen closes.
 */
package com.brivavex.golf.ui.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.WXLoginBean
import com.brivavex.golf.contract.BindPhoneContract
import com.brivavex.golf.presenter.BindPhonePImp
import com.brivavex.golf.utils.RegexUtils
import com.brivavex.golf.utils.ToastUtils

class BindPhoneActivity : BaseMvp2Activity(), BindPhoneContract.BindPhoneV {

    override fun initView() {
        findViewById<TitleBar>(R.id.title_bar).leftView.setOnClickListener {
            finish()
        }
        findViewById<TitleBar>(R.id.title_bar)?.rightView?.setOnClickListener {
            val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
            // The input is trimmed before the checks, so whitespace-only input counts as empty and
            // gets the enter-a-number toast rather than the format error.
            when {
                TextUtils.isEmpty(phone) -> {
                    ToastUtils.showLong("请输入手机号")
                }
                !RegexUtils.isMobileExact(phone) -> {
                    ToastUtils.showShort("手机号格式不正确！")
                }
                else -> {
                    getPresenter(BindPhonePImp::class.java).bindPhone(unionId,phone)
                }
            }
        }
    }

    override fun bindPhoneSuccess(data: WXLoginBean) {
        val intent = Intent()
        // This key is the contract with whichever screen started this one for a result.
        intent.putExtra("wx_login_bean",data)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    /**
     * A missing "unionid" extra becomes an empty string, so bindPhone never receives null.
     */
    private val unionId:String by lazy {
        intent.getStringExtra("unionid") ?: ""
    }
}
