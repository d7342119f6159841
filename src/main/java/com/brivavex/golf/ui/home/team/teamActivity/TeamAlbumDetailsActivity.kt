/*
 * A full-screen horizontal pager for team album photos, with delete, share and save actions for
 * the photo on screen. The photo list, team, start index, event id and history flag are read
 * lazily from intent extras. initView attaches a PagerSnapHelper so each swipe settles on a single
 * photo, and a scroll listener keeps lastPosition and the "n/total" title in step. Every action
 * reads lastPosition: delete goes through the TeamAlbumPImp presenter and returns in
 * deleteTeamAlbumItemsSuccess, while share and save copy images on an IO dispatcher inside
 * coroutines run on mainScope.
 */
package com.brivavex.golf.ui.home.team.teamActivity

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.ui.widget.PreviewRecyclerView
import com.hyphenate.easeui.utils.EaseCompat
import com.brivavex.golf.R
import com.brivavex.golf.adapter.TeamAlbumDetailsAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamAlbumBean
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.TeamAlbumContract
import com.brivavex.golf.presenter.TeamAlbumPImp
import com.brivavex.golf.ui.home.chat.ShareFileSelectFriendsActivity
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.Util
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.MyDialog
import com.permissionx.guolindev.PermissionX
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own CoroutineScope by forwarding to mainScope, so bare launch calls start on
 * the main dispatcher.
 */
class TeamAlbumDetailsActivity : BaseMvp2Activity(), CoroutineScope, TeamAlbumContract.TeamAlbumV {
    private val mainScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * The caller must pass team_album_photos, because the cast to a non-null list fails on first
     * access when the extra is missing. Deletions remove items from this list in place.
     */
    private val photos:ArrayList<TeamAlbumBean> by lazy{
        intent.getSerializableExtra("team_album_photos") as ArrayList<TeamAlbumBean>
    }
    private val teamBean: TeamBean? by lazy{
        intent.getSerializableExtra("team_bean") as TeamBean?
    }

    private val mLinearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
    }
    /**
     * This is the index of the photo now on screen, and delete, share and save all act on it. It
     * starts at 0, and initData sets it to currentIndex.
     */
    private var lastPosition = 0
    private val currentIndex:Int by lazy {
        intent.getIntExtra("index",0)
    }
    /**
     * Defaults to -1 when the extra is absent and is passed unchanged to the presenter's delete
     * call.
     */
    private val eventId:Int by lazy {
        intent.getIntExtra("event_id",-1)
    }

    private val isHistory:Boolean by lazy {
        intent.getBooleanExtra("isHistory",false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_team_album_details
    }

    private val mAdapter:TeamAlbumDetailsAdapter by lazy{
        TeamAlbumDetailsAdapter(null)
    }

    /**
     * findSnapView only finds a view once the helper is attached to the list, which happens near
     * the end of initView.
     */
    private val snapHelper:PagerSnapHelper by lazy{
        PagerSnapHelper()
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener {
            finish()
        }

        findViewById<PreviewRecyclerView>(R.id.rv_photos)?.let{
            it.adapter = mAdapter
            it.layoutManager = mLinearLayoutManager
        }


        findViewById<PreviewRecyclerView>(R.id.rv_photos).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


                //这里主要是获取当前滚动的位置,在Scroll结束的时候
                val view = snapHelper.findSnapView(mLinearLayoutManager) ?: return
                // Returns early when the layout manager has no laid-out child to snap to.
                val position = mLinearLayoutManager?.getPosition(view) ?: return
                // The listener runs on every scroll state change, including dragging, settling and
                // idle, so the same position can come back several times. The guard skips those
                // repeats. For example, swiping to index 3 of 10 photos sets the title to "4/10".
                if (lastPosition == position) {
                    return
                } else {
                    lastPosition = position

                    findViewById<TextView>(R.id.tv_title)?.let{
                        it.text = "${lastPosition+1}/${photos.size}"
                    }
                }
            }
        })

        findViewById<FrameLayout>(R.id.fl_delete)?.let{
            // Delete is shown only when this is not a history view, a team was passed, and that
            // team grants album delete permission.
            it.visibility = if(isHistory||teamBean==null||!teamBean!!.haveDeleteAlbumPermission()) View.GONE else View.VISIBLE
        }

        findViewById<FrameLayout>(R.id.fl_delete)?.setOnClickListener {
            val dialog= MyDialog(this,R.style.mdialog,object :
                MyDialog.onDialogListener{
                override fun onClickConfirm(isConfirm: Boolean) {
                    if (isConfirm) {
                        // Only the photo on screen is deleted, passed as a one-element index list
                        // together with the RecyclerView and eventId.
                        val checkedList = arrayListOf<Int>(lastPosition)
                        getPresenter(TeamAlbumPImp::class.java).deleteTeamAlbumItems(findViewById<PreviewRecyclerView>(R.id.rv_photos),checkedList,eventId)
                    }
                }
            })
            dialog.setTitle("").setContent("确定要删除照片？").setNegativeButton("取消").setPositiveButton("确定")
            dialog.show()
        }

        findViewById<FrameLayout>(R.id.fl_share)?.let {
            it.setOnClickListener {
                // Share first requests storage read and write permission. Denied permissions lead
                // to an explanation dialog or a dialog pointing to settings, and nothing is shared
                // unless all are granted.
                PermissionX.init(this)
                    .permissions(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(deniedList, "您已拒绝了读写权限，为了您更好的使用应用，请重新打开", "去开启", "取消")
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启读写权限", "去开启", "取消")
                    }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // getOrNull gives an empty list when lastPosition is out of range, for
                            // example after the album has been emptied, and the click then does
                            // nothing.
                            val checkedList = ArrayList(listOfNotNull(photos.getOrNull(lastPosition)))
                            if (checkedList.isEmpty()) {
                                return@request
                            }

                            DialogUtils.showTeamAlbumShareDialog(this@TeamAlbumDetailsActivity) {
                                // Option 0 sends the photo to in-app friends and option 1 to an
                                // external app. Share is disabled first so a second tap cannot
                                // start another share. shareIM, the end of the sharePhotos
                                // coroutine, or its exception handler turns it back on.
                                when (it) {
                                    0 -> {
                                        findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = false
                                        shareIM(checkedList)
                                    }
                                    1 -> {
                                        findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = false
                                        shareWX(checkedList)
                                    }
                                    else -> {

                                    }
                                }
                            }
                        }
                    }
            }

        }

        findViewById<FrameLayout>(R.id.fl_save)?.setOnClickListener {
            val checkedList = ArrayList(listOfNotNull(photos.getOrNull(lastPosition)))
            if (checkedList.isEmpty()) {
                return@setOnClickListener
            }

            val dialog= MyDialog(this,R.style.mdialog,object :
                MyDialog.onDialogListener{
                override fun onClickConfirm(isConfirm: Boolean) {
                    if (isConfirm) {
                        saveTeamAlbumItems(checkedList)
                    }
                }
            })
            dialog.setTitle("").setContent("确定要将图片保存到手机相册？").setNegativeButton("取消").setPositiveButton("确定")
            dialog.show()
        }

        snapHelper.attachToRecyclerView(findViewById<PreviewRecyclerView>(R.id.rv_photos))

        initData()
    }

    private fun initData() {
        Log.d("golfdev","index = "+currentIndex)
        // Seeding lastPosition here makes the title and the actions match the start photo before
        // any scroll. For example, index 2 with 5 photos shows "3/5".
        lastPosition = currentIndex
        findViewById<TextView>(R.id.tv_title)?.let{
            it.text = "${lastPosition+1}/${photos.size}"
        }

        mAdapter.setNewData(photos)

        // The list jumps to the start photo without animation. lastPosition was already set above,
        // so the title does not depend on the scroll listener for this first jump.
        mLinearLayoutManager.scrollToPosition(currentIndex)
    }

    /**
     * The selected photos go as a Serializable extra with file type 1 to the friend picker. Share
     * is re-enabled at once because startActivity returns without waiting for the picker.
     */
    private fun shareIM(checkedList: ArrayList<TeamAlbumBean>) {
        startActivity(Intent(this,ShareFileSelectFriendsActivity::class.java).apply {
            putExtra("team_album_photos",checkedList)
            putExtra("share_file_to_friend_file_type",1)
        })
        findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = true
    }

    private fun shareWX(checkedList: ArrayList<TeamAlbumBean>) {
        sharePhotos(checkedList)
    }

    private fun sharePhotos(checkedList: ArrayList<TeamAlbumBean>) {
        showLoading()
        // On failure this clears the loading state, re-enables share and tells of the failure.
        // Without it the share button would stay disabled.
        val handler = CoroutineExceptionHandler { _, exception ->
            hideLoading()
            findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = true
            ToastUtils.showLong("分享失败")
        }
        // Each photo is copied to storage on the IO dispatcher and turned into a content Uri.
        // Copies that return null are skipped. withContext suspends until the loop finishes, so
        // uris is complete before it is read back on the main thread.
        launch(handler) {
            val uris:ArrayList<Uri> = arrayListOf()
            withContext(Dispatchers.IO) {
                for (item in checkedList) {
                    //微信分享
                    val file = Util.saveImageToSdCard(this@TeamAlbumDetailsActivity,item.path)
                    if (file != null) {
                        val imageUri = EaseCompat.getImageUriForFile(this@TeamAlbumDetailsActivity,file)
                        uris.add(imageUri)
                    }
                }
            }
            // When no copy succeeded, no intent is sent, but loading is still cleared and share is
            // re-enabled.
            if (uris.isNotEmpty()) {
                val intent = Intent()
                // The explicit component targets one share screen of an external app with all Uris
                // in EXTRA_STREAM. An exception from startActivity, such as no matching activity,
                // goes to the handler above.
                val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                intent.setComponent(comp)
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "image/*"
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                startActivity(intent)
            }
            hideLoading()
            findViewById<FrameLayout>(R.id.fl_share)?.isEnabled = true
        }
    }

    override fun getTeamAlbumSuccess(recyclerView: RecyclerView, bean: List<TeamAlbumBean>) {

    }

    override fun deleteTeamAlbumItemsSuccess(
        recyclerView: RecyclerView?,
        checkedList: ArrayList<Int>
    ) {
        // Each index is removed from both the list and the adapter, and a refresh event is posted
        // for each removal so album lists elsewhere can reload. A failure on one index is caught
        // and printed, so the remaining indices are still processed.
        for (position in checkedList) {
            try {
                photos.removeAt(position)
                mAdapter.notifyItemRemoved(position)
                EventBusUtils.post(EventMessage(EventCode.EVENT_REFRESH_TEAM_ALBUM_LIST, "refresh"));
            }catch (e:Exception) {
                e.printStackTrace()
            }
        }
        // When the album becomes empty, only a toast is shown and the title keeps its last text.
        if (photos.size == 0) {
            ToastUtils.showLong("相册已清空")
        }else {
            // Clamping keeps the position valid after deleting the last photo. For example,
            // viewing index 4 of 5 and deleting it leaves 4 photos, min(4, 3) is 3, and the title
            // shows "4/4".
            lastPosition = minOf(lastPosition, photos.size - 1)
            findViewById<TextView>(R.id.tv_title)?.let{
                it.text = "${lastPosition+1}/${photos.size}"
            }
        }
    }

    override fun uploadPhotoSuccess(recyclerView: RecyclerView?) {

    }

    override fun getTeamDetailsSuccess(boolean: Boolean, datas: List<TeamBean>) {

    }

    /**
     * The photos are copied to storage on the IO dispatcher the same way as in sharePhotos, but no
     * intent is sent. Loading is hidden on the main thread once all copies are done.
     */
    private fun saveTeamAlbumItems(checkedList:ArrayList<TeamAlbumBean>) {
        showLoading()
        // This handler clears loading and tells of the failure; the save button is never disabled here.
        val handler = CoroutineExceptionHandler { _, exception ->
            hideLoading()
            ToastUtils.showLong("保存失败")
        }
        launch(handler) {
            val uris:ArrayList<Uri> = arrayListOf()
            withContext(Dispatchers.IO) {
                for (item in checkedList) {
                    val file = Util.saveImageToSdCard(this@TeamAlbumDetailsActivity,item.path)
                    if (file != null) {
                        val imageUri = EaseCompat.getImageUriForFile(this@TeamAlbumDetailsActivity,file)
                        uris.add(imageUri)
                    }
                }
            }
            hideLoading()

        }
    }
}
