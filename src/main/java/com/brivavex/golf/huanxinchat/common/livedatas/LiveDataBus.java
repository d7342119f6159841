/*
 * Keeps a singleton map from string keys to MutableLiveData, creating each entry on its first
 * request.
 */
package com.brivavex.golf.huanxinchat.common.livedatas;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * One LiveData per key, shared by whoever posts and observes that key.
 */
public class LiveDataBus {
    private static final LiveDataBus instance = new LiveDataBus();
    /**
     * Entries are never removed, so a key's last value stays and LiveData replays it to later
     * observers.
     */
    private final Map<String, MutableLiveData<?>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // The Class argument only fixes T and is not stored or checked; two types asked for one
        // key get the same object, cast unchecked.
        return (MutableLiveData<T>) bus.computeIfAbsent(key, k -> new MutableLiveData<T>());
    }
}
