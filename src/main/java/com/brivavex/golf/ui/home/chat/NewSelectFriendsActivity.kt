/*
 * Shows the user's friend list and lets each friend be added to or removed from the virtual game
 * named by the "virtual_key" extra. initView loads the friends through the presenter.
 * onQueryFriendsSuccess fills the list and, when it is non-empty, asks for the game's current
 * members. Every add or remove success asks for the members again, and getVirtualGameListSuccess
 * rebuilds each row's isSelect flag from that reply, so the marks follow the server's answer, not
 * the tap itself.
 */
package com.brivavex.golf.ui.home.chat

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.brivavex.golf.R
import com.brivavex.golf.adapter.NewSelectFriendsAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.EstablishBallOfficeUserBean
import com.brivavex.golf.bean.FriendlistBean
import com.brivavex.golf.contract.NewEstablishOfficeContract
import com.brivavex.golf.presenter.NewEstablishOfficePImp

class NewSelectFriendsActivity : BaseMvp2Activity(), NewEstablishOfficeContract.NewSelectUserV {
    /**
     * Starts with no data; rows arrive only through setNewData in onQueryFriendsSuccess.
     */
    private val mAdapter: NewSelectFriendsAdapter by lazy { NewSelectFriendsAdapter(null) }
    /**
     * A missing extra becomes an empty string rather than null, here and for the virtual key
     * below.
     */
    private val mClientId: String by lazy { intent.getStringExtra("client_id") ?: "" }
    private val mVirtualKey: String by lazy { intent.getStringExtra("virtual_key") ?: "" }
    override fun getLayoutId(): Int = R.layout.activity_new_select_friends

    override fun initView() {
        findViewById<TitleBar>(R.id.title_bar).leftView.setOnClickListener { finish() }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.no_data, null)
        val img = emptyView.findViewById<ImageView>(R.id.iv_data)
        val text = emptyView.findViewById<TextView>(R.id.title)
        // The background is cleared so only the image resource set next is drawn.
        img.background = null
        img.setImageResource(R.mipmap.history_empty)
        text.text = "未找到该用户"
        mAdapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.selectFriend_tv) {
                // The tap does not flip isSelect here; the flag changes only after the member list
                // is fetched again.
                val checkUser = mAdapter.data[position]
                // Selected friends are removed and the rest are added; only the add call also
                // sends the client id.
                if (checkUser.isSelect){
                    getPresenter(NewEstablishOfficePImp::class.java).removeUserToQiuJu(checkUser.friend_id , mVirtualKey)
                }else{
                    getPresenter(NewEstablishOfficePImp::class.java).addUserToQiuJu(checkUser.friend_id ,mClientId ,mVirtualKey)
                }
            }
        }

        findViewById<TextView>(R.id.affirm_tv)?.setOnClickListener {
            finish()
        }

        getPresenter(NewEstablishOfficePImp::class.java).getQueryFriends(0,0)
    }

    override fun onQueryFriendsSuccess(data: FriendlistBean?) {
        data?.let {
            mAdapter.setNewData(it.data)
            // With no friends there is nothing to mark, so the member request is skipped.
            if (it.data.isNotEmpty()){
                getPresenter(NewEstablishOfficePImp::class.java).virtualGameList(mVirtualKey)
            }
        }
    }

    /**
     * Refetching members lets getVirtualGameListSuccess set the new mark; the remove path below
     * does the same.
     */
    override fun addUserToQiuJuSuccess() {
        getPresenter(NewEstablishOfficePImp::class.java).virtualGameList(mVirtualKey)
    }

    override fun removeUserToQiuJuSuccess() {
        getPresenter(NewEstablishOfficePImp::class.java).virtualGameList(mVirtualKey)
    }

    override fun getVirtualGameListSuccess(data: EstablishBallOfficeUserBean?) {
        // A null reply leaves the current marks as they are.
        data?.let { it->
            mAdapter.data?.forEach { user ->
                user.isSelect = false
            }
            // Every flag was cleared first, so a friend who left the game loses the mark. Each
            // member is then checked against every friend: 3 members and 20 friends make 60 id
            // comparisons.
            it.user_data.forEach { checkUser->
                mAdapter.data?.forEach { user ->
                    if (user.friend_id == checkUser.id){
                        user.isSelect = true
                    }
                }
            }
            // A full refresh, since any row's mark may have changed.
            mAdapter.notifyDataSetChanged()
        }
    }


}
