/*
 * Dialog that uploads the photos passed in its arguments to OSS strictly one at a time, then
 * reports the collected URLs to a listener before dismissing itself. onViewCreated starts
 * upload(0). Each success callback hops to the UI thread, records the URL and calls upload with
 * the next index, and the step past the last photo calls finish.
 */
package com.brivavex.golf.ui.home.team.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.brivavex.golf.R
import com.brivavex.golf.utils.AliYunUtils
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * Uploads the picked album photos one after another and hands back their URLs. An empty list
 * means an upload failed.
 */
class TeamAlbumUploadDialogFragment : DialogFragment() {

    interface OnUploadFinishListener {
        fun onUploadFinish(urls: ArrayList<String>)
    }

    private var mListener: OnUploadFinishListener? = null
    private var mTask: OSSAsyncTask<PutObjectResult>? = null
    private val mUrls = ArrayList<String>()
    /**
     * Read lazily from the arguments set by newInstance; a missing list becomes empty, in which
     * case upload(0) finishes at once with an empty list.
     */
    private val mPhotos by lazy { requireArguments().getParcelableArrayList<Photo>("photos") ?: ArrayList() }

    fun setOnUploadFinishListener(listener: OnUploadFinishListener) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not cancelable, so back presses and outside taps do not close it; only finish dismisses
        // it.
        isCancelable = false
        return inflater.inflate(R.layout.fragment_team_album_upload_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        upload(0)
    }

    private fun upload(index: Int) {
        if (index == mPhotos.size) {
            finish(mUrls)
            return
        }
        // For example, index 1 of five photos shows 2/5.
        requireView().findViewById<TextView>(R.id.tv_progress)?.text = "上传中 ${index + 1}/${mPhotos.size}"
        val photo = mPhotos[index]
        // fileName is passed to the upload and also appended to TEAM_ASSETS_URL to form the
        // reported URL.
        val fileName = "${System.currentTimeMillis()}_${photo.name}"
        mTask = AliYunUtils.updateToAliYun(photo.path, fileName, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // OSS calls back on its own thread; the next upload starts from the UI thread.
                activity?.runOnUiThread {
                    mUrls.add(AliYunUtils.TEAM_ASSETS_URL + fileName)
                    upload(index + 1)
                }
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                // A failure reports an empty list even when earlier photos have already uploaded;
                // their URLs are discarded.
                activity?.runOnUiThread { finish(ArrayList()) }
            }
        })
    }

    private fun finish(urls: ArrayList<String>) {
        mListener?.onUploadFinish(urls)
        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved.
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        // Cancels the upload in flight, if any, when the dialog goes away.
        mTask?.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(photos: ArrayList<Photo>): TeamAlbumUploadDialogFragment {
            val fragment = TeamAlbumUploadDialogFragment()
            fragment.arguments = Bundle().apply { putParcelableArrayList("photos", photos) }
            return fragment
        }
    }
}
