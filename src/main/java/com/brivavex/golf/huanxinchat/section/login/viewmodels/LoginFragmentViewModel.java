/*
 * Logs a user in to the IM client and publishes the outcome through one LiveData that the login
 * screen observes. login first initializes the shared helper, then calls EMClient.login. The SDK
 * callback posts either a success carrying an EaseUser built from the user name, or an error
 * carrying the SDK's code and message.
 */
package com.brivavex.golf.huanxinchat.section.login.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.common.db.DemoDbHelper;
import com.brivavex.golf.huanxinchat.common.net.Resource;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * 登录环信
 */
public class LoginFragmentViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<EaseUser>> loginObservable = new MutableLiveData<>();

    public LoginFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<EaseUser>> getLoginObservable() {
        return loginObservable;
    }

    /**
     * @param isTokenFlag whether pwd is a token; the app logs in with the IM password it is given
     */
    public void login(String userName, String pwd, boolean isTokenFlag) {
        DemoHelper.getInstance().init(getApplication());
        EMClient.getInstance().login(userName, pwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The local database is set up before the success is posted, so an observer
                // reacting to success already finds it ready.
                DemoDbHelper.getInstance(getApplication()).initDb();
                loginObservable.postValue(Resource.success(new EaseUser(userName)));
            }

            @Override
            public void onError(int code, String error) {
                // postValue may be called from any thread, and observers receive the value on the
                // main thread.
                loginObservable.postValue(Resource.error(code, error));
            }
        });
    }
}
