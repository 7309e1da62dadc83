package com.dorleno.android.services;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Single;

/**
 * Values fetched from the network by key and kept for a while: {@link #getValue} answers from the
 * cache while the value is younger than the cache time, and otherwise fetches it with
 * {@link #getNetworkValue}. Callers asking for the same key during a fetch share that fetch.
 * Failures are not cached.
 */
public abstract class CachingNetworkRepository<K, V> {

    private final long cacheTimeMs;
    private final Map<K, CachedValue<V>> cache = new HashMap<>();
    private final Map<K, Single<V>> fetches = new HashMap<>();

    protected CachingNetworkRepository(long cacheTimeMs) {
        this.cacheTimeMs = cacheTimeMs;
    }

    /** Fetches the value for the key from the network. */
    protected abstract Single<V> getNetworkValue(K key);

    public Single<V> getValue(final K key) {
        return Single.defer(() -> {
            synchronized (this) {
                CachedValue<V> cached = cache.get(key);
                if (cached != null && nowMs() - cached.fetchedAtMs < cacheTimeMs) {
                    return Single.just(cached.value);
                }
                Single<V> fetch = fetches.get(key);
                if (fetch == null) {
                    final Object[] self = new Object[1];
                    fetch = getNetworkValue(key)
                            .doOnSuccess(value -> {
                                synchronized (this) {
                                    cache.put(key, new CachedValue<>(value, nowMs()));
                                }
                            })
                            .doFinally(() -> {
                                synchronized (this) {
                                    fetches.remove(key, self[0]);
                                }
                            })
                            .cache();
                    self[0] = fetch;
                    fetches.put(key, fetch);
                }
                return fetch;
            }
        });
    }

    private static long nowMs() {
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }

    private static final class CachedValue<V> {
        final V value;
        final long fetchedAtMs;

        CachedValue(V value, long fetchedAtMs) {
            this.value = value;
            this.fetchedAtMs = fetchedAtMs;
        }
    }
}
