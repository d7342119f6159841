/*
 * Shows a past event's album as a three-column grid and opens a photo viewer when an image is
 * tapped. lazyLoadData asks TeamAlbumPImp for the event's album. The result arrives in
 * getTeamAlbumSuccess, which replaces the grid data and hides the add button. On an image tap, the
 * fragment builds the list of real photos and finds the tapped one's place in it. It then passes
 * that list, the index, the event id and a history flag to TeamAlbumDetailsActivity. The other
 * view callbacks are empty.
 */
package com.brivavex.golf.ui.home.team.teamActivity.history.fragmens

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamAlbumAdapter
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamAlbumBean
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.TeamAlbumContract
import com.brivavex.golf.presenter.TeamAlbumPImp
import com.brivavex.golf.ui.home.team.teamActivity.TeamAlbumDetailsActivity

import java.io.Serializable

class TeamHistoryActivityAlbumFragment : BaseMvp2Fragment(), TeamAlbumContract.TeamAlbumV {

    /**
     * This is -1 when the fragment has no arguments or no "event_id" key.
     */
    private val eventId by lazy {
        arguments?.getInt("event_id", -1) ?: -1
    }
    private val mAdapter: TeamAlbumAdapter by lazy {
        TeamAlbumAdapter(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_history_activity_album_layout
    }

    override fun initView(view: View?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, 3)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(view, position)
        }
    }

    /**
     * Only taps on the child view iv do anything; other child clicks are ignored.
     */
    private fun onItemChildClick(view: View?, position: Int) {
        if (view?.id == R.id.iv) {
            val photos = ArrayList<TeamAlbumBean>()
            for (bean in mAdapter.data) {
                // Items with another type or an empty path are left out, so the viewer's list can
                // be shorter than the adapter data.
                if (bean.type == 0 && !TextUtils.isEmpty(bean.path)) {
                    photos.add(bean)
                }
            }
            // The position is a data index (an add-photo tile is itself a data item), so the
            // tapped item is looked up in the photo list.
            val tapped = mAdapter.data.getOrNull(position)
            // Matching by identity finds the exact tapped object. For example, with data [photo A,
            // add tile, photo B], tapping position 2 gives photos [A, B] and index 1. A tap on an
            // item not in photos, or a position out of range, gives -1.
            val index = photos.indexOfFirst { it === tapped }
            val intent = Intent(activity, TeamAlbumDetailsActivity::class.java)
            // The ArrayList is cast to Serializable so that the Serializable overload of putExtra
            // is chosen.
            intent.putExtra("team_album_photos", photos as Serializable)
            intent.putExtra("index", index)
            intent.putExtra("event_id", eventId)
            intent.putExtra("isHistory", true)
            startActivity(intent)
        }
    }


    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        // Refresh is always true here, so every load replaces the grid instead of appending to it.
        getPresenter(TeamAlbumPImp::class.java)
            .getTeamActivityAlbum(requireView().findViewById<RecyclerView>(R.id.recyclerView), true, eventId)
    }

    override fun getTeamDetailsSuccess(cancel: Boolean, data: List<TeamBean>?) {
    }

    override fun getTeamAlbumSuccess(recyclerView: RecyclerView?, list: MutableList<TeamAlbumBean>?) {
        // The add tile is hidden after every load so this past event's album has no upload entry.
        mAdapter.setNewData(list)
        mAdapter.hideAddButton()
    }

    override fun uploadPhotoSuccess(recyclerView: RecyclerView?) {
    }

    override fun deleteTeamAlbumItemsSuccess(recyclerView: RecyclerView?, checkedList: ArrayList<Int>) {
    }

    companion object {
        /**
         * Both ids are stored in the arguments; this fragment reads only "event_id".
         */
        fun newInstance(teamId: Int, eventId: Int): TeamHistoryActivityAlbumFragment {
            val args = Bundle()
            args.putInt("team_id", teamId)
            args.putInt("event_id", eventId)
            val fragment = TeamHistoryActivityAlbumFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
