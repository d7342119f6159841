/*
 * Fetches the logged-in user's contacts from the IM server, turns them into EaseUser objects with
 * EaseUser.parse, and posts them as a success Resource to a LiveData.
 */
package com.brivavex.golf.huanxinchat.section.contact.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivavex.golf.huanxinchat.common.net.Resource;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

/**
 * The logged-in user's IM contacts.
 */
public class ContactsViewModel extends ViewModel {
    private final MutableLiveData<Resource<List<EaseUser>>> contactObservable = new MutableLiveData<>();

    public void loadContactList(boolean fetchServer) {
        // postValue lets this run on any thread; observers get the value on the main thread, and
        // of two posts landing before that only the last is delivered.
        contactObservable.postValue(Resource.success(EaseUser.parse(EMClient.getInstance().contactManager().getAllContactsFromServer())));
    }
}
