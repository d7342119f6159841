/*
 * Loads the half courses for the club given by client_id, lets the user tick exactly two, and on
 * save sends their part numbers for key. Each choice is held both as the bean's isChecked flag and
 * as a list position in one of two slots: currentChooseOne is shown as the front nine and
 * currentChooseTwo as the back nine. A new pick fills the first empty slot. When the presenter
 * confirms the change, the screen returns both beans and the returned part name as its result.
 */
package com.brivavex.golf.ui.home.balloffice

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.ChooseVenueAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.PartInfoBean
import com.brivavex.golf.contract.ChooseVenueContract
import com.brivavex.golf.presenter.ChooseVenuePImp
import com.brivavex.golf.utils.ToastUtils

/**
 *  选择场地页面
 */
class ChooseVenueActivity : BaseMvp2Activity(), ChooseVenueContract.ChooseVenueV {

    /**
     * Falls back to 0 when the extra is absent.
     */
    private val clientId by lazy {
        intent.getIntExtra("client_id", 0)
    }
    private val key by lazy {
        intent.getStringExtra("key") ?: ""
    }

    private val mAdapter by lazy {
        ChooseVenueAdapter(null)
    }
    /**
     * Positions in mAdapter.data; -1 marks an empty slot.
     */
    private var currentChooseOne = -1
    private var currentChooseTwo = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_venue
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }

        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@ChooseVenueActivity)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as PartInfoBean
            // Deselecting empties only the slot that held this row. For example, pick rows 0 and
            // 3, then untick row 0: One becomes -1 and Two stays 3, so the next pick fills One and
            // becomes the front nine.
            if (bean.isChecked) {
                // 取消选择
                bean.isChecked = false
                if (currentChooseOne == position) {
                    currentChooseOne = -1
                } else if (currentChooseTwo == position) {
                    currentChooseTwo = -1
                }
            } else {
                // 进行选择
                if (getCheckNum() < 2) {
                    bean.isChecked = true
                    if (currentChooseOne == -1) {
                        currentChooseOne = position
                    } else if (currentChooseTwo == -1) {
                        currentChooseTwo = position
                    }
                } else {
                    ToastUtils.showLong("只可选择两个半场")
                }
            }
            // Every row is redrawn, because a tap can change the check state of any row, and the
            // summary text is rebuilt.
            mAdapter.notifyDataSetChanged()
            setFinalText()
        }
        // Starts loading the parts; the list arrives in getPartInfoSuccess.
        getPresenter(ChooseVenuePImp::class.java).run {
            getPartInfo(clientId.toString())
        }

        findViewById<TextView>(R.id.sava)?.setOnClickListener {
            if (currentChooseOne != -1 && currentChooseTwo != -1) {
                getPresenter(ChooseVenuePImp::class.java).run {
                    // Sends the two part numbers as "front/back", in slot order, together with the
                    // save button view.
                    changeAdapter(key, "${mAdapter.data[currentChooseOne].part_num}/${mAdapter.data[currentChooseTwo].part_num}",
                        findViewById(R.id.sava)
                    )
                }
            } else  {
                ToastUtils.showLong("请选择两个半场")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setFinalText() {
        // With part_num "A" in slot one and slot two empty, the summary shows A with 9 holes for
        // the front nine and "?" for the back nine.
        val one = if (currentChooseOne != -1) "前九：" + mAdapter.data[currentChooseOne].part_num + " (9洞)" else "前九：?"
        val two = if (currentChooseTwo != -1) "后九：" + mAdapter.data[currentChooseTwo].part_num + " (9洞)" else "后九：?"
        findViewById<TextView>(R.id.tv_final_choose)?.text = one + "   " + two
    }

    /**
     * Walks the whole list each time it is called.
     */
    private fun getCheckNum(): Int {
        var i = 0
        mAdapter.data.forEach {
            if (it.isChecked) i++
        }
        return i;
    }

    override fun getPartInfoSuccess(data: MutableList<PartInfoBean>) {
        mAdapter.setNewData(data)
    }

    /**
     * Puts the bean from each slot under "one" and "two" and the returned name under "partName" in
     * the launching intent, then finishes the screen with RESULT_OK.
     */
    override fun changeAdapterSuccess(adapter: String) {
        val intent = intent
        val bundle = Bundle()
        bundle.putSerializable("one", mAdapter.data[currentChooseOne])
        bundle.putSerializable("two", mAdapter.data[currentChooseTwo])
        bundle.putString("partName", adapter)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }
}
