/*
 * Shows the user's friend list and sends the team album photos passed in the intent to the tapped
 * friend as chat image messages. Friends load through the presenter, and onQueryFriendsSuccess
 * fills the adapter. A tap runs shareImageToFriend only when shareType is 1. That method copies
 * each photo to a local file on the IO dispatcher, turns HEIF images into JPEG, and sends one
 * message per image. When every send has called back, it opens the chat and finishes. Coroutines
 * run in the activity's MainScope, which onDestroy cancels.
 */
package com.brivavex.golf.ui.home.chat

import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.EaseCompat
import com.hyphenate.easeui.utils.EaseFileUtils
import com.hyphenate.easeui.utils.EaseImageUtils
import com.hyphenate.util.ImageUtils
import com.hyphenate.util.PathUtil
import com.brivavex.golf.R
import com.brivavex.golf.adapter.ShareFileSelectFriendsAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.EstablishBallOfficeUserBean
import com.brivavex.golf.bean.FriendlistBean
import com.brivavex.golf.bean.TeamAlbumBean
import com.brivavex.golf.contract.NewEstablishOfficeContract
import com.brivavex.golf.huanxinchat.section.chat.activity.ChatActivity
import com.brivavex.golf.presenter.NewEstablishOfficePImp
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.Util
import kotlinx.android.synthetic.main.activity_share_file_select_friends.*
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareFileSelectFriendsActivity : BaseMvp2Activity(),
    NewEstablishOfficeContract.NewSelectUserV, CoroutineScope by MainScope() {
    /** 分享照片相册 */
    private val teamPhotos by lazy { intent.getSerializableExtra("team_album_photos") as ArrayList<TeamAlbumBean> }

    /** 分享类型 */
    private val shareType by lazy { intent.getIntExtra("share_file_to_friend_file_type", -1) }

    /**
     * Starts with no data; the friend list arrives later through setNewData.
     */
    private val mAdapter by lazy { ShareFileSelectFriendsAdapter(null) }

    override fun getLayoutId(): Int {
        return R.layout.activity_share_file_select_friends
    }

    override fun initView() {
        // Pull-to-refresh asks the presenter for the list again, and finishRefresh is called when
        // the result arrives.
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        refreshLayout?.setEnableAutoLoadMore(false)
        //设置管理器
        recyclerView?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@ShareFileSelectFriendsActivity)
        }
        // The tapped row's friend is the target; when shareType is not 1, the tap is ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when (shareType) {
                1 -> { // 分享的图片
                    if (item != null) shareImageToFriend(item)
                }
                else -> {}
            }
        }
        getData()
    }

    /**
     * 分享照片到好友
     * 1.获取图片文件，保存到本地
     * 2.生成发送消息，携带图片文件发送
     */
    private fun shareImageToFriend(friend: FriendlistBean.DataBean) {
        // Without an IM username there is no recipient, so this returns before the loading dialog
        // is shown.
        if (TextUtils.isEmpty(friend.im_username)) return
        showLoadingDialog("加载中...", false)
        // Any exception thrown inside the launched coroutine only dismisses the loading dialog, so
        // the user can pick again.
        val errorHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            hideLoading()
        }
        // An empty or null photo list closes the dialog right away and sends nothing.
        if (teamPhotos.isNullOrEmpty()) {
            hideLoading(); return
        }

        launch(errorHandler) {
            val activity = this@ShareFileSelectFriendsActivity
            val imageUris: ArrayList<Uri> = arrayListOf()
            // File copies run off the main thread. The list is read only after withContext
            // returns, back on the main dispatcher.
            withContext(Dispatchers.IO) {
                for (photo in teamPhotos) {
                    val imageFile = Util.saveImageToSdCard(activity, photo.path)
                    // Photos that could not be saved are skipped, so imageUris can be shorter than
                    // teamPhotos.
                    if (imageFile != null) {
                        val imageUri =
                            EaseCompat.getImageUriForFile(activity, imageFile)
                        imageUris.add(imageUri)
                    }
                }
            }
            if (imageUris.isNotEmpty()) {
                // Successes and failures both count. With 3 images, the third callback of either
                // kind triggers the refresh event, the chat screen and finish.
                var quantitySent = 0 // 统计已发送完成的消息数量
                for (imageUri in imageUris) {
                    val message =
                        EMMessage.createImageSendMessage(
                            handleImageHeifToJpeg(imageUri),
                            true,
                            friend.im_username
                        )
                    message.setMessageStatusCallback(object : EMCallBack {
                        /**
                         * 回调函数
                         */
                        override fun onSuccess() {
                            quantitySent += 1
                            if (quantitySent == imageUris.size) {
                                // 最后一条消息发送完成后 刷新值最近会话
                                EventBusUtils.post(EventMessage(EventCode.EVENT_TEAM_ALBUM_SET_UNCHECK, "refresh"))
                                ChatActivity.actionStart(this@ShareFileSelectFriendsActivity, friend.im_username, 1)
                                hideLoading()
                                finish()
                            }
                        }

                        /**
                         * 回调函数
                         *
                         * @param error
                         */
                        override fun onError(code: Int, error: String?) {
                            quantitySent += 1
                            if (quantitySent == imageUris.size) {
                                // 最后一条消息发送完成后 刷新值最近会话
                                EventBusUtils.post(EventMessage(EventCode.EVENT_TEAM_ALBUM_SET_UNCHECK, "refresh"))
                                ChatActivity.actionStart(this@ShareFileSelectFriendsActivity, friend.im_username, 1)
                                hideLoading()
                                finish()
                            }
                        }
                    })
                    // Sending starts here. Each message reports back through the status callback
                    // set above.
                    EMClient.getInstance().chatManager().sendMessage(message)
                }
            } else {
                hideLoading()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the scope stops a share coroutine that is still running once the activity is
        // gone.
        cancel()
        super.onDestroy()
    }

    /**
     * 获取好友列表
     */
    private fun getData() {
        getPresenter(NewEstablishOfficePImp::class.java).getQueryFriends(0, 0)
    }

    /**
     * 查询好友列表成功
     */
    override fun onQueryFriendsSuccess(data: FriendlistBean?) {
        // A null result or null list is handed to the adapter as-is, and the refresh spinner stops
        // either way.
        mAdapter.setNewData(data?.data)
        refreshLayout?.finishRefresh()
    }

    /**
     * The remaining contract callbacks have nothing to do on this screen.
     */
    override fun getVirtualGameListSuccess(data: EstablishBallOfficeUserBean?) {}

    override fun addUserToQiuJuSuccess() {}

    override fun removeUserToQiuJuSuccess() {}

    /**
     * Solve HUAWEI and XiaoMI heif or heic image format exception
     *
     * @param imageUri The image uri
     * @return The converted image uri
     */
    private fun handleImageHeifToJpeg(imageUri: Uri): Uri {
        // Kept in a local variable so the incoming uri is returned unchanged when there is no
        // conversion or an exception occurs.
        var imageUri = imageUri
        try {
            val filePath = EaseFileUtils.getFilePath(this, imageUri)
            // Bounds are read from the real file path when it resolves to an existing file;
            // otherwise they are read through the uri.
            val options =
                if (!TextUtils.isEmpty(filePath) && File(filePath).exists()) {
                    ImageUtils.getBitmapOptions(filePath)
                } else {
                    EaseImageUtils.getBitmapOptions(this, imageUri)
                }
            // Only an outMimeType of image/heif is converted; every other type is sent as it is.
            if ("image/heif".equals(options.outMimeType, ignoreCase = true)) {
                //convert heif file to jpeg file
                val name = System.currentTimeMillis()
                // The current time in milliseconds goes into the temp file name so repeated
                // conversions get distinct files.
                val outFile = File(PathUtil.getInstance().imagePath, "image_message_temp_$name.jpeg")
                imageUri = EaseImageUtils.imageToJpeg(this, imageUri, outFile)
            }
        } catch (e: Exception) {
            // Errors are only printed; the caller then gets the original uri.
            e.printStackTrace()
        }
        return imageUri
    }

    companion object {
        /** 相册照片 */
        const val TEAM_ALBUM_PHOTO = 0x1
    }
}
