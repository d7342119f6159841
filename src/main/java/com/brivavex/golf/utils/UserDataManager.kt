/*
 * Holds the signed-in user's profile and token as properties stored in the "user"
 * SharedPreferences file, with each read or write going straight to storage through a Preference
 * delegate. Callers share one instance through getInstance, and clear erases every key in that
 * file at once.
 */
package com.brivavex.golf.utils

import android.content.Context
import android.text.TextUtils

import com.brivavex.golf.base.BaseApplication

class UserDataManager {
    /**
     * Before anything is saved, these read as empty strings, -1 for userId and 0 for ballAge and
     * expiresIn.
     */
    public var userName by Preference(BaseApplication.getContext(), "username", "", "user")
    private var nickName by Preference(BaseApplication.getContext(), "nickname", "", "user")
    public var userPhone by Preference(BaseApplication.getContext(), "user_phone", "", "user")
    public var avatarUrl by Preference(BaseApplication.getContext(), "avatar_url", "", "user")
    public var userId by Preference(BaseApplication.getContext(), "userid", -1, "user")
    public var ballAge by Preference(BaseApplication.getContext(), "ball_age", 0, "user")
    public var chatId by Preference(BaseApplication.getContext(), "chat_id", "", "user")

    var token by Preference(BaseApplication.getContext(), "token", "", "user")
    public var expiresIn by Preference(BaseApplication.getContext(), "expires_in", 0, "user")
    public var expiresTime by Preference(BaseApplication.getContext(), "expires_time", "", "user")

    /**
     * nickName is private, so this setter and getName are the only way to reach it from outside.
     */
    fun setNewNickName(newNickName: String) {
        nickName = newNickName
    }

    fun getName(): String {
        if (!TextUtils.isEmpty(userName))
            return userName
        if (!TextUtils.isEmpty(nickName))
            return nickName
        return ""
    }

    companion object {
        var instence: UserDataManager? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): UserDataManager {
            if (instence == null)
                instence = UserDataManager()
            return instence!!
        }
    }

    /**
     * Empties the file all the delegates use, and because each property reads storage on access,
     * every property then returns its default.
     */
    fun clear() {
        BaseApplication.getContext().getSharedPreferences("user", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }
}
