/*
 * Keeps one EaseUser in memory and sets its nickname and avatar; nothing here saves them or reads
 * them back.
 */
package com.brivavex.golf.huanxinchat.common.manager;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * The logged-in user's IM profile: nickname and avatar.
 */
public class UserProfileManager {
    /**
     * Made with the manager and never replaced, so each update changes the same object.
     */
    private final EaseUser currentUser = new EaseUser();

    public void updateCurrentUserNickName(String nickName) {
        currentUser.setNickname(nickName);
    }

    public void updateUserAvatar(String avatarUrl) {
        currentUser.setAvatar(avatarUrl);
    }
}
