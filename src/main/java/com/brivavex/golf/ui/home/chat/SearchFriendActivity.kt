/*
 * Searches for users by typed text and lists the matches. Pressing the keyboard's search action
 * sends non-empty text to the presenter's searchFriend, and searchFriendSuccess swaps the results
 * into the adapter. Tapping a result opens UserDetailsActivity for that row's user.
 */
package com.brivavex.golf.ui.home.chat

import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.adapter.SearchFriendAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.FriendlistBean
import com.brivavex.golf.contract.SearchFriendContract
import com.brivavex.golf.presenter.SearchFriendPImp
import com.brivavex.golf.utils.ToastUtils
import android.view.LayoutInflater

/**
 * 搜索好友界面
 */
class SearchFriendActivity : BaseMvp2Activity(), SearchFriendContract.SearchFriendV {
    /**
     * Starts empty; each search reply replaces its data.
     */
    private val mAdapter: SearchFriendAdapter by lazy { SearchFriendAdapter(null) }
    override fun getLayoutId(): Int = R.layout.activity_search_friend

    override fun initView() {
        // The safe calls skip the back listener if the title bar or its left view is missing.
        findViewById<TitleBar>(R.id.title_bar)?.let { titlebar ->
            titlebar.leftView?.let {
                it.setOnClickListener {
                    finish()
                }
            }
        }

        // Returning true consumes only the search action; any other action returns false, so the
        // default handling still runs.
        findViewById<EditText>(R.id.content_et)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = findViewById<EditText>(R.id.content_et).text.toString()
                // TextUtils.isEmpty only catches null or zero length, so text made only of spaces
                // is still sent.
                if (TextUtils.isEmpty(content)) ToastUtils.showLong("请输入查询条件") else getPresenter(
                    SearchFriendPImp::class.java
                ).searchFriend(content)
                true
            } else {
                false
            }
        }
        // Clearing the field leaves the last results in the list.
        findViewById<TextView>(R.id.tv_clear)?.setOnClickListener {
            findViewById<EditText>(R.id.content_et)?.setText("")
        }
        // The adapter shows this layout whenever its data is empty, including after a null reply.
        mAdapter.setEmptyView(
            LayoutInflater.from(this).inflate(
                R.layout.search_friend_empty_layout,
                null,
                false
            )
        )
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
        // The row's im_username is passed under the key "form_hxid", spelled as the details screen
        // reads it.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this, UserDetailsActivity::class.java).putExtra(
                    "form_hxid",
                    mAdapter.data[position].im_username
                )
            )
        }
    }

    override fun searchFriendSuccess(data: FriendlistBean?) {
        // A null reply clears the old results instead of keeping them.
        if (data == null) {
            mAdapter.setNewData(null)
        } else {
            mAdapter.setNewData(data.data)
        }
    }
}
