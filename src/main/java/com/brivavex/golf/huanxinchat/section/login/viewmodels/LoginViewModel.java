package com.brivavex.golf.huanxinchat.section.login.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivavex.golf.huanxinchat.common.net.Resource;

/**
 * IM accounts are issued by the app's server with the login, so no registration result ever
 * arrives here.
 */
public class LoginViewModel extends ViewModel {
    private final MutableLiveData<Resource<String>> registerObservable = new MutableLiveData<>();

    public LiveData<Resource<String>> getRegisterObservable() {
        return registerObservable;
    }
}
