/*
 * One process-wide registry that hands out a MutableLiveData per key, created on first request, so
 * every caller using the same key shares one channel.
 */
package com.pribero.base.common;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内的消息总线：同一个名字的消息共用一个 LiveData。
 * 它保存最后一条消息，新的观察者订阅时即收到它。
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * The class argument is not checked: one key asked for with two classes returns the same
     * object cast to both, and synchronized guards only the map.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            bus.put(key, data);
        }
        return (MutableLiveData<T>) data;
    }
}
