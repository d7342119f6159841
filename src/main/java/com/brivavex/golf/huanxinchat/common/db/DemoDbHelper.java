package com.brivavex.golf.huanxinchat.common.db;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The logged-in user's IM data. The IM client keeps it in memory, so it is ready once that user
 * has logged in.
 */
public class DemoDbHelper {
    private static final DemoDbHelper instance = new DemoDbHelper();
    private final MutableLiveData<Boolean> databaseCreatedObservable = new MutableLiveData<>();

    public static DemoDbHelper getInstance(Context context) {
        return instance;
    }

    public void initDb() {
        databaseCreatedObservable.postValue(true);
    }

    public LiveData<Boolean> getDatabaseCreatedObservable() {
        return databaseCreatedObservable;
    }
}
