/*
 * Sends WeChat share requests for a mini program card or an image through the application-wide
 * IWXAPI, which is fetched lazily on first use. Each share builds a media object and wraps it in a
 * WXMediaMessage with a thumbnail. It then sends the message as a SendMessageToWX.Req to a chat
 * session, tagged with a transaction id from buildTransaction. Callers reach the class through the
 * synchronized getInstance singleton.
 */
package com.brivavex.golf.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.brivavex.golf.BuildConfig
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseActivity
import com.brivavex.golf.base.BaseApplication
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.net.URL

/**
 * 分享图片、小程序
 */
class WXShareUtils {

    private val wxApi: IWXAPI by lazy { BaseApplication.getApplication().wxApi }
    /**
     * 分享小程序
     */
    fun shareMiniPage(activity: BaseActivity, bitmap: Bitmap?, miniPath: String): Boolean {

        // Shows a toast and returns false before building anything when WeChat is not installed;
        // the Boolean tells callers whether a request was handed to WeChat.
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showLong("您还没有安装微信")
            return false
        }

        try {
            val mini = WXMiniProgramObject()
            // Web page opened by WeChat clients too old to show mini program cards.
            mini.webpageUrl =
                    "http://website.golf.example/" //兼容低版本的网页链接
            //正式版:0，测试版:1，体验版:2
            if (TextUtils.equals(BuildConfig.BUILD_TYPE, "debug")) {
                // Only the debug build type maps to 2; every other build type, release included,
                // sends 0.
                mini.miniprogramType = 2
            } else {
                mini.miniprogramType = 0
            }
            mini.userName = "YOUR_MINI_PROGRAM_ID" // 小程序的原始ID
            mini.path = miniPath  //路径

            val msg = WXMediaMessage(mini)
            msg.title = ("高球时代订场邀请") // 分享标题
            msg.description = ("高球时代订场邀请") // 分享标题

            // The thumbnail comes from the caller's bitmap, or from the share_fail_icon drawable
            // when none is given.
            if (bitmap != null) {
                msg.thumbData = Util.bmpToByteArray(bitmap, false) // 分享缩略图封面图
            } else {
                msg.thumbData = Util.bmpToByteArray(
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.share_fail_icon
                    ), false
                ) // 分享缩略图封面图
            }
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            // Returns whatever sendReq reports; any exception while building the message is logged
            // and becomes false.
            return wxApi.sendReq(req)
        } catch (ex :Exception){
            ex.printStackTrace()
            return false
        }
    }

    /**
     * Appends the current time in milliseconds to the type so each request gets a distinct id,
     * e.g. "img" followed by the millis; a null type yields the millis alone.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    fun  shareImage(bitmap: Bitmap) {
        val img = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = img
        // The full bitmap goes into the image object, while a 150x150 scaled copy becomes the
        // thumbnail; the caller's bitmap is recycled right after scaling, so it must not be used
        // again once passed in.
        val mBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        bitmap.recycle()
        msg.thumbData = Util.bmpToByteArray(mBitmap, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        //分享到微信会话
        req.scene = SendMessageToWX.Req.WXSceneSession
        req.userOpenId = "YOUR_WX_APP_ID"//传入微信公众号ID即可
        wxApi.sendReq(req)
    }

    /**
     * 分享图片
     */
    fun shareImage(url: String) {
        // Runs on a new thread because the thumbnail is downloaded from the URL; any download,
        // decode or send failure is only logged, and nothing reports back to the caller.
        Thread(Runnable {
            try {
                val imgObj = WXImageObject()
                // The image object carries the URL as its path, while the downloaded bitmap only
                // feeds the 120x120 thumbnail.
                imgObj.imagePath = url
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                val mBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
                bitmap.recycle()
                msg.thumbData = Util.bmpToByteArray(mBitmap, true)
                val req = SendMessageToWX.Req()
                req.transaction =  buildTransaction("img")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                req.userOpenId = "YOUR_WX_APP_ID" //传入微信公众号ID即可
                wxApi.sendReq(req)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }).start()
    }

    companion object {
        var instence: WXShareUtils? = null

        /**
         * Synchronized so that concurrent first calls still create a single instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): WXShareUtils {
            if (instence == null) {
                instence = WXShareUtils()
            }
            return instence!!
        }
    }
}
