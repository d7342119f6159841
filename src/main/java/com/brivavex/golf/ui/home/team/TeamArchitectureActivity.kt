/*
 * Shows one team's role structure as a reorderable list and lets permitted users add, rename,
 * delete and drag roles. initView wires the views and asks for team details. getTeamDetailsSuccess
 * stores the team, applies its permissions and loads the role list. Every successful add, delete
 * or sort reloads that list, which also refreshes the oldList snapshot. A drag is turned into a
 * sort request by comparing the dragged role's sort value with the sort value of the role that was
 * at the drop position in that snapshot.
 */
package com.brivavex.golf.ui.home.team

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamArchitectureAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamArchitectureBean
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.TeamArchitectureContract
import com.brivavex.golf.presenter.TeamArchitecturePImp
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.MyDialog

//团队架构
class TeamArchitectureActivity : BaseMvp2Activity(), TeamArchitectureContract.TeamArchitectureV,
    OnItemDragListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_team_architecture
    }

    /**
     * Defaults to -1 when the extra is missing. It is only used for the details request; later
     * requests use team_id from the loaded teamBean.
     */
    private val teamId by lazy { intent.getIntExtra("team_id", -1) }

    private var teamBean: TeamBean? = null

    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener {
            finish()
        }

        findViewById<LinearLayout>(R.id.tv_add)?.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
            // Nothing is sent if the dialog returns null text, or if the team details have not
            // arrived yet.
            DialogUtils.showAddTeamArchitecture(this, "添加") { text ->
                if (text != null) {
                    teamBean?.run {
                        getPresenter(TeamArchitecturePImp::class.java).getAddArchitecture(
                            text, team_id
                        )
                    }
                }
            }
        }

        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.team_architecture_indicator_divider)
        decoration.setDrawable(drawable!!)

        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@TeamArchitectureActivity)
            addItemDecoration(decoration)
        }

        // The helper is attached here, but dragging only starts working once setEditPermission
        // enables it on the adapter.
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.recyclerView))
        mAdapter.setOnItemDragListener(this)

        // The edit dialog only opens when the loaded team grants edit or delete permission. Its
        // cancel callback starts deletion and its OK callback submits the new text for the clicked
        // role's id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            val bean = mAdapter.data[position]
            teamBean?.run {
                if (haveArchitectureEditPermission() || haveArchitectureDeletePermission()) {
                    DialogUtils.showEditTeamArchitecture(
                        this@TeamArchitectureActivity,
                        this,
                        mAdapter.data[position],
                        object : DialogUtils.OnTowButton2<String> {
                            override fun onCancelClick() {
                                deleteTeamArchitecture(mAdapter.data[position])
                            }

                            override fun onOKClick(t: String?) {
                                getPresenter(TeamArchitecturePImp::class.java).editArchitecture(
                                    bean.id, team_id, t!!
                                )
                            }
                        })
                }
            }
        }

        // Starts the load chain. The permissions, the role list and any request that needs team_id
        // all wait until getTeamDetailsSuccess has run.
        getPresenter(TeamArchitecturePImp::class.java).getTeamDetails(teamId)
    }

    private fun setEditPermission() {
        teamBean?.run {
            // The tips text appears with edit or delete permission, and the add button only with
            // add permission. Both keep their layout defaults until the team loads.
            findViewById<TextView>(R.id.tv_tips)?.visibility =
                if (haveArchitectureEditPermission() || haveArchitectureDeletePermission()) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.tv_add)?.visibility =
                if (haveArchitectureAddPermission()) View.VISIBLE else View.GONE
        }
        if (teamBean?.haveArchitectureEditPermission() == true) {
            // Dragging is tied to edit permission alone, using the row root view as the handle;
            // the final true makes a long press start the drag.
            mAdapter.enableDragItem(itemTouchHelper, R.id.cl_team_architecture_root, true)
        } else {
            mAdapter.disableDragItem()
        }
    }

    private fun deleteTeamArchitecture(item: TeamArchitectureBean?) {
        item?.let {
            // Only a confirmed dialog moves on to cannotDelete, where the member count is checked.
            val dialog = MyDialog(this@TeamArchitectureActivity, R.style.mdialog
            ) { isConfirm: Boolean ->
                if (isConfirm) {
                    cannotDelete(it);
                }
            }
            dialog.setTitle("确定要删除“${it.role_name}”？")
                .setContent("删除前请先清空“${it.role_name}”架构下的人员，否将无法删除")
                .setNegativeButton("取消")
                .setPositiveButton("确定")
            dialog.show()
        }
    }

    private fun cannotDelete(item: TeamArchitectureBean) {
        // For example, person_num 3 shows a button-less notice that closes on an outside tap and
        // sends nothing, while person_num 0 sends the delete request.
        if (item.person_num > 0) {
            val dialog = MyDialog(this@TeamArchitectureActivity, R.style.mdialog
            ) { isConfirm: Boolean ->

            }
            dialog.setTitle("提示")
                .setContent("架构下有人员在职，无法删除")
                .hindButton()
                .setCanceledTouchOutside(true);
            dialog.show()
        } else {
            getPresenter(TeamArchitecturePImp::class.java).deleteArchitecture(item.id)
        }
    }

    private fun getArchitectureData(isRefresh: Boolean) {
        // Does nothing until teamBean is set, so callers need not check for it.
        teamBean?.run {
            getPresenter(TeamArchitecturePImp::class.java).getArchitectureData(
                isRefresh, team_id
            )
        }
    }

    override fun getArchitectureDataSuccess(
        refresh: Boolean,
        list: MutableList<TeamArchitectureBean>?
    ) {
        // oldList is a separate copy, so it keeps the order as loaded while dragging reorders the
        // adapter's own list; onItemDragEnd reads the drop target from it.
        oldList.clear()
        list?.let { oldList.addAll(it) }
        mAdapter.setNewData(list)
        // The empty view shows when the new list is null or has no items.
        findViewById<LinearLayout>(R.id.ll_empty)?.isVisible = mAdapter.data.isNullOrEmpty()
    }

    override fun getAddArchitectureSuccess() {
        // The add, delete and sort callbacks all reload the full list from the server instead of
        // patching it locally.
        getArchitectureData(true)
    }

    override fun deleteArchitectureSuccess() {
        getArchitectureData(true)
    }

    override fun onArchitectureSortSuccess() {
        getArchitectureData(true)
    }

    override fun getTeamDetailsSuccess(success: Boolean, data: MutableList<TeamBean>?) {
        if (success && !data.isNullOrEmpty()) {
            // Only the first returned team is used; a failed or empty result leaves the screen
            // without permissions or data.
            teamBean = data[0]
            setEditPermission()
            getArchitectureData(true)
        }
    }

    //拖拽相关
    private val mAdapter: TeamArchitectureAdapter by lazy { TeamArchitectureAdapter(null) }

    private val oldList: MutableList<TeamArchitectureBean> = mutableListOf()

    private val itemDragAndSwipeCallback: ItemDragAndSwipeCallback =
        ItemDragAndSwipeCallback(mAdapter)

    private val itemTouchHelper: ItemTouchHelper =
        ItemTouchHelper(itemDragAndSwipeCallback)

    /**
     * The role picked up at drag start; it stays null until the first drag.
     */
    private var oldSortBean: TeamArchitectureBean? = null

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, position: Int) {
        oldSortBean = mAdapter.data[position];
    }

    override fun onItemDragMoving(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        target: RecyclerView.ViewHolder,
        targetPosition: Int
    ) {
    }

    /**
     * position is the drop index. For example, with loaded sorts [1, 2, 3], dragging the sort-1
     * role to index 2 reads oldList[2] with sort 3 and requests moving that role from 1 to 3.
     * Dropping at the starting index finds equal sorts and sends nothing.
     */
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            val newBean = oldList[position];
            if (teamBean != null && oldSortBean != null && oldSortBean!!.sort != newBean.sort) {
                Log.d("TeamArchitecture", "onItemDragStart old = ${oldSortBean?.sort}  " +"onItemDragEnd new = ${newBean.sort}")
                getPresenter(TeamArchitecturePImp::class.java).getArchitectureSort(
                    oldSortBean!!.id,
                    teamBean!!.team_id,
                    oldSortBean!!.sort,
                    newBean.sort
                )
            }
        } catch (e: Exception) {
            // Any exception here, such as an index outside oldList, is printed and dropped, and
            // the drag's visual order stays as the user left it.
            e.printStackTrace()
        }
    }
}
