package com.brivavex.golf.huanxinchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brivavex.golf.huanxinchat.common.livedatas.LiveDataBus;
import com.brivavex.golf.huanxinchat.common.manager.UserProfileManager;
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager;
import com.brivavex.golf.service.DaemonService;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.List;

/**
 * 环信 IM 的入口：初始化、登录状态、退出登录
 */
public class DemoHelper {
    private static final DemoHelper instance = new DemoHelper();
    private final UserProfileManager userProfileManager = new UserProfileManager();
    private boolean listening;

    public static DemoHelper getInstance() {
        return instance;
    }

    /**
     * Starts the IM client. The listeners are added once: received messages go out on LiveDataBus
     * "message_change", command messages on EventBus as code 1015 with their action
     * ("applyFriend"), and a login the server drops goes out on LiveDataBus "account_change".
     */
    public synchronized void init(Context context) {
        EMClient.getInstance().init(context);
        if (listening) {
            return;
        }
        listening = true;
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                LiveDataBus.get().with("message_change", EaseEvent.class).postValue(EaseEvent.create("message_receive", EaseEvent.TYPE.MESSAGE));
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    EventBusUtils.post(new EventMessage<>(EventCode.CHAT_LIST, ((EMCmdMessageBody) message.getBody()).action()));
                }
            }
        });
        EMClient.getInstance().addConnectionListener(error -> {
            String event = error == 206 ? "conflict" : error == 207 ? "account_removed"
                    : error == 216 ? "kicked_by_change_password" : error == 217 ? "kicked_by_another_device" : null;
            if (event != null) {
                LiveDataBus.get().with("account_change", EaseEvent.class).postValue(EaseEvent.create(event, EaseEvent.TYPE.ACCOUNT));
            }
        });
    }

    public boolean getAutoLogin() {
        return PreferenceManager.getInstance().getAutoLogin();
    }

    public void setAutoLogin(boolean autoLogin) {
        PreferenceManager.getInstance().setAutoLogin(autoLogin);
    }

    /**
     * Message translation needs the vendor's translation service, which this IM client has not
     * got: messages are shown as sent.
     */
    public void initTranslationManager() {
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    /**
     * Logs out of IM (on the main thread). A handled account change is cleared at once, so the other open
     * screens and screens opened later do not handle it again.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        setAutoLogin(false);
        LiveDataBus.get().with("account_change", EaseEvent.class).setValue(null);
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }

    /**
     * 退出登录：退出 IM，停止定位服务，清除本地数据，回到登录页
     */
    public void outLogin(Activity activity) {
        logout(true, null);
        activity.stopService(new Intent(activity, DaemonService.class));
        SPUtils.getInstance().clear();
        UserDataManager.getInstance().setToken("");
        AppManager.getInstance().finishAllActivity();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * 用户主动退出登录，与 outLogin 相同
     */
    public void outLoginAndExit(Activity activity) {
        outLogin(activity);
    }
}
