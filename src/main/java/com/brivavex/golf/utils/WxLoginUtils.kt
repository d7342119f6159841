/*
 * Starts WeChat login by sending a SendAuth request for the snsapi_userinfo scope through the
 * application-wide IWXAPI; login returns nothing, and any reply arrives outside this class. Use
 * getInstance for the shared instance.
 */
package com.brivavex.golf.utils

import com.brivavex.golf.base.BaseApplication
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

class WxLoginUtils {

    companion object {
        var instence: WxLoginUtils? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): WxLoginUtils {
            if (instence == null) {
                instence = WxLoginUtils()
            }
            return instence!!
        }
    }

    private val wxApi: IWXAPI by lazy { BaseApplication.getApplication().wxApi }


    fun login() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wx_login_duzun"
        wxApi.sendReq(req)
    }
}
