/*
 * Keeps a process-wide map from string keys to BusLiveData instances, each created on first use.
 * BusLiveData counts every setValue and wraps each observer so that it forwards only values newer
 * than its registration. Forever wrappers are remembered, so removeObserver can find them through
 * the original observer.
 */
package com.jalromex.module_network.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * An app-wide message bus: one LiveData per key. It is not sticky: an observer gets only the
 * values set after it registered.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * synchronized guards the plain HashMap. The same key always returns the same LiveData, which
     * is where sender and receiver meet.
     */
    public synchronized MutableLiveData<Object> with(String key) {
        BusLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new BusLiveData<>();
            bus.put(key, data);
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        return (MutableLiveData<T>) (MutableLiveData<?>) with(key);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;
        private final Map<Observer<? super T>, Observer<T>> forever = new HashMap<>();

        @Override
        public void setValue(T value) {
            // The count rises before dispatch, so each wrapper sees the new version when its
            // onChanged runs.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = wrap(observer);
            forever.put(observer, wrapper);
            super.observeForever(wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // Falls back to the given observer when it wasn't registered through observeForever.
            Observer<T> wrapper = forever.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        /**
         * The wrapper remembers the version at registration and skips the value set before it.
         */
        private Observer<T> wrap(Observer<? super T> observer) {
            int start = version;
            return new Observer<T>() {
                private int seen = start;

                @Override
                public void onChanged(T t) {
                    // Example: an observer registered at version 3 gets the current value replayed
                    // on activation, but seen 3 is not below 3, so that value is skipped. The next
                    // setValue makes version 4, and that value is delivered.
                    if (seen < version) {
                        seen = version;
                        observer.onChanged(t);
                    }
                }
            };
        }
    }
}
