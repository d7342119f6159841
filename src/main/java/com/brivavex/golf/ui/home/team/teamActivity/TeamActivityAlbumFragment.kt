/*
 * Shows one team activity's photo album as a three-column grid and lets members add, select,
 * share, save and delete photos. Loading runs as a chain: lazyLoadData fetches team details,
 * getTeamDetailsSuccess stores teamBean and only then asks for the album, and getTeamAlbumSuccess
 * fills the adapter and decides whether the add tile appears. The tv_check box switches selection
 * mode, and the share, save and delete buttons act only while it is checked. Share and save work
 * run in the fragment's own main-thread coroutine scope, which is torn down with the view and the
 * fragment.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.utils.EaseCompat
import com.huantansheng.easyphotos.EasyPhotos
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamAlbumAdapter
import com.brivavex.golf.base.BaseMvp2Fragment
import com.brivavex.golf.bean.TeamAlbumBean
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.TeamAlbumContract
import com.brivavex.golf.net.MainConstant
import com.brivavex.golf.presenter.TeamAlbumPImp
import com.brivavex.golf.ui.home.chat.ShareFileSelectFriendsActivity
import com.brivavex.golf.ui.home.team.dialog.TeamAlbumUploadDialogFragment
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GlideEngine
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.Util
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.MyDialog
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeamActivityAlbumFragment : BaseMvp2Fragment(), TeamAlbumContract.TeamAlbumV,
    CoroutineScope by MainScope() {
    /**
     * Stays null until getTeamDetailsSuccess runs for a member, so every add-permission check must
     * null-check it first.
     */
    private var teamBean: TeamBean? = null
    /**
     * Links the picker launched from iv_add to its result in onActivityResult.
     */
    private val REQUEST_CODE = 1
    /**
     * Read once from the arguments written by newInstance, falling back to -1 when they are
     * absent.
     */
    private val eventId by lazy { arguments?.getInt("event_id", -1) ?: -1 }
    private val teamId by lazy { arguments?.getInt("team_id", -1) ?: -1 }

    companion object {
        fun newInstance(teamId: Int, eventId: Int): TeamActivityAlbumFragment {
            val bundle = Bundle()
            bundle.putInt("team_id", teamId)
            bundle.putInt("event_id", eventId)
            val fragment = TeamActivityAlbumFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created with no data; the list arrives later through setNewData in getTeamAlbumSuccess.
     */
    private val mAdapter by lazy {
        TeamAlbumAdapter(null)
    }

    /**
     * Uses requireView(), so it must run only after the fragment's view exists.
     */
    override fun initView(view: View?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.adapter = mAdapter
            it.layoutManager = GridLayoutManager(it.context, 3)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }
        requireView().findViewById<CheckBox>(R.id.tv_check)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<CheckBox>(R.id.tv_check)?.text = "取消"
                setBottomState(true)
                mAdapter.hideAddButton()
            } else {
                requireView().findViewById<CheckBox>(R.id.tv_check)?.text = "选择"
                mAdapter.clearCheck()
                setBottomState(false)
                if (teamBean != null && teamBean!!.haveAddAlbumPermission())
                    mAdapter.showAddButton()
            }

        }
        // The anti-shake check drops repeated fast taps before the storage permission request
        // starts.
        requireView().findViewById<FrameLayout>(R.id.fl_share)?.setOnClickListener { it: View ->
            if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
            if (requireView().findViewById<CheckBox>(R.id.tv_check).isChecked) {
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ).onExplainRequestReason { scope: ExplainScope, deniedList: MutableList<String> ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            "您已拒绝了读写权限，为了您更好的使用应用，请重新打开",
                            "去开启",
                            "取消"
                        )
                    }.onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String> ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "您需要去应用程序设置当中手动开启读写权限",
                            "去开启",
                            "取消"
                        )
                    }.request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // The selection must hold 1 to 9 photos; for example, 10 checked
                            // photos only show the limit toast.
                            val list = getCheckedList()
                            if (list.isNullOrEmpty()) {
                                ToastUtils.showLong("请选择图片")
                                return@request
                            } else if (list.size > 9) {
                                ToastUtils.showLong("分享图片最多支持9张")
                                return@request
                            }
                            // Option 0 shares inside the app and option 1 goes through shareWX;
                            // either way the button is disabled until that path enables it again.
                            DialogUtils.showTeamAlbumShareDialog(activity) {
                                when (it) {
                                    0 -> {
                                        requireView().findViewById<FrameLayout>(R.id.fl_share)?.isEnabled =
                                            false
                                        shareIM(list)
                                    }
                                    1 -> {
                                        requireView().findViewById<FrameLayout>(R.id.fl_share)?.isEnabled =
                                            false
                                        shareWX(list)
                                    }
                                }
                            }
                        }
                    }
            }

        }
        // Runs the same 1 to 9 count check as sharing, then waits for confirmation before copying
        // the files.
        requireView().findViewById<FrameLayout>(R.id.fl_save)?.setOnClickListener {
            if (requireView().findViewById<CheckBox>(R.id.tv_check).isChecked) {
                val list = getCheckedList()
                if (list.isNullOrEmpty()) {
                    ToastUtils.showLong("请选择图片")
                    return@setOnClickListener
                } else if (list.size > 9) {
                    ToastUtils.showLong("下载图片最多支持9张")
                    return@setOnClickListener
                }
                activity?.let { activity ->
                    val dialog = MyDialog(activity, R.style.mdialog) {
                        if (it) {
                            saveTeamAlbumItems(list)
                        }
                    }
                    dialog.setTitle("").setContent("确定要将图片保存到手机相册？").setNegativeButton("取消")
                        .setPositiveButton("确定")
                    dialog.show()
                }
            }
        }
        requireView().findViewById<FrameLayout>(R.id.fl_delete)?.setOnClickListener {
            if (requireView().findViewById<CheckBox>(R.id.tv_check).isChecked) {
                // Delete sends adapter positions rather than beans and sets no upper limit; after
                // it succeeds, deleteTeamAlbumItemsSuccess reloads everything through getData.
                val list = getCheckedListByIndex()
                if (list.isNullOrEmpty()) {
                    ToastUtils.showLong("请选择图片")
                    return@setOnClickListener
                }
                activity?.let { activity ->
                    val dialog = MyDialog(activity, R.style.mdialog) {
                        if (it) {
                            //确定删除
                            getPresenter(TeamAlbumPImp::class.java).deleteTeamAlbumItems(
                                activity.findViewById(
                                    R.id.recyclerView
                                ), list, eventId
                            )
                        }
                    }
                    dialog.setTitle("").setContent("确定要删除照片？").setNegativeButton("取消")
                        .setPositiveButton("确定")
                    dialog.show()
                }
            }
        }
    }

    /**
     * The file copies run on the IO dispatcher, then the checks are cleared and loading is hidden
     * on the main thread; any exception instead hides loading and shows a failure toast.
     */
    private fun saveTeamAlbumItems(selectedList: ArrayList<TeamAlbumBean>) {
        showLoading()
        this.launch(CoroutineExceptionHandler { _, _ ->
            hideLoading()
            ToastUtils.showLong("保存失败")
        }) {
            withContext(Dispatchers.IO) {
                selectedList.forEach {
                    val file = Util.saveImageToSdCard(context, it.path)
                    if (file != null) {
                        EaseCompat.getImageUriForFile(context, file)
                    }
                }
            }
            //需要清掉数据
            clearChecked()
            hideLoading()
        }
    }

    /**
     * The share button is enabled again right after the friend picker starts, because nothing here
     * waits for its result.
     */
    private fun shareIM(list: ArrayList<TeamAlbumBean>) {
        val intent = Intent(activity, ShareFileSelectFriendsActivity::class.java)
        intent.putExtra("team_album_photos", list)
        intent.putExtra("share_file_to_friend_file_type", 1)
        startActivity(intent)
        requireView().findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = true
    }

    private fun shareWX(list: ArrayList<TeamAlbumBean>) {
        sharePhotos(list)
    }

    /**
     * Copies each selected image to a local file and turns it into a content Uri, skipping files
     * that were not saved. Only a non-empty Uri list is sent, with read and write grant flags, to
     * a fixed external component. On success or failure, loading is hidden and the share button is
     * enabled again.
     */
    private fun sharePhotos(selectedList: ArrayList<TeamAlbumBean>) {
        showLoading()
        this.launch(CoroutineExceptionHandler { _, throwable ->
            hideLoading()
            requireView().findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = true
            ToastUtils.showLong("分享失败")
        }) {
            val list = arrayListOf<Uri>()
            withContext(Dispatchers.IO) {
                selectedList.forEach {
                    val file = Util.saveImageToSdCard(context, it.path)
                    if (file != null) {
                        list.add(EaseCompat.getImageUriForFile(context, file))
                    }
                }
            }
            // If no file could be saved, nothing is sent, but loading still ends and the selection
            // is still cleared below.
            if (list.isNotEmpty()) {
                val intent = Intent()
                val comp =
                    ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                intent.component = comp
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "image/*"
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
            hideLoading()
            requireView().findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = true
            //需要清掉数据
            clearChecked()
        }
    }

    /**
     * Resets every item's check flag and redraws the whole grid; it leaves selection mode itself,
     * meaning tv_check, unchanged.
     */
    private fun clearChecked() {
        mAdapter.data.forEach {
            it.isCheck = false
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the checked items in adapter order, or an empty list when none are checked.
     */
    private fun getCheckedList(): ArrayList<TeamAlbumBean> {
        val list = ArrayList<TeamAlbumBean>()
        mAdapter.data.forEach {
            if (it.isCheck) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Returns positions in adapter data; for example, with items A (checked), B, C (checked) the
     * result is [0, 2].
     */
    private fun getCheckedListByIndex(): ArrayList<Int> {
        val list = ArrayList<Int>()
        mAdapter.data.forEachIndexed { index, any ->
            if (any.isCheck) {
                list.add(index)
            }
        }
        return list
    }

    /**
     * Colours the bottom bar and sets all three action check boxes together, so they always match
     * the selection-mode state.
     */
    private fun setBottomState(state: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.rl_bottom)?.setBackgroundColor(
            if (state) resources.getColor(R.color.ff1dbca1) else resources.getColor(R.color.ff979797)
        )
        requireView().findViewById<CheckBox>(R.id.cb_share)?.isChecked = state
        requireView().findViewById<CheckBox>(R.id.cb_save)?.isChecked = state
        requireView().findViewById<CheckBox>(R.id.cb_delete)?.isChecked = state
    }

    /**
     * Clicks on item children come here from the listener set in initView.
     */
    private fun onItemChildClick(view: View?, position: Int) {
        when (view?.id) {
            R.id.iv_add -> {
                // Opens a picker for up to 9 non-GIF images; the chosen photos come back to
                // onActivityResult under REQUEST_CODE.
                EasyPhotos.createAlbum(
                    this, true, false, GlideEngine.getInstance()
                ).setCount(9).setGif(false)
                    .setFileProviderAuthority("com.brivavex.golf.fileprovider")
                    .start(REQUEST_CODE)
            }
            R.id.iv -> {
                // In selection mode a tap only flips that item's check and redraws that one
                // position.
                if (requireView().findViewById<CheckBox>(R.id.tv_check).isChecked) {
                    val list = mAdapter.data[position]
                    mAdapter.data[position].isCheck = !list.isCheck
                    mAdapter.notifyItemChanged(position)
                    return
                }
                //进入详情
                val dataList = ArrayList<TeamAlbumBean>()
                mAdapter.data.forEach {
                    // Only type 0 entries that have a path go to the detail screen; for example,
                    // with data [T1, P0, P1] where T1 is not type 0, tapping position 2 sends [P0,
                    // P1] with index 1.
                    if (it.type == 0 && !TextUtils.isEmpty(it.path)) {
                        dataList.add(it)
                    }
                }
                // The tapped item is looked up in the photo list, so the add button and any item
                // left out above do not shift the index for the detail screen.
                val index = dataList.indexOfFirst { it === mAdapter.data.getOrNull(position) }
                // If the tapped item was filtered out above, the index sent is -1.
                val intent = Intent(activity, TeamAlbumDetailsActivity::class.java)
                intent.putExtra("team_album_photos", dataList)
                intent.putExtra("index", index)
                intent.putExtra("event_id", eventId)
                intent.putExtra("team_bean", teamBean)
                startActivity(intent)
            }
        }
    }

    override fun lazyLoadData() {
        getData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_activity_album_layout
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * Starts the whole reload chain with team details, so the album is always fetched with current
     * permissions.
     */
    private fun getData() {
        getPresenter(TeamAlbumPImp::class.java).getTeamDetails(teamId)
    }

    override fun getTeamAlbumSuccess(recyclerView: RecyclerView?, list: List<TeamAlbumBean>?) {
        hideLoading()
        mAdapter.setNewData(list)
        // The count is read before the add tile is inserted, and the tile appears only below the
        // maximum, outside selection mode and with add permission. A team without add permission
        // gets neither call.
        if (mAdapter.data.size < MainConstant.TEAM_BLBUM_MAX_SIZE && !requireView().findViewById<CheckBox>(R.id.tv_check).isChecked) {
            if (teamBean != null && teamBean!!.haveAddAlbumPermission())
                mAdapter.showAddButton()
        } else
            mAdapter.hideAddButton()
    }

    /**
     * Ignores the returned positions and reloads team details and the album instead.
     */
    override fun deleteTeamAlbumItemsSuccess(
        recyclerView: RecyclerView?, checkedList: ArrayList<Int>
    ) {
        hideLoading()
        getData()
    }

    override fun uploadPhotoSuccess(recyclerView: RecyclerView?) {
        hideLoading()
        getData()
    }

    /**
     * Non-members, or an empty result, stop the chain here, so the album is never requested for
     * them.
     */
    override fun getTeamDetailsSuccess(isMember: Boolean, data: MutableList<TeamBean>?) {
        hideLoading()
        if (isMember) {
            if (!data.isNullOrEmpty()) {
                teamBean = data[0]
                // The delete button is shown only to a team that has delete permission.
                if (data[0].haveDeleteAlbumPermission()) {
                    requireView().findViewById<FrameLayout>(R.id.fl_delete).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<FrameLayout>(R.id.fl_delete).visibility = View.GONE
                }
                // Placed after teamBean is set so that getTeamAlbumSuccess can check add
                // permission.
                getPresenter(TeamAlbumPImp::class.java).getTeamActivityAlbum(
                    requireView().findViewById(R.id.recyclerView), true, eventId
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels running jobs whose endings call requireView() and would fail once the view is
        // gone. MainScope uses a supervisor job, so the scope can still start new work for a
        // recreated view.
        coroutineContext.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope itself, so no later launch in this fragment can run.
        cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Reads the photos chosen in the picker; an empty or missing list opens no upload
            // dialog.
            val list = data.getParcelableArrayListExtra<com.huantansheng.easyphotos.models.album.entity.Photo>("keyOfEasyPhotosResult")
            if (!list.isNullOrEmpty()) {
                val dialogFragment = TeamAlbumUploadDialogFragment.newInstance(list)
                dialogFragment.setOnUploadFinishListener(object :
                    TeamAlbumUploadDialogFragment.OnUploadFinishListener {

                    override fun onUploadFinish(urls: ArrayList<String>) {
                        // The dialog reports the uploaded URLs. Only a non-empty list is
                        // registered through uploadPhoto, whose success path reloads the album.
                        if (urls.isNotEmpty()) {
                            getPresenter(TeamAlbumPImp::class.java).uploadPhoto(
                                requireView().findViewById(R.id.recyclerView),
                                urls,
                                eventId,
                                teamId
                            )
                        } else {
                            ToastUtils.showLong("上传失败")
                        }
                    }

                })
                dialogFragment.show(childFragmentManager, dialogFragment.tag)
            }
        }
    }

    /**
     * A refresh event reruns the full load chain, and an uncheck event only clears the checks,
     * leaving selection mode as it is.
     */
    override fun receiveEvent(event: EventMessage<*>?) {
        if (event != null && event.code == EventCode.EVENT_REFRESH_TEAM_ALBUM_LIST) {
            getData()
        } else if (event != null && event.code == EventCode.EVENT_TEAM_ALBUM_SET_UNCHECK) {
            clearChecked()
        }
    }

}
